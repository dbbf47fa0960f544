package extensions

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/** A view of the fragment's layout, or null before the view exists or when the id is not in it. */
fun Fragment.findViewOrNull(@IdRes id: Int): View? = view?.findViewById(id)

/** [findViewOrNull] typed as the caller reads it. */
fun <T : View> Fragment.findView(@IdRes id: Int): T? = view?.findViewById(id)

/** A view of the activity's window, or null when the id is not in it. */
fun Activity.lookupView(@IdRes id: Int): View? = findViewById(id)
