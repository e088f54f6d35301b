/*
 * Hosts the main screen: a FragNav controller that keeps one fragment stack per entry (17 in all),
 * a bottom bar with a sliding highlight, and a side menu that opens and closes with a circular
 * reveal. Bottom bar taps and menu taps all go through switchTab, which updates the highlighted
 * menu text, the slider and currentTabPosition, then switches to or resets a stack.
 * getRootFragment builds the first fragment of each stack. The stored login flag decides which
 * menu entries are visible and whether Rewards and Profile open or send the user to LoginActivity.
 * isOpen is shared by the menu, back handling and tab selection.
 */
package com.app.plugelite.ui.core

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.effet.RippleEffect
import com.takusemba.spotlight.shape.Circle

import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavLogger
import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy

import com.app.plugelite.R
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.databinding.TutorialAboveOfBottombarBinding
import com.app.plugelite.ui.affiliate.AffiliateFragment
import com.app.plugelite.ui.authentication.login.LoginActivity
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.contactus.ContactUsFragment
import com.app.plugelite.ui.coupons.CouponsFragment
import com.app.plugelite.ui.event.EventFragment
import com.app.plugelite.ui.gift.GiftCardListFragment
import com.app.plugelite.ui.globaloffers.GlobalOfferFragment
import com.app.plugelite.ui.home.HomeFragment
import com.app.plugelite.ui.loyaltypointsrewards.LoyaltyPointsAndRewardsFragment
import com.app.plugelite.ui.membershipplain.MembershipPlanFragment
import com.app.plugelite.ui.otherservices.OtherServicesFragment
import com.app.plugelite.ui.profile.ProfileFragment
import com.app.plugelite.ui.rewards.RewardsFragment
import com.app.plugelite.ui.staticpages.StaticPageFragment
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.getVersion
import com.app.plugelite.utility.extension.loadCircleCropImage
import com.app.plugelite.utility.extension.setLightStatusBar
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.ToolbarConfig

import kotlinx.android.synthetic.main.activity_home_tab.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Date
import kotlin.math.hypot
import kotlin.math.max

/**
 * Acts as the FragNav root and transaction listener for its own controller, and as the navigation
 * target that fragments call to push or pop screens. One View.OnClickListener, this class itself,
 * serves every menu entry through the id switch in onClick.
 */
class HomeTabActivity : BaseActivity(), BaseFragment.FragmentNavigation,
    FragNavController.RootFragmentListener, FragNavController.TransactionListener, View.OnClickListener {

    /**
     * Duration in milliseconds of each slider move in animateBottomSlider.
     */
    private val ANIMATION_DURATION: Long = 100

    /**
     * Width in pixels of one bottom bar slot. It stays 0 until the posted block in setBottomBar
     * runs after layout, so a slider move before that lands at x = 0.
     */
    private var boxWidth = 0
    /**
     * True while the side menu is shown. showHideMenuView reads it to choose between opening and
     * closing, then flips it.
     */
    private var isOpen = false
    /**
     * Number of equal slots the bottom bar width is split into. It also picks the slot used for
     * Rewards and Profile in animateBottomSlider.
     */
    private var VISIBLE_TAB_COUNT: Int = 5
    /**
     * Tab index last chosen from the bottom bar. -1 means no bottom item is active, for example
     * after a menu-only screen was opened.
     */
    private var currentTabPosition = -1

    /**
     * Set by the first back press of a double-press exit and cleared by runnable one second later.
     */
    var isBackPressed = false
    /**
     * Read at the end of every switchTab to show or hide the bottom bar. It starts as false.
     */
    var isBottomViewVisible = false
    /**
     * Filled in when the Home root fragment is built, so showTutorials can start the cart tutorial
     * on that same instance.
     */
    var homeFragment: HomeFragment? = null

    /**
     * Swaps fragments inside the R.id.container view. Its listeners and strategies must be set in
     * onCreate before initialize is called.
     */
    private val fragNavController = FragNavController(supportFragmentManager, R.id.container)

    /**
     * Must match the 17 INDEX_ constants below, because FragNav asks getRootFragment for each
     * index up to this count.
     */
    override val numberOfRootFragments = 17

    /**
     * Each INDEX_ constant ties a screen to one FragNav tab slot. getRootFragment,
     * animateBottomSlider and switchTab all compare against these values.
     */
    private val INDEX_EVENTS = FragNavController.TAB1

    private val INDEX_COUPONS = FragNavController.TAB2

    private val INDEX_AFFILIATE = FragNavController.TAB3

    private val INDEX_PROFILE = FragNavController.TAB4

    private val INDEX_MEMBERSHIP_PLAN = FragNavController.TAB5

    private val INDEX_HOME = FragNavController.TAB6

    private val INDEX_CART_FRAGMENT = FragNavController.TAB7

    private val INDEX_ABOUT_US_FRAGMENT = FragNavController.TAB8

    private val INDEX_CONTACT_US_FRAGMENT = FragNavController.TAB9

    private val INDEX_FAQ_FRAGMENT = FragNavController.TAB10

    private val INDEX_TERMS_FRAGMENT = FragNavController.TAB11

    private val INDEX_PRIVACY_FRAGMENT = FragNavController.TAB12

    private val INDEX_OTHER_SERVICES_FRAGMENT = FragNavController.TAB13

    private val INDEX_REWARDS_FRAGMENT = FragNavController.TAB14

    private val INDEX_GLOBAL_OFFERS = FragNavController.TAB15

    private val INDEX_LOYALTY_FRAGMENT = FragNavController.TAB16

    private val INDEX_GIFT_CARD_FRAGMENT = FragNavController.TAB17

    /**
     * Main-thread handler used to schedule the reset of the double-back-press flag.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Posted one second after the first back press, so a second press only exits if it comes
     * within that time.
     */
    private val runnable = Runnable {
        isBackPressed = false
    }

    // Moves the slider under the bottom bar item that belongs to the given tab
    fun animateBottomSlider(currentTabPosition: Int, alpha: Float = 1F) {
        // Turns a tab index into a slot number. With 5 visible tabs the order is Events 0, Coupons
        // 1, Home 2, Rewards 3, Profile 4. With 4 tabs, Rewards and Profile move down to 2 and 3.
        // Any other index, including -1, maps to slot 0.
        val i: Int = when (currentTabPosition) {
            INDEX_EVENTS -> 0
            INDEX_COUPONS -> 1
            INDEX_HOME -> 2
            INDEX_REWARDS_FRAGMENT -> if (VISIBLE_TAB_COUNT != 4) 3 else 2
            INDEX_PROFILE -> if (VISIBLE_TAB_COUNT != 4) 4 else 3
            else -> 0
        }
        // Moves the slider to x = boxWidth × slot. For example, a 1000 px bar split into 5 gives
        // boxWidth 200, so Profile (slot 4) animates to x 800. Callers pass alpha 0 to fade the
        // slider out while it moves.
        findViewById<View>(R.id.rlBottomView).findViewById<FrameLayout>(R.id.flSlider).apply {
            this.animate().alpha(alpha).x((boxWidth * i).toFloat()).setDuration(ANIMATION_DURATION)
                .start()
        }
    }

    /**
     * Sends every menu view to onClick, which tells them apart by view id. A view added to the
     * menu needs a line here and a branch in onClick.
     */
    private fun clickListener() {
        ivClose.setOnClickListener(this)
        llMenu.setOnClickListener(this)

        // Profile Fragment
        ivProfile.setOnClickListener(this)
        llProfile.setOnClickListener(this)

        // Home Fragment
        tvHome.setOnClickListener(this)

        tvEvents.setOnClickListener(this)
        tvEventOffer.setOnClickListener(this)
        tvRewards.setOnClickListener(this)
        tvGeneralOffer.setOnClickListener(this)
        tvGlobalOffer.setOnClickListener(this)
        tvPlug.setOnClickListener(this)
        tvAffiliate.setOnClickListener(this)
        tvCart.setOnClickListener(this)
        tvAccount.setOnClickListener(this)
        tvGiftCard.setOnClickListener(this)

        // Static pages and contact us
        tvAboutUs.setOnClickListener(this)
        tvContactUS.setOnClickListener(this)
        tvFAQ.setOnClickListener(this)
        tvTerms.setOnClickListener(this)
        tvPrivacy.setOnClickListener(this)

        // Other Services Fragment
        tvOther.setOnClickListener(this)

        // logout
        tvLogout.setOnClickListener(this)
        tvLoyaltyPointsRewards.setOnClickListener(this)
    }

    /**
     * Must run after setContentView, since the bottom bar and the synthetic menu views have to
     * exist before they are looked up.
     */
    private fun initComponent() {
        setBottomBar()
        clickListener()

        // Guests get no Account, Logout or Rewards menu entries. logOutApp relies on this, because
        // the relaunched activity reads the cleared flag here.
        if (PrefUtil.getPreference(this, PrefUtil.IS_LOGGED_IN, false)) {
            tvAccount.visibility = View.VISIBLE
            tvLogout.visibility = View.VISIBLE
            tvRewards.visibility = View.VISIBLE
        } else {
            tvAccount.visibility = View.GONE
            tvLogout.visibility = View.GONE
            tvRewards.visibility = View.GONE
        }
    }

    /**
     * Clears all stored preferences, including the login flag and user data. It then relaunches
     * this activity as a new task with the old stack cleared, so every screen is rebuilt in the
     * guest state.
     */
    private fun logOutApp() {
        PrefUtil.clearAll(this)
        val intent1 = Intent(this, HomeTabActivity::class.java)
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent1)
    }

    private fun setBottomBar() {
        // Posted so the code runs after the bar has been measured. Before layout its width would
        // be 0 and every slot and slider position would be 0.
        findViewById<View>(R.id.rlBottomView).post {
            // Integer division, for example 1080 / 5 = 216 px per slot. Any remainder pixels are
            // left over at the right end.
            boxWidth = findViewById<View>(R.id.rlBottomView).width / VISIBLE_TAB_COUNT

            // The slider is one slot wide and 5 px tall, pinned to the bottom of shadowView. The
            // 10 px side padding insets its content from the slot edges.
            val layoutParams =
                ConstraintLayout.LayoutParams(boxWidth, 5)
            layoutParams.bottomToBottom = R.id.shadowView
            findViewById<View>(R.id.rlBottomView).findViewById<FrameLayout>(R.id.flSlider)
                .setPadding(10, 0, 10, 0)
            findViewById<View>(R.id.rlBottomView).findViewById<FrameLayout>(R.id.flSlider).layoutParams =
                layoutParams
            // Bottom bar taps pass both isMenuItem false and isBottomItemSelection true. So the
            // matching menu text is highlighted, and tapping the current tab again resets its
            // stack to the root.
            findViewById<View>(R.id.rlBottomView).findViewById<RelativeLayout>(R.id.flEvent).setOnClickListener {
                switchTab(INDEX_EVENTS, tvEvents, isMenuItem = false, isBottomItemSelection = true)
            }

            findViewById<View>(R.id.rlBottomView).findViewById<RelativeLayout>(R.id.flOffer)
                .setOnClickListener {
                    switchTab(
                        INDEX_COUPONS, tvGeneralOffer, isMenuItem = false, isBottomItemSelection = true
                    )
                }

            findViewById<View>(R.id.rlBottomView).findViewById<RelativeLayout>(R.id.flRewards)
                .setOnClickListener {
                    // Rewards needs a login. A guest sees an error snackbar, and two seconds later
                    // LoginActivity opens so the message can be read first.
                    if (PrefUtil.getPreference(this, PrefUtil.IS_LOGGED_IN, false)) {
                        switchTab(
                            INDEX_REWARDS_FRAGMENT,
                            tvRewards,
                            isMenuItem = false,
                            isBottomItemSelection = true
                        )
                    } else {
                        getString(R.string.please_login_to_perform_this_action).showSnackBar(
                            this, SNAKBAR_TYPE_ERROR
                        )
                        Handler(Looper.getMainLooper()).postDelayed({
                            startActivity(Intent(this, LoginActivity::class.java))
                        }, 2000)
                    }
                }

            findViewById<View>(R.id.rlBottomView).findViewById<RelativeLayout>(R.id.flAccount)
                .setOnClickListener {
                    // Profile follows the same login rule: switch for logged-in users, otherwise a
                    // snackbar and then LoginActivity after a 2000 ms delay.
                    if (PrefUtil.getPreference(this, PrefUtil.IS_LOGGED_IN, false)) {
                        switchTab(
                            INDEX_PROFILE, tvAccount, isMenuItem = false, isBottomItemSelection = true
                        )
                    } else {
                        getString(R.string.please_login_to_perform_this_action).showSnackBar(
                            this, SNAKBAR_TYPE_ERROR
                        )
                        Handler(Looper.getMainLooper()).postDelayed({
                            startActivity(Intent(this, LoginActivity::class.java))
                        }, 2000)
                    }
                }

            findViewById<View>(R.id.rlBottomView).findViewById<AppCompatImageView>(R.id.ivHome)
                .setOnClickListener {
                    // Shrinks the Home icon to 80% over 200 ms, then grows it back to full size
                    // over another 200 ms, as tap feedback. The tab switch starts at once and does
                    // not wait for the animation.
                    it.animate().scaleX(0.8f).scaleY(0.8f).setDuration(200).withEndAction {
                        it.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
                    }
                    switchTab(INDEX_HOME, tvHome, isMenuItem = false, isBottomItemSelection = true)
                }
        }
    }

    private fun setBottomBarButtonAnim(view: View?) {
        view?.animate()?.scaleX(1.2f)?.scaleY(1.2f)?.setDuration(200)?.withEndAction {
            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
        }
    }

    /**
     * Called at the start of switchTab. If the side menu is open, it is closed first through
     * showHideMenuView's closing branch, so picking an entry also dismisses the menu.
     */
    private fun setMenuItemSelection(view: AppCompatTextView?) {
        if (isOpen) {
            isOpen = true
            showHideMenuView()
        }

        // Clears the selected state on every menu entry so that exactly one, the view passed in,
        // ends up highlighted. A null view leaves all of them cleared.
        tvHome.isSelected = false
        tvEvents.isSelected = false
        tvEventOffer.isSelected = false
        tvGeneralOffer.isSelected = false
        tvPlug.isSelected = false
        tvAffiliate.isSelected = false
        tvRewards.isSelected = false
        tvCart.isSelected = false
        tvAccount.isSelected = false
        tvGiftCard.isSelected = false
        tvAboutUs.isSelected = false
        tvContactUS.isSelected = false
        tvFAQ.isSelected = false
        tvTerms.isSelected = false
        tvPrivacy.isSelected = false
        tvOther.isSelected = false
        tvLogout.isSelected = false
        tvGlobalOffer.isSelected = false
        tvLoyaltyPointsRewards.isSelected = false

        view?.isSelected = true
    }

    /**
     * FragNav calls this for each tab index to build the bottom fragment of that tab's stack. Each
     * screen is given a ToolbarConfig that sets its title or logo, menu button, cart and search
     * icons.
     */
    override fun getRootFragment(index: Int): Fragment {
        return when (index) {
            INDEX_EVENTS -> EventFragment().withToolbarConfig(
                ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.events))
                    .setShowCartBtn(true)
            )

            INDEX_COUPONS -> CouponsFragment.getInstance(false).withToolbarConfig(
                ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.extra_perks))
                    .setShowCartBtn(true)
            )

            INDEX_AFFILIATE -> AffiliateFragment().withToolbarConfig(
                ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.affiliate))
                    .setShowCartBtn(true)
            )

            INDEX_PROFILE -> ProfileFragment().withToolbarConfig(
                ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.profile))
                    .setShowCartBtn(true)
            )

            INDEX_MEMBERSHIP_PLAN -> MembershipPlanFragment().withToolbarConfig(
                ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.plug_membership))
                    .setShowCartBtn(true)
            )

            // Stored in homeFragment so later calls, such as the tutorial hand-off, reach the
            // instance that is actually on screen. The result of withToolbarConfig is cast back to
            // HomeFragment for that.
            INDEX_HOME -> {
                homeFragment = HomeFragment().withToolbarConfig(
                    ToolbarConfig().setShowMenuBtn(true).setShowLogo(true).setShowCartBtn(true)
                ) as HomeFragment
                homeFragment!!
            }

            // The cart screen hides its own cart button and is marked to show without the bottom
            // bar.
            INDEX_CART_FRAGMENT -> {
                CartFragment().withToolbarConfig(
                    ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.cart))
                        .setShowCartBtn(false)
                ).withoutBottomBar()
            }

            // The About, FAQ, Terms and Privacy entries reuse StaticPageFragment, each with a
            // different page key string.
            INDEX_ABOUT_US_FRAGMENT -> StaticPageFragment.getInstance("aboutus")
                .withToolbarConfig(
                    ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.about_us))
                )

            INDEX_CONTACT_US_FRAGMENT -> ContactUsFragment().withToolbarConfig(
                ToolbarConfig().setShowMenuBtn(true).setShowLogo(true)
            )

            INDEX_FAQ_FRAGMENT -> StaticPageFragment.getInstance("faq").withToolbarConfig(
                ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.faq))
            )

            INDEX_TERMS_FRAGMENT -> StaticPageFragment.getInstance("termsconditions")
                .withToolbarConfig(
                    ToolbarConfig().setShowMenuBtn(true)
                        .setTitle(getString(R.string.terms_amp_conditions))
                )

            INDEX_PRIVACY_FRAGMENT -> StaticPageFragment.getInstance("privacypolicy")
                .withToolbarConfig(
                    ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.privacy_policy))
                )

            INDEX_OTHER_SERVICES_FRAGMENT -> OtherServicesFragment().withToolbarConfig(
                ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.other_services))
                    .setShowCartBtn(true)
            )

            INDEX_REWARDS_FRAGMENT -> RewardsFragment().withToolbarConfig(
                ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.rewards))
                    .setShowCartBtn(true).setShowSearchIcon(true)
            )

            INDEX_GLOBAL_OFFERS -> {
                // Reads the first-visit flag with a default of true, and writes true back when it
                // is set. The fragment is built the same way in both cases.
                if (PrefUtil.getPreference(
                        this, PrefUtil.USER_OPENED_FIRST_TIME_GLOBAL_OFFER, true
                    )
                ) {
                    PrefUtil.setPreference(
                        this, PrefUtil.USER_OPENED_FIRST_TIME_GLOBAL_OFFER, true
                    )
                }
                GlobalOfferFragment.getInstance().withToolbarConfig(
                    ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.global_offers))
                        .setShowCartBtn(true)
                )
            }

            INDEX_LOYALTY_FRAGMENT -> LoyaltyPointsAndRewardsFragment.getInstance()
                .withToolbarConfig(
                    ToolbarConfig().setTitle(getString(R.string.loyalty_points_rewards))
                        .setShowMenuBtn(true)
                )

            INDEX_GIFT_CARD_FRAGMENT -> GiftCardListFragment().withToolbarConfig(
                ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.gift_card))
                    .setShowCartBtn(false)
            )

            else -> {
                // Any index outside the 17 constants stops with IllegalStateException.
                // numberOfRootFragments and this switch have to be changed together.
                throw IllegalStateException("Need to send an index that we know")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes the result on to every fragment currently held by the activity's fragment
        // manager, so whichever fragment started the request can handle it.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back handling runs in order: close the open menu; let the current BaseFragment consume the
     * press; pop one screen if the current stack has two or more; otherwise handle exiting.
     */
    override fun onBackPressed() {
        if (!isOpen) {
            val baseFragment = fragNavController.currentFrag
            if (baseFragment != null) {
                // A BaseFragment returning true from onBackPressed has handled the press itself,
                // and nothing else happens.
                if (baseFragment is BaseFragment) {
                    if (baseFragment.onBackPressed()) {
                        return
                    }
                    fragNavController.currentStack?.let {
                        if (it.size >= 2) {
                            fragNavController.popFragment()
                            return
                        }
                    }
                }
            }

            // Logged-in users must press back twice within one second to leave. The first press
            // shows a toast and starts runnable. Guests leave on the first press at the stack
            // root.
            if (isBackPressed) {
                super.onBackPressed()
            } else {
                if (PrefUtil.getPreference(this, PrefUtil.IS_LOGGED_IN, false)) {
                    isBackPressed = true
                    Toast.makeText(
                        this, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT
                    ).show()

                    handler.postDelayed(runnable, 1000)
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            // With the menu open, back only closes the menu. Setting isOpen to true makes
            // showHideMenuView take its closing branch.
            isOpen = true
            showHideMenuView()
        }
    }

    /*** Updates the cart counter badge whenever the cart count changes ***/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        // The count is a string. An empty string or "0" hides the badge, and any other value such
        // as "3" is shown as is.
        if (event.count.isNotEmpty() && event.count != "0") {
            findViewById<AppCompatTextView>(R.id.tvCartCounts).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvCartCounts).text = event.count
        } else {
            findViewById<AppCompatTextView>(R.id.tvCartCounts).visibility = View.GONE
        }
    }

    /**
     * Matches view ids from clickListener to a tab index and the menu text to highlight. The
     * offer-related menu items tvEventOffer and tvGeneralOffer both open INDEX_COUPONS, each
     * highlighting itself.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Setting isOpen to true first means showHideMenuView always closes the menu for these
            // two views.
            R.id.ivClose, R.id.llMenu -> {
                isOpen = true
                showHideMenuView()
            }

            R.id.tvHome -> {
                switchTab(INDEX_HOME, tvHome, isMenuItem = true, isBottomItemSelection = true)
            }

            R.id.tvEvents -> {
                switchTab(INDEX_EVENTS, tvEvents, isMenuItem = true, isBottomItemSelection = true)
            }

            R.id.tvEventOffer -> {
                switchTab(
                    INDEX_COUPONS,
                    tvEventOffer,
                    isMenuItem = true,
                    isBottomItemSelection = true
                )
            }

            R.id.tvRewards -> {
                switchTab(
                    INDEX_REWARDS_FRAGMENT,
                    tvRewards,
                    isMenuItem = true,
                    isBottomItemSelection = true
                )
            }

            R.id.tvGeneralOffer -> {
                switchTab(
                    INDEX_COUPONS,
                    tvGeneralOffer,
                    isMenuItem = true,
                    isBottomItemSelection = true
                )
            }

            // Items passed with isBottomItemSelection false are menu-only screens. switchTab fades
            // the slider out and resets currentTabPosition for them.
            R.id.tvPlug -> {
                switchTab(INDEX_MEMBERSHIP_PLAN, tvPlug, isMenuItem = true, isBottomItemSelection = false)
            }

            R.id.tvAffiliate -> {
                switchTab(INDEX_AFFILIATE, tvAffiliate, isMenuItem = true, isBottomItemSelection = false)
            }

            R.id.tvCart -> {
                switchTab(INDEX_CART_FRAGMENT, tvCart, isMenuItem = true, isBottomItemSelection = false)
            }

            // Tapping the profile picture or header behaves like the bottom Profile tab: a
            // logged-in user switches tabs, and a guest sees a snackbar and then LoginActivity
            // after two seconds.
            R.id.llProfile, R.id.ivProfile -> {
                if (PrefUtil.getPreference(this, PrefUtil.IS_LOGGED_IN, false)) {
                    switchTab(
                        INDEX_PROFILE, tvAccount, isMenuItem = true, isBottomItemSelection = true
                    )
                } else {
                    getString(R.string.please_login_to_perform_this_action).showSnackBar(
                        this, SNAKBAR_TYPE_ERROR
                    )
                    Handler(Looper.getMainLooper()).postDelayed({
                        startActivity(Intent(this, LoginActivity::class.java))
                    }, 2000)
                }
            }

            // Unlike the header, this entry opens LoginActivity right away for guests, with no
            // snackbar or delay.
            R.id.tvAccount -> {
                if (PrefUtil.getPreference(this, PrefUtil.IS_LOGGED_IN, false)) {
                    switchTab(
                        INDEX_PROFILE, tvAccount, isMenuItem = true, isBottomItemSelection = true
                    )
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }

            R.id.tvGiftCard -> {
                switchTab(INDEX_GIFT_CARD_FRAGMENT, tvGiftCard, isMenuItem = true, isBottomItemSelection = false)
            }

            R.id.tvAboutUs -> {
                switchTab(INDEX_ABOUT_US_FRAGMENT, tvAboutUs, isMenuItem = true, isBottomItemSelection = false)
            }

            R.id.tvContactUS -> {
                switchTab(
                    INDEX_CONTACT_US_FRAGMENT, tvContactUS, isMenuItem = true, isBottomItemSelection = false
                )
            }

            R.id.tvFAQ -> {
                switchTab(INDEX_FAQ_FRAGMENT, tvFAQ, isMenuItem = true, isBottomItemSelection = false)
            }

            R.id.tvTerms -> {
                switchTab(INDEX_TERMS_FRAGMENT, tvTerms, isMenuItem = true, isBottomItemSelection = false)
            }

            R.id.tvPrivacy -> {
                switchTab(INDEX_PRIVACY_FRAGMENT, tvPrivacy, isMenuItem = true, isBottomItemSelection = false)
            }

            R.id.tvOther -> {
                switchTab(
                    INDEX_OTHER_SERVICES_FRAGMENT, tvOther, isMenuItem = true, isBottomItemSelection = false
                )
            }

            R.id.tvGlobalOffer -> {
                switchTab(INDEX_GLOBAL_OFFERS, tvGlobalOffer, isMenuItem = true, isBottomItemSelection = false)
            }

            R.id.tvLoyaltyPointsRewards -> {
                switchTab(
                    INDEX_LOYALTY_FRAGMENT,
                    tvLoyaltyPointsRewards,
                    isMenuItem = true,
                    isBottomItemSelection = false
                )
            }

            // Asks for confirmation first. Only the dialog's success callback calls logOutApp, and
            // cancelling leaves everything unchanged.
            R.id.tvLogout -> {
                // Logout Here..
                DialogUtil.showCustomDialog(this,
                    getString(R.string.logout_que),
                    getString(R.string.alert_logout_alert),
                    getString(R.string.logout),
                    getString(R.string.cancel),
                    object : DialogUtil.IL {
                        override fun onSuccess() {
                            logOutApp()
                        }

                        override fun onCancel(isCancelled: Boolean) {
                            // Nothing to do..
                        }
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before initComponent, because it reads synthetic views and the
        // bottom bar from this layout.
        setContentView(R.layout.activity_home_tab)
        setLightStatusBar(this)
        initComponent()
        // The check avoids registering twice with EventBus. The matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Both listeners are set before initialize, because initialize asks rootFragmentListener
        // for root fragments and reports transactions to transactionListener.
        fragNavController.transactionListener = this
        fragNavController.rootFragmentListener = this
        // Asks FragNav to build the root fragments eagerly instead of on first visit, so
        // getRootFragment runs for the Home tab during startup and homeFragment gets filled in.
        fragNavController.createEager = true
        // Errors reported by FragNav are dropped on purpose; the logger body is empty.
        fragNavController.fragNavLogger = object : FragNavLogger {
            override fun error(message: String, throwable: Throwable) {
                // Errors are ignored.
            }
        }

        fragNavController.defaultTransactionOptions = FragNavTransactionOptions.newBuilder().build()
        fragNavController.fragmentHideStrategy = 0
        // Keeps each tab in the back history only once. When back navigation returns to an earlier
        // tab through this controller, Home is marked selected and the slider is faded out before
        // the switch to the given index.
        fragNavController.navigationStrategy = UniqueTabHistoryStrategy(object : FragNavSwitchController {
                override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
                    tvHome.isSelected = true
                    animateBottomSlider(INDEX_HOME, 0f)
                    fragNavController.switchTab(index)
                }
            })

        // Restores a previous navigation state, or creates clean stacks starting at INDEX_HOME
        fragNavController.initialize(INDEX_HOME, savedInstanceState)
        // Set current tab to INDEX_HOME
        if (savedInstanceState == null) {
            // Only a fresh start marks Home as selected and hides the slider. After a restore, the
            // saved state from initialize decides which stack is shown.
            tvHome.isSelected = true
            animateBottomSlider(INDEX_HOME, 0f)
        }
    }

    /**
     * Unregisters from EventBus so cart events are not delivered to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // Fragment navigation & data communication
    override fun onFragmentTransaction(
        fragment: Fragment?,
        transactionType: FragNavController.TransactionType
    ) {
        // Shows the action bar's up arrow whenever the visible fragment is not the root of its
        // stack, after both pushes or pops and tab switches.
        supportActionBar?.setDisplayHomeAsUpEnabled(!fragNavController.isRootFragment)
    }

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        supportActionBar?.setDisplayHomeAsUpEnabled(!fragNavController.isRootFragment)
    }

    /**
     * Fragments call these through BaseFragment.FragmentNavigation. They act on the stack of
     * whichever tab is current.
     */
    override fun pushFragment(fragment: Fragment) {
        fragNavController.pushFragment(fragment)
    }

    override fun popFragment(count: Int) {
        fragNavController.popFragments(count)
    }

    /**
     * Only toggles the bottom bar container. switchTab calls this at its end with
     * isBottomViewVisible.
     */
    fun setBottomBarVisibility(isVisible: Boolean) {
        if (isVisible) {
            findViewById<View>(R.id.rlBottomView).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.rlBottomView).visibility = View.GONE
        }
    }

    /**
     * Opens the menu when isOpen is false and closes it otherwise, then flips isOpen. Callers that
     * always want it closed set isOpen to true first.
     */
    fun showHideMenuView() {
        if (!isOpen) {
            updateCartCount()

            // Fills the menu header from stored user data: full name, round profile image and
            // email. Without stored user data it shows the guest label and hides the email line.
            if (PrefUtil.getUserData(this) != null) {
                val user = PrefUtil.getUserData(this)
                tvUserName.text = "${user!!.firstName} ${user.lastName}"
                ivProfile.loadCircleCropImage(this, user.originalProfileImage)
                tvUserEmail.text = user.email
            } else {
                tvUserName.text = getString(R.string.guest_user)
                tvUserEmail.visibility = View.GONE
            }

            // The version line shows the app version followed by this fixed timestamp, formatted
            // as dd/MM/yyyy.
            val date = Date(1668608582442L)
            tvVersion.text = "${getString(R.string.version)} " + "${getVersion()} (${
                date.formatDate("dd/MM/yyyy")
            })"

            val x = layoutMain.left
            val y = layoutMain.top
            // The reveal radius is the diagonal of layoutMain, so a circle grown from its top-left
            // corner covers the whole screen. For example, 1080 × 1920 gives about 2202 px.
            val finalRadius: Int = hypot(layoutMain.width.toDouble(), layoutMain.height.toDouble()).toInt()
            val anim = ViewAnimationUtils.createCircularReveal(layoutButtons, x, y, 0f, finalRadius.toFloat())
            // llMenu is made visible before the reveal starts, so the growing circle has content
            // to show.
            llMenu.visibility = View.VISIBLE
            anim.start()
            isOpen = true
        } else {
            val x = layoutButtons.left
            val y = layoutButtons.top
            // The closing circle starts at the larger side, for example 1920 for 1080 × 1920, and
            // shrinks to 0.
            val initialRadius = max(layoutMain.width, layoutMain.height)
            val anim = ViewAnimationUtils.createCircularReveal(
                layoutButtons, x, y, initialRadius.toFloat(), 0f
            )
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // llMenu is hidden only when the shrink ends, so the menu stays visible while it
                // animates out.
                override fun onAnimationEnd(animation: Animator) {
                    llMenu.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            anim.start()
            // isOpen becomes false right away, while the closing animation is still running.
            isOpen = false
        }
    }

    /**
     * Builds a spotlight walk-through over the bottom bar icons in the order Events, Coupons,
     * Home, Rewards, Account. Each step is added only if its "shown" preference is still false.
     * Nothing is shown when every flag is already set.
     */
    fun showTutorials() {
        val targets = arrayListOf<Target>()
        // Declared before the targets so that each overlay's click lambda can capture it. The
        // lambdas run only on a tap, after the spotlight has been assigned below.
        var spotlight: Spotlight? = null

        if (!PrefUtil.getPreference(this, PrefUtil.IS_EVENTS_TUTORIAL_SHOWED, false)) {
            // Each step inflates its own overlay. The new FrameLayout is passed only as the parent
            // for layout params and is not attached, because of false.
            val overlayBinding = DataBindingUtil.inflate<TutorialAboveOfBottombarBinding>(
                    LayoutInflater.from(this),
                    R.layout.tutorial_above_of_bottombar,
                    FrameLayout(this),
                    false
                )
            overlayBinding.tvTitle.text = getString(R.string.events)
            overlayBinding.tvDes.text = getString(R.string.tutorial_event_des)

            // Highlights the Events icon with a circle of radius _33sdp and a translucent white
            // ripple out to _58sdp. The overlay shows the step's title and description.
            val mainButtonTarget: Target =
                Target.Builder().setAnchor(
                    findViewById<View>(R.id.rlBottomView).findViewById<AppCompatImageView>(R.id.ivEvent)
                ).setShape(Circle(resources.getDimension(R.dimen._33sdp))).setEffect(
                        RippleEffect(
                            0F, resources.getDimension(R.dimen._58sdp), Color.argb(30, 255, 255, 255)
                        )
                    ).setOverlay(overlayBinding.root)
                    .setOnTargetListener(object : OnTargetListener {
                        override fun onEnded() {

                        }

                        override fun onStarted() {

                        }
                    }).build()

            targets.add(mainButtonTarget)

            // Tapping the overlay saves that this step was seen, then moves the spotlight to the
            // next remaining target.
            overlayBinding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(this, PrefUtil.IS_EVENTS_TUTORIAL_SHOWED, true)
                spotlight?.next()
            }
        }

        if (!PrefUtil.getPreference(this, PrefUtil.IS_COUPONS_TUTORIAL_SHOWED, false)) {
            val overlayBinding = DataBindingUtil.inflate<TutorialAboveOfBottombarBinding>(
                    LayoutInflater.from(this),
                    R.layout.tutorial_above_of_bottombar,
                    FrameLayout(this),
                    false
                )
            overlayBinding.tvTitle.text = getString(R.string.coupons)
            overlayBinding.tvDes.text = getString(R.string.tutorial_coupon_des)

            val mainButtonTarget: Target =
                Target.Builder().setAnchor(
                    findViewById<View>(R.id.rlBottomView).findViewById<AppCompatImageView>(R.id.ivOffer)
                ).setShape(Circle(resources.getDimension(R.dimen._33sdp))).setEffect(
                        RippleEffect(
                            0F, resources.getDimension(R.dimen._58sdp), Color.argb(30, 255, 255, 255)
                        )
                    ).setOverlay(overlayBinding.root)
                    .setOnTargetListener(object : OnTargetListener {
                        override fun onEnded() {

                        }

                        override fun onStarted() {

                        }
                    }).build()

            targets.add(mainButtonTarget)
            overlayBinding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(this, PrefUtil.IS_COUPONS_TUTORIAL_SHOWED, true)
                spotlight?.next()
            }
        }

        if (!PrefUtil.getPreference(this, PrefUtil.IS_HOME_TUTORIAL_SHOWED, false)) {
            val overlayBinding = DataBindingUtil.inflate<TutorialAboveOfBottombarBinding>(
                    LayoutInflater.from(this),
                    R.layout.tutorial_above_of_bottombar,
                    FrameLayout(this),
                    false
                )
            overlayBinding.tvTitle.text = getString(R.string.home)
            overlayBinding.tvDes.text = getString(R.string.tutorial_home_des)

            // The Home target uses larger dimensions (_40sdp circle, _65sdp ripple) than the other
            // icons.
            val mainButtonTarget: Target =
                Target.Builder().setAnchor(
                    findViewById<View>(R.id.rlBottomView).findViewById<AppCompatImageView>(R.id.ivHome)
                ).setShape(Circle(resources.getDimension(R.dimen._40sdp))).setEffect(
                        RippleEffect(
                            0F, resources.getDimension(R.dimen._65sdp), Color.argb(30, 255, 255, 255)
                        )
                    ).setOverlay(overlayBinding.root)
                    .setOnTargetListener(object : OnTargetListener {
                        override fun onEnded() {

                        }

                        override fun onStarted() {

                        }
                    }).build()

            targets.add(mainButtonTarget)

            overlayBinding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(this, PrefUtil.IS_HOME_TUTORIAL_SHOWED, true)
                spotlight?.next()
            }
        }

        if (!PrefUtil.getPreference(this, PrefUtil.IS_DEALS_TUTORIAL_SHOWED, false)) {
            val overlayBinding = DataBindingUtil.inflate<TutorialAboveOfBottombarBinding>(
                    LayoutInflater.from(this),
                    R.layout.tutorial_above_of_bottombar,
                    FrameLayout(this),
                    false
                )
            overlayBinding.tvTitle.text = getString(R.string.rewards)
            overlayBinding.tvDes.text = getString(R.string.tutorial_rewards_des)

            val mainButtonTarget: Target =
                Target.Builder().setAnchor(
                    findViewById<View>(R.id.rlBottomView).findViewById<AppCompatImageView>(R.id.ivDeal)
                ).setShape(Circle(resources.getDimension(R.dimen._33sdp))).setEffect(
                        RippleEffect(
                            0F, resources.getDimension(R.dimen._58sdp), Color.argb(30, 255, 255, 255)
                        )
                    ).setOverlay(overlayBinding.root)
                    .setOnTargetListener(object : OnTargetListener {
                        override fun onEnded() {

                        }

                        override fun onStarted() {

                        }
                    }).build()

            targets.add(mainButtonTarget)

            overlayBinding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(this, PrefUtil.IS_DEALS_TUTORIAL_SHOWED, true)
                spotlight?.next()
            }
        }

        if (!PrefUtil.getPreference(this, PrefUtil.IS_ACCOUNT_TUTORIAL_SHOWED, false)) {
            val overlayBinding = DataBindingUtil.inflate<TutorialAboveOfBottombarBinding>(
                    LayoutInflater.from(this),
                    R.layout.tutorial_above_of_bottombar,
                    FrameLayout(this),
                    false
                )
            overlayBinding.tvTitle.text = getString(R.string.account)
            overlayBinding.tvDes.text = getString(R.string.tutorial_account_des)

            val mainButtonTarget: Target =
                Target.Builder().setAnchor(
                    findViewById<View>(R.id.rlBottomView).findViewById<AppCompatImageView>(R.id.ivAccount)
                ).setShape(Circle(resources.getDimension(R.dimen._33sdp))).setEffect(
                        RippleEffect(
                            0F, resources.getDimension(R.dimen._58sdp), Color.argb(30, 255, 255, 255)
                        )
                    ).setOverlay(overlayBinding.root)
                    .setOnTargetListener(object : OnTargetListener {
                        override fun onEnded() {

                        }

                        override fun onStarted() {

                        }
                    }).build()

            targets.add(mainButtonTarget)

            // The Account step is always last. Tapping it saves its flag, asks the Home fragment
            // to start its cart tutorial, and ends the spotlight instead of advancing.
            overlayBinding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(this, PrefUtil.IS_ACCOUNT_TUTORIAL_SHOWED, true)
                homeFragment?.showCartTutorial()
                spotlight?.finish()
            }
        }

        // The spotlight is built and started only when at least one step remains. It uses a zero
        // duration and the spotlightBackground color behind the highlighted icons.
        if (targets.size > 0) {
            spotlight = Spotlight.Builder(this).setTargets(targets)
                .setBackgroundColorRes(R.color.spotlightBackground).setDuration(0L)
                .setAnimation(DecelerateInterpolator(2f)).setOnSpotlightListener(object : OnSpotlightListener {
                    override fun onEnded() {

                    }

                    override fun onStarted() {}

                }).build()
            spotlight.start()
        }
    }

    /**
     * Central tab switch. Parameter currentTabPosition is the requested index and
     * this.currentTabPosition is the bottom tab already active. view is the menu text to
     * highlight, and the two flags tell it whether to touch the menu selection and the slider.
     */
    fun switchTab(
        currentTabPosition: Int,
        view: AppCompatTextView?,
        isMenuItem: Boolean,
        isBottomItemSelection: Boolean
    ) {
        // Highlights the given menu text and closes an open menu. Every caller in this class
        // passes at least one of the two flags as true.
        if (isMenuItem || isBottomItemSelection) {
            setMenuItemSelection(view)
        }

        if (isBottomItemSelection) {
            // Tapping the already active bottom tab clears its stack back to the root and returns
            // early, skipping the switch and the bottom bar visibility update.
            if (this.currentTabPosition == currentTabPosition) {
                fragNavController.clearStack()
                return
            } else {
                // Home is the center icon, so the slider is faded to alpha 0 there. Other bottom
                // tabs slide it in at full opacity.
                if (currentTabPosition == INDEX_HOME) {
                    animateBottomSlider(currentTabPosition, 0f)
                } else {
                    animateBottomSlider(currentTabPosition)
                }
                this.currentTabPosition = currentTabPosition
            }
        } else {
            // A menu-only screen fades the slider out where it was and resets to -1. The next
            // bottom bar tap on any tab then counts as a change and is not taken as a re-tap.
            animateBottomSlider(this.currentTabPosition, 0f)
            this.currentTabPosition = -1
        }

        // Re-selecting the stack already on screen pops back to its root. For example, a stack of
        // size 3 pops 2 fragments. Otherwise FragNav switches to the requested tab, keeping that
        // tab's own history.
        if (fragNavController.currentStackIndex == currentTabPosition && fragNavController.currentStack != null) {
            if ((fragNavController.currentStack?.size ?: 0) >= 2) {
                fragNavController.popFragments((fragNavController.currentStack?.size ?: 1) - 1)
            } else {
                fragNavController.switchTab(currentTabPosition)
            }
        } else {
            fragNavController.switchTab(currentTabPosition)
        }

        // Applies isBottomViewVisible as it stands when the switch happens.
        setBottomBarVisibility(isBottomViewVisible)
    }
}
