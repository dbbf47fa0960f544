/*
 * Carries the required debug log type as a navigation argument, rebuilding it from a Bundle and
 * throwing when the value is missing or null.
 */
package app.debuglog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pritebex.ballysports.helpers.models.debug.DebugLogType
import java.io.Serializable

data class DebugLogFragmentArgs(
  val logType: DebugLogType
) : NavArgs {
  companion object {
    @JvmStatic

    fun fromBundle(bundle: Bundle): DebugLogFragmentArgs {
      // The class loader is set before reading so that a Parcelable value can be unmarshalled from
      // the bundle.
      bundle.setClassLoader(DebugLogFragmentArgs::class.java.classLoader)
      val __logType : DebugLogType?
      if (bundle.containsKey("logType")) {
        if (Parcelable::class.java.isAssignableFrom(DebugLogType::class.java) ||
            Serializable::class.java.isAssignableFrom(DebugLogType::class.java)) {
          __logType = bundle.get("logType") as DebugLogType?
        } else {
          throw UnsupportedOperationException(DebugLogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because logType is non-null.
        if (__logType == null) {
          throw IllegalArgumentException("Argument \"logType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so an absent key throws.
        throw IllegalArgumentException("Required argument \"logType\" is missing and does not have an android:defaultValue")
      }
      return DebugLogFragmentArgs(__logType)
    }
  }
}
