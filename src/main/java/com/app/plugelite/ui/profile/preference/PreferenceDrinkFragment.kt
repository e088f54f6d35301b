/*
 * Lets the user pick drinks from a server-provided list and add custom drink names, showing both
 * as removable tags. A fetch goes through the activity-scoped PreferenceViewModel, and the
 * repository's LiveData observer rebuilds drinkList and the tag layout from the items whose
 * isUserItem is "1". The bottom sheet, tag cross clicks and the Add button all change the shared
 * drinkList flags and the customDrinks string. Saving sends the selected ids plus customDrinks,
 * and a successful save starts a new fetch that resets both.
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
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.databinding.FragmentPreferenceDrinksBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.utility.dialog.BottomSheetDialog
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.androidtagview.TagView
import kotlinx.android.synthetic.main.fragment_preference_drinks.view.*

class PreferenceDrinkFragment : BaseFragment() {

    // Drinks from the last successful fetch; isUserItem "1" marks a selected drink, which decides
    // both the shown tags and the ids sent on save.
    private var drinkList: ArrayList<BottomSheetModel> = ArrayList()
    private var drinkIds = ""
    // Comma-separated custom names with no trailing comma, for example adding "Tea" to "Mojito"
    // gives "Mojito,Tea"; it is cleared on every successful fetch.
    private var customDrinks = ""

    // The getter asks the provider on each access, but because it is scoped to the activity it
    // returns the same instance each time.
    private val viewModel: PreferenceViewModel
        get() = ViewModelProvider(requireActivity())[PreferenceViewModel::class.java]

    companion object {
        fun getInstance(): PreferenceDrinkFragment {
            return PreferenceDrinkFragment()
        }
    }

    private fun addTagsView() {
        requireView().tagLayout.tagTypeface = ResourcesCompat.getFont(requireActivity(), R.font.sulphurpoint_regular)
        requireView().tagLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
            }

            override fun onTagLongClick(position: Int, text: String?) {
            }

            override fun onSelectedTagDrag(position: Int, text: String?) {
            }

            // The tag's text is unselected on every list item whose name matches ignoring case,
            // and removed from customDrinks only on exact matches, so "Tea,Mojito" minus "Tea"
            // becomes "Mojito".
            override fun onTagCrossClick(position: Int) {
                val mTagName = requireView().tagLayout.getTagText(position)
                for (i in drinkList){
                    if (i.name.equals(mTagName,true)){
                        i.isUserItem="0"
                        i.isSelected=false
                    }
                }
                customDrinks = customDrinks.split(",").filter { it != mTagName }.joinToString(",")
                requireView().tagLayout.removeTag(position)
            }
        })
    }

    // The progress dialog shown here is hidden by the add/update observer on failure, or by the
    // follow-up fetch on success.
    private fun addUpdateDrinks(drinksId:String){
        baseActivity.showProgressDialog(true)
        val map: HashMap<String, String> = HashMap()
        map["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), PrefUtil.USERID).orEmpty()
        map["drink_ids"] = drinksId
        map["custom_drinks"] = customDrinks
        viewModel.addUpdateDrink(map)
    }

    // Results arrive through drinkListResponseMutableLiveData, observed in attachObserver.
    private fun getDrinkApiCall() {
        baseActivity.showProgressDialog(true)
        val map: HashMap<String, String> = HashMap()
        map["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), PrefUtil.USERID).orEmpty()
        viewModel.getDrinkList(map)
    }

    private fun showTagBottomSheet(
        oldTagsList: ArrayList<BottomSheetModel>
    ) {
        // Copies isUserItem into isSelected so the sheet opens with the current selection checked.
        for (drink in oldTagsList) {
            drink.isSelected = drink.isUserItem == "1"
        }

        val title = getString(R.string.select_drink)
        val searchHeint = getString(R.string.search_drink)
        val bottomSheetFragment =
            BottomSheetDialog.getInstance(title, oldTagsList, searchHeint, false, true)
        bottomSheetFragment.listener = {
            for (drink in oldTagsList) {
                // Selection is matched by id, so renamed or duplicate names do not affect which
                // drinks are marked.
                drink.isUserItem = if (it.any { sel -> sel.id == drink.id }) "1" else "0"
            }
            requireView().tagLayout.tags = it.map {
                it.name
            }

            //dismiss the sheet
            bottomSheetFragment.dismiss()
        }

        bottomSheetFragment.newTagListener = {
            // customDrinks is a comma-separated list; compare whole entries only
            if (!customDrinks.split(",").contains(it)) {
                customDrinks = if (customDrinks.isNotEmpty())
                    customDrinks + "," + it
                else
                    it
                requireView().tagLayout.addTag(it)
            }
        }

        bottomSheetFragment.show(childFragmentManager, "Custom Bottom Sheet")
    }

    override fun attachObserver() {
        super.attachObserver()
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.preferenceRepository.drinkListResponseMutableLiveData.observe(this
        ) { mObserverModel: ObserverModel<ArrayList<BottomSheetModel>> ->

            baseActivity.showProgressDialog(false)
            requireView().rlMain?.visibility= View.VISIBLE
            // Assumes settings is always present in the response.
            when (mObserverModel.settings!!.success) {
                Settings.SUCCESS -> {
                    drinkList.clear()
                    requireView().tagLayout.removeAllTags()
                    // Tags, list and custom names are rebuilt purely from the server response, so
                    // local custom entries not returned as list items are dropped here.
                    customDrinks=""

                    drinkList.addAll(mObserverModel.data!!)
                    for (i in drinkList){
                        if (i.isUserItem=="1"){
                            requireView().tagLayout.addTag(i.name)
                        }
                    }
                }
                Settings.FAILURE -> {
                    showSnackBar(mObserverModel.settings!!.message, requireActivity())
                }
                Settings.NETWORK_ERROR -> {
                    showSnackBar(mObserverModel.settings!!.message, requireActivity())
                }
                Settings.AUTHENTICATION_ERROR -> {
                    val authError = getString(R.string.somethig_wrong)
                    showSnackBar(authError, requireActivity())
                }
            }
        }

        viewModel.preferenceRepository.addUpdateDrinkResponseMutableLiveData.observe(this
        ) { mObserverModel: ObserverModel<*> ->

            when (mObserverModel.settings!!.success) {
                Settings.SUCCESS -> {
                    // The progress dialog is left showing because this fetch's observer hides it.
                    getDrinkApiCall()
                    showSnackBar(mObserverModel.settings!!.message, requireActivity(),SNAKBAR_TYPE_SUCCESS)
                }
                Settings.FAILURE -> {
                    baseActivity.showProgressDialog(false)
                    showSnackBar(mObserverModel.settings!!.message, requireActivity())
                }
                Settings.NETWORK_ERROR -> {
                    baseActivity.showProgressDialog(false)
                    showSnackBar(mObserverModel.settings!!.message, requireActivity())
                }
                Settings.AUTHENTICATION_ERROR -> {
                    baseActivity.showProgressDialog(false)
                    val authError = getString(R.string.somethig_wrong)
                    showSnackBar(authError, requireActivity())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = createOrReloadView(
                inflater, R.layout.fragment_preference_drinks, container
        ) as FragmentPreferenceDrinksBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners, the first fetch and the tag setup run only when isFirstTimeLoad is
        // true.
        if (isFirstTimeLoad) {
            // The sheet opens only after a fetch has filled drinkList.
            requireView().tvEnterTag.setOnClickListener {
                if (drinkList.isNotEmpty()) {
                    showTagBottomSheet(drinkList)
                }
            }
            requireView().tvAdd.setOnClickListener {
                val drinkListTemp = drinkList.filter {
                    it.isUserItem=="1"
                }.map { it.id }

                // Selected ids 3 and 7 give "3,7"; with nothing selected an empty string is sent.
                drinkIds=TextUtils.join(",",drinkListTemp)
                addUpdateDrinks(drinkIds)
            }
            getDrinkApiCall()
            addTagsView()

        }
    }
}
