/*
 * Shows the terms and conditions page. onCreate sets the layout, requests the page with page_code
 * "termsconditions" through StaticPagesViewModel, and shows the toolbar's back icon and title. The
 * reply arrives on the repository's LiveData, which attachObserver watches. The observer hides the
 * progress dialog, then either renders the first entry's HTML content into tvContent or shows an
 * error snackbar.
 */
package com.app.plugelite.ui.authentication

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseActivity
import com.app.plugelite.ui.staticpages.StaticPagesViewModel
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar

class TermsAndConditionsActivity : BaseActivity() {
    /**
     * Each access runs ViewModelProvider again, but the provider hands back the same instance
     * scoped to this activity, so the request and the observer share one view model.
     */
    val viewModel: StaticPagesViewModel
        get() = ViewModelProvider(this)[StaticPagesViewModel::class.java]

    private fun callStaticPageApi() {
        showProgressDialog(true)
        val hashMap = HashMap<String, String>()
        // This key selects which static page the shared static-page call returns.
        hashMap["page_code"] = "termsconditions"
        viewModel.callStaticPageApi(hashMap)
    }

    override fun attachObserver() {
        super.attachObserver()
        // The progress dialog is dismissed before the status is checked, so it closes for every
        // response, including one with null settings.
        viewModel.staticPageRepository.staticPageResponseMutableLiveData.observe(this) { results ->
            showProgressDialog(false)
            // A null settings or a status outside these four values matches no branch, so nothing
            // is shown beyond closing the dialog.
            when (results.settings?.success) {
                Settings.SUCCESS -> {
                    // Null or empty data leaves tvContent unchanged, and only the first entry's
                    // content is rendered.
                    if (!results.data.isNullOrEmpty()) {
                        findViewById<AppCompatTextView>(R.id.tvContent).text = HtmlCompat.fromHtml(
                            results.data!![0].content,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                }
                Settings.FAILURE -> {
                    results.settings!!.message.showSnackBar(this, SNAKBAR_TYPE_ERROR)
                }
                Settings.NETWORK_ERROR -> {
                    results.settings!!.message.showSnackBar(this, SNAKBAR_TYPE_ERROR)
                }
                Settings.AUTHENTICATION_ERROR -> {
                    // Authentication errors show a fixed local message instead of the server's
                    // message.
                    getString(R.string.somethig_wrong).showSnackBar(this, SNAKBAR_TYPE_ERROR)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_conditions)
        // The request starts before the toolbar is set up; its result is handled only through the
        // observer.
        callStaticPageApi()
        overrideToolbar(findViewById(R.id.customToolbar))
        findViewById<CustomToolbar>(R.id.customToolbar).findViewById<AppCompatImageView>(R.id.ivBack).visibility =
            View.VISIBLE
        findViewById<CustomToolbar>(R.id.customToolbar).findViewById<AppCompatTextView>(R.id.tvHeaderTitle).visibility =
            View.VISIBLE
        findViewById<CustomToolbar>(R.id.customToolbar).findViewById<AppCompatTextView>(R.id.tvHeaderTitle).text =
            getString(R.string.terms_amp_conditions)
    }
}
