/*
 * Shows one gift card's balance, used amount and transactions. getInstance puts both lists in the
 * arguments. On the first view creation, onViewCreated reads them back into the fields and setData
 * fills the bound views, so the binding from onCreateView must exist before setData runs.
 */
package com.app.plugelite.ui.gift.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.plugelite.R
import com.app.plugelite.data.model.response.GiftCardDetailsItem
import com.app.plugelite.data.model.response.TransactionsItem
import com.app.plugelite.databinding.FragmentTransactionTabBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.gift.adapter.GiftTransactionAdapter

/**
 * Shows the card's balance and used amount, and its transactions as a list.
 */
class TransactionTabFragment : BaseFragment() {

    private var giftTransaction = arrayListOf<TransactionsItem>()
    private var giftDetails = arrayListOf<GiftCardDetailsItem>()
    /**
     * Set in onCreateView from createOrReloadView; reading it before then throws.
     */
    private lateinit var binding: FragmentTransactionTabBinding

    companion object {
        fun getInstance(
            giftTransaction: ArrayList<TransactionsItem>,
            giftDetails: ArrayList<GiftCardDetailsItem>
        ): TransactionTabFragment {
            val transactionTabFragment = TransactionTabFragment()
            val bundle = Bundle()
            // The keys must match the ones read in onViewCreated.
            bundle.putParcelableArrayList("gift_transaction", giftTransaction)
            bundle.putParcelableArrayList("gift_details", giftDetails)
            transactionTabFragment.arguments = bundle
            return transactionTabFragment
        }
    }

    /**
     * Needs at least one entry in giftDetails, because with an empty list giftDetails[0] throws.
     */
    private fun setData() {
        // Like the details tab, only the first card is read.
        binding.tvBalanceAmount.text = "\$${giftDetails[0].gvRemainingAmount}"
        binding.tvAmountUsed.text = "\$${giftDetails[0].gvUsedAmount}"
        // tvNoData shows only when there are no transactions, and the adapter is set either way.
        binding.tvNoData.visibility = if (giftTransaction.isEmpty()) View.VISIBLE else View.GONE
        binding.rvTransactionList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvTransactionList.adapter = GiftTransactionAdapter(requireActivity(), giftTransaction)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = createOrReloadView(inflater, R.layout.fragment_transaction_tab, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstTimeLoad) {
            // requireArguments throws when no arguments are set, so the fragment has to come from
            // getInstance. A missing key gives an empty list instead.
            giftTransaction = requireArguments().getParcelableArrayList<TransactionsItem>("gift_transaction") ?: arrayListOf()
            // An empty list here reaches giftDetails[0] in setData.
            giftDetails = requireArguments().getParcelableArrayList<GiftCardDetailsItem>("gift_details") ?: arrayListOf()
            setData()
        }
    }
}
