/*
 * Shows a bottom sheet for one ticket of an event, where the user picks days and quantities and
 * then adds them to the cart, checks out, or claims a free ticket. Setup starts in initComponent,
 * which reads the arguments written by getInstance and fills addTicketList from the cart and the
 * event's date range. That list is shared by the ticket and date adapters and is serialised by the
 * two JSON builders. A paid purchase runs as a chain of LiveData replies: validateCartData, then
 * addToCartData, then buyTicketListener. A free ticket goes through an optional guest sign-up and
 * then callSaveFreeEventsOrders, whose reply reaches saveOrderListener.
 */
package com.app.plugelite.ui.event.eventdetails.ticketsandoffers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.AddTicket
import com.app.plugelite.data.model.TicketDate
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.EventTicket
import com.app.plugelite.data.model.response.GetCartItem
import com.app.plugelite.databinding.BottomsheetAddTicketBinding
import com.app.plugelite.ui.authentication.login.LoginActivity
import com.app.plugelite.ui.cart.GuestUserPayNowBottomSheet
import com.app.plugelite.ui.event.EventViewModel
import com.app.plugelite.ui.event.eventdetails.ticketsandoffers.adapter.AddTicketListAdapter
import com.app.plugelite.ui.event.eventdetails.ticketsandoffers.adapter.DateListAdapter
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.dialog.ProgressDialogFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.showSnackBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.json.JSONArray
import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Build it with getInstance and then set buyTicketListener and saveOrderListener, because the
 * sheet reports its results only through those two callbacks.
 */
class AddTicketBottomFragment : BottomSheetDialogFragment() {

    /**
     * The ticket this sheet is for; its id keys the cart entries, and its prices decide whether
     * the free or the paid buttons show.
     */
    private var eventTicket: EventTicket? = null
    /**
     * All tickets of the event; getCardJSONData uses them only to copy other tickets' cart rows
     * into the request.
     */
    private var eventTickets: ArrayList<EventTicket>? = null
    /**
     * Expected to begin with yyyy-MM-dd; parse reads only that prefix, so any time part after it
     * is ignored.
     */
    private var eventStartDate: String = ""
    private var eventEndDate: String = ""
    /**
     * Cart contents passed in by the caller; they seed quantities and preselected days, and other
     * tickets' rows are re-sent with each cart request.
     */
    private var cartList = ArrayList<GetCartItem>()
    val simpleDateformat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * The rows shown in rvTicket; both adapters edit this same list, and both JSON builders
     * serialise it.
     */
    private var addTicketList = ArrayList<AddTicket>()
    /**
     * True means the ticket is sold per day: the per-day price, the date chips and "Single" rows
     * are used.
     */
    private var isSingleEvent = false
    private var eventId = ""
    private var eventType = ""
    private var progressDialogFragment: ProgressDialogFragment? = null
    private var dayAdapter: DateListAdapter? = null
    private var ticketAdapter: AddTicketListAdapter? = null

    /**
     * Both dates are cut to midnight before comparing. A start of today or later is returned
     * unchanged, while an earlier start gives today's midnight as "yyyy-MM-dd 00:00:00". Throws
     * ParseException if eventStartDate does not begin with a yyyy-MM-dd date.
     */
    fun getEventStartDate(): String {
        val dbSelectedDate = Calendar.getInstance()
        val currentDate = Calendar.getInstance()
        dbSelectedDate.setTime(simpleDateformat.parse(eventStartDate))
        // Formatting and parsing again drops the time of day, so an event that starts today does
        // not count as before today.
        currentDate.setTime(simpleDateformat.parse(simpleDateformat.format(currentDate.time)))
        // An event that already started is treated as starting today
        if (dbSelectedDate.time.before(currentDate.time)) {
            // Adds a time part so the result has the same shape as eventStartDate, which the
            // caller passes to formatDate with "yyyy-MM-dd HH:mm:ss".
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            return dateFormat.format(currentDate.time)
        } else {
            return eventStartDate
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Created once and reused by every showProgressDialog call, so show and dismiss act on the
        // same dialog.
        progressDialogFragment = (ProgressDialogFragment.Companion).newInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only to get the root view; every later view lookup goes through
        // requireView().findViewById.
        return BottomsheetAddTicketBinding.bind(
            layoutInflater.inflate(
                R.layout.bottomsheet_add_ticket, null
            )
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered first, before initComponent can start the country list request.
        attachObserver()
        initComponent()

        // The listener is never removed, so each layout pass runs onViewCreatedDialogSetup again
        // and keeps the sheet expanded to its current height.
        view.viewTreeObserver.addOnGlobalLayoutListener { onViewCreatedDialogSetup() }
    }

    private fun initComponent() {

        // The keys read here are the ones getInstance writes.
        arguments?.let {
            eventTicket = requireArguments().getParcelable("event_ticket")
            eventId = requireArguments().getString("event_id", "")
            eventStartDate = requireArguments().getString("event_start_date", "")
            eventEndDate = requireArguments().getString("event_end_date", "")
            isSingleEvent = requireArguments().getBoolean("is_single_event", false)
            eventType = requireArguments().getString("event_type", "")
            eventTickets = requireArguments().getParcelableArrayList("event_tickets")
            val list: ArrayList<GetCartItem>? =
                requireArguments().getParcelableArrayList("cart_list")
            // A missing cart list keeps the empty default, so the cart loops below just do
            // nothing.
            if (list != null) {
                cartList = list
            }
        }

        // getInstance always supplies a non-null event_ticket; without it this line throws.
        requireView().findViewById<TextView>(R.id.tvTicketTitle).text =
            eventTicket!!.eventTicketCategory
        requireView().findViewById<TextView>(R.id.tvPrice).text =
            if (isSingleEvent) eventTicket!!.eventPerDayPrice else eventTicket!!.eventTicketPrice

        // setSelectedTicketData must run first, because setTicketDateData calls ticketAdapter!!
        // when it restores days from the cart.
        setSelectedTicketData()
        setTicketDateData()

        // A ticket not sold per day gets one row covering the whole event. Its date is the start
        // clamped to today, and its label reads "dd MMM, yyyy to dd MMM, yyyy". The date chips are
        // hidden.
        if (!isSingleEvent) {
            val addTicket = AddTicket()
            addTicket.date = (simpleDateformat.parse(getEventStartDate()))
            addTicket.multiDate = formatDate(
                getEventStartDate(), "yyyy-MM-dd HH:mm:ss",
                "dd MMM, yyyy"
            ) + " to " + formatDate(eventEndDate, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")

            // Only cart rows of this ticket whose pass type lacks "SingleDay" count. When several
            // match, the last one's quantity wins.
            for (cartItem in cartList) {
                if (cartItem.eventTicketId == (
                        eventTicket?.etEventTicketId ?: ""
                    ) && !cartItem.ciPassType.orEmpty().contains("SingleDay")
                ) {
                    addTicket.quantity = cartItem.qty ?: "1"
                }
            }
            // An empty quantity becomes "1".
            if (addTicket.quantity.isEmpty()) addTicket.quantity = "1"
            addTicket.isSingleDay = false
            addTicketList.add(addTicket)
            ticketAdapter!!.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rvDate).visibility = View.GONE
        }

        // This check is separate from the one above, so when both conditions hold, addTicketList
        // gets two rows. The date here is the raw start date, not clamped to today, and any cart
        // row of this ticket supplies the quantity, whatever its pass type.
        if (eventType.equals("SingleDay", true)) {
            val addTicket = AddTicket()
            addTicket.date = (simpleDateformat.parse(eventStartDate))

            for (cartItem in cartList) {
                if (cartItem.eventTicketId == (eventTicket?.etEventTicketId ?: "")) {
                    addTicket.quantity = cartItem.qty ?: "1"
                }
            }
            if (addTicket.quantity.isEmpty()) addTicket.quantity = "1"
            addTicket.isSingleDay = true
            addTicketList.add(addTicket)
            ticketAdapter!!.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rvDate).visibility = View.GONE
        }

        // isCheckOut is set after checkValidation, but it is only read in the add-to-cart
        // observer, which runs after two network replies, so it is already false by then.
        requireView().findViewById<AppCompatTextView>(R.id.tvAddCart).setOnClickListener {
            checkValidation()
            isCheckOut = false
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvBuyTicket).setOnClickListener {
            isCheckOut = true
            checkValidation()
        }
        // This button is only visible for a price of "0.00" (see checkIsTicketCountZero).
        requireView().findViewById<AppCompatTextView>(R.id.tvGetNowIt).setOnClickListener {
            if (addTicketList.isEmpty()) {
                showError(getString(R.string.please_select_at_least_one_ticket))
            } else {
                val price =
                    if (isSingleEvent) eventTicket!!.eventPerDayPrice else eventTicket!!.eventTicketPrice
                // A guest needs to register before getting a free ticket
                if (PrefUtil.getPreference(
                        requireActivity(),
                        PrefUtil.USER_ID, ""
                    )?.isEmpty()!! && price.equals("0.00")
                ) {
                    // The guest sheet's result leads through callAddGuestUser and the addGuestUser
                    // observer to callSaveFreeEventsOrders with the new user id.
                    showAddGuestUserBottomSheet()
                } else {
                    callSaveFreeEventsOrders()
                }
            }
        }

        // Runs after the prices are known, to show either the free button or the two paid buttons.
        checkIsTicketCountZero()

        // Only guests need the country list, and only the guest sign-up sheet uses it.
        if (PrefUtil.getPreference(
                requireActivity(),
                PrefUtil.USER_ID, ""
            )?.isEmpty()!!
        ) {
            getViewModel().callCountryListApi()
        }
    }

    private fun onViewCreatedDialogSetup() {
        // design_bottom_sheet is the container that the Material bottom sheet dialog creates. A
        // peek height equal to the full height means the collapsed state still shows the whole
        // sheet.
        val bottomSheet = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior.peekHeight = bottomSheet.getHeight()

    }

    /**
     * Every observer is tied to the fragment's own lifecycle, not the view lifecycle. Each reply
     * either hides the progress dialog or passes on to the next request.
     */
    private fun attachObserver() {

        // Replaces the list in place, because the guest sheet is given this same list object, and
        // marks entries named Jamaica (any case) as selected.
        getViewModel().eventRepository.countryListResponseMutableLiveData.observe(this) {
            showProgressDialog(false)
            if (it?.settings?.isSuccess == true) {
                countryList.clear()
                countryList.addAll(it.data!!)
                countryList.forEachIndexed { index, bottomSheetModel ->
                    if (bottomSheetModel.name.equals("Jamaica", true)) {
                        countryList[index].isSelected = true
                    }
                }
            }
        }
        getViewModel().eventRepository.addGuestUserResponseMutableLiveData.observe(this) {
            when (it.settings?.success) {
                Settings.SUCCESS -> {
                    if (!it.data.isNullOrEmpty()) {
                        // The progress dialog shown by callAddGuestUser is still up, so the
                        // free-order call is told not to show it again.
                        callSaveFreeEventsOrders(userId = it.data!![0].usersId, false)
                    }
                }

                Settings.FAILURE -> {
                    showProgressDialog(false)
                    showSnackBar(
                        it.settings!!.message,
                        requireActivity(), SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.NETWORK_ERROR -> {
                    showProgressDialog(false)
                    showSnackBar(
                        it.settings!!.message,
                        requireActivity(), SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {
                    showProgressDialog(false)
                    showSnackBar(
                        getString(R.string.somethig_wrong),
                        requireActivity(), SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }

        // On success the progress dialog stays up, because addToCartData continues the same
        // purchase; the add-to-cart observer hides it.
        getViewModel().eventRepository.validateCartResponseMutableLiveData.observe(this) {
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    addToCartData()
                }

                Settings.FAILURE -> {
                    showProgressDialog(false)
                    showError(it.settings!!.message)
                }

                Settings.NETWORK_ERROR -> {
                    showProgressDialog(false)
                    showError(it.settings!!.message)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    showProgressDialog(false)
                    showError(getString(R.string.somethig_wrong))
                }
            }
        }

        getViewModel().eventRepository.addToCartResponseMutableLiveData.observe(this) {
            showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {

                    if (!it.data.isNullOrEmpty()) {

                        // Remember the guest id the server created for a guest cart
                        if (PrefUtil.getPreference(
                                requireContext(),
                                PrefUtil.USER_ID, ""
                            )?.isEmpty()!!
                        ) {
                            // The guest id returned by the server is stored, so later
                            // addToCartData and callAddGuestUser calls send it as guest_user.
                            PrefUtil.setPreference(
                                requireContext(),
                                PrefUtil.GUEST_USER_ID, it.data!![0].guestUserId
                            )
                        }
                    }
                    // Checkout keeps the sheet open and passes true to the host. Add to cart
                    // passes false, closes the sheet and shows the server message.
                    if (isCheckOut) {
                        buyTicketListener(true)

                    } else {
                        buyTicketListener(false)
                        dismiss()
                        showSnackBar(
                            it.settings!!.message,
                            requireActivity(),
                            SNAKBAR_TYPE_SUCCESS
                        )

                    }
                }

                Settings.FAILURE -> {
                    showError(
                        it.settings!!.message
                    )
                }

                Settings.NETWORK_ERROR -> {
                    showError(
                        it.settings!!.message
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {

                    showError(getString(R.string.somethig_wrong))
                }
            }
        }

        getViewModel().eventRepository.saveFreeEventOderResponseMutableLiveData.observe(this) {
            showProgressDialog(false)
            when (it.settings?.success) {
                Settings.SUCCESS -> {
                    if (!it.data.isNullOrEmpty()) {
                        // Sends the dec_order_id of the first returned row to the host; the sheet
                        // itself stays open.
                        saveOrderListener(it.data!![0].dec_order_id)
                    }
                }

                Settings.FAILURE -> {
                    showError(
                        it.settings!!.message
                    )
                }

                Settings.NETWORK_ERROR -> {
                    showError(
                        it.settings!!.message
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {

                    showError(getString(R.string.somethig_wrong))
                }
            }
        }
    }

    /**
     * Compares the price as the exact string "0.00". A null price, "0" or "0.0" therefore shows
     * the paid buttons.
     */
    private fun checkIsTicketCountZero() {
        if (eventTicket == null) return
        val price =
            if (isSingleEvent) eventTicket?.eventPerDayPrice else eventTicket?.eventTicketPrice

        if (price.equals("0.00")) {
            requireView().findViewById<AppCompatTextView>(R.id.tvBuyTicket).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvAddCart).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvGetNowIt).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvBuyTicket).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvAddCart).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvGetNowIt).visibility = View.GONE
        }

    }

    /**
     * Only checks that at least one row exists; quantities and dates are not checked here.
     */
    private fun checkValidation() {
        if (addTicketList.isNotEmpty()) {
            validateCartData()

        } else {
            showError(getString(R.string.please_select_at_least_one_ticket))

        }
    }

    // Builds {"ticket_details": {ticketId: {"single"|"multi"|ticketType: {"ticket_id", "ticket_data"}}}}
    // for the selected ticket plus the other tickets of this event already in the cart
    private fun getCardJSONData(): String {
        // A local formatter turns each row's date into yyyy-MM-dd. Example: a per-day ticket "7"
        // with rows D1 qty 2 and D2 qty 1 gives
        // {"ticket_details":{"7":{"single":{"ticket_id":"7","ticket_data":[{"date":D1,"qty":"2","passType":"SingleDay","ticketType":"Single"},{"date":D2,"qty":"1",…}]}}}}.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var jsonObjectMain = JSONObject()
        val jsonCartObject = JSONObject()
        val jsonTicketObject = JSONObject()
        if (isSingleEvent) {
            val jsonTicketMultiObject = JSONObject()
            jsonTicketMultiObject.put("ticket_id", eventTicket!!.etEventTicketId)
            val jsonArray: JSONArray = JSONArray()
            addTicketList.forEach { ticket ->
                val jsonTicketDataObject = JSONObject()
                jsonTicketDataObject.put("date", "${simpleDateFormat.format(ticket.date)}")
                jsonTicketDataObject.put("qty", "${ticket.quantity}")
                jsonTicketDataObject.put("passType", "SingleDay")
                jsonTicketDataObject.put("ticketType", "Single")
                jsonArray.put(jsonTicketDataObject)
            }
            jsonTicketMultiObject.put("ticket_data", jsonArray)
            jsonTicketObject.put("single", jsonTicketMultiObject)
        } else {
            val jsonTicketAllObject = JSONObject()
            jsonTicketAllObject.put("ticket_id", eventTicket!!.etEventTicketId)
            val jsonArray: JSONArray = JSONArray()
            addTicketList.forEach { ticket ->
                val jsonTicketDataObject = JSONObject()
                jsonTicketDataObject.put("date", "${simpleDateFormat.format(ticket.date)}")
                jsonTicketDataObject.put("qty", "${ticket.quantity}")
                jsonTicketDataObject.put("passType", "AllDays")
                jsonTicketDataObject.put("ticketType", "Multi")
                jsonArray.put(jsonTicketDataObject)
            }
            jsonTicketAllObject.put("ticket_data", jsonArray)
            jsonTicketObject.put("multi", jsonTicketAllObject)
        }
        jsonCartObject.put(eventTicket!!.etEventTicketId, jsonTicketObject)

        // Each other ticket's cart rows are copied with their date turned from dd/MM/yyyy into
        // yyyy-MM-dd. Tickets with no cart rows are left out of the JSON.
        for (models in eventTickets.orEmpty()) {
            val jsonObjectItem = JSONObject()
            val jsonTicketMultiObject = JSONObject()
            jsonObjectItem.put("ticket_id", models.etEventTicketId)
            val jsonArray: JSONArray = JSONArray()
            for (cartItem in cartList) {
                // Other tickets match by exact id, as the rest of this class does. The
                // selected ticket is skipped so that it does not overwrite the entry put just
                // above.
                if (models.etEventTicketId == cartItem.eventTicketId && eventTicket!!.etEventTicketId != cartItem.eventTicketId) {
                    val jsonTicketDataObject = JSONObject()
                    jsonTicketDataObject.put(
                        "date",
                        cartItem.eventDateFormatted?.let {
                            formatDate(
                                it,
                                "dd/MM/yyyy",
                                "yyyy-MM-dd"
                            )
                        }
                    )
                    jsonTicketDataObject.put("qty", cartItem.qty)
                    jsonTicketDataObject.put("passType", cartItem.ciPassType)
                    jsonTicketDataObject.put("ticketType", cartItem.ciTicketType)
                    jsonArray.put(jsonTicketDataObject)
                }
            }
            if (jsonArray.length() >= 1) {
                jsonObjectItem.put("ticket_data", jsonArray)
                // The inner key is the first copied row's ticketType, so all rows of that ticket
                // are grouped under that one key.
                jsonTicketMultiObject.put(
                    jsonArray.getJSONObject(0).getString("ticketType"),
                    jsonObjectItem
                )
                jsonCartObject.put(models.etEventTicketId, jsonTicketMultiObject)

            }
        }
        jsonObjectMain.put("ticket_details", jsonCartObject)
        return jsonObjectMain.toString()
    }

    /**
     * Builds the same rows for the selected ticket as getCardJSONData, but without the
     * "ticket_details" wrapper and without other cart tickets:
     * {ticketId:{"single"|"multi":{"ticket_id","ticket_data"}}}.
     */
    private fun getCardJSONDataForSaveFreeOder(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val jsonObjectMain = JSONObject()
        val jsonCartObject = JSONObject()
        if (isSingleEvent) {
            val jsonTicketMultiObject = JSONObject()
            jsonTicketMultiObject.put("ticket_id", eventTicket!!.etEventTicketId)
            val jsonArray: JSONArray = JSONArray()
            addTicketList.forEach { ticket ->
                val jsonTicketDataObject = JSONObject()
                jsonTicketDataObject.put("date", "${simpleDateFormat.format(ticket.date)}")
                jsonTicketDataObject.put("qty", "${ticket.quantity}")
                jsonTicketDataObject.put("passType", "SingleDay")
                jsonTicketDataObject.put("ticketType", "Single")
                jsonArray.put(jsonTicketDataObject)
            }
            jsonTicketMultiObject.put("ticket_data", jsonArray)
            jsonCartObject.put("single", jsonTicketMultiObject)
        } else {
            val jsonTicketAllObject = JSONObject()
            jsonTicketAllObject.put("ticket_id", eventTicket!!.etEventTicketId)
            val jsonArray: JSONArray = JSONArray()
            addTicketList.forEach { ticket ->
                val jsonTicketDataObject = JSONObject()
                jsonTicketDataObject.put("date", "${simpleDateFormat.format(ticket.date)}")
                jsonTicketDataObject.put("qty", "${ticket.quantity}")
                jsonTicketDataObject.put("passType", "AllDays")
                jsonTicketDataObject.put("ticketType", "Multi")
                jsonArray.put(jsonTicketDataObject)
            }
            jsonTicketAllObject.put("ticket_data", jsonArray)
            jsonCartObject.put("multi", jsonTicketAllObject)
        }
        jsonObjectMain.put(eventTicket!!.etEventTicketId, jsonCartObject)
        return jsonObjectMain.toString()
    }

    // Days from start to end, skipping those before today
    private fun getDaysBetweenDates(startdate: Date, enddate: Date): List<TicketDate> {
        // Both ends are included, and a day equal to today is kept. Example: a start two days ago
        // and an end tomorrow give two entries, today and tomorrow. The result is empty when the
        // end is before today or before the start.
        val dateList: MutableList<TicketDate> = ArrayList()
        val calendar = Calendar.getInstance()
        calendar.time = startdate
        val currentDate: Calendar = Calendar.getInstance()
        // Cut to midnight, like the parsed start, so the equality check matches today exactly.
        currentDate.time =
            simpleDateformat.parse(simpleDateformat.format(currentDate.time))
        while (calendar.time.before(enddate) || calendar.time == enddate) {
            if (currentDate.time.before(calendar.time) || currentDate.time == calendar.time) {
                val result = calendar.time
                dateList.add(TicketDate().apply {
                    this.date = result
                    // For tickets not sold per day, every day starts selected; those chips are
                    // hidden anyway.
                    this.isSelected = !isSingleEvent
                })
            }
            calendar.add(Calendar.DATE, 1)
        }
        return dateList
    }

    private fun setSelectedTicketData() {
        requireView().findViewById<RecyclerView>(R.id.rvTicket).layoutManager =
            LinearLayoutManager(requireActivity())
        // The callback's position indexes addTicketList directly, which works because the adapter
        // gets this same list. Only single-day rows react: the matching chip is cleared and the
        // row removed, while a whole-event row stays.
        ticketAdapter = AddTicketListAdapter(requireActivity(), addTicketList) { _, addTicket, position ->
            if (addTicket.isSingleDay) {
                for (ticketDate in dayAdapter!!.dateList) {
                    if (ticketDate.date == addTicket.date) {
                        ticketDate.isSelected = false
                    }
                }
                dayAdapter!!.notifyDataSetChanged()
                addTicketList.removeAt(position)
                ticketAdapter!!.notifyDataSetChanged()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvTicket).adapter = ticketAdapter
    }

    private fun setTicketDateData() {
        // The raw start date is used here; days already past are dropped inside
        // getDaysBetweenDates.
        val daysBetweenDates = getDaysBetweenDates(
            simpleDateformat.parse(eventStartDate),
            simpleDateformat.parse(eventEndDate)
        )

        // Preselect the single days of this ticket already in the cart
        for (cartItem in cartList) {
            // The ticket id must equal the cart item's ticket id.
            // Days are restored only for per-day tickets whose event type is not SingleDay.
            if ((eventTicket?.etEventTicketId ?: "") == cartItem.eventTicketId && isSingleEvent
                && cartItem.ciPassType.equals("SingleDay", true)
                && !eventType.equals("SingleDay", true)
            ) {
                // A day matches when its dd/MM/yyyy text equals the cart row's eventDateFormatted.
                // Restored rows go to the front of the list, as chip taps do.
                daysBetweenDates.forEachIndexed { index, ticketDate ->
                    val date = simpleDateformat.format(ticketDate.date)
                    if (formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy") == cartItem.eventDateFormatted) {
                        daysBetweenDates[index].isSelected = true
                        val addTicket = AddTicket()
                        addTicket.date = ticketDate.date
                        addTicket.quantity = cartItem.qty ?: "1"
                        addTicket.isSingleDay = true
                        addTicketList.add(0, addTicket)
                        ticketAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvDate).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // Tapping a chip only has an effect for tickets sold per day. A selected chip removes the
        // first single-day row with that date; an unselected one adds a row with quantity "1" at
        // the top. The flag is flipped afterwards, so the branch reads the old state.
        dayAdapter = DateListAdapter(requireActivity(), daysBetweenDates) { _, ticketDate, _ ->
            if (isSingleEvent) {
                if (ticketDate.isSelected) {
                    for (index in 0 until addTicketList.size) {
                        if (addTicketList[index].isSingleDay && addTicketList[index].date == ticketDate.date) {
                            addTicketList.removeAt(index)
                            ticketAdapter!!.notifyDataSetChanged()
                            break
                        }
                    }
                } else {
                    val addTicket = AddTicket()
                    addTicket.date = ticketDate.date
                    addTicket.quantity = "1"
                    addTicket.isSingleDay = true
                    addTicketList.add(0, addTicket)
                    ticketAdapter!!.notifyDataSetChanged()
                }
                ticketDate.isSelected = !ticketDate.isSelected
                dayAdapter!!.notifyDataSetChanged()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvDate).adapter = dayAdapter
    }

    private fun getViewModel(): EventViewModel {
        // Scoped to this fragment, so every call returns the same EventViewModel, and the
        // observers and requests share one repository.
        return ViewModelProvider(this).get(EventViewModel::class.java)
    }

    /**
     * true means checkout was requested; false means the tickets were only added to the cart.
     * Defaults to doing nothing.
     */
    var buyTicketListener: (Boolean) -> Unit = {}

    /**
     * Receives the order id from a successful free order. Defaults to doing nothing.
     */
    var saveOrderListener: (String) -> Unit = {}

    companion object {
        /**
         * The keys must stay in step with those read in initComponent; null lists are stored as
         * they are and read back as empty.
         */
        fun getInstance(
            eventTicket: EventTicket,
            eventId: String,
            eventStartDate: String,
            eventEndDate: String,
            isSingleEvent: Boolean,
            eventType: String,
            cartList: ArrayList<GetCartItem>?,
            eventTickets: ArrayList<EventTicket>?
        ): AddTicketBottomFragment {
            val fragment = AddTicketBottomFragment()
            val bundle = Bundle()
            bundle.apply {
                this.putParcelable("event_ticket", eventTicket)
                this.putString("event_id", eventId)
                this.putString("event_start_date", eventStartDate)
                this.putString("event_end_date", eventEndDate)
                this.putBoolean("is_single_event", isSingleEvent)
                this.putString("event_type", eventType)
                this.putParcelableArrayList("cart_list", cartList)
                this.putParcelableArrayList("event_tickets", eventTickets)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun showProgressDialog(status: Boolean) {
        // Exceptions from showing or dismissing the shared dialog, for example showing it twice,
        // are caught and printed instead of propagating.
        try {
            if (status) {
                progressDialogFragment?.let {
                    it.show(
                        childFragmentManager,
                        this@AddTicketBottomFragment.javaClass.simpleName
                    )
                }
            } else {
                progressDialogFragment?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showError(message: String) {
        // An empty second label is passed, and both callbacks do nothing, so the dialog only
        // informs.
        DialogUtil.showCustomDialog(requireActivity(),
            getString(R.string.app_name), message, getString(R.string.ok), "",
            object : DialogUtil.IL {
                override fun onSuccess() {

                }

                override fun onCancel(checked: Boolean) {
                }
            })
    }

    /**
     * The first of two requests. The progress dialog shown here stays up through the validate
     * reply and is hidden by the add-to-cart observer. user_id is empty for guests.
     */
    private fun validateCartData() {
        showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        params["cartJson"] = getCardJSONData()
        params["event_id"] = eventId
        getViewModel().validateCartData(params)
    }

    private fun addToCartData() {
        val params = HashMap<String, String>()
        params["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        // The JSON is rebuilt here rather than reused from validation, so a change to
        // addTicketList between the two calls would be sent.
        params["ticket_json"] = getCardJSONData()
        params["event_id"] = eventId
        params["is_mobile"] = "Yes"
        params["guest_user"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.GUEST_USER_ID, "") ?: ""
        // Offer fields are empty strings when no offer data is stored.
        val uoOfferId = PrefUtil.getOfferData(requireActivity())?.uoOfferId ?: ""
        params["offer_id"] = uoOfferId
        params["offer_code"] = PrefUtil.getOfferData(requireActivity())?.uoOfferCode ?: ""
        getViewModel().addToCartData(params)
    }

    /**
     * Set by the two paid buttons and read only in the add-to-cart observer.
     */
    var isCheckOut = true

    /**
     * Filled in place by the country list observer; the guest sheet gets this same list.
     */
    private var countryList = ArrayList<BottomSheetModel>()

    private fun showAddGuestUserBottomSheet() {
        val bottomSheet = GuestUserPayNowBottomSheet(countryList = countryList)
        bottomSheet.listener = { email, phoneCode, phoneNumber, type ->
            if (type.equals("login", true)) {
                bottomSheet.dismiss()
                startActivity(
                    Intent(
                        requireActivity(),
                        LoginActivity::class.java
                    )
                )
            } else {
                bottomSheet.dismiss()
                callAddGuestUser(email, phoneCode, phoneNumber)
            }
        }
        bottomSheet.show(childFragmentManager, "Custom Bottom Sheet")
    }

    private fun callAddGuestUser(email: String, countryCode: String, contactNo: String) {
        showProgressDialog(true)
        val params = HashMap<String, String>()
        // Sends the stored guest id, which is empty when no cart request has stored one yet.
        params["guest_user"] =
            PrefUtil.getPreference(requireContext(), PrefUtil.GUEST_USER_ID, "") ?: ""
        params["is_mobile"] = "Yes"
        params["email"] = email
        params["phone_code"] = countryCode
        params["phone_number"] = contactNo
        getViewModel().addGuestUser(params)
    }

    /**
     * An empty userId falls back to the stored USER_ID. Both offer ids are fixed at "0" for free
     * orders.
     */
    private fun callSaveFreeEventsOrders(userId: String = "", isProgressVisible: Boolean = true) {
        if (isProgressVisible){
            showProgressDialog(true)
        }
        val params = HashMap<String, String>()
        params["cart_data"] = getCardJSONDataForSaveFreeOder()
        params["event_id"] = eventId
        params["offer_id"] = "0"
        params["user_offer_id"] = "0"
        params["user_id"] =
            userId.ifEmpty {
                 PrefUtil.getPreference(
                    requireContext(),
                    PrefUtil.USER_ID, ""
                ) ?: "" }
        getViewModel().saveFreeEventOrder(params)
    }
}
