/*
 * Hosts the upcoming and archived ticket tabs and swaps the matching child fragment into
 * frameLayoutTickets when a tab header is tapped. Each child fragment is created the first time
 * its tab is picked and is then reused, so its own list and page state live on across switches. A
 * cart badge in the toolbar is kept current from UpdateCartCount events delivered on the main
 * thread. The EventBus registration is made in onCreate and removed in onDestroy. The toolbar cart
 * icon pushes a CartFragment.
 */
package com.app.plugelite.ui.profile.myticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util.helpers.Helpers
import com.app.plugelite.R
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.databinding.FragmentMyTicketBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import kotlinx.android.synthetic.main.fragment_my_ticket.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyTicketFragment : BaseFragment() {

    private var myUpcomingTicketsFragment: MyUpcomingTicketsFragment? = null
    private var myArchivedTicketsFragment: MyArchivedTicketsFragment? = null
    /**
     * These tab ids are compared in setTab: 0 means upcoming and 1 means archived.
     */
    private var TAB_UPCOMING_TICKETS = 0
    private val TAB_ARCHIVED_TICKETS = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val mBinding = createOrReloadView(
            inflater,
            R.layout.fragment_my_ticket,
            container
        ) as FragmentMyTicketBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first creation sets up the toolbar and opens the Upcoming tab, so a later view
        // creation keeps the child fragment that is already shown.
        if (isFirstTimeLoad) {
            overrideToolbar(customToolbar)
            selectedTab(true)

        }
        baseActivity.updateCartCount()
        frameUpcoming.setOnClickListener {
            selectedTab(true)
        }
        frameArchived.setOnClickListener {
            selectedTab(false)
        }
    }

    /**
     * Every switch replaces the shown child and also adds an entry to the child back stack under
     * the given tag.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayoutTickets, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Both header states are set each time, so only one tab looks selected.
     */
    private fun selectedTab(isUpcoming: Boolean) {

        if (isUpcoming) {
            frameUpcoming.isSelected = true
            frameArchived.isSelected = false
            setTab(TAB_UPCOMING_TICKETS)
        } else {
            frameArchived.isSelected = true
            frameUpcoming.isSelected = false
            setTab(TAB_ARCHIVED_TICKETS)
        }

    }

    private fun setTab(tab: Int) {
        if (tab == TAB_UPCOMING_TICKETS) {

            // Created only on first use; later switches reuse the same instance.
            if (myUpcomingTicketsFragment == null)
                myUpcomingTicketsFragment =
                    MyUpcomingTicketsFragment.getInstance().withoutBottomBar() as MyUpcomingTicketsFragment
            myUpcomingTicketsFragment!!.let {
                replaceFragment(it, MyUpcomingTicketsFragment.javaClass.simpleName)
            }

        } else if (tab == TAB_ARCHIVED_TICKETS) {
            if (myArchivedTicketsFragment == null)
                myArchivedTicketsFragment =
                    MyArchivedTicketsFragment.getInstance().withoutBottomBar() as MyArchivedTicketsFragment
            myArchivedTicketsFragment!!.let {
                replaceFragment(it, MyArchivedTicketsFragment.javaClass.simpleName)
            }

        }
    }

    companion object {
        fun getInstance(): MyTicketFragment {
            val fragment = MyTicketFragment()
            fragment.arguments = Bundle()
            return fragment
        }

    }

    override fun onToolbarClick(v: View): Boolean {
        when (v.id) {
            // The cart opens with a titled toolbar, no cart button of its own and no bottom bar.
            R.id.ivCart -> pushFragment(
                CartFragment().withToolbarConfig(
                    Helpers.createToolbarConfig(true)
                        .setTitle(getString(R.string.cart))
                        .setShowCartBtn(false)
                )
                    .withoutBottomBar()

            )
        }

        // The base handling still runs after the cart case.
        return super.onToolbarClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, not just while its view exists, which is why
        // onCartUpdate checks the view first.
        registerEventBus()
    }


    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        // customToolbar belongs to the view, so events that arrive while the view is gone are
        // ignored.
        if (isAdded && view != null) {
            event.let {
                // The badge is hidden for an empty count or "0". A count of "3" shows the badge
                // with 3.
                if (it.count.isNotEmpty() && it.count != "0") {
                    customToolbar.binding!!.tvCartCount.visibility = View.VISIBLE
                    customToolbar.binding!!.tvCartCount.text = it.count
                } else
                    customToolbar.binding!!.tvCartCount.visibility = View.GONE
            }
        }
    }

}
