/*
 * Shows a bottom sheet where the user picks a start and an end date for filtering transaction
 * history, and hands the chosen pair back through a callback. getInstance stores any earlier dates
 * in the arguments, and onViewCreated puts them back into the two date fields. Each date field
 * opens a picker whose limits come from the other field, so the start date stays before the end
 * date. Apply checks that at least one date is set and then passes both texts to filterListener.
 */
package com.app.plugelite.ui.profile.transactionHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.app.plugelite.R
import com.app.plugelite.databinding.BottomSheetTransactionHistoryBinding
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.DISPLAY_DATE_FORMAT_DD_MM_YYYY
import com.app.plugelite.utility.extension.OnDatePickerDateSet
import com.app.plugelite.utility.extension.getTimeInMillis
import com.app.plugelite.utility.extension.getTrimmedText
import com.app.plugelite.utility.extension.showDatePickerDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_sheet_transaction_history.view.*

class EventTransactionHistoryFilterBottomsheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Both dates are stored under "from_date" and "to_date", the keys onViewCreated reads
         * back. An empty default leaves that field unfilled.
         */
        fun getInstance(
            fromDate: String = "",
            toDate: String = ""
        ): EventTransactionHistoryFilterBottomsheetFragment {
            val fragment = EventTransactionHistoryFilterBottomsheetFragment()
            val bundle = Bundle()
            bundle.putString("from_date", fromDate)
            bundle.putString("to_date", toDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    // The default does nothing, so the caller must assign this after getInstance to receive the
    // dates. Apply only calls it and does not dismiss the sheet.
    var filterListener: (fromDate: String, toDate: String) -> Unit = { _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the custom bottom sheet theme
        // applies to it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent. Later code reaches its views through
        // requireView() and synthetic properties, not through this binding.
        val binding = BottomSheetTransactionHistoryBinding.bind(
            layoutInflater.inflate(
                R.layout.bottom_sheet_transaction_history,
                null
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fully expand the sheet once its layout is known
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog

            // design_bottom_sheet is the container view of the Material bottom sheet dialog. The
            // peek height is set to the sheet's own height, so it stays fully shown. This runs
            // again on every global layout pass.
            val bottomSheet = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bsb = BottomSheetBehavior.from(bottomSheet!!)
            bsb.state = BottomSheetBehavior.STATE_EXPANDED
            bsb.peekHeight = bottomSheet.height
        }

        // Both the preselected date and the maximum date are the end date minus 86400000 ms, one
        // day. If the end date parses to midnight, the latest start the picker offers is the day
        // before it. An empty end date passes 0L for both.
        requireView().tvFromDate.setOnClickListener {

            // The start date must be at least one day before the chosen end date
            showDatePickerDialog(
                context = requireContext(),
                title = getString(R.string.select_start_date),
                selectedDate = object : OnDatePickerDateSet {
                    override fun onDateSet(timeInMMS: Long) {
                        // The text is written in the same DD_MM_YYYY format that getTimeInMillis
                        // parses when the other picker opens, so the two must stay in step.
                        requireView().tvFromDate.text =
                            DISPLAY_DATE_FORMAT_DD_MM_YYYY.format(timeInMMS)
                    }
                },
                selectionDate = if (requireView().tvToDate.text.isNotEmpty()) getTimeInMillis(
                    date = requireView().tvToDate.text.toString(),
                    dateFormat = DISPLAY_DATE_FORMAT_DD_MM_YYYY
                ) - 86400000 else 0L,
                maxDate = if (requireView().tvToDate.text.isNotEmpty()) getTimeInMillis(
                    date = requireView().tvToDate.text.toString(),
                    dateFormat = DISPLAY_DATE_FORMAT_DD_MM_YYYY
                ) - 86400000 else 0L
            )

        }
        // The minimum date is the start date plus 86400000 ms, which makes the next day the
        // earliest end date. An empty start date passes 0L.
        requireView().tvToDate.setOnClickListener {
            // The end date starts one day after the chosen start date
            showDatePickerDialog(
                context = requireContext(),
                title = getString(R.string.select_end_date),
                minDate = if (requireView().tvFromDate.text.isNotEmpty()) getTimeInMillis(
                    date = requireView().tvFromDate.text.toString(),
                    dateFormat = DISPLAY_DATE_FORMAT_DD_MM_YYYY
                ) + 86400000
                else 0L,
                selectedDate = object : OnDatePickerDateSet {
                    override fun onDateSet(timeInMMS: Long) {
                        requireView().tvToDate.text =
                            DISPLAY_DATE_FORMAT_DD_MM_YYYY.format(timeInMMS)
                    }
                }
            )

        }

        requireView().tvApply.setOnClickListener {
            // Apply is blocked only when both fields are empty. If only one date is set, it goes
            // through and the other is passed as an empty string.
            if (requireView().tvFromDate.text.isEmpty() &&
                requireView().tvToDate.text.isEmpty()
            ) {
                // The message dialog has an empty second button label, and both of its callbacks
                // do nothing.
                DialogUtil.showCustomDialog(
                    requireActivity(),
                    getString(R.string.app_name),
                    getString(R.string.please_select_from_end_date),
                    getString(R.string.ok),
                    "",
                    object : DialogUtil.IL {
                        override fun onCancel(isCancel: Boolean) {
                        }

                        override fun onSuccess() {
                        }
                    }
                )
                return@setOnClickListener
            }

            filterListener.invoke(
                requireView().tvFromDate.getTrimmedText(),
                requireView().tvToDate.getTrimmedText()
            )
        }

        // Prefilled dates are applied after the click listeners are set up. A missing or empty
        // argument leaves the field as the layout defines it.
        if (requireArguments().getString("from_date") != null &&
            requireArguments().getString("from_date")!!.isNotEmpty()
        ) {
            requireView().tvFromDate.text =
                requireArguments().getString("from_date")
        }
        if (requireArguments().getString("to_date") != null &&
            requireArguments().getString("to_date")!!.isNotEmpty()
        ) {
            requireView().tvToDate.text =
                requireArguments().getString("to_date")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
