/*
 * A navigation action to the debug log screen that packs the chosen log type into its argument
 * bundle under the key logType.
 */
package cyravio

import android.os.Bundle
import android.os.Parcelable
import com.pritebex.ballysports.R
import com.pritebex.ballysports.helpers.models.debug.DebugLogType
import java.io.Serializable
import androidx.navigation.NavDirections as NavAction

data class ActionDebugFragmentToDebugLogFragment(val logType: DebugLogType) : NavAction {
    override val actionId = R.id.action_debugFragment_to_debugLogFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both goes in as
            // Parcelable; a plain enum is Serializable and takes the second branch. A new bundle
            // is built on each read.
            if (Parcelable::class.java.isAssignableFrom(DebugLogType::class.java)) {
                result.putParcelable("logType", logType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DebugLogType::class.java)) {
                result.putSerializable("logType", logType)
            } else {
                throw UnsupportedOperationException(DebugLogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
