/*
 * Shows a coupons screen with two tabs, upcoming and archived, each backed by its own child
 * fragment that is swapped into frameLayoutCoupons through the child fragment manager. Tapping one
 * of the two tab frames marks that frame selected, clears the other, and then replaces the child
 * content. The fragment registers on the event bus in onCreate and unregisters in onDestroy, so
 * cart-count events update the toolbar badge for its whole lifetime, not only while visible.
 * Tapping the toolbar cart icon opens the cart screen.
 */
package com.app.plugelite.ui.profile.mycoupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.util.helpers.Helpers.createToolbarConfig
import com.app.plugelite.R
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.databinding.FragmentMyCouponsBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import kotlinx.android.synthetic.main.fragment_my_coupons.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCouponsFragment : BaseFragment() {

    /**
     * Tab ids compared in setTab; any other id makes setTab do nothing.
     */
    private var TAB_UPCOMING_COUPONS = 0 //0
    private val TAB_ARCHIVED_COUPONS = 1 //1

    /**
     * Child fragments are created lazily and kept, so switching tabs reuses the same instance
     * instead of building a new one.
     */
    private var myUpcomingCouponsFragment: MyUpcomingCouponsFragment? = null
    private var myArchivedCouponsFragment: MyArchivedCouponsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding may come from a view kept from an earlier creation, which is why
        // onViewCreated checks isFirstTimeLoad.
        val binding: FragmentMyCouponsBinding? =
            createOrReloadView(inflater, R.layout.fragment_my_coupons, container)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar and default upcoming tab are set up only on the first load, so a reloaded
        // view keeps whichever child fragment was already showing.
        if (isFirstTimeLoad) {
            overrideToolbar(customToolbar)
            selectedTab(true)
        }

        baseActivity.updateCartCount()

        // Listeners are attached on every onViewCreated, not only the first, because each call may
        // come with a new view.
        frameMyUpComingCoupons.setOnClickListener {
            selectedTab(true)
        }
        frameMyArchivedCoupons.setOnClickListener {
            selectedTab(false)
        }

    }

    private fun selectedTab(value: Boolean) {
        if (value) {
            frameMyUpComingCoupons.isSelected = true
            frameMyArchivedCoupons.isSelected = false
            setTab(TAB_UPCOMING_COUPONS)
        } else {
            frameMyArchivedCoupons.isSelected = true
            frameMyUpComingCoupons.isSelected = false
            setTab(TAB_ARCHIVED_COUPONS)
        }
    }

    /**
     * Each call replaces the container content and pushes one entry onto the child back stack, so
     * every tab switch adds another entry.
     */
    private fun setTab(tabId: Int) {
        val backStateName: String
        if (tabId == TAB_UPCOMING_COUPONS) {
            if (myUpcomingCouponsFragment == null) {
                myUpcomingCouponsFragment =
                    MyUpcomingCouponsFragment.getInstance().withoutBottomBar() as MyUpcomingCouponsFragment
            }
            backStateName = MyUpcomingCouponsFragment.javaClass.simpleName
            replaceFragment(myUpcomingCouponsFragment as MyUpcomingCouponsFragment, backStateName)
        } else if (tabId == TAB_ARCHIVED_COUPONS) {
            if (myArchivedCouponsFragment == null) {
                myArchivedCouponsFragment =
                    MyArchivedCouponsFragment.getInstance().withoutBottomBar() as MyArchivedCouponsFragment
            }
            backStateName = MyArchivedCouponsFragment.javaClass.simpleName
            replaceFragment(myArchivedCouponsFragment as MyArchivedCouponsFragment, backStateName)
        }
    }

    private fun replaceFragment(fragment: Fragment, backStateName: String) {
        val fragmentManager: FragmentManager = childFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frameLayoutCoupons, fragment, backStateName)
            .addToBackStack(backStateName)
            .commit()
    }

    /**
     * Delivered on the main thread because it touches views; the isAdded check skips events
     * arriving while the fragment is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        if (isAdded) {
            // A count of "3" shows the badge with text "3"; an empty string or "0" hides it.
            if (event.count.isNotEmpty() && event.count != "0") {
                customToolbar.binding!!.tvCartCount.visibility = View.VISIBLE
                customToolbar.binding!!.tvCartCount.text = event.count
            } else {
                customToolbar.binding!!.tvCartCount.visibility = View.GONE
            }

        }
    }

    /**
     * The cart opens with a toolbar titled with the cart string, its own cart button hidden and no
     * bottom bar; the result of the base handler is returned for every click.
     */
    override fun onToolbarClick(v: View): Boolean {
        when (v.id) {
            R.id.ivCart -> {
                pushFragment(CartFragment().withToolbarConfig(createToolbarConfig(true).setTitle(getString(R.string.cart)).setShowCartBtn(false))
                    .withoutBottomBar())
            }
        }
        return super.onToolbarClick(v)
    }
}
