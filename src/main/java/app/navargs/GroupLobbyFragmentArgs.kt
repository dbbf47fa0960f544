/*
 * Reads the group lobby screen's arguments from a navigation Bundle: groupPath is required and
 * non-null, while backText is optional.
 */
package app.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupLobbyFragmentArgs(
    val groupPath: String,
    val backText: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupLobbyFragmentArgs {
            bundle.classLoader = GroupLobbyFragmentArgs::class.java.classLoader
            // Assigned only on the success branch; both failure branches throw
            // IllegalArgumentException, so a missing key or a stored null aborts the whole read.
            val __groupPath: String
            if (bundle.containsKey("groupPath")) {
                __groupPath = bundle.getString("groupPath") ?: throw IllegalArgumentException(
                    "Argument \"groupPath\" is marked as non-null but was passed a null value.",
                )
            } else {
                @Suppress("KotlinConstantConditions")
                throw IllegalArgumentException("Required argument \"groupPath\" is missing and does not have an android:defaultValue")
            }
            // backText is null both when the key is absent and when it holds null.
            val __backText = if (bundle.containsKey("backText")) {
                bundle.getString("backText")
            } else {
                null
            }
            return GroupLobbyFragmentArgs(
                groupPath = __groupPath,
                backText = __backText,
            )
        }
    }
}
