// Stand-in for the FragNav library (com.ncapdevi:frag-nav), not the library: only the members this
// app calls, written from its callers. It keeps one fragment stack per tab inside one container.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import java.util.Stack

class FragNavController(private val fragmentManager: FragmentManager, @IdRes private val containerId: Int) {

    var rootFragmentListener: RootFragmentListener? = null
    var transactionListener: TransactionListener? = null
    var fragNavLogger: FragNavLogger? = null
    var defaultTransactionOptions: FragNavTransactionOptions? = null
    /** true: every root fragment is created in initialize, not when its tab is first shown. */
    var createEager = false
    /** 0: fragments that leave the screen are detached (the only strategy of this stand-in). */
    var fragmentHideStrategy = 0
    /** With a tab history, popping a root fragment goes back to the tab shown before. */
    var navigationStrategy: UniqueTabHistoryStrategy? = null

    private var stacks: List<Stack<Fragment>> = emptyList()
    private var tagCount = 0

    var currentStackIndex = -1
        private set

    val currentStack: Stack<Fragment>?
        get() = stacks.getOrNull(currentStackIndex)

    val currentFrag: Fragment?
        get() = currentStack?.lastOrNull()

    val isRootFragment: Boolean
        get() = (currentStack?.size ?: 0) <= 1

    /**
     * Creates the stacks and shows the root of [index]. No navigation state is saved by this
     * stand-in, so fragments the FragmentManager restored into the container are removed first.
     */
    fun initialize(index: Int, savedInstanceState: Bundle?) {
        val listener = rootFragmentListener ?: throw IllegalStateException("rootFragmentListener is not set")
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { it.id == containerId }.forEach { transaction.remove(it) }
        transaction.commitNowAllowingStateLoss()
        stacks = List(listener.numberOfRootFragments) { Stack<Fragment>() }
        if (createEager) {
            stacks.forEachIndexed { i, stack -> stack.push(listener.getRootFragment(i)) }
        }
        switchTab(index)
    }

    fun switchTab(index: Int) {
        if (index == currentStackIndex && currentFrag?.isAdded == true) return
        val stack = stacks[index]
        if (stack.isEmpty()) {
            stack.push(rootFragmentListener!!.getRootFragment(index))
        }
        val transaction = fragmentManager.beginTransaction()
        currentFrag?.let { transaction.detach(it) }
        show(transaction, stack.peek())
        transaction.commitNowAllowingStateLoss()
        currentStackIndex = index
        navigationStrategy?.onTabSwitched(index)
        transactionListener?.onTabTransaction(stack.peek(), index)
    }

    fun pushFragment(fragment: Fragment) {
        val stack = currentStack ?: return
        val transaction = fragmentManager.beginTransaction()
        currentFrag?.let { transaction.detach(it) }
        show(transaction, fragment)
        transaction.commitNowAllowingStateLoss()
        stack.push(fragment)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    fun popFragment() {
        popFragments(1)
    }

    /** Pops [popDepth] fragments of the current tab; popping its root goes back in the tab history. */
    fun popFragments(popDepth: Int) {
        val stack = currentStack ?: return
        if (popDepth >= stack.size) {
            if (navigationStrategy?.popTab() != true) {
                fragNavLogger?.error(
                    "Cannot pop $popDepth of ${stack.size} fragments",
                    UnsupportedOperationException("the root fragment of a tab can't be popped")
                )
            }
            return
        }
        val transaction = fragmentManager.beginTransaction()
        repeat(popDepth) { transaction.remove(stack.pop()) }
        show(transaction, stack.peek())
        transaction.commitNowAllowingStateLoss()
        transactionListener?.onFragmentTransaction(stack.peek(), TransactionType.POP)
    }

    /** Pops the current tab back to its root fragment. */
    fun clearStack() {
        val size = currentStack?.size ?: return
        if (size > 1) popFragments(size - 1)
    }

    private fun show(transaction: androidx.fragment.app.FragmentTransaction, fragment: Fragment) {
        if (fragment.isDetached) {
            transaction.attach(fragment)
        } else {
            transaction.add(containerId, fragment, "fragnav-" + tagCount++)
        }
    }

    interface RootFragmentListener {
        val numberOfRootFragments: Int
        fun getRootFragment(index: Int): Fragment
    }

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType { PUSH, POP }

    companion object {
        const val TAB1 = 0
        const val TAB2 = 1
        const val TAB3 = 2
        const val TAB4 = 3
        const val TAB5 = 4
        const val TAB6 = 5
        const val TAB7 = 6
        const val TAB8 = 7
        const val TAB9 = 8
        const val TAB10 = 9
        const val TAB11 = 10
        const val TAB12 = 11
        const val TAB13 = 12
        const val TAB14 = 13
        const val TAB15 = 14
        const val TAB16 = 15
        const val TAB17 = 16
    }
}
