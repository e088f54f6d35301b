/*
 * Fetches the signed-in user's membership log and shows it in a list, or shows a no-data text when
 * none comes back. On first load, initView sets up the list and callMembershipTransactionHistory
 * shows a progress dialog and sends the request through MembershipViewModel. attachObserver then
 * receives the reply from the repository's LiveData, hides the progress dialog and branches on the
 * settings status. A successful reply with entries is copied into approvalLogList, which backs a
 * newly built adapter.
 */
package com.app.plugelite.ui.profile.membershipdetails.mymembership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.GetMembershipLog
import com.app.plugelite.databinding.FragmentMemberApprovalLogsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.membershipplain.adapter.ApprovalLogAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar

import kotlinx.android.synthetic.main.fragment_member_approval_logs.*

class MemberApprovalLogsFragments : BaseFragment() {
    // Rebuilt on every successful load, and always wraps approvalLogList, so it is null until the
    // first non-empty reply.
    var approvalLogAdapter: ApprovalLogAdapter? = null
    // Shared list handed to the adapter; it is cleared and refilled in place on each non-empty
    // reply rather than replaced.
    var approvalLogList: ArrayList<GetMembershipLog> = arrayListOf()

    companion object {
        fun getInstance(): MemberApprovalLogsFragments {
            return MemberApprovalLogsFragments()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentMemberApprovalLogsBinding =
            createOrReloadView(
                inflater,
                R.layout.fragment_member_approval_logs,
                container
            ) as FragmentMemberApprovalLogsBinding
        return binding.root
    }

    override fun attachObserver() {
        super.attachObserver()
        // The observer is tied to the fragment's lifecycle and reads the repository LiveData held
        // by the ViewModel that getViewModel returns.
        getViewModel().membershipRepository.memberShipTransactionResponseMutableLiveData.observe(
            this
        ) {
            this@MemberApprovalLogsFragments.baseActivity?.showProgressDialog(false)
            // The empty text is hidden first, so on NETWORK_ERROR or AUTHENTICATION_ERROR it stays
            // hidden and only a snackbar appears.
            tvNoMemberShipLogData.visibility = View.GONE
            when {
                it.settings!!.success == Settings.SUCCESS -> {
                    // A success with null data or an empty log list counts as no data and shows
                    // the empty text instead of the list.
                    if (it.data != null && it.data!!.getMembershipLog.isNotEmpty()) {
                        approvalLogList.clear()
                        approvalLogList.addAll(it.data!!.getMembershipLog)
                        setMemberShipApprovalLogAdapter()
                    } else {
                        tvNoMemberShipLogData.visibility = View.VISIBLE
                    }
                }
                it.settings!!.success == Settings.FAILURE -> {
                    tvNoMemberShipLogData.visibility = View.VISIBLE
                }

                // Network errors show the message from the reply, while authentication errors show
                // a fixed string resource.
                it.settings!!.success == Settings.NETWORK_ERROR -> {
                    showSnackBar(
                        it.settings!!.message,
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                it.settings!!.success == Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(
                        getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

            }
        }
    }

    private fun callMembershipTransactionHistory(showProgress: Boolean) {
        this.baseActivity?.showProgressDialog(showProgress)
        val requestBody = HashMap<String, String>().apply {
            // If the preference is missing or null, the request still carries "user_id" with an
            // empty value.
            this["user_id"] = PrefUtil.getPreferenceFromActivity(
                requireActivity(),
                PrefUtil.PREF_USER_ID,
                ""
            ) ?: ""
        }
        getViewModel().callMemberShipTransactionList(requestBody)
    }

    // ViewModelProvider scoped to this fragment returns the same MembershipViewModel on each call,
    // so the request and the observer share one instance.
    private fun getViewModel() =
        ViewModelProvider(this).get(MembershipViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The layout manager and the request run only when isFirstTimeLoad is true, so a
        // reloaded view does not fetch again.
        if (isFirstTimeLoad) {
            rvMemberShipApprovalLog.layoutManager = LinearLayoutManager(requireContext())
            callMembershipTransactionHistory(true)
        }
    }

    private fun setMemberShipApprovalLogAdapter() {
        // The entry animation runs only while isFirstTimeLoad is true.
        if (isFirstTimeLoad) {
            rvMemberShipApprovalLog.runLayoutAnimation(R.anim.layout_animation_from_bottom)
        }
        approvalLogAdapter = ApprovalLogAdapter(requireContext(), approvalLogList)
        rvMemberShipApprovalLog.adapter = approvalLogAdapter
    }

}
