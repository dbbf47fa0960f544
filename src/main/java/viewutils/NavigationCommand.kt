package viewutils

import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/** View lookups and visibility of the scan SDK's screens (an R8-merged helper class). */
object NavigationCommand {
    fun findView(fragment: Fragment, @IdRes id: Int): View? = fragment.view?.findViewById(id)

    /** A view of a dialog's content (null when the layout has no such id). */
    fun <T : View> findView(dialog: Dialog, @IdRes id: Int): T? = dialog.findViewById(id)

    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
