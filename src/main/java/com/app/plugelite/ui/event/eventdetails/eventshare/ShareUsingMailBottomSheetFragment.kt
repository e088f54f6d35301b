/*
 * Collects up to five email addresses as removable tags in a bottom sheet and submits them, joined
 * by commas, with the entity id, type, image URL and stored user id through
 * ShareUsingMailViewModel. The result comes back on the repository's LiveData, which addObserver
 * watches to hide the progress dialog and either dismiss the sheet or show a snackbar.
 * onViewCreated must first read the arguments, then wire the click listeners, text watcher, tag
 * listener and observer. Only then can a submit send the right values and see its result.
 */
package com.app.plugelite.ui.event.eventdetails.eventshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.databinding.BottomSheetShareMailOptionBinding
import com.app.plugelite.utility.CustomTextWatcher
import com.app.plugelite.utility.dialog.ProgressDialogFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.isValidEmail
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout
import com.app.plugelite.utility.views.androidtagview.TagView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_sheet_share_mail_option.*

class ShareUsingMailBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {
    // Created in onCreate and reused for every show and dismiss around a request.
    private var progressDialogFragment: ProgressDialogFragment? = null
    // Holds the tagged addresses in the same order as the tags in tagLayout, so one position
    // indexes both.
    private val tagList: ArrayList<String> = ArrayList()
    // Filled from the arguments in onViewCreated and sent as request params, with an empty string
    // when null.
    private var entityId: String?=null
    private var type: String?=null
    private var imageUrl: String?=null

    companion object {

        /**
         * The keys put here must match those read in onViewCreated; storing the values in the
         * arguments lets them survive recreation of the fragment.
         */
        fun getIntance(
            type: String,
            id: String,
            imageUrl: String
        ): ShareUsingMailBottomSheetFragment {
            val fragment = ShareUsingMailBottomSheetFragment()
            val bundle = Bundle().apply {
                putString("entity_id", id)
                putString("type", type)
                putString("image_url", imageUrl)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    // Observes with the fragment as lifecycle owner, so results only arrive while it is at least
    // started.
    private fun addObserver() {
        shareUsingMailViewModel.shareUsingMailRepository.sharemailResponseMutableLiveData.observe(
            this, {
                showProgressDialog(false)
                // Only SUCCESS dismisses the sheet; FAILURE and NETWORK_ERROR show the carried
                // message, AUTHENTICATION_ERROR shows a generic text, and any other value just
                // hides the progress dialog.
                if (it.settings!!.success == Settings.SUCCESS) {
                    dismiss()
                    it.settings!!.message.showSnackBar(requireActivity(),SNAKBAR_TYPE_SUCCESS)
                } else if (it.settings!!.success == Settings.FAILURE) {
                    it.settings!!.message.showSnackBar(requireActivity())
                } else if (it.settings!!.success == Settings.NETWORK_ERROR) {
                    it.settings!!.message.showSnackBar(requireActivity())
                } else if (it.settings!!.success == Settings.AUTHENTICATION_ERROR) {
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity())
                }
            }
        )

    }

    private fun addTagsView() {
        tagLayout.setTagTypeface(ResourcesCompat.getFont(requireActivity(), R.font.sulphurpoint_regular))
        tagLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {

            }
            override fun onTagLongClick(position: Int, text: String) {

            }

            override fun onSelectedTagDrag(position: Int, text: String) {

            }

            // Removes from the view and the list at the same position to keep them aligned, and
            // re-enables typing once fewer than five remain.
            override fun onTagCrossClick(position: Int) {
                tagLayout.removeTag(position)
                tagList.removeAt(position)
                if (tagList.size < 5) {
                    etShareMail.isEnabled=true
                }
            }
        })
    }

    // Every param falls back to an empty string, so the map never holds null values.
    private fun callShareMailApi() {
        showProgressDialog(true)
        val params = HashMap<String, String>()

        params["user_id"] = PrefUtil.getPreferenceFromActivity(
            requireActivity(),
            PrefUtil.LOGIN_USER_ID,
            ""
        ) ?: ""
        params["entity_id"] = entityId ?: ""
        params["image_url"] = imageUrl ?: ""
        params["type"] = type ?: ""

      var emails:String="";


        tagList.forEach {
            emails=emails+","+it.toString()
        }
        // Drop the leading separator added by the loop
        emails = if (emails.length>0)emails.removePrefix(",") else ""

        params["emails"] = emails
        shareUsingMailViewModel.callSendEmail(params)
    }

    private fun setOnClickListeners() {
        tvAdd.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
    }

    // Each access asks ViewModelProvider, which returns the instance kept in this fragment's
    // ViewModelStore, so the observer and the send call share one repository.
    val shareUsingMailViewModel: ShareUsingMailViewModel
        get() = ViewModelProvider(this).get(ShareUsingMailViewModel::class.java)


    // Any exception from showing or dismissing the dialog is printed and swallowed.
    private fun showProgressDialog(show: Boolean) {
        try {
            if (show) {
                progressDialogFragment?.show(childFragmentManager, this.javaClass.simpleName)
            }else {
               progressDialogFragment?.dismiss()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }



    override fun onClick(view: View?) {
        when(view){
            tvAdd ->{
                if (tagList.size<=5){
                    // The trimmed text is stored both as a tag and in tagList, and the field is
                    // then cleared for the next address.
                    tagLayout.addTag(etShareMail.getTrimText())
                    tagList.add(etShareMail.getTrimText())
                    etShareMail.setText("")
                    // At the fifth address input is locked; after a tag is removed, the text
                    // watcher shows the add button again once a new valid address is typed.
                    if (tagList.size==5 ){
                        etShareMail.isEnabled=false
                        tvAdd.visibility = View.INVISIBLE
                    }
                }

            }
            // Submit needs at least one tag; the progress dialog shown in callShareMailApi is
            // hidden by the observer.
            tvSubmit ->{ if (tagList.isNotEmpty()){
                callShareMailApi()
            }else{
                getString(R.string.please_add_email_address).showSnackBar(requireActivity(),SNAKBAR_TYPE_ERROR)
            }

            }
        }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        progressDialogFragment = (ProgressDialogFragment.Companion).newInstance()
        
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent, and the views are reached through the synthetic
        // ids rather than the binding.
        val binding = BottomSheetShareMailOptionBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_share_mail_option, null))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every layout pass, keeping the sheet expanded with its peek height equal to its
        // full height so it never rests half open.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog
            val bottomSheet: FrameLayout =
                dialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = bottomSheet.height
        }
        if (arguments != null) {
            type =  arguments?.getString("type")
            entityId = arguments?.getString("entity_id")
            imageUrl = arguments?.getString("image_url")
        }
        setOnClickListeners()
        // Show the add button only for a valid address that is not tagged yet
        etShareMail.addTextChangedListener(CustomTextWatcher(etShareMail) { it: AppCompatEditText ->
            if (etShareMail == it){

                    if (etShareMail.isValidEmail()) {
                        if (tagList.any { e -> e.equals(etShareMail.getTrimText() ,true)})
                            tvAdd.visibility=  View.INVISIBLE
                        else tvAdd.visibility = View.VISIBLE
                    }else{
                        tvAdd.visibility=  View.INVISIBLE
                    }
                }

        })
        // The tag listener and the observer are registered after the arguments are read and the
        // click listeners are set.
        addTagsView()
        addObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
