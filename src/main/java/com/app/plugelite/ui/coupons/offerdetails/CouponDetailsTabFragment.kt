/*
 * Shows the details of one coupon offer: it requests the offer by its encrypted id through
 * CouponsViewModel, fills the header views, and hosts three child tabs (details, gallery,
 * memories) in one frame. onViewCreated reads the ids from the arguments. On first load it sends
 * the detail request, wires the click listeners and builds the tabs. The detail observer in
 * attachObserver stores the response in offerData, fills the views, shows the first tab and then
 * runs the spotlight tutorial once layout is done. Favorite and add-coupon requests report back
 * through their own observers, and a successful add sends the detail request again so counts
 * refresh. offerData stays null until the first successful response, so the click handlers check
 * it before use.
 */
package com.app.plugelite.ui.coupons.offerdetails

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.RefreshEvent
import com.app.plugelite.data.model.response.OfferDetail
import com.app.plugelite.databinding.TutorialBelowOfToolbarBinding
import com.app.plugelite.databinding.TutorialCouponDetailsAddCouponBinding
import com.app.plugelite.ui.authentication.login.LoginActivity
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.coupons.CouponsViewModel
import com.app.plugelite.ui.coupons.offerdetails.gallery.CouponGalleryFragment
import com.app.plugelite.ui.coupons.offerdetails.memories.CouponMemoriesFragment
import com.app.plugelite.ui.event.eventdetails.EventDetailsFragment
import com.app.plugelite.ui.event.eventdetails.eventshare.ShareBottomSheetFragment
import com.app.plugelite.ui.event.eventdetails.eventshare.ShareUsingMailBottomSheetFragment
import com.app.plugelite.ui.event.eventdetails.gallery.EventGalleryFragment
import com.app.plugelite.ui.event.eventdetails.memories.EventMemoriesFragment
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.hideKeyboard
import com.app.plugelite.utility.extension.loadImage
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.ShowMoreLess
import com.google.android.material.tabs.TabLayout

/**
 * Screen-level fragment; its state lives in the fields below, and every view is looked up again
 * through requireView on each use rather than held.
 */
class CouponDetailsTabFragment : BaseFragment() {

    /**
     * Cached tab fragments, null until their tab is first shown; setTab reuses a cached instance
     * instead of creating a new one.
     */
    private var couponDetailsFragment: CouponDetailsFragment ? = null
    private var couponGalleryFragment: CouponGalleryFragment ? = null
    private var couponMemoriesFragment: CouponMemoriesFragment ? = null

    /**
     * Last successful detail payload; setOfferData, the share sheets and the add-coupon flow all
     * read entry 0 of its getOfferDetails list.
     */
    private var offerData: OfferDetail ? = null
    /**
     * Set only by showTutorials when at least one target was built; the overlay tap handlers and
     * onBackPressed reach the running tutorial through it.
     */
    var spotlight: Spotlight? = null

    /**
     * Tab positions must match the order in which setupTabLayout adds the tabs: details 0, gallery
     * 1, memories 2.
     */
    private var TAB_OFFER_DETAILS = 0
    private val TAB_GALLERY = 1
    private val TAB_PHOTO_GRAPH = 2

    /**
     * offerId goes into the favorite request, while encOfferId goes into the detail request; both
     * stay empty until onViewCreated reads the arguments.
     */
    private var offerId = ""
    private var encOfferId = ""

    /**
     * ViewModelProvider returns the same stored instance for this fragment and class on every
     * access, so the requests and the observers in attachObserver share one repository.
     */
    private val viewModel: CouponsViewModel
        get() = ViewModelProvider(this).get(CouponsViewModel::class.java)

    companion object {
        // The bundle keys must match the ones read in onViewCreated, where a missing value throws
        // because of the non-null assertion.
        fun getInstance(offerId: String, encOfferId: String): CouponDetailsTabFragment {
            val fragment = CouponDetailsTabFragment()
            val bundle = Bundle()
            bundle.putString("enc_offer_id", encOfferId)
            bundle.putString("offer_id", offerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * isRemove is "1" when the heart is currently selected and "0" otherwise. Unlike the other
     * requests, this one uses the plain USER_ID preference and the plain offerId. The favorite
     * observer hides the progress dialog and flips the icon only on success.
     */
    private fun addRemoveFavoriteOffer(isRemove: String) {
        baseActivity?.showProgressDialog(true)
        val map = HashMap<String, String>()
        map["user_id"] = PrefUtil.getPreference(requireActivity(),PrefUtil.USER_ID,"")?:""
        map["offer_id"] = offerId
        map["is_remove"] = isRemove
        viewModel.addFavoriteCoupons(map)
    }

    /**
     * Uses the encrypted user id and the encrypted offer id of the first detail entry. The request
     * goes out only when the detail list has at least one entry.
     */
    private fun callAddUserOffer() {
        baseActivity?.showProgressDialog(true)
        val map = HashMap<String, String>()
        map["user_id"] = PrefUtil.getPreference(requireActivity(),PrefUtil.ENC_USER_ID,"")?:""
        if (offerData?.getOfferDetails != null && offerData?.getOfferDetails?.isNotEmpty() == true) {

            map["offer_id"] = offerData?.getOfferDetails!![0].encryptedOfferId
            viewModel.addUserCoupon(map)
        }
    }

    /**
     * Runs on first load and again after a coupon is added. The detail observer hides the progress
     * dialog this method shows.
     */
    private fun callOfferDetailApi() {
        baseActivity?.showProgressDialog(true)
        val map = HashMap<String, String>()
        map["offer_id"] = encOfferId
        map["user_id"] = PrefUtil.getPreference(requireActivity(),PrefUtil.ENC_USER_ID,"")?:""
        viewModel.callCouponDetail(map)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_coupon_details_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are normally set by getInstance.
        if (arguments != null) {
            offerId = requireArguments().getString("offer_id")!!
            encOfferId = requireArguments().getString("enc_offer_id")!!
        }

        // Only when BaseFragment reports a first load does the request go out and the listeners
        // and tabs get attached.
        if (isFirstTimeLoad) {
            callOfferDetailApi()
            setonClickListener()
            // The tabs are added before the listener. TabLayout selects the first tab added to an
            // empty layout, so no setTab call fires while offerData is still null.
            setupTabLayout()
            // A selection change routes to setTab. Reselection is ignored, so tapping the current
            // tab does not replace its fragment.
            requireView().findViewById<TabLayout>(R.id.tabLayoutOfferDetails).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTab(tab?.position?:0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

        }
    }

    /**
     * Each switch replaces frameMain and also pushes an entry onto the child back stack.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction().replace(R.id.frameMain, fragment, tag).addToBackStack(tag).commit()
    }

    /**
     * Needs a non-empty getOfferDetails list, because the assertion and index 0 throw otherwise.
     * It is called only from the detail observer after data has arrived.
     */
    private fun setOfferData() {
        val detail = offerData?.getOfferDetails!![0]

        requireView().findViewById<AppCompatImageView>(R.id.ivImage).loadImage(requireActivity(), detail.image)
        requireView().findViewById<AppCompatImageView>(R.id.ivFav).isSelected = detail.isFavourite == "1"
        requireView().findViewById<AppCompatTextView>(R.id.tvOfferName).text = detail.offerName
        requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text = detail.offerLocation
        requireView().findViewById<AppCompatTextView>(R.id.tvDescription).text = detail.description
        // For example, a remainingCount of "5" gives "(5 " plus the remaining label plus ")".
        requireView().findViewById<AppCompatTextView>(R.id.tvRemaining).text = StringBuilder().append('(').append(detail.remainingCount).append(' ').append(getString(R.string.remainng)).append(')').toString()

        // The description set just above is then taken over by ShowMoreLess on the same view. Both
        // of its click callbacks are left empty.
        val showMoreLess = ShowMoreLess.Builder(requireActivity())
                .textLengthAndLengthType(1, 1)
                .showMoreLabel(getString(R.string.more))
                .showLessLabel(getString(R.string.less))
                .showMoreLabelColor(Color.parseColor("#4993E6"))
                .showLessLabelColor(Color.parseColor("#4993E6"))
                .labelUnderLine(false)
                .expandAnimation(true)
                .textClickable(true, true)
                .build()

        showMoreLess.addShowMoreLess(requireView().findViewById(R.id.tvDescription), detail.description, false)

        showMoreLess.setListener(object : ShowMoreLess.OnShowMoreLessClickedListener {
            override fun onShowMoreClicked() {

            }

            override fun onShowLessClicked() {

            }

        })

        // A Global coupon shows the usage row only when the user is logged in and both
        // global_offer_processed and user_membership_allowed are "1". For example, logged in with
        // processed "1" but allowed "0" hides the row. Coupons that are not Global always hide it.
        if (detail.coupon_type.equals("Global", true)) {
            if (PrefUtil.getPreference(requireContext(), PrefUtil.IS_LOGGED_IN, false) && detail.global_offer_processed.equals("1", true) && detail.user_membership_allowed.equals("1", true)) {
                requireView().findViewById<LinearLayout>(R.id.llNumberOfCouponsAdded).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tvNoOfCouponsAdded).text = detail.maxUsagePerUser
            } else {
                requireView().findViewById<LinearLayout>(R.id.llNumberOfCouponsAdded).visibility = View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.llNumberOfCouponsAdded).visibility = View.GONE
        }
        // Expired, out of stock or Global offers (case-insensitive) lose the add button and the
        // heart. INVISIBLE keeps the heart's space while GONE collapses the card. showTutorials
        // reads the card's visibility, so this step must run before it.
        if (detail.offerStatus.equals("Expired", true) || detail.offerStatus.equals("Out of Stock", true) || detail.coupon_type.equals("Global", true)) {
            requireView().findViewById<CardView>(R.id.cvAddOffer).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.ivFav).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<CardView>(R.id.cvAddOffer).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivFav).visibility = View.VISIBLE
        }
    }

    /**
     * When called from the tab listener, the tab is already selected, so select() only causes a
     * reselect, which the listener ignores. From the observer, this selects tab 0 and then shows
     * its fragment directly.
     */
    private fun setTab(position: Int) {
        requireView().findViewById<TabLayout>(R.id.tabLayoutOfferDetails).getTabAt(position)?.select()
        // Each tab's fragment is created once and reused afterwards
        if(position==TAB_OFFER_DETAILS){
            // A cached fragment keeps the offerData it was built with; a later detail refresh does
            // not rebuild it here.
            couponDetailsFragment=couponDetailsFragment ?: CouponDetailsFragment.getInstance(offerData).withoutBottomBar() as CouponDetailsFragment
            replaceFragment(couponDetailsFragment!!, EventDetailsFragment.javaClass.simpleName)
        }
        else if (position==TAB_GALLERY){
            couponGalleryFragment=couponGalleryFragment ?: (CouponGalleryFragment.Companion).getInstance(offerData).withoutBottomBar() as CouponGalleryFragment
            replaceFragment(couponGalleryFragment!!, EventGalleryFragment.javaClass.simpleName)
        }
        else if (position==TAB_PHOTO_GRAPH){
            couponMemoriesFragment=couponMemoriesFragment ?: CouponMemoriesFragment.getInstance(offerData).withoutBottomBar() as CouponMemoriesFragment
            replaceFragment(couponMemoriesFragment!!, EventMemoriesFragment.javaClass.simpleName)
        }

    }

    private fun setonClickListener() {
        // The selected state stands for "already a favorite", so a selected heart sends a remove
        // request. The icon is not toggled here but in the favorite observer after success.
        requireView().findViewById<AppCompatImageView>(R.id.ivFav).setOnClickListener {

            if (requireView().findViewById<AppCompatImageView>(R.id.ivFav).isSelected) {
                addRemoveFavoriteOffer("1")
            } else {
                addRemoveFavoriteOffer("0")
            }
        }



        // The share sheet opens only when at least one social link entry exists.
        requireView().findViewById<AppCompatImageView>(R.id.ivShare).setOnClickListener {
            if (offerData?.socialLink?.isNotEmpty() == true) {
                showShareOptionBottomSheet()
            }
        }

        // A guest gets a message and, after a delay, the login screen. A logged-in user with
        // remainingCount exactly "0" (a string comparison) gets an error. Anyone else is asked to
        // confirm, and Apply sends the add request.
        requireView().findViewById<CardView>(R.id.cvAddOffer).clickWithDebounce {

            if (PrefUtil.getPreference(requireContext(), PrefUtil.IS_LOGGED_IN, false)) {
                if(offerData?.getOfferDetails != null && offerData?.getOfferDetails!!.isNotEmpty()) {

                    if(offerData?.getOfferDetails!![0].remainingCount == "0") {
                        getString(R.string.you_cannot_add_more_coupon_to_your_account).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                    } else {
                        DialogUtil.showCustomDialog(
                                requireActivity(),
                                getString(R.string.add_coupon),
                                getString(R.string.alert_add_coupon),
                                getString(R.string.apply),
                                getString(R.string.cancel),
                                object : DialogUtil.IL {
                                    override fun onSuccess() {
                                        callAddUserOffer()
                                    }

                                    override fun onCancel(isCancelButton: Boolean) {

                                    }
                                })
                    }
                }
            } else {
                getString(R.string.please_login_to_perform_this_action).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                // Send the user to the login screen once the message has been seen
                Handler(Looper.getMainLooper()).postDelayed({
                    // Inside the 2000 ms delay the fragment may have been detached, and
                    // requireActivity would then throw, so it is checked first.
                    if (isAdded) {
                        startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    }
                }, 2000)
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {

            // Inside HomeTabActivity the keyboard is hidden and back is delegated to the activity.
            // Otherwise this fragment's onBackPressed runs, which also closes the tutorial.
            if(activity is HomeTabActivity) {
                hideKeyboard(activity)
                (activity as HomeTabActivity).onBackPressed()
            } else {
                onBackPressed()
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivOfferLocation).setOnClickListener {

            // The map opens only for a first detail entry with a non-empty location_url.
            if(offerData != null && offerData!!.getOfferDetails != null && offerData!!.getOfferDetails!!.isNotEmpty() && offerData!!.getOfferDetails!![0].location_url.isNotEmpty()) {
                val location_url = offerData!!.getOfferDetails!![0].location_url
                try {
                    val intent = openMap(location_url)
                    startActivity(intent)

                } catch (ex: Exception) {
                    // Opening the map is best effort; failures are ignored
                }
            }
        }
    }

    private fun setupTabLayout() {
        // The order of these three calls sets the positions that the TAB_ constants rely on.
        requireView().findViewById<TabLayout>(R.id.tabLayoutOfferDetails).addTab(requireView().findViewById<TabLayout>(R.id.tabLayoutOfferDetails).newTab().setText(getString(R.string.coupon_details)))
        requireView().findViewById<TabLayout>(R.id.tabLayoutOfferDetails).addTab(requireView().findViewById<TabLayout>(R.id.tabLayoutOfferDetails).newTab().setText(getString(R.string.galley)))
        requireView().findViewById<TabLayout>(R.id.tabLayoutOfferDetails).addTab(requireView().findViewById<TabLayout>(R.id.tabLayoutOfferDetails).newTab().setText(getString(R.string.memories)))
    }

    private fun showShareMailBottomSheet() {
        // Shares as type "Offer" with the first entry's offerId (empty when null) and its image.
        ShareUsingMailBottomSheetFragment.getIntance("Offer", offerData?.getOfferDetails!![0].offerId?:"", offerData?.getOfferDetails!![0].image).show(childFragmentManager, "Custom Bottom Sheet")
    }

    private fun showShareOptionBottomSheet() {
        // Only the first social link entry is used; the caller has already checked that the list
        // is not empty. The mail option closes this sheet before the mail sheet opens, and only
        // when detail entries exist.
        val socialLinks = offerData?.socialLink
        val shareBottomSheetFragment = ShareBottomSheetFragment.getIntance(socialLinks!![0].facebook, socialLinks[0].instagram, socialLinks[0].whatsup,socialLinks[0].detailurl)
        shareBottomSheetFragment.show(childFragmentManager, "Custom Bottom Sheet")
        shareBottomSheetFragment.setShareMailListener {
            shareBottomSheetFragment.dismiss()
            if (offerData?.getOfferDetails != null && offerData?.getOfferDetails?.isNotEmpty() == true) {
                showShareMailBottomSheet()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked image is handed to the memories tab when it is the one shown
        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == 42141) {
            val imagePathArray = data?.getStringArrayListExtra("EXTRA_IMAGE_PATH")
            if (imagePathArray != null && imagePathArray.isNotEmpty()) {
                // Only the first returned path is used.
                val path = Uri.parse(imagePathArray[0]).toString()

                if (path.isNotEmpty()) {
                    // The path goes only to a CouponMemoriesFragment that is the last child
                    // fragment. If another child, such as a share sheet, is last, the path is
                    // dropped.
                    if (childFragmentManager.fragments.last() is CouponMemoriesFragment) (childFragmentManager.fragments.last() as CouponMemoriesFragment).callAddUserPhotoGraph(path)
                }
            }
        }
    }

    /**
     * Each observer switches on settings.success, and that value must be non-null or the assertion
     * throws.
     */
    override fun attachObserver() {
        super.attachObserver()

        viewModel.offerRepository.couponDetailResponseMutableLiveData.observe(this, {

            baseActivity?.showProgressDialog(false)

            when (it.settings!!.success) {

                Settings.SUCCESS -> {
                    // The scroll view is made visible only on success, so after a failure only the
                    // message shows.
                    requireView().findViewById<NestedScrollView>(R.id.svMain).visibility = View.VISIBLE
                    if (it.data != null) {
                        offerData = it.data!! as OfferDetail
                        setOfferData()
                        // The first tab is shown after setOfferData so the tab fragments receive
                        // the loaded offerData. The tutorial waits for the next pre-draw so that
                        // cvAddOffer has its measured size and final visibility when the spotlight
                        // shapes are built.
                        setTab(TAB_OFFER_DETAILS)
                        view?.run {
                            doOnPreDraw {
                                showTutorials()
                            }
                        }
                    }
                }

                Settings.FAILURE -> {
                    baseActivity?.showProgressDialog(false)
                    it.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.NETWORK_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    it.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }
            }
        })

        viewModel.offerRepository.addFavoriteCouponResponseMutableLiveData.observe(this, {

            baseActivity?.showProgressDialog(false)

            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // On success the heart flips, and a REFRESH_HOME_COUPONS event goes out on the
                    // default EventBus for any subscriber that lists coupons.
                    requireView().findViewById<AppCompatImageView>(R.id.ivFav).isSelected = !requireView().findViewById<AppCompatImageView>(R.id.ivFav).isSelected
                    org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_HOME_COUPONS))
                }
                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }
            }
        })

        viewModel.offerRepository.addUserCouponResponseMutableLiveData.observe(this, {

            // On success the progress dialog is left open. callOfferDetailApi shows it again, and
            // the detail observer hides it once the refreshed offer arrives.
            when (it.settings!!.success) {

                Settings.SUCCESS -> {
                    it.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_SUCCESS)
                    callOfferDetailApi()
                }
                Settings.FAILURE -> {
                    baseActivity?.showProgressDialog(false)
                    it.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.NETWORK_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    it.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }
            }
        })


    }

    fun scrollDown() {
        // Scrolls the main scroll view to its bottom.
        requireView().findViewById<NestedScrollView>(R.id.svMain).fullScroll(View.FOCUS_DOWN)
    }

    override fun onBackPressed(): Boolean {
        // Closes a running tutorial first, so its overlay does not outlive the back action.
        spotlight?.finish()
        return super.onBackPressed()
    }

    /**
     * Builds up to two spotlight targets in order: the heart, then the add button. Each is built
     * only when its preference flag is unset, and the add-button target also requires the card to
     * be visible. With both unseen, the first overlay tap advances and the second ends the
     * tutorial. If the heart was seen before, only the add-button target runs.
     */
    fun showTutorials(){

        val listSpotlightObject=ArrayList<Target>()

        if(!PrefUtil.getPreference(requireActivity(), PrefUtil.IS_COUPON_DETAILS_FLAVOUR_TUTORIAL_SHOWED, false)) {
            val tutorialBelowOfToolbarBinding = DataBindingUtil.inflate<TutorialBelowOfToolbarBinding>(LayoutInflater.from(requireContext()), R.layout.tutorial_below_of_toolbar, FrameLayout(requireContext()), false)
            tutorialBelowOfToolbarBinding.tvTitle.text=getString(R.string.favorite)
            tutorialBelowOfToolbarBinding.tvDes.text=getString(R.string.tutorial_offer_favorite_description)

            val targetBuilder= Target.Builder()
            targetBuilder.setAnchor(requireView().findViewById<AppCompatImageView>(R.id.ivFav))

            // Circle of radius _18sdp around the heart, with a ripple growing from 0 to _38sdp in
            // translucent white.
            targetBuilder.setShape(com.takusemba.spotlight.shape.Circle(resources.getDimension(R.dimen._18sdp)))
            targetBuilder.setEffect(com.takusemba.spotlight.effet.RippleEffect(0f, resources.getDimension(R.dimen._38sdp), Color.argb(30,255,255,255)))
            targetBuilder.setOverlay(tutorialBelowOfToolbarBinding.root)

            targetBuilder.setOnTargetListener(object : com.takusemba.spotlight.OnTargetListener {
                override fun onStarted() {

                }

                override fun onEnded() {

                }

            })

            listSpotlightObject.add(targetBuilder.build())

            // The flag is saved only on an overlay tap. Leaving by back finishes the spotlight
            // without setting it, so that tutorial shows again next time.
            tutorialBelowOfToolbarBinding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(requireActivity(),PrefUtil.IS_COUPON_DETAILS_FLAVOUR_TUTORIAL_SHOWED,true)
                spotlight?.next()
            }
        }

        if(!PrefUtil.getPreference(requireActivity(),PrefUtil.IS_COUPON_DETAILS_ADD_COUPON_TUTORIAL_SHOWED,false) && requireView().findViewById<CardView>(R.id.cvAddOffer).visibility == View.VISIBLE) {

            val tutorialCouponDetailsAddCouponBinding = DataBindingUtil.inflate<TutorialCouponDetailsAddCouponBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.tutorial_coupon_details_add_coupon,
                FrameLayout(requireContext()),
                false
            )
            tutorialCouponDetailsAddCouponBinding.tvTitle.text = getString(R.string.add_coupon)
            tutorialCouponDetailsAddCouponBinding.tvDes.text =
                getString(R.string.tutorial_add_coupon_description)

            var targetBuilder = Target.Builder()
            targetBuilder.setAnchor(requireView().findViewById<CardView>(R.id.cvAddOffer))

            // The highlight is 40 pixels larger than the card in each dimension. For example, a
            // 600 by 120 card gives 640 by 160 with _5sdp corners.
            targetBuilder.setShape(
                com.takusemba.spotlight.shape.RoundedRectangle(
                    requireView().findViewById<CardView>(R.id.cvAddOffer)
                        .height.toFloat() + 40f,
                    requireView().findViewById<CardView>(R.id.cvAddOffer)
                        .width.toFloat() + 40f,
                    resources.getDimension(R.dimen._5sdp)
                )
            )

            // The ripple reaches half the card width, for example 300 for a 600-pixel card.
            targetBuilder.setEffect(
                com.takusemba.spotlight.effet.RippleEffect(
                    0f,
                    requireView().findViewById<CardView>(R.id.cvAddOffer).width.toFloat() / 2,
                    Color.argb(30, 255, 255, 255)
                )
            )
            targetBuilder.setOverlay(tutorialCouponDetailsAddCouponBinding.root)

            targetBuilder.setOnTargetListener(object : com.takusemba.spotlight.OnTargetListener {
                override fun onStarted() {

                }

                override fun onEnded() {

                }

            })
            listSpotlightObject.add(targetBuilder.build())

            tutorialCouponDetailsAddCouponBinding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(requireContext(), PrefUtil.IS_COUPON_DETAILS_ADD_COUPON_TUTORIAL_SHOWED, true)
                spotlight?.finish()
            }
        }

        // A spotlight is built only when some target remains. A duration of 0 means the overlay
        // switches without an animated transition.
        if(listSpotlightObject.size > 0) {

            val spotlightBuilder = Spotlight.Builder(requireActivity())
            spotlightBuilder.setTargets(listSpotlightObject)
            spotlightBuilder.setBackgroundColorRes(R.color.spotlightBackground)
            spotlightBuilder.setDuration(0L)
            spotlightBuilder.setAnimation(DecelerateInterpolator(2f))
            spotlightBuilder.setOnSpotlightListener(object : com.takusemba.spotlight.OnSpotlightListener {
                override fun onStarted() {

                }

                override fun onEnded() {

                }

            })
            // Stored before start so the overlay tap handlers and onBackPressed can reach the
            // running instance.
            spotlight = spotlightBuilder.build()

            spotlight?.start()
        }
    }
}
