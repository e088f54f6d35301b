/*
 * TextView and EditText helpers: read text trimmed of outer whitespace, test it for emptiness,
 * append a coloured, typeface-styled segment, and request the soft keyboard. isEmptyText builds on
 * getTrimmedText, so whitespace-only text counts as empty.
 */
package com.app.plugelite.utility.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.app.plugelite.utility.CustomTypefaceSpan

fun TextView.getTrimmedText(): String = text.toString().trim()

fun TextView.isEmptyText(): Boolean = TextUtils.isEmpty(getTrimmedText())

/**
 * Writes normalText followed by highlightText into the textView argument, with only the
 * highlighted part recoloured and set in the given typeface.
 */
fun TextView.setDifferentColor(
    normalText: String,
    highlightText: String,
    context: Context,
    textView: TextView,
    typeface: Typeface,
    primaryColor: Int
) {
    val spanText =
        SpannableStringBuilder(normalText)
    var spannableString: SpannableString
    spannableString =
        SpannableString(highlightText)

    // INCLUSIVE_INCLUSIVE lets text inserted later at either edge of the highlight take the
    // colour. The typeface span below grows only at its end.
    spannableString.setSpan(
        ForegroundColorSpan(primaryColor),
        0,
        spannableString.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    spannableString.setSpan(
        CustomTypefaceSpan("", typeface), 0,
        spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    spanText.append(spannableString)
    // LinkMovementMethod is needed for any clickable spans in the result to respond to taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = spanText
}

fun EditText.showKeyboard(){
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    // SHOW_IMPLICIT marks the request as not explicitly made by the user. The keyboard opens only
    // if this field can take input focus.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
