// Stand-in for the FragNav library (com.ncapdevi:frag-nav), not the library: only the members this
// app calls, written from its callers.
package com.ncapdevi.fragnav.tabhistory

import com.ncapdevi.fragnav.FragNavSwitchController

/** Remembers each visited tab once, most recent last; popping a tab root returns to the one before. */
class UniqueTabHistoryStrategy(private val fragNavSwitchController: FragNavSwitchController) {

    private val history = ArrayList<Int>()

    internal fun onTabSwitched(index: Int) {
        history.remove(index)
        history.add(index)
    }

    /** Switches to the tab visited before the current one; false when there is none. */
    internal fun popTab(): Boolean {
        if (history.size < 2) return false
        history.removeAt(history.size - 1)
        fragNavSwitchController.switchTab(history.last(), null)
        return true
    }
}
