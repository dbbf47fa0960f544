package navigation.actions

import android.os.Bundle
import android.os.Parcelable
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.InfoPageVariety
import java.io.Serializable
import androidx.navigation.NavDirections as NavAction

/**
 * A navigation action that moves from the main activity to the info page fragment and carries one
 * InfoPageVariety argument. The bundle is built again on every read of arguments.
 */
data class InfoPageNavAction(
    val infoPageVariety: InfoPageVariety
) : NavAction {
    override val actionId: Int = R.id.actionMainActivityToInfoPageFragment
    override val arguments: Bundle
        get() =
            Bundle().apply {
                // The test checks the declared class, not the value. Parcelable is tried first, so
                // a type that implements both interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(InfoPageVariety::class.java)) {
                    putParcelable("infoPageVariety", infoPageVariety as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InfoPageVariety::class.java)) {
                    putSerializable("infoPageVariety", infoPageVariety)
                } else {
                    // This is thrown when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(
                        InfoPageVariety::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

    override fun toString(): String =
        "ActionMainActivityToInfoPageFragment(infoPageVariety=$infoPageVariety)"
}
