/*
 * Shows the details screen for one event: it loads the event by id, fills a header (banner, title,
 * location, price, collapsible description, favourite state) and switches tabbed child fragments
 * for details, tickets and offers, gallery, memories and an optional refund policy. onViewCreated
 * wires the clicks, starts the event request and builds the four fixed tabs. The event-list
 * observer in attachObserver then stores the first Event, fills the header and opens a tab through
 * setTab. The favourite and extra-perk calls go through the same EventViewModel and report back
 * through their own LiveData observers. A Spotlight tutorial runs after the first layout pass that
 * follows each event-list response.
 */
package com.app.plugelite.ui.event.eventdetails

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.RefreshEvent
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.databinding.FragmentEventDetailTabBinding
import com.app.plugelite.databinding.TutorialAboveOfBottombarBinding
import com.app.plugelite.databinding.TutorialBelowOfToolbarBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.event.EventViewModel
import com.app.plugelite.ui.event.adapter.EventsExtraPerkAdapter
import com.app.plugelite.ui.event.eventdetails.eventshare.ShareBottomSheetFragment
import com.app.plugelite.ui.event.eventdetails.eventshare.ShareUsingMailBottomSheetFragment
import com.app.plugelite.ui.event.eventdetails.gallery.EventGalleryFragment
import com.app.plugelite.ui.event.eventdetails.memories.EventMemoriesFragment
import com.app.plugelite.ui.event.eventdetails.refundpolicy.EventRefundPolicyFragment
import com.app.plugelite.ui.event.eventdetails.ticketsandoffers.EventTicketsAndOfferFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.loadBannerImage
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.hideKeyboard
import com.app.plugelite.utility.views.ShowMoreLess
import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus

import java.math.BigDecimal

/**
 * Host fragment for an event's tabs; all requests and results go through a single EventViewModel
 * and the header views found in this fragment's layout.
 */
class EventDetailTabFragment : BaseFragment() {


    /**
     * Holds the running tutorial overlay so that back presses and overlay taps can advance or
     * finish it; it stays null when no tutorial target was needed.
     */
    var spotlight: Spotlight? = null

    companion object {
        /**
         * Packs the event id and the offer flag into the arguments bundle under the keys that
         * onViewCreated reads back.
         */
        fun getInstance(eventId: String, isFromEventOffer: Boolean = false): EventDetailTabFragment {
            val instance = EventDetailTabFragment()
            val args = Bundle()
            args.putString("event_id", eventId)
            args.putBoolean("is_from_event_offer", isFromEventOffer)
            instance.arguments = args
            return instance
        }
    }


    /**
     * When true, the loaded event opens on the tickets and offers tab and the scroll view is moved
     * to its bottom.
     */
    private var isFromEventOffer = false
    private var eventId = ""
    /**
     * Stays null until the first successful event-list response; the tab fragments and share
     * sheets are built from whatever value it holds at that moment.
     */
    private var eventData: Event? = null
    /**
     * Tab indexes follow the order in which setupTabLayout adds the tabs; index 4 exists only when
     * setEventData appends the refund tab.
     */
    private var TAB_EVENT_DETAILS = 0
    private val TAB_TICKETS_OFFERS = 1
    private val TAB_GALLERY = 2
    private val TAB_PHOTO_GRAPH = 3
    private val TAB_REFUND_POLICY = 4

    /**
     * Each read asks a new provider, but ViewModelProvider returns the instance cached in this
     * fragment's ViewModelStore, so the calls and observers all share one view model.
     */
    private val viewModel: EventViewModel
        get() = ViewModelProvider(this).get(EventViewModel::class.java)

    /**
     * Each tab fragment is created on first use and then reused, so going back to a tab shows the
     * same instance instead of a fresh one.
     */
    private var eventDetailsFragment: EventDetailsFragment? = null
    private var eventTicketsAndOfferFragment: EventTicketsAndOfferFragment? = null
    private var eventGalleryFragment: EventGalleryFragment? = null
    private var eventMemoriesFragment: EventMemoriesFragment? = null
    private var eventRefundPolicyFragment: EventRefundPolicyFragment? = null
    private var eventsExtraPerkAdapter: EventsExtraPerkAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createOrReloadView<FragmentEventDetailTabBinding>(
            inflater,
            R.layout.fragment_event_detail_tab,
            container
        ).let { (it as FragmentEventDetailTabBinding).root }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup runs only when isFirstTimeLoad is true, so the request, the tabs and the
        // listeners are not created a second time.
        if (isFirstTimeLoad) {

            arguments?.apply {
                // The event id argument is required; getInstance always puts it in the bundle.
                eventId = getString("event_id")!!
                isFromEventOffer = arguments?.getBoolean("is_from_event_offer") ?: false
            }

            // The tab listener is added only after setupTabLayout, because TabLayout selects the
            // first tab it receives; attaching the listener earlier would run setTab for tab 0
            // before eventData had loaded.
            setOnclickListener()
            callEventDetailApi()
            setupTabLayout()
            requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab falls back to position 0, the event details tab.
                        val tabPosition: Int = tab?.getPosition() ?: 0
                        setTab(tabPosition)

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }
                })
        }

    }


    /**
     * Swaps the child shown in frameMain and records it on the child back stack; the same string
     * is used as the fragment tag and as the back-stack entry name.
     */
    private fun replaceFragment(fragment: Fragment, backStackName: String) {
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        ft.replace(R.id.frameMain, fragment, backStackName).addToBackStack(backStackName).commit()

    }

    /**
     * The map carries the stored user id (empty when no preference exists), the event id and the
     * remove flag; the result comes back through addFavoriteEventResponseMutableLiveData, whose
     * observer hides the progress dialog.
     */
    private fun addRemoveFavoriteEvent(isRemove: String) {
        baseActivity?.showProgressDialog(true)
        val map: HashMap<String, String> = HashMap()
        map["user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "")
                ?: ""
        map["event_id"] = eventId
        map["is_remove"] = isRemove
        viewModel.addFavoriteEvent(map)
    }


    /**
     * Asks for this event on behalf of the stored user id; the reply arrives at
     * eventListResponseMutableLiveData, where attachObserver hides the progress dialog and reads
     * the first item.
     */
    private fun callEventDetailApi() {
        baseActivity?.showProgressDialog(true)
        val map: HashMap<String, String> = HashMap<String, String>()
        map["event_id"] = eventId
        map["for_user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "")
                ?: ""
        viewModel.callEventList(map)
    }


    /**
     * Nothing is shown while eventData is null, so the header keeps its layout defaults until the
     * first successful response.
     */
    private fun setEventData() {
        if (eventData != null) {
            requireView().findViewById<AppCompatImageView>(R.id.ivBanner).loadBannerImage(
                requireActivity(),
                eventData!!.bannerImage,

                )


            // The refund tab is appended only when both the policy id and its description are
            // non-empty. It goes after the four tabs that setupTabLayout added, which puts it at
            // index 4 (TAB_REFUND_POLICY).
            if (eventData!!.rpm_refund_policy_id.length > 0) {
                if (eventData!!.rpm_description.length > 0) {
                    requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
                        .addTab(
                            requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
                                .newTab().setText(getString(R.string.refund_policy))
                        )
                }

            }

            // The selected state of the heart icon also drives the click handler: a selected icon
            // sends a remove request.
            requireView().findViewById<AppCompatImageView>(R.id.ivFav).isSelected =
                eventData?.isFavouriteEvent == "1"
            requireView().findViewById<AppCompatTextView>(R.id.tvEventName).text =
                eventData?.eventTitle
            // The location row is shown only when the text is non-empty; an empty string hides the
            // pin icon and the text.
            if (eventData?.eventLocation?.length!! > 0) {
                requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text =
                    eventData?.eventLocation
                requireView().findViewById<AppCompatImageView>(R.id.ivLocation).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tvLocation).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivLocation).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvLocation).visibility =
                    View.GONE
            }
            requireView().findViewById<AppCompatTextView>(R.id.tvDescription).text =
                eventData?.eventDescription

            // The price is shown without trailing zeros and without exponent notation: "25.500"
            // becomes "25.5", and "100.00" becomes "100". An empty price leaves the view
            // unchanged.
            if (eventData?.lowestPrice?.length!! > 0) {
                var converted = BigDecimal(eventData?.lowestPrice)
                requireView().findViewById<AppCompatTextView>(R.id.tvPrice)
                    .setText(converted.stripTrailingZeros().toPlainString())
            }


            // Collapsible description with "more" / "less" labels
            val showMoreLess: ShowMoreLess = ShowMoreLess.Builder(requireActivity())
                .textLengthAndLengthType(1, 1)
                .showMoreLabel(getString(R.string.more))
                .showLessLabel(getString(R.string.less))
                .showMoreLabelColor(Color.parseColor("#4993E6"))
                .showLessLabelColor(Color.parseColor("#4993E6"))
                .labelUnderLine(false)
                .expandAnimation(true)
                .textClickable(true, true)
                .build()


            // The plain description is set just above; ShowMoreLess is then given the same
            // TextView and text so it can apply its more and less labels.
            showMoreLess
                .addShowMoreLess(requireView().findViewById<AppCompatTextView>(R.id.tvDescription),
                    eventData?.eventDescription,
                    false)

            showMoreLess.setListener(object : ShowMoreLess.OnShowMoreLessClickedListener {
                override fun onShowLessClicked() {

                }

                override fun onShowMoreClicked() {

                }
            })

        }
    }

    /**
     * Registers the header buttons once, from onViewCreated; the handlers read eventData when
     * tapped, so they work after the event has loaded.
     */
    private fun setOnclickListener() {
        requireView().findViewById<AppCompatImageView>(R.id.ivFav).setOnClickListener {
            // Sends "1" (remove) when the event is currently a favourite and "0" (add) otherwise.
            // The icon itself is flipped only when the server reports success.
            if (requireView().findViewById<AppCompatImageView>(R.id.ivFav).isSelected) {
                addRemoveFavoriteEvent("1")
            } else {
                addRemoveFavoriteEvent("0")
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivEventLocation).setOnClickListener {
            if (eventData != null) {

                // The map opens only when both coordinates are non-empty. The query is built as
                // "lat,long", so latitude 12.9 and longitude 77.6 give "...loc:12.9,77.6".
                if (eventData!!.eventLat.length > 0 && eventData!!.eventLong.length > 0) {
                    var geoUri =
                        "http://maps.google.com/maps?q=loc:" + eventData!!.eventLat + "," + eventData!!.eventLong
                    // startActivity throws when no installed app can handle the intent returned by
                    // openMap; the exception is logged and the tap does nothing else.
                    try {
                        startActivity(
                            openMap(
                                geoUri
                            )
                        )
                    } catch (e: Exception) {
                        Log.d("", e.toString())
                    }
                }

            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivShare).setOnClickListener {
            showShareOptionBottomSheet()
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            // Inside HomeTabActivity the keyboard is hidden and the activity's own back handling
            // runs. Any other host uses this fragment's onBackPressed, which first closes an open
            // tutorial.
            if (activity is HomeTabActivity) {
                val hostActivity = (activity as HomeTabActivity)
                hideKeyboard(hostActivity)
                hostActivity.onBackPressed()
            } else {
                onBackPressed()
            }
        }

    }

    /**
     * Works in two passes for a tab that is not yet selected. For example, setTab(1) selects tab 1
     * and returns, the listener calls setTab(1) again, and because the tab is now selected the
     * tickets fragment is shown. A position with no tab (null) skips straight to the fragment
     * switch.
     */
    private fun setTab(tabPosition: Int) {
        // This keeps the tab strip in step when the observer opens a tab directly. Selecting a tab
        // that is not yet selected makes the tab listener call back here to show its content.
        val tab = requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails).getTabAt(tabPosition)
        if (tab != null && !tab.isSelected) {
            tab.select()
            return
        }

        // Tab 0 is already selected when the observer calls setTab(0), so this branch runs in the
        // first pass.
        if (tabPosition == TAB_EVENT_DETAILS) {
            eventDetailsFragment =
                eventDetailsFragment ?: EventDetailsFragment.getInstance(eventData).withoutBottomBar() as EventDetailsFragment
            replaceFragment(eventDetailsFragment!!, EventDetailsFragment.javaClass.simpleName)
        } else if (tabPosition == TAB_TICKETS_OFFERS) {
            eventTicketsAndOfferFragment = eventTicketsAndOfferFragment ?: EventTicketsAndOfferFragment.getInstance(eventData).withoutBottomBar() as EventTicketsAndOfferFragment
            replaceFragment(
                eventTicketsAndOfferFragment!!,
                EventTicketsAndOfferFragment.javaClass.simpleName
            )
        } else if (tabPosition == TAB_GALLERY) {
            eventGalleryFragment = eventGalleryFragment ?: EventGalleryFragment.getInstance(eventData).withoutBottomBar() as EventGalleryFragment
            replaceFragment(eventGalleryFragment!!, EventGalleryFragment.javaClass.simpleName)
        } else if (tabPosition == TAB_PHOTO_GRAPH) {
            eventMemoriesFragment = eventMemoriesFragment
                ?: EventMemoriesFragment.getInstance(eventData).withoutBottomBar() as EventMemoriesFragment
            replaceFragment(eventMemoriesFragment!!, EventMemoriesFragment.javaClass.simpleName)
        } else if (tabPosition == TAB_REFUND_POLICY) {
            // The refund fragment receives only the policy description text (empty when there is
            // no event), not the whole Event.
            eventRefundPolicyFragment = eventRefundPolicyFragment
                ?:
                (EventRefundPolicyFragment.Companion).getInstance(eventData?.rpm_description
                    ?: "").withoutBottomBar() as EventRefundPolicyFragment
            replaceFragment(
                eventRefundPolicyFragment!!,
                (EventRefundPolicyFragment.Companion).javaClass.simpleName
            )

        }
    }

    /**
     * Adds the four fixed tabs in the order that TAB_EVENT_DETAILS through TAB_PHOTO_GRAPH expect.
     * TabLayout marks the first one as selected without calling the listener, which has not been
     * added yet.
     */
    private fun setupTabLayout() {
        requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails).addTab(
            requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails).newTab()
                .setText(getString(R.string.event_details))
        )
        requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
            .addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
                    .newTab().setText(getString(R.string.ticket_offer))
            )
        requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
            .addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails).newTab()
                    .setText(getString(R.string.galley))
            )
        requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
            .addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails).newTab()
                    .setText(getString(R.string.memories))
            )

    }

    /**
     * Opens the mail share sheet for this event; the id and thumbnail become empty strings when no
     * event has loaded.
     */
    internal fun showShareMailBottomSheet() {
        val emailDialog = ShareUsingMailBottomSheetFragment.getIntance(
            "Event",
            eventData?.id ?: "", eventData?.thumbnailImage ?: ""
        )

        emailDialog.show(childFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Passes the event's social links to the share sheet; any of them may be null when the event
     * or its socialLink has not loaded.
     */
    private fun showShareOptionBottomSheet() {
        val dialog =
            ShareBottomSheetFragment.getIntance(
                eventData?.socialLink?.facebook,
                eventData?.socialLink?.instagram,
                eventData?.socialLink?.detailurl,
                eventData?.socialLink?.detailurl
            )
        dialog.show(childFragmentManager, "Custom Bottom Sheet")

        // Choosing mail closes the option sheet first and then opens the mail sheet in its place.
        dialog.setShareMailListener {
            dialog.dismiss()
            showShareMailBottomSheet()
        }
    }


    override fun attachObserver() {
        super.attachObserver()

        // Observing with the fragment as lifecycle owner means responses are delivered only while
        // the fragment is started.
        viewModel.eventRepository.eventListResponseMutableLiveData.observe(this) { it ->
            baseActivity?.showProgressDialog(false)
            // The tutorial waits for the next pre-draw pass so that the favourite icon and the tab
            // views have measured sizes; the tickets target uses the tab's width and height for
            // its shape.
            view?.let {
                OneShotPreDrawListener.add(it) {
                    showTutorials()
                }
            }
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    requireView().findViewById<NestedScrollView>(R.id.svMain).visibility =
                        View.VISIBLE
                    // Only the first Event in the list is used; an empty or null list leaves the
                    // header unfilled and opens no tab.
                    if (it.data != null && !it.data!!.isEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        eventData = (it.data as ArrayList<Event>)[0]
                        setEventData()
                        // Coming from an offer opens the tickets tab. The scroll to the bottom is
                        // posted 100 ms later because commit() runs the fragment transaction
                        // asynchronously, which gives the new tab content a chance to be laid out
                        // first.
                        if (isFromEventOffer) {
                            setTab(TAB_TICKETS_OFFERS)
                            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                                requireView().findViewById<NestedScrollView>(R.id.svMain)
                                    .fullScroll(View.FOCUS_DOWN)
                            },100)
                        } else {
                            setTab(TAB_EVENT_DETAILS)
                        }
                    }
                }

                Settings.FAILURE -> {
                    baseActivity?.showProgressDialog(false)
                    showSnackBar(
                        it.settings!!.message,
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.NETWORK_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    showSnackBar(
                        it.settings!!.message, requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    showSnackBar(
                        getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )

                }
            }
        }

        // On success the heart icon's selected state is flipped to match the request just sent,
        // and RefreshEvent is posted on the default EventBus so that subscribers can reload the
        // home events.
        viewModel.eventRepository.addFavoriteEventResponseMutableLiveData.observe(this) {
            baseActivity?.showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    requireView().findViewById<AppCompatImageView>(R.id.ivFav).isSelected =
                        !requireView().findViewById<AppCompatImageView>(R.id.ivFav).isSelected
                    EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_HOME_EVENTS))
                }
                Settings.FAILURE -> {
                    showSnackBar(
                        it.settings!!.message,
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.NETWORK_ERROR -> {
                    showSnackBar(
                        it.settings!!.message, requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(
                        getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }

        // On success the first returned offer is saved in preferences and read back, so the
        // adapter's offer id matches the stored value (empty when none). The ?. calls do nothing
        // when no adapter is set.
        viewModel.eventRepository.addUserExtraPerkResponseMutableLiveData.observe(this) {
            baseActivity?.showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    if (it.data != null && !it.data!!.isEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        PrefUtil.setOfferData(requireContext(), (it.data as ArrayList<AddUserEventOfferResponse>)[0])
                        eventsExtraPerkAdapter?.setOfferId(PrefUtil.getOfferData(requireActivity())?.uoOfferId
                            ?: "")
                        eventsExtraPerkAdapter?.notifyDataSetChanged()
                    }
                }
                Settings.FAILURE -> {
                    showSnackBar(
                        it.settings!!.message,
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.NETWORK_ERROR -> {
                    showSnackBar(
                        it.settings!!.message, requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(
                        getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }


    }

    /**
     * Only this request code with RESULT_OK is handled. The first path from the EXTRA_IMAGE_PATH
     * list is run through Uri.parse and back to a string, then passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 42141) {

            val images: ArrayList<String>? = data?.getStringArrayListExtra("EXTRA_IMAGE_PATH")
            if (images != null && images.isNotEmpty()) {
                val image = Uri.parse(images[0]).toString()
                val profileImage = image
                if (profileImage.isNotEmpty()) {

                    // The most recently added child fragment gets the photo only when it is the
                    // memories tab; any other tab ignores the result.
                    val fragment =
                        childFragmentManager?.fragments?.lastOrNull()
                    if (fragment is EventMemoriesFragment) {
                        fragment?.callAddUserPhotoGraph(profileImage)
                    }

                }
            }
        }
    }


    /**
     * Ends any open tutorial overlay before the base class handles the back press.
     */
    override fun onBackPressed(): Boolean {
        spotlight?.finish()
        return super.onBackPressed()
    }

    /**
     * Builds up to two tutorial targets, each guarded by its own preference flag. On first use the
     * favourite target appears, tapping it sets that flag and moves to the tickets target, and
     * tapping again sets the second flag and finishes. When only the first flag is set, only the
     * tickets target is shown.
     */
    fun showTutorials() {

        val tutorialList = ArrayList<Target>()

        if (!PrefUtil.getPreference(
                requireActivity(), PrefUtil.IS_EVENT_DETAILS_FLAVOUR_TUTORIAL_SHOWED, false
            )) {
            var binding = DataBindingUtil.inflate<TutorialBelowOfToolbarBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.tutorial_below_of_toolbar,
                FrameLayout(requireContext()),
                false)
            binding.tvTitle.setText(getString(R.string.favorite))
            binding.tvDes.setText(getString(R.string.tutorial_event_favorite_description))
            // The circle and the ripple are sized from dimension resources and centred on the
            // favourite icon.
            tutorialList.add(Target.Builder()
                .setAnchor(requireView().findViewById<AppCompatImageView>(R.id.ivFav))
                .setShape(com.takusemba.spotlight.shape.Circle(resources.getDimension(R.dimen._18sdp)))
                .setEffect(com.takusemba.spotlight.effet.RippleEffect(
                    resources.getDimension(R.dimen._18sdp),
                    resources.getDimension(R.dimen._38sdp),
                    Color.argb(30, 255, 255, 255)
                ))
                .setOverlay(binding.root)
                .setOnTargetListener(object : com.takusemba.spotlight.OnTargetListener {
                    override fun onEnded() {
                    }

                    override fun onStarted() {
                    }
                }).build())
            // A tap anywhere on the overlay counts as seeing this step. It is saved before
            // advancing, so this target does not appear again.
            binding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(
                    requireActivity(), PrefUtil.IS_EVENT_DETAILS_FLAVOUR_TUTORIAL_SHOWED, true)
                spotlight?.next()
            }
        }
        if (!PrefUtil.getPreference(
                requireActivity(), PrefUtil.IS_EVENT_DETAILS_TICKETS_OFFERS_TUTORIAL_SHOWED, false
            )) {
            var binding = DataBindingUtil.inflate<TutorialAboveOfBottombarBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.tutorial_above_of_bottombar,
                FrameLayout(requireContext()),
                false)
            binding.tvTitle.setText(getString(R.string.ticket_offer))
            binding.tvDes.setText(getString(R.string.tutorial_ticket_offers_description))
            // TabLayout's first child is its tab strip ViewGroup, and child 1 of that strip is the
            // tickets and offers tab view. The highlight is a rectangle the size of that view with
            // a corner radius of 0, and the ripple grows from 0 to half the tab's width.
            tutorialList.add(Target.Builder()
                .setAnchor(requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
                    .getChildAt(0).let { vg-> vg as ViewGroup }.getChildAt(1))
                .setShape(RoundedRectangle(
                    requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
                    .getChildAt(0).let { vg-> vg as ViewGroup }.getChildAt(1).height.toFloat(),
                    requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
                    .getChildAt(0).let { vg-> vg as ViewGroup }.getChildAt(1).width.toFloat(),
                    0f
                ))
                .setEffect(com.takusemba.spotlight.effet.RippleEffect(
                    0f,
                    requireView().findViewById<TabLayout>(R.id.tabLayoutEventDetails)
                        .getChildAt(0).let { vg-> vg as ViewGroup }.getChildAt(1).width /2f,
                    Color.argb(30, 255, 255, 255)
                ))
                .setOverlay(binding.root)
                .setOnTargetListener(object : com.takusemba.spotlight.OnTargetListener {

                    override fun onEnded() {
                    }

                    override fun onStarted() {
                    }
                }).build())
            // This is the last possible step, so the tap saves its flag and finishes the whole
            // spotlight instead of advancing.
            binding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(
                    requireContext(), PrefUtil.IS_EVENT_DETAILS_TICKETS_OFFERS_TUTORIAL_SHOWED, true)
                spotlight?.finish()
            }
        }

        // A spotlight is built and started only when at least one target is still unseen;
        // otherwise spotlight keeps its previous value.
        if(tutorialList.size >0) {
            spotlight = Spotlight.Builder(requireActivity())
                .setTargets(tutorialList)
                .setBackgroundColorRes(R.color.spotlightBackground)
                .setDuration(0L)
                .setAnimation(DecelerateInterpolator(2f))
                .setOnSpotlightListener(object : com.takusemba.spotlight.OnSpotlightListener {
                    override fun onEnded() {
                    }

                    override fun onStarted() {
                    }
                })
                .build()
            spotlight?.start()
        }
    }


}
