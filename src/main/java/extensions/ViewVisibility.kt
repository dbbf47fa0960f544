/*
 * Shows or hides views; on a null receiver nothing happens.
 */
package extensions

import android.view.View

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}
