/*
 * Lets the user pick liked tags from a server-provided list and add custom ones, then saves the
 * choice. getTagApiCall fills tagList through the activity-scoped ProfileViewModel, and the
 * observer in attachObserver rebuilds the tag layout from items whose isUserItem is "1". The
 * bottom sheet and the cross buttons on tags edit isUserItem and the comma-separated customTags
 * string in place. tvAdd sends the selected ids with customTags, and a successful save triggers a
 * fresh fetch so the screen reflects the stored state.
 */
package com.app.plugelite.ui.profile.preference

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.databinding.FragmentPreferenceLikesBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.profile.ProfileViewModel
import com.app.plugelite.utility.dialog.BottomSheetDialog
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.androidtagview.TagView
import kotlinx.android.synthetic.main.fragment_preference_likes.*

class PreferenceLikesFragment : BaseFragment() {

    // Master list from the last fetch, and its items' isUserItem flags ("1" or "0") are the
    // selection state that tvAdd reads.
    private var tagList: ArrayList<BottomSheetModel> = ArrayList()
    private var tagIds = ""
    // Comma-separated names of tags typed by the user, e.g. "hiking,jazz", sent as custom_tags and
    // cleared on every successful fetch.
    private var customTags = ""

    private fun addTagsView() {
        tagLayout.setTagTypeface(
            ResourcesCompat.getFont(
                requireActivity(),
                R.font.sulphurpoint_regular
            )
        )
        tagLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {

            }

            override fun onTagLongClick(position: Int, text: String?) {


            }

            // Clears the flags of any list item whose name matches the removed tag, ignoring case,
            // and drops the same name from customTags, so the tag is gone from both stores before
            // the view removes it.
            override fun onTagCrossClick(position: Int) {
                val selectedItemName = tagLayout.getTagText(position)
                for (item in tagList) {
                    if (item.name.equals(selectedItemName, true)) {
                        item.isUserItem = "0"
                        item.isSelected = false
                    }
                }
                // For customTags "a,b,c" and a removed tag "b", this yields "a,c".
                customTags = customTags.split(",").filter { tag -> tag != selectedItemName }.joinToString(",")
                tagLayout.removeTag(position)

            }

            override fun onSelectedTagDrag(position: Int, text: String?) {

            }

        })
    }


    private fun addUpdateTagCategory(tagIds: String) {
        baseActivity.showProgressDialog(true)

        val hashMap = HashMap<String, String>()
        // The user id is read from PrefUtil, with an empty string as the fallback when it returns
        // null.
        hashMap["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), "") ?: ""
        hashMap["tag_ids"] = tagIds
        hashMap["custom_tags"] = customTags

        viewModel.addUpdateTagCategory(hashMap)
    }


    private fun getTagApiCall() {
        baseActivity.showProgressDialog(true)
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), "") ?: ""
        viewModel.getTagList(hashMap)
    }


    // Scoped to the activity, so each access returns the same ProfileViewModel shared by fragments
    // of that activity.
    private val viewModel: ProfileViewModel
        get() = run {
            ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
        }


    private fun showTagBottomSheet(tagList: ArrayList<BottomSheetModel>) {
        for (tag in tagList) {
            // Syncs isSelected from isUserItem so the sheet opens with the currently saved choices
            // ticked.
            tag.isSelected = tag.isUserItem == "1"
        }
        val title = getString(R.string.select_like)
        val hintTitle = getString(R.string.search_like)
        val customBottomSheet = BottomSheetDialog.getInstance(title, tagList, hintTitle, false, true)
        customBottomSheet.listener = {

            for (item in tagList) {
                // Rebuilds each item's flag from the returned selection, matched by id, so
                // unselected items become "0".
                item.isUserItem = if (it.any { selected -> selected.id == item.id }) "1" else "0"
            }
            // show the returned items as tags
            tagLayout.setTags(ArrayList(it.map { modelData -> modelData.name }))

            customBottomSheet.dismiss()
        }
        customBottomSheet.newTagListener = {
            if (!customTags.split(",").contains(it)) {
                if (customTags.isNotEmpty()) {
                    customTags = "$customTags,$it"
                } else {
                    customTags = it
                }
                tagLayout.addTag(it)
            }
        }
        customBottomSheet.show(childFragmentManager, "Custom Bottom Sheet")
    }

    override fun attachObserver() {
        super.attachObserver()
        // The progress dialog is hidden and the layout shown before the result is checked, so each
        // outcome leaves the screen usable.
        viewModel.profileRepository.tagListResponseMutableLiveData.observe(this, {
            baseActivity.showProgressDialog(false)
            rlMain?.visibility = View.VISIBLE
            when (it?.settings!!.success) {

                Settings.SUCCESS -> {
                    tagList.clear()
                    // Custom tags are reset because the fresh list from the server replaces all
                    // local edits.
                    customTags = ""
                    tagLayout.removeAllTags()

                    tagList.addAll(it.data!!)

                    for (item in tagList) {
                        if (item.isUserItem == "1") {
                            tagLayout.addTag(item.name)
                        }
                    }
                }

                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(requireActivity())
                }

                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(requireActivity())
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity())
                }
            }
        })

        viewModel.profileRepository.addUpdateTagCategoryResponseMutableLiveData.observe(this, {
            when (it.settings!!.success) {

                Settings.SUCCESS -> {
                    // A reload follows a successful save, and the dialog stays visible until the
                    // tag list observer hides it.
                    getTagApiCall()
                    getString(R.string.user_tag_updated_success_fully).showSnackBar(requireActivity(), SNAKBAR_TYPE_SUCCESS)
                }

                Settings.FAILURE -> {
                    baseActivity.showProgressDialog(false)
                    it.settings!!.message.showSnackBar(requireActivity())
                }

                Settings.NETWORK_ERROR -> {
                    baseActivity.showProgressDialog(false)
                    it.settings!!.message.showSnackBar(requireActivity())
                }

                Settings.AUTHENTICATION_ERROR -> {
                    baseActivity.showProgressDialog(false)
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity())
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return (createOrReloadView(inflater, R.layout.fragment_preference_likes, container) as FragmentPreferenceLikesBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the first fetch are set up only when isFirstTimeLoad is true.
        if (isFirstTimeLoad) {
            tvEnterTag.setOnClickListener {
                // The sheet opens only after a fetch has filled tagList.
                if (tagList.isNotEmpty()) {
                    showTagBottomSheet(tagList)
                }
            }

            tvAdd.setOnClickListener {
                val selectedItem = tagList.filter { it.isUserItem == "1" }
                // Joins the ids of flagged items, e.g. ids 3 and 7 become "3,7", and gives an
                // empty string when none are flagged.
                tagIds = TextUtils.join(",", selectedItem.map { it.id })
                addUpdateTagCategory(tagIds)
            }

            getTagApiCall()
            addTagsView()
        }
    }

    companion object {

        fun getInstance(): PreferenceLikesFragment = PreferenceLikesFragment()
    }
}
