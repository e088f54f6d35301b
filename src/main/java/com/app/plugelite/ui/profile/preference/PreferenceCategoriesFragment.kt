/*
 * Loads the current user's categories, shows them in a two-column searchable grid, keeps a live
 * count of selected ones and submits the selection. On first view creation the grid is set up and
 * a fetch is started. The list observer then refills categoryList and builds a CategoryAdapter
 * whose callback recounts the selection. Tapping tvNext joins the selected ids and posts them, and
 * a second observer reports the result in a snackbar. Selection is read from isUserCategory == "1"
 * on items in categoryList.
 */
package com.app.plugelite.ui.profile.preference

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.databinding.FragmentPreferenceCategoriesBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.profile.ProfileViewModel
import com.app.plugelite.ui.profile.myprofile.adapter.CategoryAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar

class PreferenceCategoriesFragment: BaseFragment() {
    private var adapter: CategoryAdapter? = null
    /**
     * Holds the latest fetched categories and is the source for both the selected count and the
     * ids submitted on tvNext.
     */
    private var categoryList = ArrayList<Category>()
    /**
     * Set only in the tvNext click handler, just before addUpdateTagCategory reads it; with
     * nothing selected it is an empty string.
     */
    private var selectedCategoryIds: String = ""

    companion object {
        fun getInstance(): PreferenceCategoriesFragment {
            return PreferenceCategoriesFragment()
        }
    }

    private fun addUpdateTagCategory() {
        baseActivity.showProgressDialog(true)
        val params = HashMap<String, String>()
        // A missing user id falls back to an empty string, so user_id is always present in the
        // request.
        params["user_id"] = PrefUtil.getUserId(requireActivity(), "") ?: ""
        params["category_ids"] = selectedCategoryIds

        viewModel.addUpdateTagCategory(params)
    }

    private fun getCategoryApiCall() {
        baseActivity.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] = PrefUtil.getUserId(requireActivity(), "") ?: ""

        viewModel.getCategoryList(params)
    }

    /**
     * A new ViewModelProvider is built on each access, but with the same owner it returns the same
     * cached ProfileViewModel, so calls and observers use one instance.
     */
    private val viewModel: ProfileViewModel
        get() = ViewModelProvider(this).get(ProfileViewModel::class.java)

    /**
     * For example, three categories flagged "1", "0" and "1" give "2 " followed by the
     * selected_small string; requireView means this must run only while the view exists.
     */
    fun setupCategorySelectedImagesCount() {
        val tvCategorySelectedCount: AppCompatTextView = requireView().findViewById(R.id.tvCategorySelectedCount)
        val selectedCount = categoryList.count { it.isUserCategory == "1" }
        tvCategorySelectedCount.text = "$selectedCount ${getString(R.string.selected_small)}"
    }


    override fun attachObserver() {
        super.attachObserver()

        // The progress dialog is hidden and the scroll view and tvNext are shown for every
        // outcome, not only on success.
        viewModel.profileRepository.categoryListResponseMutableLiveData.observe(this) { model: ObserverModel<*> ->

            baseActivity.showProgressDialog(false)
            requireView().findViewById<NestedScrollView>(R.id.svCategories).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvNext).visibility = View.VISIBLE

            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    // Clearing first keeps a repeated response from duplicating entries.
                    categoryList.clear()
                    // The cast is unchecked, so data of another element type fails only later,
                    // when an element is read as a Category.
                    @Suppress("UNCHECKED_CAST")
                    categoryList.addAll(model.data!! as Collection<Category>)

                    setupCategorySelectedImagesCount()

                    runLayoutAnimation(requireView().findViewById(R.id.rvCategory), R.anim.layout_animation_from_bottom)
                    // A fresh adapter is made on each success; its callback keeps the count label
                    // in step with selection changes.
                    adapter = CategoryAdapter(requireActivity(), categoryList) { setupCategorySelectedImagesCount() }
                    requireView().findViewById<RecyclerView>(R.id.rvCategory).adapter = adapter
                }

                Settings.FAILURE -> {
                    model.settings!!.message.showSnackBar(requireActivity())
                }

                Settings.NETWORK_ERROR -> {
                    model.settings!!.message.showSnackBar(requireActivity())
                }

                // Authentication errors show a generic message instead of the server message.
                Settings.AUTHENTICATION_ERROR -> {
                    val message = getString(R.string.somethig_wrong)
                    message.showSnackBar(requireActivity())
                }
            }
        }

        // A successful update shows a success-styled snackbar but does not refetch the list.
        viewModel.profileRepository.addUpdateTagCategoryResponseMutableLiveData.observe(this) { model: ObserverModel<*> ->
            baseActivity.showProgressDialog(false)
            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    val message = getString(R.string.user_categoried_updated_successfully)
                    message.showSnackBar(requireActivity(), SNAKBAR_TYPE_SUCCESS)
                }

                Settings.FAILURE -> {
                    model.settings!!.message.showSnackBar(requireActivity())
                }

                Settings.NETWORK_ERROR -> {
                    model.settings!!.message.showSnackBar(requireActivity())
                }

                Settings.AUTHENTICATION_ERROR -> {
                    val message = getString(R.string.somethig_wrong)
                    message.showSnackBar(requireActivity())
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = createOrReloadView(inflater, R.layout.fragment_preference_categories, container) as FragmentPreferenceCategoriesBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When false, none of this setup runs again, so the fetch and the listeners are not
        // repeated.
        if (isFirstTimeLoad) {
            requireView().findViewById<RecyclerView>(R.id.rvCategory).layoutManager = GridLayoutManager(activity, 2);
            getCategoryApiCall()

            requireView().findViewById<AppCompatTextView>(R.id.tvNext).setOnClickListener {
                val selectedCategoryList: List<Category> = categoryList.filter { it.isUserCategory == "1" }
                val selectedCategoryIdList = selectedCategoryList.map { it.categoryId }
                // For example, selected ids 4 and 9 become "4,9".
                selectedCategoryIds = TextUtils.join(",", selectedCategoryIdList)
                addUpdateTagCategory()
            }

            requireView().findViewById<AppCompatEditText>(R.id.etCategorySearch).addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Typing before the first successful load is ignored, because the adapter
                    // stays null until then.
                    if (adapter != null) {
                        // The trim removes characters up to and including space from both ends, so
                        // padded queries match like unpadded ones.
                        adapter!!.onTextChange(s.toString().trim { it <= ' ' })
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

}
