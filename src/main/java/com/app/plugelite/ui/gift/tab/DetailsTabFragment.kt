/*
 * Fragment tab that shows the details of the first gift card in a list passed through its
 * arguments. getInstance stores the list under "gift_details". The layout is inflated through
 * BaseFragment's createOrReloadView. onViewCreated reads the list back, but only when
 * isFirstTimeLoad is true. setData then fills the views through Kotlin synthetic view references.
 */
package com.app.plugelite.ui.gift.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.plugelite.R
import com.app.plugelite.data.model.response.GiftCardDetailsItem
import com.app.plugelite.databinding.FragmentGiftcardDetailsTabBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadBannerImage

import kotlinx.android.synthetic.main.fragment_giftcard_details_tab.*

class DetailsTabFragment : BaseFragment() {

    // Replaced from the arguments in onViewCreated; only index 0 is ever read.
    private var giftDetails = arrayListOf<GiftCardDetailsItem>()

    companion object {
        // Use this factory rather than the constructor: onViewCreated calls requireArguments,
        // which throws IllegalStateException when no arguments bundle was set.
        fun getInstance(giftDetails: ArrayList<GiftCardDetailsItem>): DetailsTabFragment {
            val detailsTabFragment = DetailsTabFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("gift_details", giftDetails)
            detailsTabFragment.arguments = bundle
            return detailsTabFragment
        }
    }

    private fun initComponent() {
        setData()
    }

    private fun setData() {
        // Assumes at least one item. An empty list, including the fallback when the argument is
        // missing, throws IndexOutOfBoundsException at index 0.
        tvVoucherCodeNumber.text = giftDetails[0].gvVoucherCode
        tvTotalAmountNumber.text =
            "\$${giftDetails[0].gvAmount}"
        tvUsedAmountNumber.text =
            "\$${giftDetails[0].gvUsedAmount}"
        tvRemainingAmountNumber.text =
            "\$${giftDetails[0].gvRemainingAmount}"
        // The safe call yields null for a missing date, which leaves the TextView empty instead of
        // throwing as the adapter's !! does.
        tvExpiryDate.text = (giftDetails[0].gvExpiryDate)?.formatDate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")
        tvCreationDate.text =
            (giftDetails[0].gvAddedDate)?.formatDate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm aaa")
        tvStatusType.text = giftDetails[0].gvStatus
        ivQrCode.loadBannerImage(
            requireContext(),
            giftDetails[0].gvQrcodeImage
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = createOrReloadView<FragmentGiftcardDetailsTabBinding>(
            inflater = inflater,
            layoutRes = R.layout.fragment_giftcard_details_tab,
            container = container,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read and views filled only when isFirstTimeLoad is true; otherwise
        // setData() is not called here.
        if (isFirstTimeLoad) {
            val list = requireArguments().getParcelableArrayList<GiftCardDetailsItem>("gift_details")
            // A missing "gift_details" entry becomes an empty list rather than null.
            giftDetails = list ?: arrayListOf()
            initComponent()
        }
    }
}
