package com.app.plugelite.utility

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

/**
 * Calls callback with the watched field after each change of its text.
 */
class CustomTextWatcher(
    private val editText: AppCompatEditText,
    private val callback: (AppCompatEditText) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        callback(editText)
    }
}
