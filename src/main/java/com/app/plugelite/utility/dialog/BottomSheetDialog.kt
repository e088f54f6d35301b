/*
 * Shows a searchable list of BottomSheetModel items in a bottom sheet and hands the chosen items
 * back through listener. getInstance packs the title, list, hint and two flags into arguments.
 * onViewCreated unpacks them, builds a BottomSheetListAdapter over that same list object, and
 * wires the search, save, back and add actions. Search text goes to the adapter, which refilters
 * the shared list in place, so the dialog's own list always holds the rows now shown. onStart
 * keeps the sheet expanded, and text typed as a new entry goes out through newTagListener.
 */
package com.app.plugelite.utility.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.databinding.BottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Replaced in onViewCreated by the list from arguments; from then on it is the same instance
     * the adapter filters, not a copy.
     */
    private var list = ArrayList<BottomSheetModel>()
    /**
     * Both callbacks default to no-ops, so callers may leave either unset.
     */
    var listener: (ArrayList<BottomSheetModel>) -> Unit = {}
    var newTagListener: (String) -> Unit = {}

    var adapter: BottomSheetListAdapter? = null
    /**
     * Both flags are overwritten from arguments in onViewCreated, so values set on these fields
     * earlier do not last.
     */
    var singleSelection = false
    var isShowAddBtn = false

    private fun getSelectedList(): ArrayList<BottomSheetModel> {
        return adapter?.getSelectedList() ?: ArrayList()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvSave -> {
                // The check counts only rows that match the current search, so selected rows that
                // are all hidden by the filter still bring up the toast.
                if (getSelectedList().size > 0) {
                    // Clearing the filter first refills the adapter's list from its full copy, so
                    // the listener also gets selected rows hidden by the search; e.g. with 3 of 10
                    // rows selected and only 1 matching the search, the check sees 1 but the
                    // listener receives 3.
                    adapter!!.onTextChange("")
                    dismiss()
                    listener.invoke(getSelectedList())
                } else {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.please_select_at_least_one_item),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomSheetDialogBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)).root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheetHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_height)
            dialog?.window?.setGravity(Gravity.BOTTOM)
            // Touching outside does not close the sheet; only save, back or add close it.
            dialog?.setCanceledOnTouchOutside(false)
            val bottomSheet = dialog?.findViewById<View?>(R.id.design_bottom_sheet)
            // The !! throws if the Material container view is absent from the dialog.
            BottomSheetBehavior.from(bottomSheet!!).peekHeight = bottomSheetHeight

            // Makes the window resize, rather than be covered, when the keyboard opens for the
            // search field.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // Add a callback to handle bottom sheet state changes
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Prevent the bottom sheet from being collapsed
                    if (newState > BottomSheetBehavior.STATE_DRAGGING) {
                        bottomSheet.post {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatTextView>(R.id.tvTitle).text = arguments?.getString("title")

        // Throws if "list" is missing; getInstance always stores it.
        @Suppress("DEPRECATION")
        list = requireArguments().getParcelableArrayList<BottomSheetModel>("list")!!

        // The !! only fails for an instance whose arguments were never set, as getInstance always
        // sets them.
        singleSelection= arguments?.getBoolean("singleSelection",false)!!
        isShowAddBtn= arguments?.getBoolean("isShowAddBtn",false)!!

        view.findViewById<AppCompatEditText>(R.id.etSearch).hint= arguments?.getString("hint")

        val activity = requireActivity()
        adapter = BottomSheetListAdapter(activity, list,singleSelection)

        view.findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@BottomSheetDialog.adapter
        }

        view.findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming drops spaces and control characters at both ends, so " in " filters the
                // same as "in".
                adapter?.onTextChange(s.toString().trim { it <= ' ' })

                // After 200 ms, Add is shown only when isShowAddBtn is set and the shared list,
                // already refiltered, is empty, meaning the search matched no row.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isShowAddBtn){
                        if (list.isNotEmpty()){
                            view.findViewById<AppCompatTextView>(R.id.tvAdd).visibility= View.GONE
                        }else{
                            view.findViewById<AppCompatTextView>(R.id.tvAdd).visibility= View.VISIBLE
                        }
                    }else{
                        view.findViewById<AppCompatTextView>(R.id.tvAdd).visibility= View.GONE
                    }
                }, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        view.findViewById<AppCompatTextView>(R.id.tvSave).apply {
            setOnClickListener(this@BottomSheetDialog)
        }

        view.findViewById<AppCompatImageView>(R.id.ivBack).apply {
            setOnClickListener{
                dismiss()
            }
        }

        view.findViewById<AppCompatTextView>(R.id.tvAdd).apply {
            setOnClickListener {
                // The new row is marked as a user item and selected, and goes into the adapter's
                // full copy, so it appears once the filter is next reset.
                val newModel = BottomSheetModel()
                newModel.isUserItem = "1"
                newModel.name = view.findViewById<AppCompatEditText>(R.id.etSearch).text.toString().trim()
                newModel.isSelected = true

                adapter?.copyList?.add(newModel)
                newTagListener.invoke(view.findViewById<AppCompatEditText>(R.id.etSearch).text.toString().trim())

                // Clearing the text fires the watcher with an empty string, which refills the
                // visible list from copyList, now including the new row.
                view.findViewById<AppCompatEditText>(R.id.etSearch).setText("")

                // On this path only newTagListener is called, not listener.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismiss()
                }, 500)
            }
        }
    }

    /**
     * Does nothing before the view exists, and onViewCreated sets the title from arguments anyway,
     * so a call made before then is lost.
     */
    fun setTitle(title:String){
        view?.findViewById<TextView>(R.id.tvTitle)?.text= title
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Every argument is stored, defaults included, so onViewCreated finds each key.
         */
        fun getInstance(
            title: String = "", list: ArrayList<BottomSheetModel>,
            hint: String = "", singleSelection: Boolean = false, isShowAddBtn: Boolean = false
        ): BottomSheetDialog {
            val dialog = BottomSheetDialog()
            val arg = Bundle()
            arg.putString("title", title)
            arg.putParcelableArrayList("list", list)
            arg.putString("hint", hint)
            arg.putBoolean("singleSelection", singleSelection)
            arg.putBoolean("isShowAddBtn", isShowAddBtn)
            dialog.arguments = arg
            return dialog
        }
    }
}
