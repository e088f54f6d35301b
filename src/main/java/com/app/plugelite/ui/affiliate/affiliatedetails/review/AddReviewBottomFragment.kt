/*
 * Runs a bottom sheet where the user rates an affiliate and writes a review, or edits an existing
 * review. onViewCreated reads the review and affiliate id from the arguments that getInstance
 * sets, fills the form in add or update mode, and connects the submit button. A submit passes
 * validate, shows a progress dialog, and sends a map of fields through the view model. The
 * LiveData observer set up in onViewCreated then either dismisses the sheet and calls
 * listener(true) or hides the progress dialog and shows an error snackbar.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.AffiliateReview
import com.app.plugelite.databinding.BottomSheetAddReviewBinding
import com.app.plugelite.utility.dialog.ProgressDialogFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.showSnackBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.HashMap

class AddReviewBottomFragment : BottomSheetDialogFragment() {
    var affiliateReview: AffiliateReview? = null
    var affiliateId: String? = null

    private var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * The getter asks ViewModelProvider on every access, but the provider gives back the same
     * fragment-scoped instance, so the observer and the submit call share one repository.
     */
    val viewModel: AddReviewBottomFragmentViewModel
        get() = ViewModelProvider(this)[AddReviewBottomFragmentViewModel::class.java]
    /**
     * Called only with true, after a successful save; it defaults to a no-op.
     */
    var listener: (isSuccess: Boolean) -> Unit = {}

    /**
     * Responses whose data is null are ignored entirely, so no branch below runs for them, error
     * branches included. A null settings object gives a null success value, which matches none of
     * the branches.
     */
    private fun addObserver() {

        viewModel.addReviewBottomFragmentRepository.addUpdateAffiliateReviewsResponseMutableLiveData
            .observe(this) { model ->
                if (model.data != null) {
                    val success = if (model.settings != null) model.settings!!.success else null
                    if (success == Settings.SUCCESS) {
                        if (model.data != null) {
                            dismiss()
                            listener.invoke(true)
                        }
                    } else if (success == Settings.FAILURE) {
                        showProgressDialog(false)
                        showSnackBar(model.settings!!.message!!, requireActivity(), SNAKBAR_TYPE_ERROR)
                    } else if (success == Settings.NETWORK_ERROR) {
                        showProgressDialog(false)
                        showSnackBar(model.settings!!.message!!, requireActivity(), SNAKBAR_TYPE_ERROR)
                    } else if (success == Settings.AUTHENTICATION_ERROR) {
                        showProgressDialog(false)
                        showSnackBar(getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR)
                    }
                }

            }
    }


    /**
     * Update mode: it switches the title and button labels and fills in the old review text.
     */
    private fun setReviewData() {
        requireView().findViewById<AppCompatTextView>(R.id.tvAddReview).text = getString(R.string.update_review)
        requireView().findViewById<AppCompatTextView>(R.id.tvReviewSubmit).text = getString(R.string.update)
        requireView().findViewById<AppCompatEditText>(R.id.etYourReview).setText(affiliateReview?.review)

        // If rate is null or cannot be turned into a float, the exception is swallowed and the
        // rating bar keeps its layout default.
        try {
            requireView().findViewById<RatingBar>(R.id.ratingBarAffiliate).rating = affiliateReview?.rate!!.toFloat()
        } catch (e: Exception) {
        }

    }

    /**
     * Errors from showing or dismissing the dialog, for example after the state has been saved,
     * are printed and not thrown. The ?. calls do nothing if onCreate has not created the dialog
     * yet.
     */
    private fun showProgressDialog(isShow: Boolean) {
        try {
            if (isShow) {
                progressDialogFragment?.show(childFragmentManager, javaClass.simpleName)
            } else {
                progressDialogFragment?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads values straight from the views, so the view must exist. A missing user id or affiliate
     * id is sent as an empty string, and the rating goes as the float text, so four stars becomes
     * "4.0".
     */
    fun callAddUpdateAffiliateReview() {
        showProgressDialog(true)
        val map = HashMap<String, String>()
        map["user_id"] = PrefUtil.getUserId(requireContext(), "") ?: ""
        map["affiliate_id"] = affiliateId?:""
        map["rating"] = requireView().findViewById<RatingBar>(R.id.ratingBarAffiliate).getRating().toString()
        map["review"] = getTrimText(requireView().findViewById<AppCompatEditText>(R.id.etYourReview))

        viewModel.addUpdateAffiliateReviews(map)

    }


    /**
     * setStyle has to run here, before the dialog is created, for the bottom sheet theme to apply.
     * The progress dialog is created once and reused for every submit.
     */
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        progressDialogFragment = (ProgressDialogFragment.Companion).newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without a parent, so the root's layout params are not taken from the container.
        val bottomSheet = layoutInflater.inflate(R.layout.bottom_sheet_add_review, null)
        val binding = BottomSheetAddReviewBinding.bind(bottomSheet)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObserver()
        // Runs on every layout pass of the view and is never removed. Each time it forces the
        // sheet open and sets the peek height to the sheet's full height, so the sheet does not
        // settle half-collapsed.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val bottomSheetDialog = dialog!!
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheet.height

        }
        requireView().findViewById<AppCompatTextView>(R.id.tvReviewSubmit).setOnClickListener {
            if (validate()) {
                callAddUpdateAffiliateReview()
            }
        }
        // Arguments are read here instead of in onCreate, so affiliateReview and affiliateId are
        // only valid from this point on.
        if (arguments != null) {
            affiliateReview = arguments?.getParcelable("bundle_affiliate_review")
            affiliateId = arguments?.getString("affiliate_id")
        }

        // The presence of an existing review picks update mode. Otherwise the labels are set for
        // adding a new review.
        if (affiliateReview != null) {
            setReviewData()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvAddReview).text = getString(R.string.add_review)
            requireView().findViewById<AppCompatTextView>(R.id.tvReviewSubmit).text = getString(R.string.submit)
        }

    }

    /**
     * Any rating below one star fails, including a half star (0.5). Review text that is empty
     * after trimming fails next, and only the first failure is reported.
     */
    fun validate(): Boolean {
        if (requireView().findViewById<RatingBar>(R.id.ratingBarAffiliate).getRating() < 1) {
            showSnackBar(getString(R.string.please_select_rating), requireActivity(), SNAKBAR_TYPE_ERROR)
            return false
        } else if (getTrimText(requireView().findViewById<AppCompatEditText>(R.id.etYourReview)).length == 0) {
            showSnackBar(getString(R.string.please_enter_review), requireActivity(), SNAKBAR_TYPE_ERROR)
            return false
        }
        return true
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These argument keys must match the ones onViewCreated reads. A null review opens the
         * sheet in add mode.
         */
        fun getInstance(affiliateReview: AffiliateReview?, affiliate_id: String): AddReviewBottomFragment {
            val affiliateReviewBottomFragment = AddReviewBottomFragment()

            val args = Bundle()
            args.putParcelable("bundle_affiliate_review", affiliateReview)
            args.putString("affiliate_id", affiliate_id)
            affiliateReviewBottomFragment.arguments = args

            return affiliateReviewBottomFragment
        }
    }




}
