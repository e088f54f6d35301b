/*
 * Hosts two tabs of offers, upcoming and archived, by swapping child fragments into one container
 * through childFragmentManager. Tapping either tab frame calls selectedTab, which marks that frame
 * selected, clears the other and hands a tab id to setTab to show the matching fragment. The
 * fragment also keeps the toolbar cart badge current: it listens on the event bus from onCreate to
 * onDestroy and rewrites the badge on each UpdateCartCount. A tap on the cart icon opens
 * CartFragment.
 */
package com.app.plugelite.ui.profile.myglobaloffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.util.helpers.Helpers
import com.app.plugelite.R
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.databinding.FragmentMyGlobalOffersBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.utility.views.CustomToolbar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyGlobalOffersFragment : BaseFragment() {

    //region Tabs
    private val TAB_ARCHIVED_GLOBAL_OFFERS = 1
    /**
     * These are the tab ids that setTab matches on; selectedTab maps true to the upcoming id 0 and
     * false to the archived id 1.
     */
    private var TAB_UPCOMING_GLOBAL_OFFERS = 0
    //endregion

    //region Fragments
    private var myUpcomingGlobalOffersFragment: MyUpcomingGlobalOffersFragment? = null
    /**
     * Each child fragment is created on its first selection and then kept, so a tab keeps its
     * instance and that fragment's fields, such as its loaded list and page index, across
     * switches.
     */
    private var myArchivedGlobalOffersFragment: MyArchivedGlobalOffersFragment? = null
    //endregion

    //region onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return (createOrReloadView(inflater, R.layout.fragment_my_global_offers, container) as FragmentMyGlobalOffersBinding).root
    }
    //endregion

    //region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFirstTimeLoad) {
            overrideToolbar(requireView().findViewById<CustomToolbar>(R.id.customToolbar))
        }
        baseActivity.updateCartCount()

        requireView().findViewById<FrameLayout>(R.id.frameMyOfferUpComing).setOnClickListener { selectedTab(true) }
        requireView().findViewById<FrameLayout>(R.id.frameMyOffersArchived).setOnClickListener { selectedTab(false) }

        // Every onViewCreated selects the upcoming tab, so a recreated view starts there whichever
        // tab was shown before.
        selectedTab(true)
    }
    //endregion

    //region Replace Fragment by Pass Fragment and Tag
    private fun replaceFragment(fragment: Fragment, tag: String) {
        val fragmentManager = childFragmentManager
        // Each switch replaces the container's content and adds a back-stack entry to the child
        // manager, so switching tabs repeatedly grows that stack.
        fragmentManager.beginTransaction()
            .replace(R.id.frameLayoutGlobalOffers, fragment, tag)
            .addToBackStack(tag).commit()
    }
    //endregion

    //region Select Tab
    private fun selectedTab(isUpcoming: Boolean) {
        if (isUpcoming) {
            requireView().findViewById<FrameLayout>(R.id.frameMyOfferUpComing).isSelected = true
            requireView().findViewById<FrameLayout>(R.id.frameMyOffersArchived).isSelected = false
            setTab(TAB_UPCOMING_GLOBAL_OFFERS)
        } else {
            requireView().findViewById<FrameLayout>(R.id.frameMyOffersArchived).isSelected = true
            requireView().findViewById<FrameLayout>(R.id.frameMyOfferUpComing).isSelected = false
            setTab(TAB_ARCHIVED_GLOBAL_OFFERS)
        }
    }
    //endregion

    //region Set Tab
    private fun setTab(tabId: Int) {
        when (tabId) {

            TAB_UPCOMING_GLOBAL_OFFERS -> {
                // The stored instance is reused when present, and withoutBottomBar is applied only
                // when the fragment is first created.
                myUpcomingGlobalOffersFragment = myUpcomingGlobalOffersFragment ?: MyUpcomingGlobalOffersFragment.getInstance().withoutBottomBar() as MyUpcomingGlobalOffersFragment
                replaceFragment(myUpcomingGlobalOffersFragment!!, MyUpcomingGlobalOffersFragment.javaClass.simpleName)
            }

            TAB_ARCHIVED_GLOBAL_OFFERS -> {
                myArchivedGlobalOffersFragment =
                    myArchivedGlobalOffersFragment ?: MyArchivedGlobalOffersFragment.getInstance().withoutBottomBar() as MyArchivedGlobalOffersFragment
                replaceFragment(myArchivedGlobalOffersFragment!!, MyArchivedGlobalOffersFragment.javaClass.simpleName)
            }
        }
    }
    //endregion

    //region onToolbarClick
    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            // Tapping the cart pushes a CartFragment whose titled toolbar hides its own cart
            // button; the click is still passed on to super.
            R.id.ivCart -> {
                pushFragment(
                    CartFragment()
                        .withToolbarConfig(
                            Helpers.createToolbarConfig(true).setTitle(getString(R.string.cart)).setShowCartBtn(false)
                        )
                        .withoutBottomBar()
                )
            }
        }
        return super.onToolbarClick(view)
    }
    //endregion

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so cart events arrive for the whole
        // fragment lifetime, including times when no view exists.
        registerEventBus()
    }
    //endregion

    //region onDestroy
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }
    //endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        // Events can arrive while the view is gone, so the badge is touched only when the fragment
        // is added and a view exists.
        if (isAdded && view != null) {
            // A count of "" or "0" hides the badge; any other text, such as "3", is shown as it
            // is.
            if (event.count.isNotEmpty() && !event.count.equals("0")) {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility = View.VISIBLE
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.text = event.count
            } else {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility = View.GONE
            }
        }
    }
}
