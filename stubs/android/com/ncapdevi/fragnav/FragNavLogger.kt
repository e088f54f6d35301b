// Stand-in for the FragNav library (com.ncapdevi:frag-nav), not the library: only the members this
// app calls, written from its callers.
package com.ncapdevi.fragnav

/** Receives the navigation errors of FragNavController. */
interface FragNavLogger {
    fun error(message: String, throwable: Throwable)
}
