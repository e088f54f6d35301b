/*
 * Offers a delivery type as a bottom sheet. The host creates it with newInstance, registers a
 * listener, and receives the string resource text of the tapped option rather than a code.
 */
package com.app.plugelite.ui.profile.membershipdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.plugelite.R
import com.app.plugelite.databinding.LayoutSelectDeliveryTypeBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with the three card delivery types. A tap reports that type's string (affiliate
 * store, Knutsford or special) to the listener; dismissing is left to the host.
 */
class SelectDeliveryTypeDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Takes no arguments; everything the sheet needs comes from setSelectDeliveryTypeListener.
         */
        fun newInstance(): SelectDeliveryTypeDialogFragment {
            return SelectDeliveryTypeDialogFragment()
        }
    }

    /**
     * Null until onCreateView inflates the layout; the click setup reaches it through safe calls.
     */
    var binding: LayoutSelectDeliveryTypeBottomsheetBinding? = null
    /**
     * A no-op by default, so taps before a listener is set do nothing. A sheet recreated by the
     * system starts again with this no-op, because the lambda lives only in this field.
     */
    private var deliveryTypeListener: (String) -> Unit = {}

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setSelectDeliveryTypeListener(listener: (String) -> Unit) {
        deliveryTypeListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutSelectDeliveryTypeBottomsheetBinding.inflate(inflater, container, false)
        // Click handlers are wired right after inflating, before the view is returned.
        init()
        return binding?.root
    }

    /**
     * Each option sends its own string resource. Several taps call the listener several times.
     */
    private fun init() {
        binding?.tvAffiliateStore?.setOnClickListener {
            deliveryTypeListener(getString(R.string.affiliate_store))
        }
        binding?.tvKnutsford?.setOnClickListener {
            deliveryTypeListener(getString(R.string.knutsford))
        }
        binding?.tvSpecial?.setOnClickListener {
            deliveryTypeListener(getString(R.string.special))
        }
    }
}
