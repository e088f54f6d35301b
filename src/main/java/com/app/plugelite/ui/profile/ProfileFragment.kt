/*
 * Shows the logged-in user's profile and membership, and opens the profile sub-screens. On first
 * view creation for a logged-in user, getProfileData shows a progress dialog and asks
 * ProfileViewModel for the profile. The observer in attachObserver hides the dialog and, on
 * success, keeps the User in userData and preferences before filling the views. Clicks push
 * sub-fragments with their own toolbar configuration, or start activities. An EventBus
 * subscription lasts from onCreate to onDestroy and keeps the toolbar cart badge current.
 * Returning from MyProfileActivity with RESULT_OK fetches the profile again.
 */
package com.app.plugelite.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.util.helpers.Helpers.createToolbarConfig
import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.User
import com.app.plugelite.databinding.FragmentProfileBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.coupons.favoriteoffer.FavoriteCouponsFragment
import com.app.plugelite.ui.profile.changepassword.ChangePasswordBottomFragment
import com.app.plugelite.ui.profile.favoriteevent.FavoriteEventFragment
import com.app.plugelite.ui.profile.membershipdetails.mymembership.MemberShipFragment
import com.app.plugelite.ui.profile.mycoupons.MyCouponsFragment
import com.app.plugelite.ui.profile.myglobaloffers.MyGlobalOffersFragment
import com.app.plugelite.ui.profile.myprofile.MyProfileActivity
import com.app.plugelite.ui.profile.myticket.MyTicketFragment
import com.app.plugelite.ui.profile.preference.ManagePreferenceActivity
import com.app.plugelite.ui.profile.transactionHistory.EventTransactionHistoryFragment
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadCircleCropImage
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileFragment : BaseFragment(), View.OnClickListener {
    /**
     * Null until a successful profile response arrives. setProfileData asserts it non-null, and
     * the membership tap checks it before use.
     */
    private var userData: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus.register throws if the subscriber is already registered, so the check keeps a
        // repeated onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the binding's root is used; later code finds views through
        // requireView().findViewById rather than through this binding.
        val binding = createOrReloadView(
            inflater,
            R.layout.fragment_profile,
            container
        ) as FragmentProfileBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overrideToolbar(requireView().findViewById<CustomToolbar>(R.id.customToolbar))

        // Fetching and click wiring happen only when isFirstTimeLoad is true and the IS_LOGGED_IN
        // flag is set, with the flag read as false when absent. Otherwise no row in the screen
        // responds to taps.
        if (isFirstTimeLoad) {
            if (PrefUtil.getPreference(
                    requireActivity(),
                    PrefUtil.IS_LOGGED_IN,
                    false
                )
            ) {
                initComponent()
                clickListener()
            }
        }

        // Runs on every view creation, whatever the login state or first-load flag.
        baseActivity.updateCartCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate, so events keep arriving between view
        // destruction and fragment destruction. onCartUpdate guards this gap with isAdded.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    private fun initComponent() {
        getProfileData()
    }

    /**
     * Ten views share this fragment as their listener, and onClick tells them apart by id. A new
     * row needs both an entry here and a branch there.
     */
    private fun clickListener() {
        requireView().findViewById<AppCompatTextView>(R.id.tvProfile)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.tvFavoriteEvents)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.tvFavoriteOffers)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.tvMyTickets)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvMyOffers).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlMemberShip).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvHistory).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvChangePassword)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvManagePreference)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvMyGlobalOffers)
            .setOnClickListener(this)
    }

    private fun getProfileData() {
        // The dialog is hidden again in the attachObserver callback, whatever the response result.
        baseActivity.showProgressDialog(true)

        val paramObject = HashMap<String, String>()
        // A null result is replaced with an empty string so the parameter map holds only non-null
        // Strings.
        paramObject["user_id"] = PrefUtil.getPreferenceFromActivity(
            requireActivity(), ""
        ) ?: ""

        viewModel.getProfileData(paramObject)
    }

    /**
     * The getter builds a provider on each access, but ViewModelProvider returns the same instance
     * for this fragment. That is why getProfileData and attachObserver work with one ViewModel and
     * one repository.
     */
    private val viewModel: ProfileViewModel
        get() {
            return ViewModelProvider(this).get(
                ProfileViewModel::class.java,
            )
        }

    /**
     * Requires userData and its membershipData to be non-null, or the assertions throw. It is
     * called only from the success branch, after userData is set.
     */
    private fun setProfileData() {

        requireView().findViewById<AppCompatTextView>(R.id.tvFullName).setText(
            userData!!.firstName + " " + userData!!.lastName
        )
        requireView().findViewById<AppCompatTextView>(R.id.tvEmail)
            .setText(userData!!.email)
        requireView().findViewById<AppCompatImageView>(R.id.ivUserProfile)?.loadCircleCropImage(
            requireActivity(),
            userData!!.originalProfileImage
        )
        // The comparison is on the string "1". Any other value, including null, shows the
        // not_verified icon.
        if (userData!!.memberVerified == "1") {
            requireView().findViewById<AppCompatImageView>(R.id.ivUserVerified).setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.tick_green
                )
            );
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivUserVerified).setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.not_verified
                )
            );
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvMembership).setText(
            userData!!.membershipData!!.membershipName
        )

        // An empty end date hides only the label view tvLastDateText, and tvLastDate keeps its
        // layout text. A non-empty value must match "yyyy-MM-dd HH:mm:ss" and is shown as "dd MMM,
        // yyyy".
        if (userData!!.membershipData!!.endDate.length > 0) {
            requireView().findViewById<AppCompatTextView>(R.id.tvLastDate).setText(
                formatDate(userData!!.membershipData!!.endDate, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
            )
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvLastDateText)
                .setVisibility(View.GONE)
        }
    }

    private fun showChangePasswordBottomSheet() {
        val customBottomSheet = ChangePasswordBottomFragment()
        customBottomSheet.show(childFragmentManager, "Custom Bottom Sheet")
    }

    override fun attachObserver() {
        super.attachObserver()
        // Observed with the fragment itself as the lifecycle owner, so callbacks are delivered
        // while the fragment is at least started.
        viewModel.profileRepository.profileMutableData.observe(
            this
        ) { profileModel: ObserverModel<User> ->

            baseActivity?.showProgressDialog(false)
            // Asserts settings is non-null. A success value outside the four listed constants
            // changes nothing beyond the dialog already being hidden.
            when (profileModel.settings!!.success) {
                Settings.SUCCESS -> {
                    // The user is stored in the field and in preferences before setProfileData
                    // reads the field.
                    userData = profileModel.data as User
                    PrefUtil.setUserData(requireActivity(), profileModel.data as User)
                    setProfileData()
                }

                Settings.FAILURE -> showSnackBar(
                    profileModel.settings!!.message,
                    requireActivity()
                )

                Settings.NETWORK_ERROR -> showSnackBar(
                    profileModel.settings!!.message,
                    requireActivity()
                )

                // Shows a fixed local string instead of the response's message.
                Settings.AUTHENTICATION_ERROR -> showSnackBar(
                    getString(R.string.somethig_wrong),
                    requireActivity()
                )
            }
        }
    }

    override fun onToolbarClick(v: View): Boolean {
        when (v.id) {
            R.id.ivCart -> {
                pushFragment(
                    CartFragment()
                        .withToolbarConfig(
                            createToolbarConfig(true).setTitle(getString(R.string.cart))
                                .setShowCartBtn(false)
                        )
                        .withoutBottomBar()
                )
            }

            // Casts the host activity, so this fragment assumes it is hosted by HomeTabActivity.
            R.id.ivMenu -> {
                (activity as HomeTabActivity).showHideMenuView();
            }
        }

        // The base class also receives every click, including the cart and menu ids handled above.
        return super.onToolbarClick(v)
    }

    override fun onClick(v: View?) {
        // Every id here matches one registered in clickListener. Ids not listed do nothing.
        when (v!!.id) {
            R.id.tvFavoriteEvents -> {
                pushFragment(
                    FavoriteEventFragment.getInstance()
                        .withToolbarConfig(
                            createToolbarConfig(true).setTitle(getString(R.string.favorite_events))
                                .setShowCartBtn(true)
                        )
                        .withoutBottomBar()
                )
            }

            R.id.tvProfile -> {
                val myProfileIntent = Intent(requireActivity(), MyProfileActivity::class.java)
                // Passes whatever userData holds at tap time. Request code 1001 is the one
                // onActivityResult watches to reload.
                myProfileIntent.putExtra("profile_data", userData)
                startActivityForResult(myProfileIntent, 1001)
            }

            R.id.tvFavoriteOffers -> {
                pushFragment(
                    FavoriteCouponsFragment.getInstance()
                        .withToolbarConfig(
                            createToolbarConfig(true).setTitle(getString(R.string.favorite_coupon_perks))
                                .setShowCartBtn(true)
                        ).withoutBottomBar()
                )
            }

            R.id.tvChangePassword -> {
                showChangePasswordBottomSheet()
            }

            R.id.tvMyTickets -> {
                pushFragment(
                    MyTicketFragment.getInstance()
                        .withToolbarConfig(
                            createToolbarConfig(true).setTitle(getString(R.string.tickets))
                                .setShowCartBtn(true)
                        )
                        .withoutBottomBar()
                )
            }

            R.id.tvMyOffers -> {
                pushFragment(
                    MyCouponsFragment()
                        .withToolbarConfig(
                            createToolbarConfig(true).setTitle(getString(R.string.coupons))
                                .setShowCartBtn(true)
                        )
                        .withoutBottomBar()
                )
            }

            R.id.tvManagePreference -> {
                 // Started without a request code, so returning from preferences does not reload
                 // the profile.
                 val intent = Intent(activity, ManagePreferenceActivity::class.java)
                 startActivity(intent);
            }

            R.id.tvMyGlobalOffers -> {
                pushFragment(
                    MyGlobalOffersFragment()
                        .withToolbarConfig(
                            createToolbarConfig(true).setTitle(getString(R.string.global_offers))
                                .setShowCartBtn(true)
                        )
                        .withoutBottomBar()
                )
            }

            R.id.rlMemberShip -> {
                // The tap is ignored until a successful profile response has set userData.
                val user = userData ?: return
                pushFragment(
                    MemberShipFragment.getInstance(user)
                        .withToolbarConfig(
                            createToolbarConfig(true).setTitle(getString(R.string.membership))
                                .setShowCartBtn(true)
                        )
                        .withoutBottomBar()
                )
            }

            R.id.tvHistory -> {
                pushFragment(
                    EventTransactionHistoryFragment()
                        .withToolbarConfig(
                            createToolbarConfig(true).setTitle(getString(R.string.transactions))
                                .setShowCartBtn(true)
                        )
                        .withoutBottomBar()
                )
            }
        }
    }

    /**
     * Delivered on the main thread because the handler changes toolbar views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        // Updates the badge only while the fragment is attached.
        if (isAdded()) {
            val totalCount: String = event.count
            // For example, a count of "3" shows the badge with "3", while "0" or an empty string
            // hides it. Any other non-empty text, such as "00", is shown as is.
            if (totalCount.length > 0 && !totalCount.equals("0")) {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.setVisibility(
                    View.VISIBLE
                )
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.setText(
                    totalCount
                )
            } else {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.setVisibility(
                    View.GONE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload the profile after it was edited in MyProfileActivity
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only request 1001 with RESULT_OK triggers a new fetch, which shows the progress
                // dialog again and refreshes the views through the observer.
                1001 -> getProfileData()
                else -> {}
            }
        }
    }
}
