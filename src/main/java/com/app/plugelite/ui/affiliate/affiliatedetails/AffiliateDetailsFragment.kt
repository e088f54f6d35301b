/*
 * Shows the details screen for one affiliate, identified by the "affiliate_id" argument. On first
 * view creation it asks the view model for the details. The observer in attachObserver takes the
 * first item of a successful response, fills the header (name, banner or gallery, logo, rating,
 * review count, address, social links) and builds the tabs once. Tab choices all go through
 * setTab, which creates one child fragment per tab on first use, keeps it in a field and swaps it
 * into frameMain. The TAB_ fields map tab positions to content, and setAffiliateDetails must add
 * the tabs before setTab runs, because setTab looks its tab up by position. Scrolling to the
 * bottom asks the child fragment on top to load its next page.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.AffiliateDetailsResponse
import com.app.plugelite.data.model.response.AffiliateGallery
import com.app.plugelite.databinding.FragmentAffiliateDetailsNewBinding
import com.app.plugelite.ui.affiliate.affiliatedetails.adapter.AffiliateGalleryAdapter
import com.app.plugelite.ui.affiliate.affiliatedetails.coupons.ItemAffiliateCouponsFragment
import com.app.plugelite.ui.affiliate.affiliatedetails.events.ItemAffiliateEventFragment
import com.app.plugelite.ui.affiliate.affiliatedetails.globaloffers.ItemAffiliateGlobalOfferFragment
import com.app.plugelite.ui.affiliate.affiliatedetails.memories.ItemAffiliateMemoriesFragment
import com.app.plugelite.ui.affiliate.affiliatedetails.menu.ItemAffiliateMenuFragment
import com.app.plugelite.ui.affiliate.affiliatedetails.review.ItemAffiliateReviewFragment
import com.app.plugelite.ui.affiliate.affiliatedetails.rewards.ItemAffiliateRewardsFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.videoplayers.ExoPlayerActivity
import com.app.plugelite.ui.videoplayers.YoutubePlayerActivity
import com.app.plugelite.utility.YouTubeHelper
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.loadImage
import com.app.plugelite.utility.extension.openExternalBrowser
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar
import com.google.android.material.tabs.TabLayout

class AffiliateDetailsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Each TAB_ field holds the TabLayout position whose content setTab shows. They are vars
     * because setAffiliateDetails renumbers them for event organizers, and -1 marks a tab that is
     * not added; setTab never gets a negative position, so it never matches -1.
     */
    private var TAB_INFO: Int = 0
    private var TAB_COUPON = 1
    private var TAB_EVENT = 2
    private var TAB_GLOBAL_OFFER = 3
    private var TAB_MENU = 4
    private var TAB_REVIEWS = 5
    private var TAB_MEMORIES = 6
    private var TAB_REWARDS = 7

    /**
     * Read from the arguments in onViewCreated and sent as the "affiliate_id" request parameter,
     * or as an empty string while it is null.
     */
    private var affiliateId: String? = null
    /**
     * One cached child fragment per tab. Each is created on the first visit to its tab and reused
     * after that, so going back to a tab shows the same instance. The scroll listener calls
     * loadMore on these same references.
     */
    private var itemAffiliateInfoFragment: ItemAffiliateInfoFragment? = null
    private var itemAffiliateCouponsFragment: ItemAffiliateCouponsFragment? = null
    private var itemAffiliateEventFragment: ItemAffiliateEventFragment? = null
    private var itemAffiliateGlobalOfferFragment: ItemAffiliateGlobalOfferFragment? = null
    private var itemAffiliateMemoriesFragment: ItemAffiliateMemoriesFragment? = null
    private var itemAffiliateMenuFragment: ItemAffiliateMenuFragment? = null
    private var itemAffiliateReviewFragment: ItemAffiliateReviewFragment? = null
    private var itemAffiliateRewardsFragment: ItemAffiliateRewardsFragment? = null

    /**
     * Holds the first element of the data list from the latest successful response. It stays null
     * until that response arrives, which is why every read goes through safe calls.
     */
    private var affiliateDetails: AffiliateDetailsResponse? = null
    /**
     * The gallery item shown in the banner, and the one the play icon acts on. While it is
     * non-null, setAffiliateDetails leaves the banner and gallery alone, so a reload keeps the
     * item the user picked.
     */
    private var selectedAffiliateGallery: AffiliateGallery? = null

    companion object {
        /**
         * Stores the id under "affiliate_id", the same key onViewCreated reads back.
         */
        fun getInstance(affiliateId: String): AffiliateDetailsFragment {
            val bundle = Bundle()
            bundle.putString("affiliate_id", affiliateId)
            return AffiliateDetailsFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The provider is scoped to this fragment, so every call returns the same view model while the
     * fragment's store lives. That is how the request made in callAffiliateDetailsApi reaches the
     * live data observed in attachObserver.
     */
    private fun getViewModel(): AffiliateDetailsViewModel {
        return ViewModelProvider(this)[AffiliateDetailsViewModel::class.java]
    }

    /**
     * Every response makes the scroll view visible and hides the progress dialog, whatever its
     * outcome. The settings.success code picks the branch. Failure and network errors show the
     * server's message, an authentication error shows a generic string, and any other code only
     * hides the progress dialog.
     */
    override fun attachObserver() {
        super.attachObserver()

        getViewModel().affiliateDetailsRepository.affiliateDetailsMutableData.observe(this) { response ->
            requireView().findViewById<NestedScrollView>(R.id.svMain).visibility = View.VISIBLE
            baseActivity?.showProgressDialog(false)
            when (response.settings!!.success) {
                Settings.SUCCESS -> {
                    // A null or empty data list changes nothing, so the header keeps whatever it
                    // showed before.
                    if (response.data != null && response.data!!.isNotEmpty()) {
                        affiliateDetails = response.data?.get(0)
                        setAffiliateDetails()

                        // The Info tab opens only on the first successful load. A later reload,
                        // such as after a review change, finds the Info fragment already created
                        // and leaves the user on the current tab.
                        if (itemAffiliateInfoFragment == null) {
                            setTab(TAB_INFO)
                        }
                    }
                }
                Settings.FAILURE -> {
                    baseActivity?.showProgressDialog(false)
                    response.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.NETWORK_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    response.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.AUTHENTICATION_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }
    }

    /**
     * Returns true when at least one of the five social URLs is non-empty; a null URL counts as
     * missing. setTab uses it on the Info tab to show or hide the social icon row and the
     * separator.
     */
    fun isSocialMediaAvaliable(): Boolean {
        return if (affiliateDetails?.facebookUrl?.isNotEmpty() == true
            || affiliateDetails?.youTubeUrl?.isNotEmpty() == true
            || affiliateDetails?.instagramUrl?.isNotEmpty() == true
            || affiliateDetails?.websiteUrl?.isNotEmpty() == true
            || affiliateDetails?.twitterUrl?.isNotEmpty() == true
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Sends the request without returning anything; the result arrives through the observer set up
     * in attachObserver. When no user id is stored, an empty string is sent. The progress dialog
     * is shown only when showProgress is true, and is hidden again by that observer.
     */
    private fun callAffiliateDetailsApi(showProgress: Boolean = true) {
        if (showProgress) {
            baseActivity?.showProgressDialog(true)
        }
        val params = HashMap<String, String>()

        params["user_id"] = PrefUtil.getUserId(requireActivity(), "") ?: ""
        params["affiliate_id"] = affiliateId ?: ""

        getViewModel().callAffiliateList(params)
    }

    /**
     * Fills the header from affiliateDetails. The banner is set only while no gallery item is
     * selected. With a non-empty gallery, the affiliate banner loads first and
     * setUpAffiliateGallery then replaces it with the first gallery item.
     */
    private fun setAffiliateDetails() {
        requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateName).text =
            affiliateDetails?.storeName
        if (selectedAffiliateGallery == null) {
            if (affiliateDetails?.affiliateGallery.isNullOrEmpty()) {
                requireView().findViewById<AppCompatImageView>(R.id.ivAffiliate)
                    .loadImage(requireContext(), affiliateDetails?.affiliate_banner)
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivAffiliate)
                    .loadImage(requireContext(), affiliateDetails?.affiliate_banner)
                setUpAffiliateGallery()
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivAffiliateLogo)
            .loadImage(requireContext(), affiliateDetails?.affiliateLogo)

        // Rating
        if (affiliateDetails != null && affiliateDetails?.averageRating != null) {
            // The rating bar is set only for a non-empty averageRating. A string such as "4.5"
            // becomes 4.5f, while a non-numeric string makes toFloat throw.
            if (affiliateDetails?.averageRating?.isNotEmpty()!!) {
                requireView().findViewById<RatingBar>(R.id.ratingBarAffiliate).rating =
                    affiliateDetails?.averageRating?.toFloat()!!
            }
        }

        // Review Count
        requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateRatingCount).text =
            affiliateDetails?.affiliateReviews

        // Address
        requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateAddress).text =
            affiliateDetails?.storeLocation


        // Social Media Handlers
        if (affiliateDetails?.facebookUrl.isNullOrEmpty()) {
            // Each social row is hidden when its URL is null or empty. Nothing in this class sets
            // these rows back to VISIBLE.
            requireView().findViewById<RelativeLayout>(R.id.rlFb).visibility = View.GONE
        }

        if (affiliateDetails?.youTubeUrl.isNullOrEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rlYoutube).visibility = View.GONE
        }

        if (affiliateDetails?.instagramUrl.isNullOrEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rlInsta).visibility = View.GONE
        }

        if (affiliateDetails?.websiteUrl.isNullOrEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rlWeb).visibility = View.GONE
        }

        if (affiliateDetails?.twitterUrl.isNullOrEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rlTwitter).visibility = View.GONE
        }

        val tabLayoutAffiliate = requireView().findViewById<TabLayout>(R.id.tabLayoutAffiliateDetails)
        // A reload (after a review change) keeps the tabs already added.
        if (tabLayoutAffiliate.tabCount > 0) return

         // With a null affiliateType, equals returns false, so the full tab set is built. Event
         // organizers get six tabs at positions 0 to 5; every other type gets eight, with Rewards
         // at position 7.
         if (affiliateDetails?.affiliateType.equals("Event Organizer")) {
             // Without Global Offers and Rewards, Menu, Reviews and Memories sit one place earlier.
             TAB_GLOBAL_OFFER = -1
             TAB_MENU = 3
             TAB_REVIEWS = 4
             TAB_MEMORIES = 5
             TAB_REWARDS = -1
             tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.info)))
             tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.coupons)))
             tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.events)))
             // The menu tab uses the affiliate's own menu title when it is non-empty and the
             // default string otherwise; its position is the same either way.
             if (affiliateDetails?.affiliate_menu_title?.isNotEmpty() == true){
                 tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(affiliateDetails?.affiliate_menu_title))
             }
             else{
                 tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.menu)))
             }

             tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.Reviews)))
             tabLayoutAffiliate.addTab(
                 tabLayoutAffiliate.newTab().setText(getString(R.string.memories))
             )
         } else {
             tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.info)))
             tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.coupons)))
             tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.events)))

             tabLayoutAffiliate.addTab(
                 tabLayoutAffiliate.newTab().setText(getString(R.string.global_offers))
             )
             if (affiliateDetails?.affiliate_menu_title?.isNotEmpty() == true){
                 tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(affiliateDetails?.affiliate_menu_title))
             }
             else{
                 tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.menu)))
             }
             tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.Reviews)))
             tabLayoutAffiliate.addTab(
                 tabLayoutAffiliate.newTab().setText(getString(R.string.memories))
             )
             tabLayoutAffiliate.addTab(tabLayoutAffiliate.newTab().setText(getString(R.string.rewards)))

         }
    }

    /**
     * Sends every tappable header view to onClick. It runs only on first load, together with the
     * rest of the setup in onViewCreated.
     */
    private fun setupItemClicks() {
        requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateAddress).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivAddress).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.clAffilateReview).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivAffiliateLocation).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivPlayIcon).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlFb).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlYoutube).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlInsta).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlTwitter).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlWeb).setOnClickListener(this)

    }

    /**
     * Selects the first gallery item and sets its isSelected flag. A fileType of "Image", in any
     * case, loads fileName and hides the play icon; any other type loads thumbImage and shows the
     * icon. The horizontal list then gets an adapter over the same gallery list, whose clicks go
     * to onGalleryItemClick. The `!!` relies on the caller passing only a non-empty gallery.
     */
    private fun setUpAffiliateGallery() {
        if (affiliateDetails?.affiliateGallery?.isNotEmpty() == true) {
            selectedAffiliateGallery = affiliateDetails?.affiliateGallery!!.get(0)
            affiliateDetails?.affiliateGallery!!.get(0).isSelected = true

            if (selectedAffiliateGallery?.fileType.equals("Image", ignoreCase = true)) {
                requireView().findViewById<AppCompatImageView>(R.id.ivAffiliate)
                    .loadImage(requireContext(), selectedAffiliateGallery?.fileName)
                requireView().findViewById<AppCompatImageView>(R.id.ivPlayIcon).visibility =
                    View.GONE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivAffiliate)
                    .loadImage(requireContext(), selectedAffiliateGallery?.thumbImage)
                requireView().findViewById<AppCompatImageView>(R.id.ivPlayIcon).visibility =
                    View.VISIBLE
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvAffiliateGallery).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val galleryAdapter = AffiliateGalleryAdapter(
            requireContext(),
            affiliateDetails?.affiliateGallery!!
        ) { view, item, position ->
            onGalleryItemClick(view, item, position)
        }
        requireView().findViewById<RecyclerView>(R.id.rvAffiliateGallery).adapter = galleryAdapter
    }

    /**
     * Records the item as selected whatever view was tapped, but only a tap on ivAffiliateGallery
     * swaps the banner. An image replaces the banner; a video or link shows its thumbnail plus the
     * play icon that onClick uses.
     */
    private fun onGalleryItemClick(view: View, item: AffiliateGallery, position: Int) {
        selectedAffiliateGallery = item

        when (view.id) {
            R.id.ivAffiliateGallery -> {
                if (item.fileType
                        .equals("Image", ignoreCase = true)
                ) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivAffiliate)
                        .loadImage(requireContext(), item.fileName)
                    requireView().findViewById<AppCompatImageView>(R.id.ivPlayIcon).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivAffiliate)
                        .loadImage(requireContext(), item.thumbImage)
                    requireView().findViewById<AppCompatImageView>(R.id.ivPlayIcon).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /**
     * when(v) compares v with views looked up fresh, and View equality is identity, so each branch
     * matches exactly one view registered in setupItemClicks. The address text, the address icon
     * and the location icon each open location_url in a map, and only when it is non-empty.
     */
    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateAddress),
            requireView().findViewById<AppCompatImageView>(R.id.ivAddress) -> {
                if (affiliateDetails?.location_url?.isNotEmpty() == true) {
                    val locationUrl = affiliateDetails?.location_url
                    try {
                        // Any exception from starting the map intent is caught and ignored.
                        startActivity(openMap(locationUrl ?: ""))
                    } catch (e: Exception) {
                        // A missing map app must not crash the screen
                    }
                }
            }

            // Tapping the review header goes through setTab, so it selects the Reviews tab in the
            // TabLayout as well as showing its content.
            requireView().findViewById<ConstraintLayout>(R.id.clAffilateReview) -> {
                setTab(TAB_REVIEWS)
            }

            requireView().findViewById<AppCompatImageView>(R.id.ivAffiliateLocation) -> {
                if (affiliateDetails?.location_url?.isNotEmpty() == true) {
                    try {
                        startActivity(openMap(affiliateDetails?.location_url ?: ""))
                    } catch (e: Exception) {
                        // A missing map app must not crash the screen
                    }
                }
            }
            // Acts only on a selected gallery item. A fileType of "Video" opens ExoPlayerActivity
            // with videoFile under "video_url". A fileType of "link" opens YoutubePlayerActivity
            // with the id that YouTubeHelper extracts from mediaLinkUrl. For any other type, such
            // as "Image", the tap does nothing.
            requireView().findViewById<AppCompatImageView>(R.id.ivPlayIcon) -> {
                if (selectedAffiliateGallery != null) {
                    if (selectedAffiliateGallery?.fileType
                            .equals("Video", ignoreCase = true)
                    ) {
                        val exoPlayerIntent = Intent(requireActivity(), ExoPlayerActivity::class.java)
                        exoPlayerIntent.putExtra(
                            "video_url",
                            selectedAffiliateGallery?.videoFile
                        )
                        startActivity(exoPlayerIntent)
                    } else if (selectedAffiliateGallery?.fileType
                            .equals("link", ignoreCase = true)
                    ) {
                        val youtubeIntent =
                            Intent(requireActivity(), YoutubePlayerActivity::class.java)
                        youtubeIntent.putExtra(
                            "youtube_video_id",
                            YouTubeHelper().getYoutubeId(selectedAffiliateGallery?.mediaLinkUrl)
                        )
                        startActivity(youtubeIntent)
                    }
                }
            }

            // Each social row opens its URL in an external browser, passing an empty string when
            // the URL is null; rows with empty URLs were hidden in setAffiliateDetails.
            requireView().findViewById<RelativeLayout>(R.id.rlFb) -> {
                openExternalBrowser(requireActivity(), affiliateDetails?.facebookUrl ?: "")
            }

            requireView().findViewById<RelativeLayout>(R.id.rlYoutube) -> {
                openExternalBrowser(requireActivity(), affiliateDetails?.youTubeUrl ?: "")
            }

            requireView().findViewById<RelativeLayout>(R.id.rlInsta) -> {
                openExternalBrowser(requireActivity(), affiliateDetails?.instagramUrl ?: "")
            }

            requireView().findViewById<RelativeLayout>(R.id.rlTwitter) -> {
                openExternalBrowser(requireActivity(), affiliateDetails?.twitterUrl ?: "")
            }

            requireView().findViewById<RelativeLayout>(R.id.rlWeb) -> {
                openExternalBrowser(requireActivity(), affiliateDetails?.websiteUrl ?: "")
            }
        }
    }


    /**
     * createOrReloadView from BaseFragment returns the binding, and only its root is used; every
     * view is then looked up by id through requireView().
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return (createOrReloadView(
            inflater,
            R.layout.fragment_affiliate_details_new,
            container
        ) as FragmentAffiliateDetailsNewBinding).root
    }

    /**
     * The id is read on every view creation, but the toolbar, request, click handlers and
     * listeners are set up only while isFirstTimeLoad is true. The cart count is refreshed every
     * time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            affiliateId = requireArguments().getString("affiliate_id")
        }
        if (isFirstTimeLoad) {
            overrideToolbar(requireView().findViewById<CustomToolbar>(R.id.customToolbar))
            callAffiliateDetailsApi()
            setupItemClicks()

            // The bottom is reached when scrollY is at least the content height minus the viewport
            // height, and only while scrolling down. For example, with 3000 px of content in a
            // 1800 px viewport, this fires from scrollY 1200 onward as the user scrolls further
            // down. The last fragment in childFragmentManager is taken as the visible tab, and
            // loadMore is sent to the cached field of the same type; the Info tab has no branch.
            requireView().findViewById<NestedScrollView>(R.id.svMain).setOnScrollChangeListener(

                NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                    if (v.getChildAt(v.childCount - 1) != null) {
                        if ((scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight)) && scrollY > oldScrollY
                        ) {
                            // Reached the bottom: let the visible tab load its next page
                            val currentTab = childFragmentManager.fragments.last()
                            when (currentTab) {
                                is ItemAffiliateCouponsFragment -> {
                                    itemAffiliateCouponsFragment?.loadMore()
                                }
                                is ItemAffiliateEventFragment -> {
                                    itemAffiliateEventFragment?.loadMore()
                                }
                                is ItemAffiliateGlobalOfferFragment -> {
                                    itemAffiliateGlobalOfferFragment?.loadMore()
                                }
                                is ItemAffiliateMenuFragment -> {
                                    itemAffiliateMenuFragment?.loadMore()
                                }
                                is ItemAffiliateReviewFragment -> {
                                    itemAffiliateReviewFragment?.loadMore()
                                }
                                is ItemAffiliateMemoriesFragment -> {
                                    itemAffiliateMemoriesFragment?.loadMore()
                                }

                                is ItemAffiliateRewardsFragment -> {
                                    itemAffiliateRewardsFragment?.loadMore()
                                }
                            }
                        }
                    }
                })
            // Tab taps go through setTab with the tab's position, or 0 for a null tab. Reselecting
            // the current tab does nothing.
            requireView().findViewById<TabLayout>(R.id.tabLayoutAffiliateDetails).addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTab(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        baseActivity.updateCartCount()

    }

    /**
     * Compares the position against the TAB_ fields in order, so the renumbered fields decide
     * which content appears. When getTabAt finds no tab, the select step is skipped and the
     * content is still swapped. The social icon row and separator are visible only on the Info
     * tab, and only when isSocialMediaAvaliable is true.
     */
    private fun setTab(position: Int) {
        // select() fires onTabSelected when the tab was not already selected, and that calls
        // setTab again with the same position. The nested call finds the tab selected and does
        // the work, so this call returns right after selecting.
        val tab = requireView().findViewById<TabLayout>(R.id.tabLayoutAffiliateDetails).getTabAt(position)
        if (tab != null && !tab.isSelected) {
            tab.select()
            return
        }
        if (position == TAB_INFO) {

            if (itemAffiliateInfoFragment == null) {
                // The Info fragment gets the affiliateDetails object only when it is created;
                // because it is cached, later reloads do not hand it the new object.
                itemAffiliateInfoFragment =
                    (ItemAffiliateInfoFragment.Companion).getInstance(affiliateDetails).withoutBottomBar() as ItemAffiliateInfoFragment
            }
            replaceFragment(itemAffiliateInfoFragment!!, (ItemAffiliateInfoFragment.Companion).javaClass.simpleName)
            if (isSocialMediaAvaliable()) {
                requireView().findViewById<View>(R.id.vwSeparator).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.llSocialMediaIcons).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.vwSeparator).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.llSocialMediaIcons).visibility = View.GONE
            }
        } else if (position == TAB_COUPON) {
            if (itemAffiliateCouponsFragment == null) {
                itemAffiliateCouponsFragment = ItemAffiliateCouponsFragment.getInstance(
                    affiliateDetails?.affiliateId ?: ""
                ).withoutBottomBar() as ItemAffiliateCouponsFragment
            }
            replaceFragment(itemAffiliateCouponsFragment!!, ItemAffiliateCouponsFragment.javaClass.simpleName)
            requireView().findViewById<ConstraintLayout>(R.id.llSocialMediaIcons).visibility = View.GONE
            requireView().findViewById<View>(R.id.vwSeparator).visibility = View.GONE
        } else if (position == TAB_EVENT) {
            if (itemAffiliateEventFragment == null) {
                itemAffiliateEventFragment = ItemAffiliateEventFragment.getInstance(
                    affiliateDetails?.affiliateId ?: ""
                ).withoutBottomBar() as ItemAffiliateEventFragment
            }
            replaceFragment(itemAffiliateEventFragment!!, ItemAffiliateEventFragment.javaClass.simpleName)
            requireView().findViewById<ConstraintLayout>(R.id.llSocialMediaIcons).visibility = View.GONE
            requireView().findViewById<View>(R.id.vwSeparator).visibility = View.GONE
        } else if (position == TAB_GLOBAL_OFFER) {
            if (itemAffiliateGlobalOfferFragment == null) {
                itemAffiliateGlobalOfferFragment =
                    ItemAffiliateGlobalOfferFragment.getInstance(affiliateDetails).withoutBottomBar() as ItemAffiliateGlobalOfferFragment
            }
            replaceFragment(itemAffiliateGlobalOfferFragment!!, ItemAffiliateGlobalOfferFragment.javaClass.simpleName)
            requireView().findViewById<ConstraintLayout>(R.id.llSocialMediaIcons).visibility = View.GONE
            requireView().findViewById<View>(R.id.vwSeparator).visibility = View.GONE
        } else if (position == TAB_MEMORIES) {
            if (itemAffiliateMemoriesFragment == null) {
                itemAffiliateMemoriesFragment = ItemAffiliateMemoriesFragment.getInstance(
                    affiliateDetails?.affiliateId ?: ""
                ).withoutBottomBar() as ItemAffiliateMemoriesFragment
            }
            replaceFragment(itemAffiliateMemoriesFragment!!, ItemAffiliateMemoriesFragment.javaClass.simpleName)
            requireView().findViewById<ConstraintLayout>(R.id.llSocialMediaIcons).visibility = View.GONE
            requireView().findViewById<View>(R.id.vwSeparator).visibility = View.GONE
        } else if (position == TAB_REVIEWS) {
            if (itemAffiliateReviewFragment == null) {
                itemAffiliateReviewFragment = (ItemAffiliateReviewFragment.Companion).getInstance(
                    affiliateDetails?.affiliateId ?: ""
                ).withoutBottomBar() as ItemAffiliateReviewFragment
            }
            replaceFragment(itemAffiliateReviewFragment!!, (ItemAffiliateReviewFragment.Companion).javaClass.simpleName)
            requireView().findViewById<ConstraintLayout>(R.id.llSocialMediaIcons).visibility = View.GONE
            requireView().findViewById<View>(R.id.vwSeparator).visibility = View.GONE

            // Reload the details when a review changes
            itemAffiliateReviewFragment?.setReviewChangelistener {
                callAffiliateDetailsApi(true)
            }

        } else if (position == TAB_MENU) {
            if (itemAffiliateMenuFragment == null) {
                itemAffiliateMenuFragment = (ItemAffiliateMenuFragment.Companion).getInstance(
                    affiliateDetails?.affiliateId ?: ""
                ).withoutBottomBar() as ItemAffiliateMenuFragment
            }
            replaceFragment(itemAffiliateMenuFragment!!, (ItemAffiliateMenuFragment.Companion).javaClass.simpleName)
            requireView().findViewById<ConstraintLayout>(R.id.llSocialMediaIcons).visibility = View.GONE
            requireView().findViewById<View>(R.id.vwSeparator).visibility = View.GONE

        } else if (position == TAB_REWARDS) {
            if (itemAffiliateRewardsFragment == null) {
                itemAffiliateRewardsFragment =
                    ItemAffiliateRewardsFragment.getInstance(affiliateDetails).withoutBottomBar() as ItemAffiliateRewardsFragment
            }
            replaceFragment(itemAffiliateRewardsFragment!!, ItemAffiliateRewardsFragment.javaClass.simpleName)
            requireView().findViewById<ConstraintLayout>(R.id.llSocialMediaIcons).visibility = View.GONE
            requireView().findViewById<View>(R.id.vwSeparator).visibility = View.GONE
        }
    }

    /**
     * Replaces the content of frameMain and adds the change to the child back stack, so each tab
     * switch adds one back-stack entry. The scroll listener treats the last fragment in
     * childFragmentManager as the visible tab.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frameMain, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
