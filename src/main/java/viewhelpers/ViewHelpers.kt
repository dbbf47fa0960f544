package viewhelpers

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/** A view of the fragment's layout, or null before the view exists or when the id is not in it. */
fun Fragment.findViewOrNull(@IdRes id: Int): View? = view?.findViewById(id)

/** [findViewOrNull] typed as the caller reads it. */
fun <T : View> Fragment.findView(@IdRes id: Int): T? = view?.findViewById(id)

fun View?.showView() {
    this?.visibility = View.VISIBLE
}

fun View?.hideView() {
    this?.visibility = View.GONE
}
