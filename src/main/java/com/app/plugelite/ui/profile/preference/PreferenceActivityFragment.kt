/*
 * Lets the user choose activities from a server-supplied list, add their own custom names, and
 * show both as removable tags before saving them. getActivitiesApiCall asks the shared
 * PreferenceViewModel for the list. The list observer fills activitiesList and shows a tag for
 * each item whose isUserItem is "1". The bottom sheet rewrites those flags and the tags, and it
 * appends custom names to customActivities. The add button sends the flagged ids plus
 * customActivities, and a successful save fetches the list again.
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
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.databinding.FragmentPreferenceActivityBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.utility.dialog.BottomSheetDialog
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout
import com.app.plugelite.utility.views.androidtagview.TagView

class PreferenceActivityFragment : BaseFragment() {

    /**
     * The view model is scoped to the host activity, so every fragment of that activity shares one
     * instance and its repository LiveData.
     */
    private fun getViewModel(): PreferenceViewModel =
        ViewModelProvider(requireActivity()).get(PreferenceViewModel::class.java)

    /**
     * Holds the server list. An isUserItem of "1" marks an item as chosen, and that flag is the
     * only thing read when saving.
     */
    private var activitiesList = ArrayList<BottomSheetModel>()
    /**
     * Built only at save time from the chosen items, so items with ids 3 and 7 give "3,7".
     */
    private var activitiesIds = ""
    /**
     * Custom names joined by commas with no leading comma. An empty string means there are none.
     */
    private var customActivities = ""

    companion object {
        fun getInstance() = PreferenceActivityFragment()
    }

    /**
     * Uses view!!, so it must run after the view exists; onViewCreated calls it after the first
     * fetch starts.
     */
    private fun addTagsView() {
        this.view!!.findViewById<TagContainerLayout>(R.id.tagLayout).setTagTypeface(
            ResourcesCompat.getFont(
                requireActivity(),
                R.font.sulphurpoint_regular
            )
        )
        this.view!!.findViewById<TagContainerLayout>(R.id.tagLayout)
            .setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {

                }

                override fun onTagLongClick(position: Int, text: String?) {

                }

                override fun onSelectedTagDrag(position: Int, text: String?) {
                }

                // A tag may be a list item or a custom name, so removing it clears both the list
                // flag and the custom entry.
                override fun onTagCrossClick(position: Int) {
                    val tagText =
                        this@PreferenceActivityFragment.view!!.findViewById<TagContainerLayout>(R.id.tagLayout)
                            .getTagText(position)
                    // The name match ignores case, so a "Yoga" tag unselects an item named "yoga".
                    activitiesList.forEach {
                        if (it.name.equals(tagText, true)) {
                            it.isUserItem = "0"
                            it.isSelected = false
                        }
                    }
                    // For example, "run,swim" with tag "run" becomes "swim", and empty pieces are
                    // dropped. Unlike the list match above, this comparison is case-sensitive.
                    customActivities = customActivities.split(",")
                        .filter { it.isNotEmpty() && it != tagText }.joinToString(",")
                    // The tag text is read before the removal, because afterwards the position
                    // would point at another tag.
                    this@PreferenceActivityFragment.view!!.findViewById<TagContainerLayout>(R.id.tagLayout)
                        .removeTag(position)
                }

            })

    }

    /**
     * The caller passes activitiesList itself, so the flags are changed in place. This makes the
     * sheet open with the saved picks already selected.
     */
    private fun showTagBottomSheet(list: ArrayList<BottomSheetModel>) {
        list.forEach {
            it.isSelected = it.isUserItem == "1"
        }
        val dialog = BottomSheetDialog.getInstance(
            getString(R.string.select_activity),
            list,
            getString(R.string.search_activity),
            false,
            true
        )
        // Receives the picked items. Every list item is flagged "1" or "0" depending on whether
        // its id was picked, and the tags are then set to the picked names.
        dialog.listener = {
            activitiesList.forEach { item ->
                item.isUserItem = if (it.any { picked -> picked.id == item.id }) "1" else "0"
            }
            this@PreferenceActivityFragment.view!!.findViewById<TagContainerLayout>(R.id.tagLayout)
                .setTags(it.map { it.name })
            dialog.dismiss()
        }
        // Receives a custom name typed in the sheet. A name already present in customActivities is
        // ignored.
        dialog.newTagListener = {
            // Whole names are compared, so "run" is still added when "running" is present.
            if (!customActivities.split(",").contains(it)) {
                // Avoids a leading comma: adding "run" to "" gives "run", and then adding "swim"
                // gives "run,swim".
                if (customActivities.isNotEmpty()) customActivities = "$customActivities,$it"
                else
                    customActivities = it
                this@PreferenceActivityFragment.view!!.findViewById<TagContainerLayout>(R.id.tagLayout)
                    .addTag(it)
            }
        }
        dialog.show(childFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Both observers read settings!!.success, so a response without settings would throw.
     */
    override fun attachObserver() {
        super.attachObserver()
        getViewModel().preferenceRepository.activityListResponseMutableLiveData.observe(this) {
            // The progress dialog is hidden and the main layout shown for every outcome, including
            // errors.
            baseActivity.showProgressDialog(false)
            this.view!!.findViewById<RelativeLayout>(R.id.rlMain)?.visibility =
                View.VISIBLE
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // The list, the tags and customActivities are reset before refilling, so
                    // repeated loads do not duplicate entries. Only server items flagged "1" come
                    // back as tags.
                    activitiesList.clear();
                    view!!.findViewById<TagContainerLayout>(R.id.tagLayout).removeAllTags()
                    customActivities = ""
                    activitiesList.addAll(it.data!!)
                    activitiesList.forEach {
                        if (it.isUserItem == "1") {
                            view!!.findViewById<TagContainerLayout>(R.id.tagLayout)
                                .addTag(it.name)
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


        // On success the list is fetched again, and the progress dialog stays up until the list
        // observer hides it. Every other outcome hides it here.
        getViewModel().preferenceRepository.addUpdateActivitiesResponseMutableLiveData.observe(
            this
        ) {
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    getActivitiesApiCall()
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createOrReloadView<FragmentPreferenceActivityBinding>(
            inflater,
            R.layout.fragment_preference_activity,
            container
        ).root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners, the first fetch and the tag setup run only when isFirstTimeLoad is
        // true.
        if (isFirstTimeLoad) {
            this.view!!.findViewById<AppCompatTextView>(R.id.tvEnterTag).setOnClickListener {
                // The sheet opens only after a load has filled the list.
                if (activitiesList.isNotEmpty()) {
                    showTagBottomSheet(activitiesList)
                }
            }
            this.view!!.findViewById<AppCompatTextView>(R.id.tvAdd).setOnClickListener {
                val list = ArrayList<BottomSheetModel>()
                activitiesList.forEach {
                    if (it.isUserItem == "1") {
                        list.add(it)
                    }
                }
                // If items 3 and 7 are flagged "1", this gives "3,7". If nothing is flagged, it
                // gives an empty string.
                activitiesIds = TextUtils.join(",", list.map { it.id })
                addUpdateActivities(activitiesIds)
            }
            getActivitiesApiCall()
            addTagsView()
        }
    }

    /**
     * Shows progress and sends the user id, the ids and the custom names. The reply arrives in the
     * addUpdateActivities observer.
     */
    private fun addUpdateActivities(activityIds: String) {
        baseActivity.showProgressDialog(true)
        val map = HashMap<String, String>()
        // A missing user id is sent as an empty string.
        map["user_id"] = PrefUtil.getUserId(
            requireActivity(),
            ""
        ) ?: ""
        map["activity_ids"] = activityIds
        map["custom_activities"] = customActivities
        getViewModel().addUpdateActivities(map)
    }

    /**
     * The reply arrives in the activity list observer, which hides the progress dialog.
     */
    private fun getActivitiesApiCall() {
        baseActivity.showProgressDialog(true)
        val map = HashMap<String, String>()
        map["user_id"] = PrefUtil.getUserId(
            requireActivity(),
            ""
        ) ?: ""
        getViewModel().getActivitiesList(map)
    }

}
