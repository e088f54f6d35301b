/*
 * Shows one event's tickets and extra-perk offers, lets the user pick a ticket and buy it through
 * a bottom sheet, and lets them buy or read about offers. onViewCreated reads the event once, then
 * each time the view is built it rebuilds the ticket and offer lists and requests the cart. The
 * cart observer stores the cart and redraws the first ticket so its button can switch to the edit
 * label. makeEventTicketAsSelected is the one place that redraws the detail panel, from the chosen
 * ticket, the event's state and cartList. A successful offer purchase saves the first returned
 * offer in preferences, and the perk adapter is then given that offer's id.
 */
package com.app.plugelite.ui.event.eventdetails.ticketsandoffers

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.helpers.Helpers
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.EventOffer
import com.app.plugelite.data.model.response.EventTicket
import com.app.plugelite.data.model.response.GetCartItem
import com.app.plugelite.databinding.FragmentEventTicketAndOfferBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.event.EventViewModel
import com.app.plugelite.ui.event.adapter.EventsExtraPerkAdapter
import com.app.plugelite.ui.event.eventdetails.ticketsandoffers.adapter.TicketListAdapter
import com.app.plugelite.ui.paymentconfirmed.PaymentConfirmedFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.isThisDateGreaterThenOrEqualWithCurrentDate
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.ShowMoreLess
import kotlinx.android.synthetic.main.fragment_event_ticket_and_offer.view.*
import java.util.HashMap

class EventTicketsAndOfferFragment : BaseFragment() {
    /**
     * With the same owner, ViewModelProvider hands back its stored instance, so each access
     * reaches the same EventViewModel, and the observers and the API calls share its LiveData.
     */
    private val viewModel: EventViewModel
        get() = ViewModelProvider(this)[EventViewModel::class.java]

    companion object {

        /**
         * The event is stored under "event_data", the same key onViewCreated reads, so the two
         * keys must stay equal.
         */
        fun getInstance(
            event: Event?
        ): EventTicketsAndOfferFragment {
            val fragment = EventTicketsAndOfferFragment()

            val bundle = Bundle()
            bundle.putParcelable("event_data", event)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Set only on the first load, from the fragment arguments, and kept when the view is
     * recreated.
     */
    private var eventData: Event? = null

    private var isEventAvailable = true

    /**
     * Replaced on each successful cart response. makeEventTicketAsSelected matches it against the
     * shown ticket, and it is passed on to AddTicketBottomFragment.
     */
    private var cartList: ArrayList<GetCartItem> = arrayListOf()

    private var ticketListAdapter: TicketListAdapter? = null

    /**
     * The ticket whose details are shown. The buy button opens the dialog only when this is
     * non-null, so an event with no tickets leaves that button doing nothing.
     */
    private var eventTicket: EventTicket? = null

    private var eventsExtraPerkAdapter: EventsExtraPerkAdapter? = null

    override fun attachObserver() {
        super.attachObserver()
        // Answers callAddUserEventOfferApi. Every branch first hides the progress dialog that the
        // request opened.
        viewModel.eventRepository.addUserExtraPerkResponseMutableLiveData.observe(this) {
            baseActivity?.showProgressDialog(false)
            if (it.settings!!.success == Settings.SUCCESS) {
                if (it.data != null && it.data?.isNotEmpty() == true) {
                    // Only the first returned offer is stored. The adapter then reads its id back
                    // from preferences, and every row is redrawn so the highlighted offer follows
                    // the stored one.
                    PrefUtil.setOfferData(
                        requireContext(),
                        it.data!![0]
                    )
                    eventsExtraPerkAdapter?.apply {
                        setOfferId(PrefUtil.getOfferData(requireActivity())?.uoOfferId ?: "")
                    }
                    eventsExtraPerkAdapter?.notifyDataSetChanged()
                }
            } else if (it.settings!!.success == Settings.FAILURE) {
                showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
            } else if (it.settings!!.success == Settings.NETWORK_ERROR) {
                showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
            } else if (it.settings!!.success == Settings.AUTHENTICATION_ERROR) {
                showSnackBar(getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR)
            }
        }

        // Answers getCartList, which runs on every view creation and after a dialog closes without
        // going to the cart.
        viewModel.eventRepository.cartListResponseMutableLiveData.observe(this) {
            baseActivity?.showProgressDialog(false)
            if (it.settings!!.success == Settings.SUCCESS) {
                // A missing cart body becomes an empty list, so no ticket shows the edit label.
                cartList = it.data?.getCartItem ?: arrayListOf()
                // Redraws the first ticket now that the cart is known, so its button label
                // matches the cart.
                eventData?.eventTickets?.firstOrNull()?.let { ticket -> makeEventTicketAsSelected(ticket) }
            } else if (it.settings!!.success == Settings.FAILURE) {
                // Cart load failures are not shown to the user
            } else if (it.settings!!.success == Settings.NETWORK_ERROR) {
                showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
            } else if (it.settings!!.success == Settings.AUTHENTICATION_ERROR) {
                showSnackBar(getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding =
            createOrReloadView<FragmentEventTicketAndOfferBinding>(inflater, R.layout.fragment_event_ticket_and_offer, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read and the buy listener is attached only on the first load. The two
        // calls below run on every view creation, so returning here selects the first ticket again
        // and reloads the cart.
        if (isFirstTimeLoad) {
            if (arguments != null) {
                if (arguments?.getParcelable<Event>("event_data") != null) {
                    eventData = arguments?.getParcelable("event_data")
                }
            }

            setonClickListener()
        }
        setTicketsAndOfferData()
        getCartList()
    }

    /**
     * The response arrives through cartListResponseMutableLiveData. Both the guest id and the user
     * id are sent, and a missing preference becomes an empty string. event_id is always sent
     * empty.
     */
    private fun getCartList() {
        baseActivity?.showProgressDialog(true)
        val map: HashMap<String, String> = java.util.HashMap<String, String>()
        map["guest_user"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.GUEST_USER_ID, "") ?: ""
        map["event_id"] = ""
        map["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        viewModel.callCartList(map)
    }

    private fun setTicketsAndOfferData() {
        // Every ticket is cleared and then the first one is marked, so after each rebuild the list
        // and the detail panel both start on the first ticket.
        if (eventData!!.eventTickets != null && eventData!!.eventTickets!!.isNotEmpty()) {
            eventData?.eventTickets?.let {
                it.forEach { eventTickets ->
                    eventTickets.isSelected = false
                }
            }

            eventData?.eventTickets!![0].isSelected = true

            eventTicket = eventData?.eventTickets!![0]

            makeEventTicketAsSelected(eventData!!.eventTickets!![0])

            // The adapter callback records the tapped ticket for the buy button and redraws the
            // panel from it.
            ticketListAdapter = TicketListAdapter(
                requireActivity(),
                eventData!!.eventTickets!!) { view, eventTicket, position, selectedTicketDays ->
                this.eventTicket = eventTicket
                makeEventTicketAsSelected(eventTicket)
            }
            requireView().rvTicket.adapter = ticketListAdapter
        }

        // Offers scroll horizontally. The highlighted offer comes from the id saved in
        // preferences.
        if (eventData!!.eventOffers != null && eventData!!.eventOffers!!.isNotEmpty()) {
            requireView().rvEventsOffers.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            eventsExtraPerkAdapter = EventsExtraPerkAdapter(requireContext(), eventData?.eventOffers!!, false, PrefUtil.getOfferData(requireActivity())?.uoOfferId ?: "") { view, eventOffer, position ->
                when (view.id) {
                    // Buying sends the offer's encrypted id with the progress dialog shown.
                    R.id.tvBuyOffer -> {
                        callAddUserEventOfferApi(eventOffer.encryptedOfferId, true)
                    }

                    R.id.tvKnowMore -> {
                        showEventOfferDetailBottomSheet(eventOffer)
                    }
                }
            }

            requireView().rvEventsOffers.adapter = eventsExtraPerkAdapter
        } else {
            // With no offers, the offers heading is hidden.
            requireView().tvOffers.isVisible = false
        }
    }

    /**
     * The user id comes from ENC_USER_ID, not USER_ID as in getCartList. isLoading only decides
     * whether the progress dialog opens. The perk observer closes it.
     */
    private fun callAddUserEventOfferApi(offerId: String, isLoading: Boolean) {
        baseActivity?.showProgressDialog(isLoading)
        val map: HashMap<String, String> = HashMap<String, String>()
        map["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.ENC_USER_ID, "") ?: ""
        map["offer_id"] = offerId
        viewModel.addExtraPerk(map)
    }

    private fun setonClickListener() {
        // Whether radioOneDay is checked is passed to the dialog as isCheck.
        requireView().tvBuyTicket.setOnClickListener {
            eventTicket?.let { ticket ->
                showAddTicketDialog(ticket, (requireView().radioOneDay.isChecked))
            }
        }
    }

    /**
     * The dialog gets the event's id, dates and type, the current cart, and the full ticket list
     * along with the chosen ticket.
     */
    private fun showAddTicketDialog(ticket: EventTicket, isCheck: Boolean) {
        val bottomSheetFragment =
            AddTicketBottomFragment.getInstance(
                ticket,
                eventData?.eventMasterId!!,
                eventData!!.eventStartDate,
                eventData!!.eventEndDate,
                isCheck,
                eventData?.emEventType ?: "",
                cartList,
                eventData?.eventTickets
            )

        // true opens the cart and closes the sheet. false leaves the sheet open and rebuilds the
        // lists and reloads the cart so the labels match.
        bottomSheetFragment.buyTicketListener = {
            if (it) {
                pushFragment(
                    CartFragment()
                        .withToolbarConfig(
                            Helpers.createToolbarConfig(true)
                                .setTitle(getString(R.string.cart))
                                .setShowCartBtn(false))
                        .withoutBottomBar(),
                )
                bottomSheetFragment.dismiss()
            } else {
                if (!it) {
                    setTicketsAndOfferData()
                    getCartList()
                }
            }
        }

        // The value the sheet reports is handed to PaymentConfirmedFragment before the sheet is
        // closed.
        bottomSheetFragment.saveOrderListener = {
            pushFragment(
                PaymentConfirmedFragment.getInstance(it)
                    .withToolbarConfig(Helpers.createToolbarConfig(true).setTitle(getString(R.string.order_confirmed)))
                    .withoutBottomBar()
            )
            bottomSheetFragment.dismiss()
        }

        bottomSheetFragment.show(childFragmentManager, "Custom Bottom Sheet")
    }

    private fun showEventOfferDetailBottomSheet(eventOffer: EventOffer) {
        val bottomSheetFragment =
            (EventOfferDetailsBottomFragment.Companion).getInstance(eventOffer)

        bottomSheetFragment.show(childFragmentManager, "Custom Bottom Sheet")
    }

    private fun showTicketDesBottomSheet(ticketDescription: String) {
        val bottomSheetFragment =
            (EventTicketDescriptionDetailsBotttomFragment.Companion).getInstance(ticketDescription)

        bottomSheetFragment.show(childFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Order matters here. The sale check hides the radio group first, the availability check then
     * sets the final visibility, and the cart loop runs after the price label so "edit" wins. For
     * example, a ticket priced "0.00" that is already in the cart shows the edit label, not "get
     * it now".
     */
    private fun makeEventTicketAsSelected(eventTicket: EventTicket) {
        // A new builder and listener are made on every redraw. Tapping the more label opens the
        // full description in a bottom sheet.
        val showMoreLess: ShowMoreLess =
            ShowMoreLess.Builder(requireActivity())
                .textLengthAndLengthType(3, 1)
                .showMoreLabel(getString(R.string.more))
                .showLessLabel(getString(R.string.less))
                .showMoreLabelColor(Color.parseColor("#4993E6"))
                .showLessLabelColor(Color.parseColor("#4993E6"))
                .labelUnderLine(false)
                .expandAnimation(false)
                .needShowMore(false)
                .textClickable(false, false)
                .build()

        showMoreLess.addShowMoreLess(
            requireView().tvEventCategoryDes,
            eventTicket.etDescription,
            false
        )
        showMoreLess.setListener(object : ShowMoreLess.OnShowMoreLessClickedListener {
            override fun onShowMoreClicked() {
                showTicketDesBottomSheet(eventTicket.etDescription)
            }

            override fun onShowLessClicked() {}
        })

        requireView().tvTicketCategoryTitle.text = eventTicket.eventTicketCategory

        // An empty description hides its text view.
        requireView().tvEventCategoryDes.isVisible =
            eventTicket.etDescription.isNotEmpty()

        // The price is compared as text, so only exactly "0.00" gives the free label. "0" or "0.0"
        // would show buy ticket.
        requireView().tvBuyTicket.text =
            if (eventTicket.eventPerDayPrice == "0.00") getString(R.string.get_it_now) else getString(
                R.string.buy_ticket
            )

        if (eventTicket.enableSale == "1") {
            requireView().llTicketSoldOut.isVisible = false
        } else {

            requireView().radioGroup.isVisible = false
            requireView().tvSelectDays.isVisible = false
            requireView().llTicketSoldOut.isVisible = true
        }

        // The ticket cannot be bought when isAvailable is not "1" (null counts as not "1"), the
        // status is Completed in any case, the end-date check on eventEndDateFormatted in
        // dd/MM/yyyy fails, or sales are off. Otherwise the day selector shows only when
        // single-day and multi-day sales are both "1". If only one is "1", the button shows
        // without the selector.
        if (!eventData?.isAvailable.equals("1") || eventData?.emEventStatus.equals("Completed", ignoreCase = true)
            || !isThisDateGreaterThenOrEqualWithCurrentDate(
                eventData?.eventEndDateFormatted!!,
                "dd/MM/yyyy"
            ) ||
            eventTicket.enableSale != "1"
        ) {
            requireView().tvBuyTicket.isVisible = false
            requireView().radioGroup.isVisible = false
            requireView().tvSelectDays.isVisible = false
        } else {
            requireView().tvBuyTicket.isVisible = true
            if (eventTicket.enableSingleDaySale == "1" && eventTicket.enableMultiDaySale == "1") {
                requireView().radioGroup.isVisible = true
                requireView().tvSelectDays.isVisible = true
            } else {
                requireView().radioGroup.isVisible = false
                requireView().tvSelectDays.isVisible = false
            }
        }

        // Cart items with a null ticket id are skipped. Any item that matches the shown ticket
        // switches the label.
        for (cartItem in cartList) {
            if (cartItem.eventTicketId != null && cartItem.eventTicketId == eventTicket.etEventTicketId) {
                requireView().tvBuyTicket.text = getString(R.string.edit_ticket)
            }
        }

        // The loyalty line is hidden only when the value is exactly "0".
        requireView().tvLoyaltyPointsReceive.text =
            "${getString(R.string.loyalty_points_receive)} ${eventTicket.et_loyalty_points_receive}"
        requireView().tvLoyaltyPointsReceive.isVisible =
            eventTicket.et_loyalty_points_receive != "0"
    }
}
