/*
 * Builds the fixture details screen's three optional string arguments from a navigation Bundle;
 * each one is null when its key is absent.
 */
package app.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class FixtureDetailsFragmentArgs(
    val fixtureId: String? = null,
    val backText: String? = null,
    val tabName: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FixtureDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's before any value is read, so
            // unparcelling uses the app's classes.
            bundle.classLoader = FixtureDetailsFragmentArgs::class.java.classLoader
            // A present key holding null also stays null; no argument is required, so no input
            // makes this throw.
            val __fixtureId = if (bundle.containsKey("fixtureId")) {
                bundle.getString("fixtureId")
            } else {
                null
            }
            val __backText = if (bundle.containsKey("backText")) {
                bundle.getString("backText")
            } else {
                null
            }
            val __tabName = if (bundle.containsKey("tabName")) {
                bundle.getString("tabName")
            } else {
                null
            }
            return FixtureDetailsFragmentArgs(
                fixtureId = __fixtureId,
                backText = __backText,
                tabName = __tabName,
            )
        }
    }
}
