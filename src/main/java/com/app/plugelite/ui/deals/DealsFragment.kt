/*
 * Shows the deals screen: its toolbar's cart badge follows UpdateCartCount events, and its cart
 * and menu buttons navigate. The event subscription is opened in onCreate and closed in onDestroy.
 * onViewCreated hands the layout's toolbar to overrideToolbar and then calls
 * baseActivity.updateCartCount().
 */
package com.app.plugelite.ui.deals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.helpers.Helpers.createToolbarConfig
import com.app.plugelite.R
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.databinding.FragmentDealsBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.utility.views.CustomToolbar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DealsFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with unRegisterEventBus in onDestroy, so the subscription outlives the
        // view; onCartUpdate checks isAdded before it reads requireView().
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = createOrReloadView<FragmentDealsBinding>(inflater, R.layout.fragment_deals, container)
        return (binding as FragmentDealsBinding).root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        if (isAdded) {
            // For example, a count of "3" shows the badge with text 3, while "" or "0" sets it to
            // GONE, so it takes no layout space.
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

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    /**
     * ivCart pushes a CartFragment without the bottom bar, titled with the cart string and with
     * its own cart button hidden. ivMenu toggles the menu through HomeTabActivity. Every id still
     * reaches the base implementation, whose result is returned.
     */
    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            R.id.ivCart -> {
                pushFragment(
                    CartFragment().withToolbarConfig(
                        createToolbarConfig(true)
                            .setTitle(getString(R.string.cart))
                            .setShowCartBtn(false)
                    ).withoutBottomBar()
                )
            }

            R.id.ivMenu -> {
                (activity as HomeTabActivity).showHideMenuView()
            }
        }
        return super.onToolbarClick(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overrideToolbar(requireView().findViewById(R.id.customToolbar))
        baseActivity.updateCartCount()
    }
}
