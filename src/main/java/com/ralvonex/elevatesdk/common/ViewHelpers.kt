/*
 * Extension helpers for finding views by id from dialogs, fragments, activities and views, and for
 * toggling visibility, wiring clicks and finding a view's host activity and on-screen rectangle.
 * Lookups on fragments, activities and views run through catchingOrNull, so a failing lookup gives
 * null instead of throwing. Fragment lookups search the host activity's whole hierarchy, not just
 * the fragment's own view. The visibility helpers accept a null receiver and do nothing then.
 */
package com.ralvonex.elevatesdk.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Runs [block] and returns its result, or null if it throws (printing the trace when trace catching is enabled). */
private inline fun <T> catchingOrNull(block: () -> T): T? = try {
    // Catches Throwable, so Errors as well as exceptions turn into null.
    Result.success(block())
} catch (e: Throwable) {
    if (ENABLE_TRACE_CATCHING) {
        e.printStackTrace()
    }
    Result.failure(e)
}.getOrNull()

/** Walks the chain of wrapped contexts until an [Activity] is found. */
internal fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.getActivity()
    else -> null
}

/**
 * Not wrapped in catchingOrNull, so anything thrown here reaches the caller.
 */
internal fun <T : View> Dialog.vid(@IdRes id: Int) = findViewById<T>(id)

internal fun Dialog.vii(@IdRes id: Int): ImageView? = vid(id)

internal fun Dialog.vit(@IdRes id: Int): TextView? = vid(id)

internal fun Fragment.viv(@IdRes id: Int) = catchingOrNull {
    // requireActivity throws when the fragment is not attached, and that case becomes null here.
    requireActivity().vid<View>(id)
}

internal fun <T : View> Fragment.vid(@IdRes id: Int) = catchingOrNull {
    requireActivity().vid<T>(id)
}

internal fun Fragment.vii(@IdRes id: Int): ImageView? = catchingOrNull {
    requireActivity().vid<ImageView>(id)
}

/**
 * Goes through View.vid, so this lookup is also guarded by catchingOrNull.
 */
internal fun View.vit(@IdRes id: Int): TextView? = vid(id)

/**
 * Null when the view's context chain holds no Activity, such as an application context.
 */
internal val View.activity: Activity?
    get() = context.getActivity()

internal fun Fragment.vit(@IdRes id: Int): TextView? = catchingOrNull {
    requireActivity().vid<TextView>(id)
}

internal fun Activity.viv(@IdRes id: Int) = catchingOrNull {
    findViewById<View>(id)
}

internal fun <T : View> Activity.vid(@IdRes id: Int) = catchingOrNull {
    findViewById<T>(id)
}

internal fun Activity.vii(@IdRes id: Int): ImageView? = catchingOrNull {
    findViewById<ImageView>(id)
}

internal fun <T : View> View.vid(@IdRes id: Int) = catchingOrNull {
    findViewById<T>(id)
}

/**
 * The condition is evaluated even for a null receiver, whose visibility then stays untouched.
 */
internal fun View?.visibleOnlyIf(block: () -> Boolean) = if (block()) visible() else gone()

/**
 * Returns Unit when the visibility was set and null when the receiver was null.
 */
internal fun View?.gone(): Unit? = this?.let {
    it.visibility = View.GONE
}

internal fun View?.invisible(): Unit? = this?.let {
    it.visibility = View.INVISIBLE
}

internal fun View?.visible(): Unit? = this?.let {
    it.visibility = View.VISIBLE
}

internal fun View.onClick(action: (View) -> Unit) {
    // Here this is the receiver view, so action gets the view the listener was registered on.
    setOnClickListener { action(this) }
}

internal val View.appCompatActivity: AppCompatActivity?
    get() = activity as? AppCompatActivity

internal val View.boundingBox: Rect
    get() {
        // Reads the screen position once and uses it for both corners. A view at (10, 20) that is
        // 100 by 50 gives Rect(10, 20, 110, 70).
        val screenLocation = screenLocation
        val x = screenLocation[0]
        val y = screenLocation[1]
        return Rect(x, y, x + this.width, y + this.height)
    }

internal val View.componentActivity: ComponentActivity?
    get() = activity as? ComponentActivity

internal val View.screenLocation: IntArray
    get() = IntArray(2).also { getLocationOnScreen(it) }
