/*
 * Builder collects the settings, and build makes an instance whose settings are fixed. The view
 * and the text travel through every call, so one instance can serve many TextViews.
 * addShowMoreLess picks the starting state. collapse cuts by characters at once, or by lines once
 * layout is done. Both states rebuild the text as spans whose ClickableSpans call onMore or
 * onLess, which switch the state and tell the optional listener.
 */
package com.app.plugelite.utility.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout

/**
 * Shows a long text cut to a number of lines or characters, followed by a "more" label; "more"
 * shows the whole text followed by a "less" label, which cuts it again.
 */
class ShowMoreLess private constructor(builder: Builder) {

    private val textLength = builder.textLength
    private val textLengthType = builder.textLengthType
    private val moreLabel = builder.moreLabel
    private val lessLabel = builder.lessLabel
    private val moreLabelColor = builder.moreLabelColor
    private val lessLabelColor = builder.lessLabelColor
    private val labelUnderLine = builder.labelUnderLine
    private val expandAnimation = builder.expandAnimation
    private val expandOnMore = builder.expandOnMore
    private val expandOnTextClick = builder.expandOnTextClick
    private val collapseOnTextClick = builder.collapseOnTextClick
    /**
     * Optional; while it is null, no one is told about clicks.
     */
    private var listener: OnShowMoreLessClickedListener? = null

    fun setListener(listener: OnShowMoreLessClickedListener) {
        this.listener = listener
    }

    fun addShowMoreLess(textView: TextView, text: CharSequence?, isContentExpanded: Boolean) {
        // LinkMovementMethod is what lets the ClickableSpan labels and text spans receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A null text is treated as empty text.
        if (isContentExpanded) expand(textView, text ?: "") else collapse(textView, text ?: "")
    }

    private fun collapse(textView: TextView, text: CharSequence) {
        // The full text is set first. It stays whenever it fits, and in line mode it is the text
        // that gets laid out and measured.
        textView.text = text
        if (textLengthType == TYPE_CHARACTER) {
            // Example: with a limit of 10, a 25-character text shows its first 10 characters, then
            // "..." and the label. A text of exactly 10 characters stays whole.
            if (text.length > textLength) showCollapsed(textView, text, text.subSequence(0, textLength))
            return
        }
        // Line counts exist only after layout. doOnLayout runs at once if the view is already laid
        // out, otherwise after its next layout.
        textView.doOnLayout {
            // No layout yet, or the text fits in the limit: the full text stays.
            val layout = textView.layout ?: return@doOnLayout
            if (layout.lineCount <= textLength) return@doOnLayout
            // Keep as much of the last shown line as leaves room for "... more".
            val lastLineStart = layout.getLineStart(textLength - 1)
            // The line width minus the width of "... more". It is floored at zero, so a label
            // wider than the line still gives a valid width.
            val room = layout.width - textView.paint.measureText("$ELLIPSIS $moreLabel")
            // Counts how many characters of the last kept line, measured forward from its start,
            // fit in that room. For example, a line starting at 120 with 30 fitting characters
            // keeps text 0 to 150.
            val fits = textView.paint.breakText(
                text, lastLineStart, layout.getLineEnd(textLength - 1), true, room.coerceAtLeast(0f), null
            )
            showCollapsed(textView, text, text.subSequence(0, lastLineStart + fits))
        }
    }

    private fun showCollapsed(textView: TextView, text: CharSequence, shownText: CharSequence) {
        // trimEnd drops trailing spaces and line breaks, so the ellipsis sits right after the last
        // word.
        val collapsed = SpannableStringBuilder(shownText.trimEnd()).append(ELLIPSIS)
        if (expandOnTextClick) {
            // Set before the label is appended. EXCLUSIVE_EXCLUSIVE stops the span from growing
            // over the label, so the label keeps its own action.
            collapsed.setSpan(TextClick { onMore(textView, text) }, 0, collapsed.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        appendLabel(collapsed, moreLabel, moreLabelColor) { onMore(textView, text) }
        textView.text = collapsed
    }

    private fun expand(textView: TextView, text: CharSequence) {
        // The whole text is shown, followed by the "less" label.
        val expanded = SpannableStringBuilder(text)
        if (collapseOnTextClick) {
            // Covers only the text; the label appended next gets its own span.
            expanded.setSpan(TextClick { onLess(textView, text) }, 0, expanded.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        appendLabel(expanded, lessLabel, lessLabelColor) { onLess(textView, text) }
        textView.text = expanded
    }

    private fun onMore(textView: TextView, text: CharSequence) {
        // When expandOnMore is false the view stays cut, and only the listener hears the tap.
        if (expandOnMore) {
            animate(textView)
            expand(textView, text)
        }
        listener?.onShowMoreClicked()
    }

    private fun onLess(textView: TextView, text: CharSequence) {
        // Unlike onMore, this always collapses before telling the listener.
        animate(textView)
        collapse(textView, text)
        listener?.onShowLessClicked()
    }

    private fun animate(textView: TextView) {
        // Animates the parent's next layout change, i.e. the text growing or shrinking. It is
        // skipped when the parent is not a ViewGroup.
        if (expandAnimation) (textView.parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
    }

    private fun appendLabel(text: SpannableStringBuilder, label: String, color: Int, action: () -> Unit) {
        // start is taken after the space, so the space is neither coloured nor clickable.
        val start = text.append(' ').length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {
                // Replaces the default link colour and underline with the configured ones.
                ds.color = color
                ds.isUnderlineText = labelUnderLine
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** A click on the text itself, drawn as plain text. */
    private class TextClick(private val action: () -> Unit) : ClickableSpan() {
        /**
         * Runs the same action the label would, for taps on the text itself.
         */
        override fun onClick(widget: View) = action()

        /**
         * Left empty so the text keeps its own colour and gets no underline.
         */
        override fun updateDrawState(ds: TextPaint) {}
    }

    interface OnShowMoreLessClickedListener {
        fun onShowMoreClicked()
        fun onShowLessClicked()
    }

    class Builder(context: Context) {
        /**
         * Defaults: a 3-line limit, labels without underline, no animation, "more" expands the
         * text, and text taps are off.
         */
        internal var textLength = 3
        internal var textLengthType = TYPE_LINE
        internal var moreLabel = "more"
        internal var lessLabel = "less"
        /**
         * The literal exceeds Int's range and so is a Long; toInt keeps its ARGB bits.
         */
        internal var moreLabelColor = 0xFF4993E6.toInt()
        internal var lessLabelColor = 0xFF4993E6.toInt()
        internal var labelUnderLine = false
        internal var expandAnimation = false
        internal var expandOnMore = true
        internal var expandOnTextClick = false
        internal var collapseOnTextClick = false

        /** [length] lines when [lengthType] is [TYPE_LINE], characters when it is [TYPE_CHARACTER]. */
        fun textLengthAndLengthType(length: Int, lengthType: Int) = apply {
            textLength = length
            textLengthType = lengthType
        }

        fun showMoreLabel(label: String) = apply { moreLabel = label }

        fun showLessLabel(label: String) = apply { lessLabel = label }

        fun showMoreLabelColor(color: Int) = apply { moreLabelColor = color }

        fun showLessLabelColor(color: Int) = apply { lessLabelColor = color }

        fun labelUnderLine(underLine: Boolean) = apply { labelUnderLine = underLine }

        fun expandAnimation(animate: Boolean) = apply { expandAnimation = animate }

        /** False: "more" only tells the listener, which shows the whole text itself. */
        fun needShowMore(expand: Boolean) = apply { expandOnMore = expand }

        /** Whether a tap on the cut text expands it, and a tap on the whole text cuts it. */
        fun textClickable(expandOnClick: Boolean, collapseOnClick: Boolean) = apply {
            expandOnTextClick = expandOnClick
            collapseOnTextClick = collapseOnClick
        }

        /**
         * The instance copies every value at construction, so later builder calls don't change it.
         */
        fun build() = ShowMoreLess(this)
    }

    companion object {
        /**
         * collapse tests only for TYPE_CHARACTER, so any other value is handled as a line count.
         */
        const val TYPE_LINE = 1
        const val TYPE_CHARACTER = 2
        private const val ELLIPSIS = "..."
    }
}
