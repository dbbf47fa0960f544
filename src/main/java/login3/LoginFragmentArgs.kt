/*
 * Rebuilds the login screen's argument from a Bundle: a present key must hold a non-null
 * ResetPasswordStatus, and an absent key falls back to DEFAULT.
 */
package login3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pritebex.ballysports.login.domain.models.ResetPasswordStatus
import java.io.Serializable

data class LoginFragmentArgs(val resetPasswordStatus: ResetPasswordStatus) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // The class loader is set first so the Bundle can restore the app's own Parcelable or
            // Serializable classes when the value is read.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __resetPasswordStatus: ResetPasswordStatus?
            if (bundle.containsKey("resetPasswordStatus")) {
                // The type is checked at runtime; one that is neither Parcelable nor Serializable
                // ends in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ResetPasswordStatus::class.java) || Serializable::class.java.isAssignableFrom(
                        ResetPasswordStatus::class.java
                    )
                ) {
                    // A stored value of another type makes this cast throw ClassCastException.
                    __resetPasswordStatus = bundle.get("resetPasswordStatus") as ResetPasswordStatus?
                    if (__resetPasswordStatus == null) {
                        throw IllegalArgumentException("Argument \"resetPasswordStatus\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ResetPasswordStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key is not an error.
                __resetPasswordStatus = ResetPasswordStatus.DEFAULT
            }
            return LoginFragmentArgs(__resetPasswordStatus)
        }
    }
}
