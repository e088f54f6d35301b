package com.app.plugelite.utility

/**
 * Request codes shared by the screens, and the flag a list screen sets when it opens a details
 * page, so the tab it returns to keeps its state.
 */
object IConstants {

    const val REQ_LOCATION_PERMISSION = 1001
    const val REQ_ACCOUNTS_PERMISSION = 1002
    const val REQ_WRITE_PERMISSION = 1003

    /**
     * One flag, read and written in three forms by the callers: `comeFromEventDetails`,
     * `isComeFromEventDetails` and `setComeFromEventDetails(...)`.
     */
    @JvmField
    var comeFromEventDetails = false

    var isComeFromEventDetails: Boolean
        get() = comeFromEventDetails
        @JvmName("setIsComeFromEventDetails")
        set(value) {
            comeFromEventDetails = value
        }

    @JvmStatic
    fun setComeFromEventDetails(value: Boolean) {
        comeFromEventDetails = value
    }
}
