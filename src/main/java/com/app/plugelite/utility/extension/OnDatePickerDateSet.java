package com.app.plugelite.utility.extension;

/**
 * Callback that delivers a date chosen in a picker as milliseconds.
 */
public interface OnDatePickerDateSet {
    void onDateSet(long milliSeconds);
}
