/*
 * Shows a bottom sheet where the user chooses how a membership card is delivered: at an affiliate
 * store, at a Knutsford location, or to a typed special address. When the view is created, it
 * fills the name and email from preferences and registers an observer on the view model's
 * delivery-locations LiveData. It then requests that list using the stored user id. The observer
 * turns the response into BottomSheetModel lists for the pickers and may preselect an affiliate
 * store. On verify, the inputs are validated and the listener receives the type, the chosen
 * location id or typed address, and the matching price.
 */
package com.app.plugelite.ui.membershipplain.carddeliverydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.GetAffiliatePrices
import com.app.plugelite.data.model.response.User
import com.app.plugelite.databinding.BottomSheetSetDeliveryCardLocationBinding
import com.app.plugelite.ui.profile.membershipdetails.SelectDeliveryTypeDialogFragment
import com.app.plugelite.ui.profile.membershipdetails.mymembership.MembershipViewModel
import com.app.plugelite.utility.dialog.BottomSheetDialog
import com.app.plugelite.utility.dialog.ProgressDialogFragment
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.StringExtensionKt.showAsToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_sheet_set_delivery_card_location.*
import java.util.HashMap

class SetCardDeliveryLocationBottomFragment : BottomSheetDialogFragment() {
    private var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * Never assigned here, so it stays null unless set from outside.
     */
    var userData: User? = null
    /**
     * Filled by the observer and handed to the affiliate picker; entries are appended to whatever
     * the list already holds.
     */
    var affiliateLocationList: ArrayList<BottomSheetModel> = arrayListOf()
    var knutfordLocationList: ArrayList<BottomSheetModel> = arrayListOf()


    /**
     * Stays an empty model until the user picks a location; its id is what verify sends for the
     * Knutsford type.
     */
    private var selectedKnutsFordLocation: BottomSheetModel = BottomSheetModel()
    private var selectedAffiliateLocation: BottomSheetModel = BottomSheetModel()
    /**
     * Price record taken from the locations response; while it is null, verify passes a null price
     * to the listener.
     */
    private var getAffiliatePrices: GetAffiliatePrices? = null


    private fun callDeliveryLocations() {
        showProgressDialog(true)
        val jsonObject = HashMap<String, String>()

        // A missing stored user id is sent as an empty string rather than null.
        jsonObject["user_id"] = PrefUtil.getPreference(
            requireContext(),
            PrefUtil.USER_ID,
            ""
        ) ?: ""


        // The result arrives through the LiveData observed in attachObserver, which must already
        // be registered.
        getViewModel()?.callMemberShipDeliveryLocationList(jsonObject)
    }

    private fun getData() {
        // Each field falls back to an empty string when the preference is absent.
        tvUserName.text = PrefUtil.getPreference(requireContext(), PrefUtil.USER_NAME, "") ?: ""
        tvUserEmail.text = PrefUtil.getPreference(requireContext(), PrefUtil.USER_MAIL, "") ?: ""
        attachObserver()
    }

    /**
     * Each call builds a new provider on this fragment, but the provider returns the same stored
     * MembershipViewModel, so the observer and the request share one repository.
     */
    private fun getViewModel(): MembershipViewModel {
        val viewModelProvider: ViewModelProvider = ViewModelProvider(this)
        return viewModelProvider[MembershipViewModel::class.java]
    }

    // Receives delivery type, location (id or free text) and delivery price
    var cardSetDeliveryListener: (String, String, String?) -> Unit = { _, _, _ -> }

    /**
     * Checks run in order and stop at the first failure, showing its toast. The affiliate and
     * Knutsford types need the picker field filled, and the special type needs the free-text
     * field.
     */
    private fun isValid(): Boolean {
        if (etDeliveryType.getTrimText().isEmpty()) {
            showAsToast(getString(R.string.please_select_delivery_type),
                requireContext()
            )
            return false

        }
        if (etDeliveryType.getTrimText() == getString(R.string.affiliate_store) && etDeliveryLocation.getTrimText().isEmpty()) {
            showAsToast(getString(R.string.please_select_affiliate_store_delivery_location),
                requireContext()
            )
            return false

        }
        if (etDeliveryType.getTrimText() == getString(R.string.knutsford) && etDeliveryLocation.getTrimText().isEmpty()) {
            showAsToast(getString(R.string.please_select_knutsford_delivery_location),
                requireContext()
            )
            return false

        }
        if (etDeliveryType.getTrimText() == getString(R.string.special) && etDeliverySpecialLocation.getTrimText().isEmpty()) {
            showAsToast(getString(R.string.please_select_special_delivery_location),
                requireContext()
            )
            return false

        }
        return true
    }

    /**
     * Clears the delivery type field. It runs right after the location request, so a preselected
     * affiliate in the later response can still set the type.
     */
    private fun setDeliveryLocationAsAffiliateStore() {
        etDeliveryType.setText("")
    }

    /**
     * Shows only a dialog created in onCreate. Any exception from show or dismiss is printed and
     * otherwise ignored.
     */
    private fun showProgressDialog(show: Boolean) {
        try {
            if (show) {
                progressDialogFragment.let {
                    it?.show(childFragmentManager, this::class.java.simpleName)
                }
            } else {
                progressDialogFragment?.dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun showDeliveryTypeLocations() {
        // The type picker's callback dismisses it before applying the choice.
        SelectDeliveryTypeDialogFragment.newInstance().let {
            it.show(childFragmentManager, "Custom Bottom Sheet")
            it.setSelectDeliveryTypeListener { deliveryType ->
                it.dismiss()
                // Reselecting the current type keeps the chosen location. For example, picking
                // Affiliate Store twice leaves the store in place, while switching to Knutsford
                // clears both location fields and all list selections.
                if (etDeliveryType.getTrimText() != deliveryType) {
                    etDeliveryLocation.setText("")
                    etDeliverySpecialLocation.setText("")
                    affiliateLocationList.forEach { it.isSelected = false }
                    knutfordLocationList.forEach { it.isSelected = false }
                    etDeliveryType.setText(deliveryType)
                    // Only the special type uses the free-text field; the other types share the
                    // picker field.
                    if (deliveryType == getString(R.string.special)) {
                        etDeliverySpecialLocation.visibility = View.VISIBLE
                        etDeliveryLocation.visibility = View.GONE
                    } else {
                        etDeliverySpecialLocation.visibility = View.GONE
                        etDeliveryLocation.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    private fun showAffiliateLocationsBottomSheet() {
        affiliateLocationList.forEach {
        }
        // The last argument is passed as true, and the callback reads only index 0 of the returned
        // list, so one item per pick is expected.
        BottomSheetDialog.getInstance(
            getString(R.string.affiliate_store),
            affiliateLocationList,
            getString(R.string.select_affiliate_store),
            true
        ).let { bottomSheetDialog ->
            bottomSheetDialog.listener = {
                selectedAffiliateLocation = it[0]
                etDeliveryLocation.setText(selectedAffiliateLocation.name)
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show(childFragmentManager, "Custom Bottom Sheet")
        }
    }

    private fun showKnutsFordLocationsBottomSheet() {
        knutfordLocationList.forEach {
        }
        // Same flow as the affiliate picker, but it fills the shared location field from the
        // Knutsford list.
        BottomSheetDialog.getInstance(
            getString(R.string.knutsford),
            knutfordLocationList,
            getString(R.string.select_knutsford),
            true
        ).let { bottomSheetDialog ->
            bottomSheetDialog.listener = {
                selectedKnutsFordLocation = it[0]
                etDeliveryLocation.setText(selectedKnutsFordLocation.name)
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show(childFragmentManager, "Custom Bottom Sheet")
        }
    }

    fun attachObserver() {
        // Observed with the fragment itself as lifecycle owner. Each emission hides the progress
        // dialog, including a null or unsuccessful one.
        getViewModel().membershipRepository.memberShipDeliveryLocationsResponseMutableLiveData.observe(
            this
        ) {
            showProgressDialog(false)
            if (it != null) {
                if (it.settings?.isSuccess == true) {
                    it.data?.selectAffiliatesLocations?.forEach { location ->
                        val model = BottomSheetModel()
                        // Display name joins store name and location with a pipe, so a store
                        // "Mall" at "Kingston" shows as "Mall|Kingston".
                        model.name =
                            location.storeName.toString() + "|" + location.storeLocation

                        model.id = location.affiliateId
                        // Only the exact string "Yes" marks a preselection, which sets the type
                        // and location fields. If several entries match, the last one remains in
                        // selectedAffiliateLocation.
                        if (location.isSelected == "Yes") {
                            model.isSelected = true
                            etDeliveryType.setText(getString(R.string.affiliate_store))
                            etDeliveryLocation.setText(location.storeName.toString() + "|" + location.storeLocation)
                            selectedAffiliateLocation = model
                        }
                        affiliateLocationList.add(model)
                    }

                    it.data?.getKnutsfordDeliveryLocations?.forEach { location ->
                        val model = BottomSheetModel()
                        // Knutsford entries never start selected; the user must pick one.
                        model.name = location.locationName

                        model.id = location.knutsfordLocationId
                        knutfordLocationList.add(model)
                    }

                    // Prices are read only when the affiliate list is present, and only the first
                    // price record is kept.
                    if (it.data?.selectAffiliatesLocations != null) {
                        getAffiliatePrices = it.data?.getAffiliatePrices?.firstOrNull()
                    }
                    it.data?.selectAffiliatesLocations
                }
            }
        }
    }

    companion object {
        /**
         * Returns a plain instance with no arguments; callers set cardSetDeliveryListener
         * afterwards.
         */
        fun getInstance(): SetCardDeliveryLocationBottomFragment {
            return SetCardDeliveryLocationBottomFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // Created once per fragment creation; showProgressDialog only shows or dismisses this
        // instance.
        progressDialogFragment = (ProgressDialogFragment.Companion).newInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without a parent and returns the binding root; the rest of the class reaches
        // views through synthetic properties.
        return BottomSheetSetDeliveryCardLocationBinding.bind(
            layoutInflater.inflate(
                R.layout.bottom_sheet_set_delivery_card_location,
                null
            )
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the sheet fully expanded at its laid-out height
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog!!
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            val peekHeight =
                bottomSheet.height
            behaviour.peekHeight = peekHeight
        }
        // Registers the observer before callDeliveryLocations fires the request further down.
        getData()

        ivCancel.setOnClickListener { dismiss() }
        etDeliveryType.setOnClickListener {
            showDeliveryTypeLocations()
        }
        // The location field opens a picker only for the affiliate and Knutsford types.
        etDeliveryLocation.setOnClickListener {

            if (etDeliveryType.getTrimText() == getString(R.string.affiliate_store)) {
                showAffiliateLocationsBottomSheet()
            } else if (etDeliveryType.getTrimText() == getString(R.string.knutsford)) {
                showKnutsFordLocationsBottomSheet()
            }
        }
        tvVerify.setOnClickListener {
            if (isValid()) {
                // These defaults remain if the branch below throws, because the exception is
                // discarded and the listener still runs.
                var location = ""
                var price: String? = null
                try {

                    // Any type other than affiliate or Knutsford, which after validation means
                    // special, takes the typed address and the special price.
                    if (etDeliveryType.getTrimText() == getString(R.string.affiliate_store)) {
                        location = selectedAffiliateLocation.id
                        price = getAffiliatePrices?.cardstoredeliveryprice
                    } else if (etDeliveryType.getTrimText() == getString(R.string.knutsford)) {
                        location = selectedKnutsFordLocation.id
                        price = getAffiliatePrices?.cardknutsforddeliveryprice
                    } else {
                        location = etDeliverySpecialLocation.getTrimText()
                        price = getAffiliatePrices?.cardspecialdeliveryprice
                    }
                } catch (ex: Exception) {
                }

                cardSetDeliveryListener.invoke(
                    etDeliveryType.getTrimText(),
                    location,
                    price
                )
            }
        }
        // Request and type reset run last, after all listeners are in place; the response then
        // fills the lists and any preselection.
        callDeliveryLocations()
        setDeliveryLocationAsAffiliateStore()
    }

    /**
     * Only delegates to the superclass; views and observers are not released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
