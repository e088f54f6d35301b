/*
 * Hosts a two-tab membership screen that swaps child fragments in frameLayoutMembership. When the
 * view is first created it wires the tab clicks, installs the custom toolbar and opens the My
 * Membership tab. selectTab marks one tab frame as selected and calls setTab. setTab creates each
 * child fragment once, keeps it in a field and reuses it on later switches. The fragment also
 * registers with EventBus in onCreate and unregisters in onDestroy. While registered, it receives
 * cart-count events on the main thread and updates the toolbar badge.
 */
package com.app.plugelite.ui.profile.membershipdetails.mymembership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.util.helpers.Helpers.createToolbarConfig
import com.app.plugelite.R
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.User
import com.app.plugelite.databinding.FragmentMembershipBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.profile.membershipdetails.subscriptionhistory.SubscriptionHistoryFragment

import kotlinx.android.synthetic.main.fragment_membership.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberShipFragment : BaseFragment(), View.OnClickListener {
    /**
     * Tab ids compared in setTab; only 1 and 2 lead to a fragment change.
     */
    var TAB_MY_MEMBERSHIP = 1
    var TAB_SUBSCRIPTION_HISTORY = 2
    var memberShipDetailsFragment: MemberShipDetailsFragment? = null
    var subscriptionHistoryFragment: SubscriptionHistoryFragment? = null

    companion object {
        /**
         * The user is stored as a parcelable argument under the key "user_data".
         */
        fun getInstance(userData: User): MemberShipFragment {
            var fragment = MemberShipFragment()
            var bundle = Bundle()
            bundle.putParcelable("user_data", userData)
            fragment.arguments = bundle
            return fragment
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
    ): View {
        val binding: FragmentMembershipBinding = createOrReloadView(
            inflater,
            R.layout.fragment_membership, container
        ) as FragmentMembershipBinding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    /**
     * The cart icon opens CartFragment with a "cart" title, no cart button and no bottom bar; the
     * parent's result is still returned for every click.
     */
    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            R.id.ivCart -> pushFragment(
                CartFragment().withToolbarConfig(
                    createToolbarConfig(true).setTitle(getString(R.string.cart))
                        .setShowCartBtn(false)
                )
                    .withoutBottomBar()
            )
        }

        return super.onToolbarClick(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstTimeLoad) {
            setOnclickListeners()
            overrideToolbar(customToolbar)
            selectTab(true)
        }
        // Unlike the setup above, this runs on every view creation, so the badge is refreshed even
        // for a reloaded view.
        baseActivity.updateCartCount()
    }

    private fun replaceFragment(fragment: Fragment, tag: String) {
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        // Every tab switch adds an entry to the child back stack, including a switch to the tab
        // already shown.
        transaction.replace(R.id.frameLayoutMembership, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    private fun selectTab(isMyMembership: Boolean) {
        if (isMyMembership) {
            frameMyMemberShip.isSelected = true
            frameHistory.isSelected = false
            setTab(TAB_MY_MEMBERSHIP)
        } else {
            frameMyMemberShip.isSelected = false
            frameHistory.isSelected = true
            setTab(TAB_SUBSCRIPTION_HISTORY)
        }
    }

    private fun setOnclickListeners() {
        frameMyMemberShip.setOnClickListener(this)
        frameHistory.setOnClickListener(this)
    }

    private fun setTab(tab: Int) {
        // The tag is taken from the fragment's own class name
        if (tab == TAB_MY_MEMBERSHIP) {
            // The elvis operator creates the child only when the field is null, so switching back
            // shows the same instance.
            memberShipDetailsFragment = memberShipDetailsFragment ?: MemberShipDetailsFragment.getInstance()
                .withoutBottomBar() as MemberShipDetailsFragment
            replaceFragment(memberShipDetailsFragment!!, MemberShipDetailsFragment::class.java.simpleName)
        } else if (tab == TAB_SUBSCRIPTION_HISTORY) {
            subscriptionHistoryFragment = subscriptionHistoryFragment ?: SubscriptionHistoryFragment.getInstance()
                .withoutBottomBar() as SubscriptionHistoryFragment
            replaceFragment(subscriptionHistoryFragment!!, SubscriptionHistoryFragment::class.java.simpleName)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        // Events that arrive while the fragment is not attached are ignored, because the toolbar
        // may not be available.
        if (!isAdded) {
            return
        }
        // An empty count or "0" hides the badge; a count such as "3" shows it with that text.
        if (event.count.isNotEmpty() && event.count != "0") {
            customToolbar.binding!!.tvCartCount.visibility = View.VISIBLE
            customToolbar.binding!!.tvCartCount.text = event.count
        } else {
            customToolbar.binding!!.tvCartCount.visibility = View.GONE
        }
    }

    /**
     * Clicks are matched by view identity against the two tab frames; any other view does nothing.
     */
    override fun onClick(view: View?) {
        if (view == frameMyMemberShip) {
            selectTab(true)
        } else if (view == frameHistory) {
            selectTab(false)
        }
    }
}
