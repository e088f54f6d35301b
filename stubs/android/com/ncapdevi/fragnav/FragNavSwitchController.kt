// Stand-in for the FragNav library (com.ncapdevi:frag-nav), not the library: only the members this
// app calls, written from its callers.
package com.ncapdevi.fragnav

/** Called by a tab history strategy to switch back to an earlier tab. */
interface FragNavSwitchController {
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?)
}
