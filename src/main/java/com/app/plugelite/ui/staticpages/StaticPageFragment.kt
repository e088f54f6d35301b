/*
 * Loads a static page from the server by its page code and shows its HTML content in a text view.
 * getInstance stores the code in the arguments, and onViewCreated reads it back, sets up the
 * toolbar and starts the request through the view model. The observer registered in attachObserver
 * hides the progress dialog, then either renders the first returned page or shows an error
 * snackbar, depending on the status in settings. Each access to viewModel goes through
 * ViewModelProvider, which returns the same instance scoped to this fragment, so the observer and
 * the request share one repository LiveData.
 */
package com.app.plugelite.ui.staticpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.model.response.StaticPage
import com.app.plugelite.databinding.FragmentStaticPagesBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar

class StaticPageFragment : BaseFragment() {
	/**
	 * This is set from the arguments in onViewCreated, and a null value is sent as an empty
	 * page_code.
	 */
	var staticPageCode: String? = null

	companion object {
		fun getInstance(pageCode: String): StaticPageFragment {
			val staticPageFragment = StaticPageFragment()
			val bundle = Bundle()
			// This key must match the one read in onViewCreated.
			bundle.putString("static_page_code", pageCode)
			staticPageFragment.arguments = bundle
			return staticPageFragment
		}
	}

	private fun callStaticPageApi() {
		// The dialog stays up until the observer receives a result.
		baseActivity?.showProgressDialog(true)
		val hashMap = HashMap<String, String>()
		hashMap["page_code"] = staticPageCode?:""
		viewModel.callStaticPageApi(hashMap)
	}


	override fun attachObserver() {
		super.attachObserver()

		viewModel.staticPageRepository.staticPageResponseMutableLiveData.observe(this) {
			baseActivity?.showProgressDialog(false)
			when {
				it.settings?.success == Settings.SUCCESS -> {
					// Only the first page in the list is rendered, and an empty or null list
					// leaves the text unchanged.
					it.data?.let { staticPageDataList: ArrayList<StaticPage> ->
						if (staticPageDataList.isNotEmpty()) {
							requireView().findViewById<AppCompatTextView>(R.id.tvContent).text = HtmlCompat.fromHtml(staticPageDataList[0].content, HtmlCompat.FROM_HTML_MODE_LEGACY)
						}
					}
				}
				it.settings?.success == Settings.FAILURE -> {
					showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
				}
				// The view model posts this status when there is no connection, and its message is
				// shown as given.
				it.settings?.success == Settings.NETWORK_ERROR -> {
					showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
				}
				// The server message is not shown here, only a generic string.
				it.settings?.success == Settings.AUTHENTICATION_ERROR -> {
					showSnackBar(getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR)
				}
			}
		}
	}

	/**
	 * A new provider is built on each read, but ViewModelProvider returns the same instance, so
	 * state in the repository persists.
	 */
	val viewModel: StaticPagesViewModel
		get() = ViewModelProvider(this)[StaticPagesViewModel::class.java]


	override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = createOrReloadView(inflater, R.layout.fragment_static_pages, parent) as FragmentStaticPagesBinding
		return binding.root
	}


	override fun onToolbarClick(view: View): Boolean {
		when (view.id) {
			R.id.ivMenu -> {
				(activity as HomeTabActivity).showHideMenuView()
			}
		}
		// The base handler still runs after the menu is toggled.
		return super.onToolbarClick(view)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (arguments != null) {
			staticPageCode = arguments?.getString("static_page_code")
		}
		// The toolbar is set up only on the first load, but the page is requested each time the
		// view is created.
		if (isFirstTimeLoad) {
			val customToolbar = view.findViewById<CustomToolbar>(R.id.customToolbar)
			overrideToolbar(customToolbar)
		}
		callStaticPageApi()
	}
}
