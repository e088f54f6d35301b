/*
 * Shows the signed-in user's membership screen. On first load it wires the click handlers and asks
 * MembershipViewModel for the profile, keyed by the stored user id. The profile observer stores
 * the returned User and calls setData, which fills the card details and the card-activation
 * controls, switches between the membership panel and the no-membership message, and opens the
 * reports tab. The two bottom tabs swap cached child fragments into one container. Cancelling goes
 * through a confirmation dialog and then a request whose observer hides the panel on success, and
 * each request shows a progress dialog that its observer dismisses.
 */
package com.app.plugelite.ui.profile.membershipdetails.mymembership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.SelectUserMembership
import com.app.plugelite.data.model.response.User
import com.app.plugelite.databinding.FragmentMembershipDetailsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.membershipplain.adapter.SubscriptionHistoryAdapter
import com.app.plugelite.ui.membershipplain.carddeliverydetails.CardVerificationBottomFragment
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadImage
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR

class MemberShipDetailsFragment : BaseFragment(), View.OnClickListener {

    var subscriptionHistoryAdapter: SubscriptionHistoryAdapter? = null
    /**
     * Holds the profile from the last successful profile response and stays null until then, so
     * every read below uses safe calls.
     */
    var userData: User? = null
    var subscriptionHistoryList = ArrayList<SelectUserMembership>()

    /**
     * Tab ids passed to setBottomTab, which only compares them for equality.
     */
    var TAB_REPORTS = 1
    var TAB_LOGS = 2

    /**
     * Each child fragment is built once and reused on later tab switches, and the reports fragment
     * receives userData only at that first build.
     */
    var memberActivityReportsFragments: MemberActivityReportsFragments? = null
    var memberApprovalLogsFragments: MemberApprovalLogsFragments? = null

    /**
     * ViewModelProvider scoped to this fragment hands back the same MembershipViewModel on every
     * call, so the requests sent here and the observers in attachObserver share one repository.
     */
    private fun getViewModel(): MembershipViewModel {
        return ViewModelProvider(this@MemberShipDetailsFragment)[MembershipViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return (createOrReloadView(
            inflater,
            R.layout.fragment_membership_details, container
        ) as FragmentMembershipDetailsBinding).root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the event bus when the fragment itself is destroyed, not just its view.
        unRegisterEventBus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses BaseFragment's isFirstTimeLoad flag, so while the flag is false a recreated view
        // gets neither listeners nor a new profile request.
        if (isFirstTimeLoad) {
            setOnclickListeners()
            getProfileData()
        }
    }

    /**
     * Both ids fall back to an empty string when missing, so the request is still sent. The reply
     * arrives through cancelUserMemberShipResponseMutableLiveData in attachObserver, which also
     * dismisses the progress dialog.
     */
    private fun callCancelMemberShipApi() {
        baseActivity?.showProgressDialog(true)

        val cancelUserMemberShipRequest = HashMap<String, String>()
        cancelUserMemberShipRequest["user_id"] = PrefUtil.getUserId(requireContext(), "") ?: ""

        cancelUserMemberShipRequest["user_membership_id"] =
            userData?.membershipData?.userMembershipId.orEmpty()

        getViewModel().callCancelMemberShip(cancelUserMemberShipRequest)
    }

    /**
     * Title and start date are written only when present, so earlier text stays if they are null,
     * while the end date is always assigned and shows empty text when missing.
     */
    private fun setMemberShipData() {
        requireView().findViewById<AppCompatImageView>(R.id.ivQrCode)
            .loadImage(requireContext(), userData?.customer_qrcode_url)
        if (userData?.membershipData?.membershipName != null) {
            requireView().findViewById<AppCompatTextView>(R.id.tvMembershipTitle).text =
                "${userData?.membershipData?.membershipName} ${getString(R.string.membership)}"
        }
        if (userData?.membershipData?.startDate != null) {
            // Parses startDate with pattern yyyy-MM-dd HH:mm:ss, re-emits it as day, short month,
            // comma and year, and appends the localized to-word so the end date reads as the
            // second half of a range.
            requireView().findViewById<AppCompatTextView>(R.id.tvMemberShipStartDate).text =
                "${userData?.membershipData?.startDate?.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                } ${getString(R.string.to)}"
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvMemberShipEndDate).text =
            userData?.membershipData?.endDate?.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")

        val cardDeliveryStatus = userData?.membershipData?.cardDeliveryStatus

        // The activate-card action is offered only for cards that are not picked up at an affiliate store
        when {

            // String?.equals on a null status returns false, so a missing status falls to the else
            // branch and hides both controls. A Ready-for-Pick-Up status shows the activate button
            // for any delivery type except Affiliate Store, including a null delivery type.
            cardDeliveryStatus.equals("Ready-for-Pick-Up") &&
                    !userData?.membershipData?.deliveryType.equals("Affiliate Store") -> {
                requireView().findViewById<AppCompatTextView>(R.id.tvActivateCard).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tvActivate).visibility = View.GONE

            }

            // A Picked-Up status shows tvActivate and hides the activate-card button.
            userData?.membershipData?.cardDeliveryStatus.equals("Picked-Up") -> {
                requireView().findViewById<AppCompatTextView>(R.id.tvActivateCard).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvActivate).visibility = View.VISIBLE
            }

            else -> {
                requireView().findViewById<AppCompatTextView>(R.id.tvActivateCard).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvActivate).visibility = View.GONE
            }
        }
        if (userData?.membershipData?.membershipId?.isEmpty() == true) {
            requireView().findViewById<AppCompatTextView>(R.id.tvCancelMemberShip).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvCancelMemberShip).visibility = View.VISIBLE
        }
    }

    /**
     * Called on first load and again after card verification. The reply is handled by the
     * profileMutableData observer, which hides the progress dialog and calls setData.
     */
    private fun getProfileData() {
        baseActivity.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] = PrefUtil.getUserId(requireActivity(), "") ?: ""

        getViewModel().getProfileData(params)
    }

    /**
     * The tabs and the cancel action are routed through onClick, while the activate-card button
     * gets its own clickWithDebounce handler that opens the bottom sheet directly.
     */
    private fun setOnclickListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.rlApporavalLogsTab).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.rlReportTab).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvCancelMemberShip).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvActivateCard).clickWithDebounce {
            showCardVerifyBottomSheet()
        }
    }

    private fun showCardVerifyBottomSheet() {
        // Passes the current userData. When the sheet reports a verified card, it dismisses itself
        // and the profile is fetched again, so the card status and buttons are redrawn.
        CardVerificationBottomFragment.getInstance(userData).apply {
            show(this@MemberShipDetailsFragment.childFragmentManager, "Custom Bottom Sheet")
            cardVerifyListener = {
                dismiss()
                this@MemberShipDetailsFragment.getProfileData()
            }
        }
    }


    /**
     * Both observers use the fragment, not its view, as lifecycle owner and receive values only
     * while it is at least started. Each settings!! throws if a response arrives without settings.
     */
    override fun attachObserver() {
        super.attachObserver()

        getViewModel().membershipRepository.cancelUserMemberShipResponseMutableLiveData.observe(
            this@MemberShipDetailsFragment
        ) {
            baseActivity.showProgressDialog(false)

            // On success the membership panel is hidden and the empty message shown in place,
            // without fetching the profile again.
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    requireView().findViewById<LinearLayout>(R.id.llMemberShipData).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoMembershipData).visibility = View.VISIBLE
                    it.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_SUCCESS
                    )
                }

                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                // Authentication errors show a generic localized message instead of the server's
                // text.
                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }


        getViewModel().membershipRepository.profileMutableData.observe(
            this@MemberShipDetailsFragment
        ) {
            baseActivity?.showProgressDialog(false)
            // The scroll container becomes visible on every outcome, not only on success.
            requireView().findViewById<NestedScrollView>(R.id.svMembership).visibility = View.VISIBLE
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // Casts the payload to User? so that setData and the other methods read it
                    // through userData.
                    userData = it.data as User?
                    setData()
                }

                Settings.FAILURE -> {
                    // Unlike the cancel observer, these snackbars are shown without a type
                    // argument.
                    it.settings!!.message.showSnackBar(
                        requireActivity(),
                    )
                }

                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(
                        requireActivity(),
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                    )
                }
            }
        }
    }

    /**
     * Identifies the clicked view by looking each candidate up again in the current view. The
     * activate-card button is served by its debounce handler instead.
     */
    override fun onClick(view: View?) {
        if (view == requireView().findViewById<ConstraintLayout>(R.id.rlReportTab)) {
            setBottomTab(TAB_REPORTS)
        } else if (view == requireView().findViewById<ConstraintLayout>(R.id.rlApporavalLogsTab)) {
            setBottomTab(TAB_LOGS)

        } else if (view == requireView().findViewById<AppCompatTextView>(R.id.tvActivateCard)) {

        } else if (view == requireView().findViewById<AppCompatTextView>(R.id.tvCancelMemberShip)) {

            // Only the dialog's positive action sends the cancel request, and cancelling or
            // dismissing it does nothing.
            DialogUtil.showCustomDialog(
                requireActivity(),
                getString(R.string.cancel_membership),
                getString(R.string.are_you_sure_you_want_to_cancel_membership),
                getString(R.string.apply),
                getString(R.string.cancel),
                object : DialogUtil.IL {
                    override fun onSuccess() {
                        callCancelMemberShipApi()
                    }

                    override fun onCancel(isDismissed: Boolean) {

                    }
                }
            )
        }
    }

    /**
     * Clears the selection and hides the indicator of both tabs, so replaceFragment can then mark
     * exactly one.
     */
    private fun resetTabs() {
        requireView().findViewById<AppCompatTextView>(R.id.tvReports).isSelected = false
        requireView().findViewById<AppCompatTextView>(R.id.tvApporavalLogs).isSelected = false

        requireView().findViewById<LinearLayout>(R.id.llReportTab).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.llApporavalLogsTab).visibility = View.INVISIBLE

    }

    private fun replaceFragment(
        fragment: Fragment,
        tag: String,
        textView: TextView,
        linearLayout: LinearLayout
    ) {
        // Every tab switch also adds an entry under the fragment's tag to the child back stack.
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayoutReportAndLog, fragment, tag)
            .addToBackStack(tag).commit()
        textView.isSelected = true
        linearLayout.visibility = View.VISIBLE
    }

    /**
     * Runs after each successful profile load. The panel is shown only when membershipId is
     * non-empty, and a null or empty id shows the no-membership message; the screen then resets to
     * the reports tab.
     */
    fun setData() {

        setMemberShipData()

        if (userData?.membershipData?.membershipId?.isNotEmpty() == true) {
            requireView().findViewById<LinearLayout>(R.id.llMemberShipData).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvNoMembershipData).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llMemberShipData).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvNoMembershipData).visibility = View.VISIBLE
        }
        setBottomTab(TAB_REPORTS)
    }

    /**
     * Tapping the logs tab, for example, resets both tabs, builds memberApprovalLogsFragments on
     * first use, and puts it into the container with tvApporavalLogs selected and
     * llApporavalLogsTab visible. Any value other than the two tab ids only resets both tabs.
     */
    private fun setBottomTab(tab: Int) {
        resetTabs()
        if (tab == TAB_REPORTS) {
            if (memberActivityReportsFragments == null)
                memberActivityReportsFragments =
                    MemberActivityReportsFragments.getInstance(userData)
                        .withoutBottomBar() as MemberActivityReportsFragments
            replaceFragment(
                memberActivityReportsFragments!!,
                MemberActivityReportsFragments.Companion::class.java.simpleName,
                requireView().findViewById<AppCompatTextView>(R.id.tvReports),
                requireView().findViewById<LinearLayout>(R.id.llReportTab)
            )

        } else if (tab == TAB_LOGS) {

            if (memberApprovalLogsFragments == null)
                memberApprovalLogsFragments =
                    MemberApprovalLogsFragments.getInstance()
                        .withoutBottomBar() as MemberApprovalLogsFragments
            replaceFragment(
                memberApprovalLogsFragments!!,
                MemberApprovalLogsFragments.javaClass.simpleName,
                requireView().findViewById<AppCompatTextView>(R.id.tvApporavalLogs),
                requireView().findViewById<LinearLayout>(R.id.llApporavalLogsTab)
            )
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments, because all of its data is fetched after the
         * view is created.
         */
        fun getInstance(): MemberShipDetailsFragment {
            return MemberShipDetailsFragment()
        }
    }
}
