/*
 * Shows favourite coupons in two tabs, upcoming and archived, inside frameLayoutFavoriteOffers,
 * and keeps a cart count badge on its own toolbar. Tapping frameUpcoming or frameArchived calls
 * selectedTab, which marks that frame selected and hands off to setTab. setTab creates the
 * matching child fragment once and swaps it in through the child fragment manager. The fragment
 * registers with the event bus in onCreate and unregisters in onDestroy, so UpdateCartCount events
 * received between those two calls update the badge.
 */
package com.app.plugelite.ui.coupons.favoriteoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.util.helpers.Helpers
import com.app.plugelite.R
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.databinding.FragmentFavoriteCouponsBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.utility.views.CustomToolbar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteCouponsFragment : BaseFragment() {

    companion object {
        /**
         * Returns a new instance with an empty arguments Bundle.
         */
        fun getInstance(): FavoriteCouponsFragment {
            val favoriteCouponsFragment = FavoriteCouponsFragment()
            favoriteCouponsFragment.arguments = Bundle()
            return favoriteCouponsFragment
        }
    }

    /**
     * These fields cache the child fragments, so switching back to a tab reuses the same instance
     * instead of building a new one.
     */
    private var favoriteUpcomingCouponsFragment: FavoriteUpcomingCouponsFragment? = null
    private var favoriteArchivedCouponsFragment: FavoriteArchivedCouponsFragment? = null
    /**
     * These are the tab ids compared in setTab, and any other value makes setTab do nothing.
     */
    private var TAB_UPCOMING_OFFER = 0
    private val TAB_ARCHIVED_OFFER = 1

    private fun replaceFragment(fragment: Fragment, tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        // Every replace is also pushed on the child back stack under the fragment's simple class
        // name, so each tab tap adds an entry, even when the current tab is tapped again.
        transaction.replace(R.id.frameLayoutFavoriteOffers, fragment, tag).addToBackStack(tag)
            .commit()
    }

    /**
     * true selects upcoming and false selects archived. The view must already exist, because
     * requireView throws otherwise.
     */
    private fun selectedTab(tab: Boolean) {

        if (tab) {
            requireView().findViewById<FrameLayout>(R.id.frameUpcoming).isSelected = true
            requireView().findViewById<FrameLayout>(R.id.frameArchived).isSelected = false
            setTab(TAB_UPCOMING_OFFER)
        } else {
            requireView().findViewById<FrameLayout>(R.id.frameArchived).isSelected = true
            requireView().findViewById<FrameLayout>(R.id.frameUpcoming).isSelected = false
            setTab(TAB_ARCHIVED_OFFER)
        }

    }

    private fun setTab(tab: Int) {

        if (tab == TAB_UPCOMING_OFFER) {
            if (favoriteUpcomingCouponsFragment == null) {
                // The fragment is built without a bottom bar, and the result of withoutBottomBar
                // is cast back to the concrete type so it can be cached.
                favoriteUpcomingCouponsFragment =
                    FavoriteUpcomingCouponsFragment.getInstance()
                        .withoutBottomBar() as FavoriteUpcomingCouponsFragment
            }
            replaceFragment(
                favoriteUpcomingCouponsFragment!!,
                FavoriteUpcomingCouponsFragment::class.java.simpleName
            )

        } else if (tab == TAB_ARCHIVED_OFFER) {
            if (favoriteArchivedCouponsFragment == null) {
                favoriteArchivedCouponsFragment =
                    FavoriteArchivedCouponsFragment.getInstance()
                        .withoutBottomBar() as FavoriteArchivedCouponsFragment
            }
            replaceFragment(
                favoriteArchivedCouponsFragment!!,
                FavoriteArchivedCouponsFragment::class.java.simpleName
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        // The isAdded check drops events that arrive while the fragment is not attached. A count
        // of "" or "0" hides the badge, and any other string, such as "3", is shown exactly as
        // received.
        if (isAdded) {
            if (event.count.isNotEmpty() && event.count != "0") {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility =
                    View.VISIBLE
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.text =
                    event.count
            } else {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility =
                    View.GONE
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of createOrReloadView is cast to FragmentFavoriteCouponsBinding, so the
        // layout passed here must stay fragment_favorite_coupons.
        val binding =
            createOrReloadView(
                inflater,
                R.layout.fragment_favorite_coupons,
                container
            ) as FragmentFavoriteCouponsBinding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            // The cart icon pushes a CartFragment that has a toolbar titled with the cart string,
            // no cart button and no bottom bar.
            R.id.ivCart -> {
                pushFragment(
                    CartFragment()
                        .withToolbarConfig(
                            Helpers.createToolbarConfig(true).setTitle(getString(
                                R.string.cart
                            )).setShowCartBtn(false)
                        ).withoutBottomBar()
                )
            }
        }
        // The base handler runs after every toolbar click, including ones this fragment already
        // handled, and its return value is passed on.
        return super.onToolbarClick(view)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar setup and the first Upcoming tab run only when isFirstTimeLoad is true.
        // Running them again would add another back-stack entry.
        if (isFirstTimeLoad) {
            val customToolbar = requireView().findViewById<CustomToolbar>(R.id.customToolbar)
            overrideToolbar(customToolbar)
            selectedTab(true)
        }
        // The cart count refresh runs on every view creation, not only the first load.
        baseActivity.updateCartCount()

        // Tab listeners are attached on every view creation, whether or not isFirstTimeLoad is
        // true.
        requireView().findViewById<FrameLayout>(R.id.frameUpcoming).setOnClickListener {
            selectedTab(true)
        }

        requireView().findViewById<FrameLayout>(R.id.frameArchived).setOnClickListener {
            selectedTab(false)
        }
    }
}
