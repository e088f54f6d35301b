/*
 * Hosts the favorite events screen with two tabs, upcoming and archived, swapping the matching
 * child fragment into frameLayoutFavoriteEvent. Each tab fragment is created on first selection
 * and kept in a field, so switching back reuses the same instance along with its loaded list. The
 * fragment subscribes to EventBus in onCreate and unsubscribes in onDestroy, updating the toolbar
 * cart badge on UpdateCartCount events. The cart icon opens CartFragment.
 */
package com.app.plugelite.ui.profile.favoriteevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.plugelite.R
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.databinding.FragmentFavoriteEventBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.utility.views.ToolbarConfig
import com.app.plugelite.utility.views.ViewPagerAdapter
import kotlinx.android.synthetic.main.fragment_favorite_event.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteEventFragment : BaseFragment() {

    /* Create new instance */
    companion object {
        fun getInstance(): FavoriteEventFragment {
            val fragment = FavoriteEventFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Tab ids compared in setTab: 0 is upcoming and 1 is archived.
     */
    private var TAB_UPCOMING_EVENT: Int = 0
    private val TAB_ARCHIVED_EVENTS = 1

    /**
     * Cached child fragments, so their list state survives tab switches.
     */
    var favoriteUpComingEventFragment: FavoriteUpComingEventFragment? = null
    var favoriteArchivedFragment: FavoriteArchivedFragment? = null

    var favoriteEventViewPagerAdapter: ViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than per view keeps the subscription for the whole fragment
        // lifetime; it pairs with unRegisterEventBus in onDestroy.
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding = createOrReloadView(inflater, R.layout.fragment_favorite_event, container)
                as FragmentFavoriteEventBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar and the default upcoming tab are set only on first load; the click listeners
        // below are set every time the view is created.
        if (isFirstTimeLoad) {
            overrideToolbar(customToolbar)
            selectedTab(true)
        }
        baseActivity.updateCartCount()
        frameUpcoming.setOnClickListener { selectedTab(true) }
        frameArchived.setOnClickListener { selectedTab(false)}

    }

    /**
     * true selects upcoming and false selects archived; the frames' selected state marks the
     * active tab.
     */
    private fun selectedTab(selected: Boolean) {
        if (selected) {
            frameUpcoming.isSelected = true
            frameArchived.isSelected = false
            setTab(TAB_UPCOMING_EVENT)
        } else {
            setTab(TAB_ARCHIVED_EVENTS)
            frameArchived.isSelected = true
            frameUpcoming.isSelected = false
        }
    }

    /*Set selected tab view*/
    private fun setTab(tabId: Int) {
        if (tabId == TAB_UPCOMING_EVENT) {
            // The fragment is created only if none is cached yet.
            favoriteUpComingEventFragment =
                favoriteUpComingEventFragment ?: FavoriteUpComingEventFragment.getInstance()
                    .withoutBottomBar() as FavoriteUpComingEventFragment
            replaceFragment(favoriteUpComingEventFragment!!, FavoriteUpComingEventFragment.javaClass.simpleName)

        } else if (tabId == TAB_ARCHIVED_EVENTS) {
            favoriteArchivedFragment =
                favoriteArchivedFragment ?: FavoriteArchivedFragment.getInstance().withoutBottomBar() as FavoriteArchivedFragment
            replaceFragment(favoriteArchivedFragment!!, FavoriteArchivedFragment.javaClass.simpleName)
        }
    }

    /*Send data to fragment container, by using replace*/
    private fun replaceFragment(fragment: Fragment, tag: String) {
        // Each switch replaces the container's content and is recorded on the child back stack
        // under the given tag.
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayoutFavoriteEvent, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            // Opens the cart with a back button and title but with its own cart button hidden and
            // no bottom bar.
            R.id.ivCart -> {
                pushFragment(
                    CartFragment().withToolbarConfig(
                        ToolbarConfig().setShowBackBtn(true)
                            .setTitle(getString(R.string.cart)).setShowCartBtn(false)
                    ).withoutBottomBar()
                )
            }
        }
        // The base result is returned for every view, including the cart icon.
        return super.onToolbarClick(view)
    }

    /* ------------------- EVENT BUS------------------------- */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        // Events that arrive while the fragment is detached or has no view are ignored, because
        // customToolbar belongs to the view.
        if (isAdded && view != null) {
            // The badge shows only for a non-empty count other than "0". For example, "3" shows 3,
            // while "0" or "" hides it.
            if (event.count.isNotEmpty() && event.count != "0") {
                customToolbar.binding!!.tvCartCount.visibility = View.VISIBLE
                customToolbar.binding!!.tvCartCount.text = event.count
            } else {
                customToolbar.binding!!.tvCartCount.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so no events arrive after destruction.
        unRegisterEventBus()
    }
}
