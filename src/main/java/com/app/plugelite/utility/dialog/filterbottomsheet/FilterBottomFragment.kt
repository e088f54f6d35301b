/*
 * A bottom sheet that lets the user pick categories, affiliate stores and a date option, then
 * reports the choice as plain strings through `listener`. getInstance packs the three lists, an
 * event-offer flag and optional from/to display dates into the arguments. onViewCreated reads them
 * back, wires every click to onClick, opens on the category tab and binds the list adapters.
 * Selection state lives in each item's isSelected flag: getFilterData reads those flags on Apply,
 * and clearFilter resets them on Clear. The custom date row's visibility decides whether the raw
 * from/to texts are sent along.
 */
package com.app.plugelite.utility.dialog.filterbottomsheet

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.FilterDateItem
import com.app.plugelite.data.model.response.AffiliateStore
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.databinding.BottomSheetFilterBinding
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.DISPLAY_DATE_FORMAT_DD_MM_YYYY
import com.app.plugelite.utility.extension.OnDatePickerDateSet
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.getTimeInMillis
import com.app.plugelite.utility.extension.showDatePickerDialog
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * All clickable views share this one listener; onClick tells them apart by comparing the clicked
 * view with views looked up by id.
 */
class FilterBottomFragment : BottomSheetDialogFragment(),
    View.OnClickListener {

    /**
     * Read from "is_event_offer"; when true, the affiliate and date tabs are hidden and their
     * adapters are never bound, so only categories can be filtered.
     */
    private var isFromEventOffer = false
    /**
     * Replaced by the argument list in onViewCreated; getFilterData reads these items' isSelected
     * flags and clearFilter resets them.
     */
    private var categoryList = ArrayList<Category>()
    private var affiliateList = ArrayList<AffiliateStore>()
    private var filterDateList = ArrayList<FilterDateItem>()
    /**
     * Kept so clearFilter can refresh the date grid; stays null in event-offer mode, where the
     * safe call skips the refresh.
     */
    private var filterDateWiseAdapter: FilterDateWiseAdapter? = null
    /**
     * Arguments are, in order: comma-joined category ids, comma-joined affiliate ids, the date
     * filter text, whether that text is a single day, and the from/to display texts. Clear sends
     * five empty strings and false.
     */
    var listener: (String, String, String, isStartDate: Boolean, fromdate: String, todate: String) -> Unit = { _, _, _, _, _, _ -> }
    private var categoryFilter = ""
    private var affiliateFilter = ""
    /**
     * Holds one yyyy-MM-dd day for today or tomorrow, or "start to end" for a range; it is
     * overwritten only when a date option is selected, and clearFilter empties it.
     */
    private var dateFilter = ""
    private var isSingleDateFilter = false

    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale, so the sent dates always
     * read as yyyy-MM-dd.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is used only to obtain the root; every later view access goes through
        // requireView().findViewById.
        val binding: BottomSheetFilterBinding =
            BottomSheetFilterBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_filter, null))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vto = view.viewTreeObserver
        // Runs after every layout pass and is never removed. It forces the Material sheet
        // container to the expanded state and sets the peek height to its full height, so the
        // sheet opens fully rather than half-collapsed. The !! assumes the fragment is shown as a
        // dialog.
        vto.addOnGlobalLayoutListener {
            val dialog: Dialog = this.dialog!!
            val layout =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(layout)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = layout.height
        }
        // The three lists are unwrapped with !!, so the arguments must contain every key;
        // getInstance always puts them all.
        if (arguments != null) {
            isFromEventOffer =
                requireArguments().getBoolean("is_event_offer")
            categoryList = requireArguments().getParcelableArrayList<Category>(
                "category_list"
            )!!
            affiliateList = requireArguments().getParcelableArrayList<AffiliateStore>(
                "affiliate_list"
            )!!
            filterDateList = requireArguments().getParcelableArrayList<FilterDateItem>(
                "filter_date_list"
            )!!
            // A non-empty prefilled from date also reveals the custom date row. The to date below
            // only fills its text, so the row shows only when a from date is present.
            if (requireArguments().getString("from_date") != null && requireArguments().getString(
                    "from_date"
                )!!.isNotEmpty()
            ) {
                requireView().findViewById<AppCompatTextView>(R.id.tvFromDate).text =
                    requireArguments().getString("from_date")
                requireView().findViewById<LinearLayout>(R.id.llCustomDate).visibility = View.VISIBLE
            }
            if (requireArguments().getString("to_date") != null && requireArguments().getString(
                    "to_date"
                )!!.isNotEmpty()
            ) {
                requireView().findViewById<AppCompatTextView>(R.id.tvToDate).text =
                    requireArguments().getString("to_date")
            }
        }
        setOnClickListener()
        // Category is the default tab and must be chosen after setOnClickListener, because both
        // only touch views that already exist.
        selectTab("category")
        // INVISIBLE rather than GONE keeps the space of the hidden tabs, so the category tab stays
        // in the same place.
        if (isFromEventOffer) {
            // event offer
            requireView().findViewById<FrameLayout>(R.id.frameAffiliate).visibility =
                View.INVISIBLE
            requireView().findViewById<FrameLayout>(R.id.frameDate).visibility =
                View.INVISIBLE
        } else {
            setAffiliateData()
            setFilterDateAdapter()
        }
        // Categories are bound in both modes.
        setCategoryData()
    }

    /**
     * Seven views route to onClick: three tab frames, the two date fields, Clear and Apply.
     */
    private fun setOnClickListener() {
        requireView().findViewById<FrameLayout>(R.id.frameDate).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.frameAffiliate).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.frameCategory).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvFromDate).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvToDate).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvClear).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvApply).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Clear first tells the listener that everything is empty, then resets the local state.
        // The sheet is not dismissed here.
        if (v == requireView().findViewById<AppCompatTextView>(R.id.tvClear)) {
            listener.invoke(
                "",
                "",
                "",
                false,
                "",
                ""
            )
            clearFilter()
        } else if (v == requireView().findViewById<AppCompatTextView>(R.id.tvApply)) {
            getFilterData()
        } else if (v == requireView().findViewById<FrameLayout>(R.id.frameAffiliate)) {
            selectTab("affiliate")
        } else if (v == requireView().findViewById<FrameLayout>(R.id.frameCategory)) {
            selectTab("category")
        } else if (v == requireView().findViewById<FrameLayout>(R.id.frameDate)) {
            selectTab("date")
        } else if (v == requireView().findViewById<AppCompatTextView>(R.id.tvFromDate)) {
            // The argument after the callback is the chosen end date minus 86,400,000 ms, one day,
            // or 0 when no end date is set. For example, an end date of the 10th passes the 9th.
            // The picker's own parameters define how that value is used.
            showDatePickerDialog(
                requireContext(),
                getString(R.string.select_start_date),
                0,
                0,
                object : OnDatePickerDateSet {
                    // The picked millis are shown in dd/MM/yyyy form. getFilterData later parses
                    // these texts with "dd/MM/yyyy", so the display format and that pattern have
                    // to agree.
                    override fun onDateSet(date: Long) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvFromDate).text =
                            DISPLAY_DATE_FORMAT_DD_MM_YYYY.format(date)
                    }
                },
                if (requireView().findViewById<AppCompatTextView>(R.id.tvToDate).text.isNotEmpty()) getTimeInMillis(
                    requireView().findViewById<AppCompatTextView>(R.id.tvToDate).text.toString(),
                    DISPLAY_DATE_FORMAT_DD_MM_YYYY
                ) - 86400000 else 0,
                0,
                false
            )
        } else if (v == requireView().findViewById<AppCompatTextView>(R.id.tvToDate)) {
            // Mirrors the start picker: the third argument is the chosen start date plus one day,
            // so a start on the 9th passes the 10th, or 0 when no start date is set.
            showDatePickerDialog(
                requireContext(),
                getString(R.string.select_end_date),
                if (requireView().findViewById<AppCompatTextView>(R.id.tvFromDate).text.isNotEmpty()) getTimeInMillis(
                    requireView().findViewById<AppCompatTextView>(R.id.tvFromDate).text.toString(),
                    DISPLAY_DATE_FORMAT_DD_MM_YYYY
                ) + 86400000 else 0,
                0,
                object : OnDatePickerDateSet {
                    override fun onDateSet(date: Long) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvToDate).text =
                            DISPLAY_DATE_FORMAT_DD_MM_YYYY.format(date)
                    }
                },
                0, 0, false
            )
        }
    }

    /**
     * A two-column grid. Tapping an item shows the custom from/to row only when that item's
     * dateType equals "custom" ignoring case, and hides the row for any other item. That
     * visibility later decides whether getFilterData sends the from/to texts.
     */
    private fun setFilterDateAdapter() {
        requireView().findViewById<CustomRecyclerView>(R.id.rvDate).layoutManager =
            GridLayoutManager(requireContext(), 2)
        filterDateWiseAdapter =
            FilterDateWiseAdapter(requireContext(), filterDateList) { _, data, _ ->
                requireView().findViewById<LinearLayout>(R.id.llCustomDate).visibility =
                    if (data.dateType.equals(
                            "custom",
                            ignoreCase = true
                        )
                    ) View.VISIBLE else View.GONE
            }
        requireView().findViewById<CustomRecyclerView>(R.id.rvDate).adapter = filterDateWiseAdapter
    }

    private fun setCategoryData() {
        requireView().findViewById<RecyclerView>(R.id.rvCategories).layoutManager =
            LinearLayoutManager(
                requireActivity()
            )
        // Receives categoryList; after clearFilter resets the flags, notifyDataSetChanged redraws
        // this adapter.
        requireView().findViewById<RecyclerView>(R.id.rvCategories).adapter =
            CategoryFilterListAdapter(requireActivity(), categoryList)
    }

    private fun setAffiliateData() {
        requireView().findViewById<RecyclerView>(R.id.rvAffilcates).layoutManager =
            LinearLayoutManager(
                requireActivity()
            )
        // Receives affiliateList; clearFilter refreshes it the same way as the category list.
        requireView().findViewById<RecyclerView>(R.id.rvAffilcates).adapter =
            AffiliateFilterListAdapter(requireActivity(), affiliateList)
    }

    // Monday to Sunday of the week containing the given day
    private fun getCurrentWeek(now: Calendar): String {
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. On a Wednesday (4) the shift is 2-4=-2,
        // which lands on Monday. On a Sunday the shift is -6, back to the previous Monday, so the
        // week always runs Monday to Sunday. The passed calendar is mutated.
        val dayOfWeek = now[Calendar.DAY_OF_WEEK]
        now.add(Calendar.DAY_OF_YEAR, if (dayOfWeek == Calendar.SUNDAY) -6 else 2 - dayOfWeek)
        val firstDay = now.time
        now.add(Calendar.DAY_OF_YEAR, 6)
        val lastDay = now.time
        return simpleDateFormat.format(firstDay) + " to " + simpleDateFormat.format(lastDay)
    }

    // The seven days starting the day after the given day
    private fun getNextWeek(now: Calendar): String {
        // The range is not aligned to Monday. Called on a Wednesday, it runs from the next day,
        // Thursday, through the following Wednesday, seven days in all.
        now.add(Calendar.DAY_OF_YEAR, 1)
        val firstDay = now.time
        now.add(Calendar.DAY_OF_YEAR, 6)
        val lastDay = now.time
        return simpleDateFormat.format(firstDay) + " to " + simpleDateFormat.format(lastDay)
    }

    private fun currentMonthDate(): String {
        val calendar: Calendar = Calendar.getInstance()
        // Adding zero months leaves the calendar unchanged; it only mirrors nextMonthDate.
        calendar.add(Calendar.MONTH, 0)
        // The actual minimum is 1. The maximum depends on the month: 28 or 29 in February, 30 or
        // 31 otherwise.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        val first = calendar.time
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val end = calendar.time
        return simpleDateFormat.format(first) + " to " + simpleDateFormat.format(end)
    }

    private fun nextMonthDate(): String {
        val calendar: Calendar = Calendar.getInstance()
        // Calendar clamps the day when the next month is shorter, for example the 31st becomes the
        // 30th. The next line replaces the day with 1 anyway.
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        val first = calendar.time
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val end = calendar.time
        return simpleDateFormat.format(first) + " to " + simpleDateFormat.format(end)
    }

    /**
     * Turns the current selections into the listener's arguments. If a custom range is selected
     * but incomplete, it shows an error dialog instead.
     */
    private fun getFilterData() {
        val selectedCategory = ArrayList<Category>()
        val selectedAffiliate = ArrayList<AffiliateStore>()
        for (data: Category in categoryList) {
            if (data.isSelected) {
                selectedCategory.add(data)
            }
        }
        for (data: AffiliateStore in affiliateList) {
            if (data.isSelected) {
                selectedAffiliate.add(data)
            }
        }
        // The ids are joined in list order; selected ids 3 and 7 give "3,7", and no selection
        // gives "".
        categoryFilter = TextUtils.join(",", selectedCategory.map { it.categoryId })
        affiliateFilter = TextUtils.join(",", selectedAffiliate.map { it.maAdminId })
        // Set when the custom option is selected but one of its dates is empty; this blocks the
        // listener call below.
        var customDateValidate = false
        // Every selected option is visited, so if more than one is selected, the last one in list
        // order wins.
        for (filterDate: FilterDateItem in filterDateList) {
            if (filterDate.isSelected) {
                // dateType is compared exactly with localized string resources, so an item matches
                // only if it holds that resource's text in the current language.
                if (filterDate.dateType
                    == getString(R.string.today)
                ) {
                    isSingleDateFilter = true
                    dateFilter = simpleDateFormat.format(Calendar.getInstance().time)
                } else if (filterDate.dateType
                    == getString(R.string.tomorrow)
                ) {
                    isSingleDateFilter = true
                    val instance: Calendar = Calendar.getInstance()
                    instance.add(Calendar.DAY_OF_YEAR, 1)
                    dateFilter = simpleDateFormat.format(instance.time)
                } else if (filterDate.dateType
                    == getString(R.string.this_week)
                ) {
                    isSingleDateFilter = false
                    dateFilter = getCurrentWeek(Calendar.getInstance())
                } else if (filterDate.dateType
                    == getString(R.string.next_week)
                ) {
                    isSingleDateFilter = false
                    dateFilter = getNextWeek(Calendar.getInstance())
                } else if (filterDate.dateType
                    == getString(R.string.this_month)
                ) {
                    isSingleDateFilter = false
                    dateFilter = currentMonthDate()
                } else if (filterDate.dateType
                    == getString(R.string.next_month)
                ) {
                    isSingleDateFilter = false
                    dateFilter = nextMonthDate()
                } else if (filterDate.dateType
                    == getString(R.string.custom)
                ) {
                    // Both dates are required; with either one empty, dateFilter keeps its
                    // previous value and the error path is taken.
                    if (requireView().findViewById<AppCompatTextView>(R.id.tvFromDate).text.isNotEmpty() && requireView().findViewById<AppCompatTextView>(
                            R.id.tvToDate
                        ).text.isNotEmpty()
                    ) {
                        isSingleDateFilter = false
                        // Reorders each display date from day/month/year to year-month-day and
                        // joins them with " to ", the same shape as the other ranges.
                        dateFilter = formatDate(
                            requireView().findViewById<AppCompatTextView>(R.id.tvFromDate).text.toString(),
                            "dd/MM/yyyy",
                            "yyyy-MM-dd"
                        ) + " to " + formatDate(
                            requireView().findViewById<AppCompatTextView>(R.id.tvToDate).text.toString(),
                            "dd/MM/yyyy",
                            "yyyy-MM-dd"
                        )
                    } else {
                        customDateValidate = true
                    }
                }
            }
        }
        // The from/to arguments are the raw dd/MM/yyyy display texts, sent only while the custom
        // row is visible. getInstance accepts them back as fromDate/toDate to prefill the sheet.
        // The sheet is not dismissed here.
        if (!customDateValidate) {
            listener.invoke(
                categoryFilter,
                affiliateFilter,
                dateFilter,
                isSingleDateFilter,
                if (requireView().findViewById<LinearLayout>(R.id.llCustomDate).visibility == View.VISIBLE) requireView().findViewById<AppCompatTextView>(
                    R.id.tvFromDate
                ).text.toString() else "",
                if (requireView().findViewById<LinearLayout>(R.id.llCustomDate).visibility == View.VISIBLE) requireView().findViewById<AppCompatTextView>(
                    R.id.tvToDate
                ).text.toString() else ""
            )
        } else {
            // Only an OK button is offered and both callbacks do nothing, so the sheet stays open
            // with the selections intact for the user to finish the dates.
            DialogUtil.showCustomDialog(requireActivity(),
                getString(R.string.app_name),
                getString(R.string.please_select_from_end_date),
                getString(R.string.ok),
                "",
                object : DialogUtil.IL {
                    override fun onSuccess() {
                    }

                    override fun onCancel(isCancelled: Boolean) {
                    }

                })
        }
    }

    /**
     * categoryFilter and affiliateFilter are not emptied here, but getFilterData recomputes both
     * from the flags on every Apply.
     */
    private fun clearFilter() {
        for (data: Category in categoryList) {
            data.isSelected = false
        }
        for (data: AffiliateStore in affiliateList) {
            data.isSelected = false
        }
        for (data: FilterDateItem in filterDateList) {
            data.isSelected = false
        }
        dateFilter = ""
        isSingleDateFilter = false
        requireView().findViewById<AppCompatTextView>(R.id.tvFromDate).text = ""
        requireView().findViewById<AppCompatTextView>(R.id.tvToDate).text = ""
        // Hiding the row also stops later Apply calls from sending from/to texts.
        requireView().findViewById<LinearLayout>(R.id.llCustomDate).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvCategories).adapter?.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.rvAffilcates).adapter?.notifyDataSetChanged()
        filterDateWiseAdapter?.notifyDataSetChanged()
    }

    /**
     * Any value other than "category" or "affiliate" selects the date tab. Each branch marks
     * exactly one tab frame as selected and shows only that tab's content.
     */
    private fun selectTab(selectTab: String) {
        if (selectTab == "category") {
            requireView().findViewById<FrameLayout>(R.id.frameCategory).isSelected = true
            requireView().findViewById<FrameLayout>(R.id.frameAffiliate).isSelected = false
            requireView().findViewById<FrameLayout>(R.id.frameDate).isSelected = false
            requireView().findViewById<RecyclerView>(R.id.rvCategories).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvAffilcates).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llDate).visibility = View.GONE
        } else if (selectTab == "affiliate") {
            requireView().findViewById<FrameLayout>(R.id.frameCategory).isSelected = false
            requireView().findViewById<FrameLayout>(R.id.frameAffiliate).isSelected = true
            requireView().findViewById<FrameLayout>(R.id.frameDate).isSelected = false
            requireView().findViewById<RecyclerView>(R.id.rvCategories).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvAffilcates).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llDate).visibility = View.GONE
        } else {
            requireView().findViewById<FrameLayout>(R.id.frameCategory).isSelected = false
            requireView().findViewById<FrameLayout>(R.id.frameAffiliate).isSelected = false
            requireView().findViewById<FrameLayout>(R.id.frameDate).isSelected = true
            requireView().findViewById<RecyclerView>(R.id.rvCategories).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvAffilcates).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llDate).visibility = View.VISIBLE
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * fromDate and toDate default to "", which leaves the custom date row hidden. Every key
         * that onViewCreated unwraps with !! is always written here.
         */
        fun getInstance(
            isEventOffer: Boolean,
            categoryList: ArrayList<Category>,
            affiliateList: ArrayList<AffiliateStore>,
            filterDateList: ArrayList<FilterDateItem>,
            fromDate: String = "",
            toDate: String = ""
        ): FilterBottomFragment {
            val filterBottomFragment = FilterBottomFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_event_offer", isEventOffer)
            bundle.putParcelableArrayList("category_list", categoryList)
            bundle.putParcelableArrayList("affiliate_list", affiliateList)
            bundle.putParcelableArrayList("filter_date_list", filterDateList)
            bundle.putString(
                "from_date",
                fromDate
            )
            bundle.putString("to_date", toDate)
            filterBottomFragment.arguments = bundle
            return filterBottomFragment
        }
    }
}
