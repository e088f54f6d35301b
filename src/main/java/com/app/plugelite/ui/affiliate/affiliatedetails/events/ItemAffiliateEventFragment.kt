/*
 * Shows a paged list of one affiliate's events, filtered between upcoming and past, and lets the
 * user open an event, see its location on a map or toggle it as a favourite. onViewCreated reads
 * the affiliate id, builds the two filter entries and requests page 1, and loadMore requests
 * further pages once the list is scrolled to its end. Both requests go through the view model, and
 * the observers registered in attachObserver turn the replies into list rows, the no-data label
 * and page bookkeeping. The page index, the loading flag and the end-of-data flag are shared by
 * loadMore, the filter popup and the list observer. A row click records the selected event and
 * position, and the favourite reply later updates that row.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.events

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.FilterItem
import com.app.plugelite.data.model.eventbus.RefreshEvent
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.databinding.FragmentItemAffiliateEventBinding
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsViewModel
import com.app.plugelite.ui.affiliate.affiliatedetails.events.adapter.AffiliateEventListAdapter
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.coupons.favoriteoffer.adapter.FilterItemAdapter
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView
import app.util.helpers.Helpers.createToolbarConfig

import org.greenrobot.eventbus.EventBus

class ItemAffiliateEventFragment : BaseFragment() {
     /**
      * These three counters are written only by loadMore from the layout manager and are read only
      * there.
      */
     var totalItemCount = 0
     var visibleItemCount = 0
     var pastVisiblesItems = 0
     var layoutManager: LinearLayoutManager? = null
    /**
     * Each access asks the provider again, and the provider returns the same instance scoped to
     * this fragment, so requests and observed LiveData belong to one view model.
     */
    private val viewModel : AffiliateDetailsViewModel
        get() = ViewModelProvider(this).get(AffiliateDetailsViewModel::class.java)
    /**
     * Set by a row click in setAdapter and read by the favourite observer, which flips this
     * event's flag and redraws the row at selectedEventPosition.
     */
    private var selectedEvent: Event? = null
    private var selectedEventPosition: Int = 0
    private var affiliateId: String? = null
    /**
     * Becomes true when the server's nextPage is anything other than "1"; loadMore then stops
     * asking for pages.
     */
    private var hasLoadedAllEventData = false
    /**
     * Set only by loadMore and cleared after every list reply, so a second scroll cannot request
     * the next page while one is in flight.
     */
    private var isEventLoading = false
    private var filterPopupWindow: PopupWindow? = null
    private var rvFilter: RecyclerView? = null
    /**
     * The page index starts at 1. loadMore raises it, a filter change resets it to 1, and a failed
     * later page lowers it again.
     */
    private var eventsPageIndex = 1
    private var eventsAdapter: AffiliateEventListAdapter? = null
    /**
     * The adapter is built over this same list, so rows are changed by mutating it and then
     * notifying the adapter.
     */
    private val eventList : ArrayList<Event> = ArrayList()
    /**
     * Holds the Upcoming and Past entries handed to the popup's adapter; callEventListApi reads
     * their isSelected flags on every request.
     */
    private val filterItem : ArrayList<FilterItem> = ArrayList()

    companion object {
        // The id is stored under "affiliate_id", the same key onViewCreated reads back.
        fun getInstance(affiliateId: String): ItemAffiliateEventFragment {
            val fragment = ItemAffiliateEventFragment()

            val args = Bundle()
            args.putString("affiliate_id", affiliateId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentItemAffiliateEventBinding = createOrReloadView(inflater, R.layout.fragment_item_affiliate_event, container) as FragmentItemAffiliateEventBinding
            return fragmentItemAffiliateEventBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(arguments != null){
            affiliateId = arguments?.getString("affiliate_id")
        }
        // Filter setup, the layout manager, the click listener and the first fetch happen only
        // when isFirstTimeLoad reports true.
        if(isFirstTimeLoad){
            setFilterData()

            // Kept in a field because loadMore reads it with !!, so loadMore must not run before
            // this assignment.
            layoutManager = LinearLayoutManager(requireContext())
            view.findViewById<CustomRecyclerView>(R.id.rvAffiliateEvents).layoutManager = layoutManager

            view.findViewById<AppCompatImageView>(R.id.ivAffiliateEventFilter).setOnClickListener {
                showFilterPopup(requireActivity(), requireView().findViewById<AppCompatImageView>(R.id.ivAffiliateEventFilter))
            }
            // The first page shows the progress dialog; later pages from loadMore do not.
            callEventListApi(true)
        }
    }

    /**
     * Example: with 5 children visible, the first visible at position 15 and 20 items in total, 5
     * + 15 >= 20, so page 2 is requested.
     */
    fun loadMore() {
        visibleItemCount = layoutManager!!.childCount
        totalItemCount = layoutManager!!.itemCount
        pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()
        if (!hasLoadedAllEventData && !isEventLoading) {
            if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                isEventLoading = true
                // The index is raised before the call so the list observer sees a page above 1 and
                // appends rather than replaces.
                eventsPageIndex += 1
                callEventListApi(false)
            }
        }
    }

    /**
     * Upcoming starts selected and Past does not. name equals displayName, and callEventListApi
     * compares name with the upcoming string.
     */
    private fun setFilterData() {
        filterItem.clear()
        var filterItemModel = FilterItem()
        filterItemModel.name = getString(R.string.upcoming)
        filterItemModel.displayName = getString(R.string.upcoming)
        filterItemModel.isSelected = true
        filterItem.add(filterItemModel)
        filterItemModel = FilterItem()
        filterItemModel.name = getString(R.string.past)
        filterItemModel.displayName = getString(R.string.past)
        filterItemModel.isSelected = false
        filterItem.add(filterItemModel)

    }

    /**
     * A new PopupWindow and adapter are built on every tap of the filter icon, over the same
     * filterItem list.
     */
    private fun showFilterPopup(activity: Activity, anchor: View) {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_filter_popup_dialog, null)
        // create the popup window
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        filterPopupWindow = PopupWindow(popupView, width, height)
        // Outside touch plus focus lets a tap elsewhere dismiss the popup, and the transparent
        // background lets that work on older API levels.
        filterPopupWindow?.isOutsideTouchable = true
        filterPopupWindow?.isFocusable = true
        filterPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Elevation needs API 21 and popup transitions need API 23, hence the version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            filterPopupWindow?.elevation = 20.0.toFloat()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            filterPopupWindow?.enterTransition = Slide(Gravity.TOP)
            filterPopupWindow?.exitTransition = Slide(Gravity.TOP)
        }
        rvFilter = popupView.findViewById<View>(R.id.rvFilter) as RecyclerView?
        if (rvFilter != null) {
            val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(activity)
            rvFilter!!.layoutManager = linearLayoutManager
            val adapter: FilterItemAdapter = FilterItemAdapter(filterItem, object : FilterItemAdapter.IOnDataChange {
                // A filter change restarts from page 1 and fetches with whatever selection
                // filterItem now holds before closing the popup.
                override fun onChange(position: Int) {
                    eventsPageIndex = 1
                    callEventListApi(true)
                    filterPopupWindow?.dismiss()
                }
            })
            rvFilter!!.adapter = adapter
        }
        filterPopupWindow?.showAsDropDown(anchor)
    }

    /**
     * Turns the filter selection into request flags. Only Upcoming gives "Upcoming,Started" with
     * apply_expired_condition "yes". Only Past gives all three statuses with get_old_events "yes".
     * Both or neither gives all three statuses with both flags "no".
     */
    private fun callEventListApi(showProgressDialog: Boolean) {
        baseActivity?.showProgressDialog(showProgressDialog)

        val getEventDetailRequest = HashMap<String, String>()
        val checkList : ArrayList<FilterItem> = ArrayList()
        for(filterFitem in filterItem) {
            if(filterFitem.isSelected) {
                checkList.add(filterFitem)
            }
        }
        // These defaults are always overwritten by one of the branches below.
        var applyExpiredCondition = "yes"
        var getOldEvents = "no"
        var eventTypes = "Upcoming,Started,Completed"
        if(checkList.size == 2 || checkList.isEmpty()) {
            eventTypes = "Upcoming,Started,Completed"
            applyExpiredCondition = "no"
            getOldEvents = "no"
        } else {
            if(checkList.size == 1) {
                // The match is on name against the localized upcoming string, the same text
                // setFilterData stored.
                if(checkList[0].name.equals(getString(R.string.upcoming))) {
                    eventTypes = "Upcoming,Started"
                    applyExpiredCondition = "yes"
                    getOldEvents = "no"
                } else {
                    eventTypes = "Upcoming,Started,Completed"
                    applyExpiredCondition = "no"
                    getOldEvents = "yes"
                }
            } else {
                eventTypes = "Upcoming,Started,Completed"
                applyExpiredCondition = "no"
                getOldEvents = "no"
            }
        }
        // A missing affiliate id or stored user id is sent as an empty string instead of being
        // left out.
        getEventDetailRequest["affiliate_id"] = affiliateId ?: ""
        getEventDetailRequest["event_status"] = eventTypes
        getEventDetailRequest["get_old_events"] = getOldEvents
        getEventDetailRequest["apply_expired_condition"] = applyExpiredCondition
        getEventDetailRequest["page_index"] = eventsPageIndex.toString()
        getEventDetailRequest["for_user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""

        // The reply arrives through eventListResponseMutableLiveData in attachObserver.
        viewModel.callEventList(getEventDetailRequest)
    }

    /**
     * Both observers use this fragment as lifecycle owner, so replies are delivered only while it
     * is active.
     */
    override fun attachObserver() {
        super.attachObserver()

        viewModel.affiliateDetailsRepository.eventListResponseMutableLiveData.observe(this) {
            // The dialog is hidden for every outcome, including pages requested without it.
            baseActivity?.showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // A nextPage of "1" means more pages exist; any other value marks the end.
                    hasLoadedAllEventData = it.settings!!.nextPage != "1"
                    // The label is hidden first, and only the empty or null branches show it
                    // again.
                    requireView().findViewById<AppCompatTextView>(R.id.tvEventsNoData).visibility = View.GONE
                    when {
                        it.data != null  -> {
                            // An empty first page empties the list and shows the no-data label.
                            // An empty later page keeps the rows already loaded.
                            if(it.data!!.isEmpty()) {
                                if(eventsPageIndex == 1) {
                                    eventList.clear()
                                    eventsAdapter?.notifyDataSetChanged()
                                    requireView().findViewById<AppCompatTextView>(R.id.tvEventsNoData).visibility = View.VISIBLE
                                }
                            } else {
                                if(eventsPageIndex == 1) {
                                    eventList.clear()
                                    eventList.addAll(it.data!!)

                                    // Page 1 builds a fresh adapter over eventList instead of
                                    // notifying the old one.
                                    setAdapter()

                                    if(eventList.isEmpty()) {
                                        requireView().findViewById<AppCompatTextView>(R.id.tvEventsNoData).visibility = View.VISIBLE
                                    }
                                } else {
                                    // Later pages are appended and the whole data set is redrawn.
                                    eventList.addAll(it.data!!)
                                    eventsAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                        else -> {
                            requireView().findViewById<AppCompatTextView>(R.id.tvEventsNoData).visibility = View.VISIBLE
                        }
                    }
                }
                // A failed later page keeps the rows already loaded; only a failed first page
                // empties the list.
                Settings.FAILURE -> {
                    if(eventsPageIndex == 1) {
                        eventList.clear()
                        eventsAdapter?.notifyDataSetChanged()

                        requireView().findViewById<AppCompatTextView>(R.id.tvEventsNoData).visibility = View.VISIBLE
                    }
                }
                Settings.NETWORK_ERROR -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tvEventsNoData).visibility = View.VISIBLE
                }
                Settings.AUTHENTICATION_ERROR -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tvEventsNoData).visibility = View.VISIBLE
                }
            }

            // Undoes loadMore's increment so the next scroll retries the same page, for example a
            // failed page 3 sets the index back to 2 and the next loadMore asks for 3 again.
            if (it.settings!!.success != Settings.SUCCESS && eventsPageIndex > 1) {
                eventsPageIndex--
            }
            // Cleared whatever the outcome, otherwise loadMore would never request again after a
            // failure.
            isEventLoading = false
        }

        // Handles the reply to addRemoveFavoriteEvent for the event recorded in selectedEvent.
        viewModel.affiliateDetailsRepository.addFavoriteEventResponseMutableLiveData.observe(this) {
            baseActivity?.showProgressDialog(false)
            when(it.settings!!.success) {
                Settings.SUCCESS -> {
                    // On success the local flag is toggled: "1" becomes "0" and any other value
                    // becomes "1".
                    if(selectedEvent?.isFavouriteEvent == "1") {
                        selectedEvent?.isFavouriteEvent = "0"
                    } else {
                        selectedEvent?.isFavouriteEvent = "1"
                    }

                    // Passing the event as a payload redraws only that row.
                    eventsAdapter?.notifyItemChanged(selectedEventPosition, selectedEvent)
                    // Other screens subscribed to these refresh events reload their own event
                    // lists.
                    EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_HOME_EVENTS))
                    EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_EVENT))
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
        }
    }

    /**
     * Called only for a non-empty first page, and it replaces the adapter each time.
     */
    private fun setAdapter() {
        // The entry animation runs only when isFirstTimeLoad reports true.
        if(isFirstTimeLoad) {
            view!!.findViewById<CustomRecyclerView>(R.id.rvAffiliateEvents).runLayoutAnimation(
                R.anim.layout_animation_from_bottom)
        }

        eventsAdapter = AffiliateEventListAdapter(requireActivity(), eventList) { v, event, position ->
            selectedEvent = event
            selectedEventPosition = position
            when (v.id) {
                R.id.ivLocation -> {
                    // The map is opened only when both coordinates are non-empty, and any
                    // exception from starting the activity is ignored.
                    if(event.eventLat.isNotEmpty() && event.eventLong.isNotEmpty()) {
                        val uri = "http://maps.google.com/maps?q=loc:${event.eventLat},${event.eventLong}"
                        try {
                            startActivity(openMap(uri))
                        } catch (e: Exception) {
                        }
                    }
                }
                R.id.ivFav -> {
                    // Guests get an error snackbar instead of a request.
                    if(PrefUtil.getPreference(requireActivity(), PrefUtil.IS_LOGGED_IN, false)) {
                        // A selected heart sends "1" as is_remove and an unselected one sends "0".
                        if(v.isSelected) {
                            addRemoveFavoriteEvent("1", event.eventMasterId!!)
                        } else {
                            addRemoveFavoriteEvent("0", event.eventMasterId!!)
                        }
                    } else {
                        getString(R.string.oops_please_login_to_add_favorites).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                    }
                }
                // opens the event details
                R.id.ivEvent -> {
                    // The details screen gets a toolbar titled with the event name, a cart button
                    // and no bottom bar.
                    pushFragment(EventDetailTabFragment.getInstance(event.eventMasterId!!).withToolbarConfig(createToolbarConfig(true).setTitle(event.eventTitle).setShowCartBtn(true)).withoutBottomBar())
                }
            }
        }
        requireView().findViewById<CustomRecyclerView>(R.id.rvAffiliateEvents).adapter = eventsAdapter
    }

    /**
     * isFavorite is sent as is_remove, and the reply is handled by the second observer in
     * attachObserver.
     */
    private fun addRemoveFavoriteEvent(isFavorite: String, eventId: String) {
        baseActivity?.showProgressDialog(true)

        val addRemoveFavoriteEventRequest = HashMap<String, String>()
        addRemoveFavoriteEventRequest["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        addRemoveFavoriteEventRequest["event_id"] = eventId
        addRemoveFavoriteEventRequest["is_remove"] = isFavorite
        viewModel.addFavoriteEvent(addRemoveFavoriteEventRequest)
    }
}
