/*
 * Extension helpers for common Android view tasks: showing and hiding the soft keyboard, replaying
 * a layout animation on a view group, scrolling a NestedScrollView to its end, and switching the
 * status bar to dark icons. Each function stands alone, with no shared state and no required call
 * order.
 */
package com.app.plugelite.utility.extension

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

fun View.showKeyBoard() {
    // The request is posted to run 400 ms later on the view's message queue, so it happens after
    // any pending layout or focus work.
    postDelayed({
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }, 400)
}

fun View.hideKeyBoard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}


fun hideKeyboard(activity: Activity?) {
    val view = activity?.findViewById<View>(android.R.id.content)
    // Does nothing if the activity is null or has no content view.
    if (activity != null && view != null) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun View.hideKeyboardOnTouch() {
    setOnTouchListener { _, _ ->
        hideKeyBoard()
        // Returning false leaves the touch unconsumed, so the view's own touch handling still runs
        // after the keyboard is hidden.
        false
    }
}

fun ViewGroup.runLayoutAnimation(layoutResId: Int) {
    layoutAnimation = AnimationUtils.loadLayoutAnimation(this.context, layoutResId)
    // For a RecyclerView, the adapter is told that all data changed, so the items are rebound and
    // the new animation plays on them.
    if (this is RecyclerView)
        adapter?.notifyDataSetChanged()
    scheduleLayoutAnimation()
}

@JvmName("runLayoutAnimationOf")
fun runLayoutAnimation(viewGroup: ViewGroup, layoutResId: Int) = viewGroup.runLayoutAnimation(layoutResId)

fun NestedScrollView.scrollToBottom() {
    // This is the distance left to scroll. For example, a last child bottom of 1200 plus padding
    // 20 gives 1220; with scrollY 300 and height 800, the delta is 120. The view needs at least
    // one child.
    val bottom: Int = getChildAt(childCount - 1).bottom + paddingBottom
    val sy: Int = scrollY
    val sh: Int = height
    val delta = bottom - (sy + sh)
    smoothScrollBy(0, delta)
}

fun setLightStatusBar(activity: Activity, isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (isLight) {
            // This assignment replaces every other system UI flag rather than adding to them, and
            // it only runs on API 23 and above.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            activity.window.decorView.systemUiVisibility = 0
        }
    }
}
