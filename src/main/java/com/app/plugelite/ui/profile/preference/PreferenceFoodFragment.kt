/*
 * Lets the user choose preferred foods from a server list, shows the chosen ones as removable tags
 * and saves them with any food names the user typed in. On first load, onViewCreated wires the
 * clicks and requests the list. The list observer fills foodList and shows a tag for each item
 * flagged isUserItem "1". The bottom sheet and tag removal change those flags and customFoods in
 * place. tvAdd sends the flagged ids plus customFoods, and a successful save reloads the list.
 */
package com.app.plugelite.ui.profile.preference

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.databinding.FragmentPreferenceFoodsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.utility.dialog.BottomSheetDialog
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout
import com.app.plugelite.utility.views.androidtagview.TagView
import kotlinx.android.synthetic.main.fragment_preference_foods.*

class PreferenceFoodFragment : BaseFragment() {

    // Loaded foods. The isUserItem flag marks chosen items, and every screen action reads and
    // writes that flag on these shared objects.
    private var foodList = ArrayList<BottomSheetModel>()
    // Holds the id string last built by tvAdd; nothing else reads it.
    private var foodIds = ""

    // Comma-separated foods the user typed in that are not in the list
    private var customFoods = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return (createOrReloadView(
            inflater,
            R.layout.fragment_preference_foods,
            container
        ) as FragmentPreferenceFoodsBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFirstTimeLoad) {

            tvEnterTag.setOnClickListener {
                // Clicks before the list has loaded, or when the server returns no foods, do
                // nothing.
                if (foodList.isNotEmpty()) {
                    showTagBottomSheet(foodList)
                }
            }

            tvAdd.setOnClickListener {

                // Only foods marked userItem "1" are saved. Picking items in the sheet sets this
                // flag.
                val tempIdsList = ArrayList<BottomSheetModel>()
                foodList.forEach {
                    if (it.isUserItem == "1") {
                        tempIdsList.add(it)
                    }
                }

                // Flagged items with ids 3 and 7 give "3,7". With nothing flagged, an empty string
                // is still sent, along with customFoods.
                foodIds = TextUtils.join(",", tempIdsList.map { it.id })
                addUpdateFood(foodIds)
            }

            getFoodApiCall()
            addTagsView()
        }
    }

    private fun addTagsView() {

        tagLayout.apply {
            tagTypeface =
                ResourcesCompat.getFont(this@PreferenceFoodFragment.requireActivity(), R.font.sulphurpoint_regular)

            onTagClickListener = object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {
                }

                override fun onTagLongClick(position: Int, text: String?) {
                }

                override fun onSelectedTagDrag(position: Int, text: String?) {}

                // Removing a tag also deselects the matching food in the list
                override fun onTagCrossClick(position: Int) {
                    // The text is read before removeTag, because after removal the position no
                    // longer points at this tag.
                    val text = getTagText(position)

                    foodList.forEach {
                        // The name match ignores case, and every food with that name is cleared.
                        if (it.name.equals(text, true)) {
                            it.isUserItem = "0"
                            it.isSelected = false
                        }
                    }
                    // Unlike the match above, this filter is exact and case-sensitive. Removing
                    // "Kale" from "Tofu,Kale" leaves "Tofu", and empty pieces are dropped.
                    customFoods = customFoods.split(",").filter { it.isNotEmpty() && it != text }.joinToString(",")

                    removeTag(position)
                }
            }
        }
    }

    private fun showTagBottomSheet(foodList: ArrayList<BottomSheetModel>) {
        // Copies the saved flags into isSelected so the sheet opens with the current choices
        // checked.
        foodList.forEach {
            it.isSelected = it.isUserItem == "1"
        }

        val sheetDialog =
            BottomSheetDialog.getInstance(
                getString(R.string.select_food),
                foodList,
                getString(R.string.search_food),
                false,
                true
            )
        sheetDialog.run {
            // The callback gets the picked items. Each food in the fragment's list gets "1" when
            // its id is among them, otherwise "0". The tags are then replaced with the picked
            // names.
            listener = { foodList ->
                this@PreferenceFoodFragment.foodList.forEach { model ->
                    model.isUserItem = if (foodList.any { picked -> picked.id == model.id }) "1" else "0"
                }

                this@PreferenceFoodFragment.tagLayout.setTags(foodList.map {
                    it.name
                })
                sheetDialog.dismiss()
            }

            newTagListener = {
                // Skip a name already in the list, so the same custom tag is not added or
                // sent twice.
                if (!customFoods.split(",").contains(it)) {
                    if (customFoods.isNotEmpty()) {
                        // With "Tofu" already stored, adding "Kale" gives "Tofu,Kale".
                        customFoods += ",$it"
                    } else {
                        customFoods = it
                    }
                    this@PreferenceFoodFragment.tagLayout.addTag(it)
                }
            }
        }

        sheetDialog.show(childFragmentManager, "Custom Bottom Sheet")
    }

    // The ViewModel is scoped to the activity, so the same instance and its repository LiveData
    // are reused each time this is called.
    private fun getViewModel() = ViewModelProvider(requireActivity()).get(PreferenceViewModel::class.java)

    override fun attachObserver() {
        super.attachObserver()

        // Bound to the fragment's lifecycle, so this runs only while the fragment is started.
        getViewModel().preferenceRepository.foodListResponseMutableLiveData.observe(this) {

            // The progress dialog is hidden and the screen shown whatever the result.
            baseActivity.showProgressDialog(false)
            rlMain?.visibility = View.VISIBLE

            // The !! throws if the response has no settings. Other success values fall through
            // with no action.
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // Local picks, tags and custom names are dropped before refilling, so the
                    // server list replaces all local state. Custom names are not read back from
                    // the response.
                    foodList.clear()
                    tagLayout.removeAllTags()
                    customFoods = ""
                    this.foodList.addAll(it.data!!)
                    this.foodList.forEach { model ->
                        if (model.isUserItem == "1") {
                            tagLayout.addTag(model.name)
                        }
                    }
                }

                Settings.FAILURE -> {
                    showSnackBar(it.settings!!.message, requireActivity())
                }

                Settings.NETWORK_ERROR -> {
                    showSnackBar(it.settings!!.message, requireActivity())
                }
                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(getString(R.string.somethig_wrong), requireActivity())
                }
            }
        }

        // Save results; the progress dialog is hidden here only on failure paths.
        getViewModel().preferenceRepository.addUpdateFoodResponseMutableLiveData.observe(this) {

            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // On success the progress dialog stays up: getFoodApiCall shows it again, and
                    // the list observer hides it.
                    getFoodApiCall()
                    showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_SUCCESS)
                }

                Settings.FAILURE -> {
                    baseActivity.showProgressDialog(false)
                    showSnackBar(it.settings!!.message, requireActivity())
                }

                Settings.NETWORK_ERROR -> {
                    baseActivity.showProgressDialog(false)
                    showSnackBar(it.settings!!.message, requireActivity())
                }

                Settings.AUTHENTICATION_ERROR -> {
                    baseActivity.showProgressDialog(false)
                    showSnackBar(getString(R.string.somethig_wrong), requireActivity())
                }
            }
        }
    }

    private fun addUpdateFood(foods: String) {
        baseActivity.showProgressDialog(true)

        val map = HashMap<String, String>()

        // A missing login id is sent as an empty user_id.
        val loginId = PrefUtil.getPreferenceFromActivity(requireActivity(), PrefUtil.LAYOUT_LOGIN_ID, "") ?: ""
        map["user_id"] = loginId
        map["food_ids"] = foods
        map["custom_food"] = customFoods

        getViewModel().addUpdateFood(map)
    }

    // Requests the food list; the result arrives through foodListResponseMutableLiveData.
    private fun getFoodApiCall() {
        baseActivity.showProgressDialog(true)

        val map = HashMap<String, String>()

        val loginId = PrefUtil.getPreferenceFromActivity(requireActivity(), PrefUtil.LAYOUT_LOGIN_ID, "") ?: ""
        map["user_id"] = loginId

        getViewModel().getFoodList(map)
    }

    companion object {
        /**
         * Creates a fragment with no arguments; all its state comes from the server response.
         */
        fun getInstance(): PreferenceFoodFragment {
            return PreferenceFoodFragment()
        }
    }
}
