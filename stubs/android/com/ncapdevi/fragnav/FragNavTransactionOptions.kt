// Stand-in for the FragNav library (com.ncapdevi:frag-nav), not the library: only the members this
// app calls, written from its callers. This stand-in has no transaction options to set.
package com.ncapdevi.fragnav

class FragNavTransactionOptions private constructor() {

    class Builder {
        fun build() = FragNavTransactionOptions()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
