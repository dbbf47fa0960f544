/*
 * Carries the single info-page navigation argument and rebuilds it from a Bundle, throwing rather
 * than defaulting when the argument cannot be read. fromBundle throws when the key is absent or
 * holds null. equals, hashCode and toString all depend only on infoPageVariety.
 */
package app.infopage3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pritebex.ballysports.models.enums.InfoPageVariety
import java.io.Serializable

data class InfoPageFragmentArgs(
  val infoPageVariety: InfoPageVariety
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InfoPageFragmentArgs {
      // Set before reading so the bundle can unmarshal the app's own class.
      bundle.classLoader = InfoPageFragmentArgs::class.java.classLoader
      val __infoPageVariety : InfoPageVariety?
      if (bundle.containsKey("infoPageVariety")) {
        // This tests the declared class, not the stored value, so its outcome is the same on every
        // call.
        if (Parcelable::class.java.isAssignableFrom(InfoPageVariety::class.java) || Serializable::class.java.isAssignableFrom(InfoPageVariety::class.java)) {
          // A value of another type stored under this key fails this cast with ClassCastException.
          __infoPageVariety = bundle.get("infoPageVariety") as InfoPageVariety?
          if (__infoPageVariety == null) {
             throw IllegalArgumentException("Argument \"infoPageVariety\" is marked as non-null but was passed a null value.")
          }
        } else {
           throw UnsupportedOperationException(InfoPageVariety::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
        throw IllegalArgumentException("Required argument \"infoPageVariety\" is missing and does not have an android:defaultValue")
      }
      return InfoPageFragmentArgs(__infoPageVariety)
    }
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InfoPageFragmentArgs) return false
    if (infoPageVariety != other.infoPageVariety) return false


    return true
  }

  override fun hashCode(): Int {
      var result = infoPageVariety.hashCode()

    return result
  }

  override fun toString(): String {
    val sb = StringBuilder("InfoPageFragmentArgs(")
    sb.append("infoPageVariety=$infoPageVariety")

    sb.append(")")
    return sb.toString()
  }
}
