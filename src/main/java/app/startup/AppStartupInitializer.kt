/*
 * Builds, once at construction, the lifecycle callbacks object that feeds startup phases into the
 * given AppStartupManager, choosing its variant by the device API level.
 */
package app.startup

import android.app.Application
import android.os.Build
import app.startup.callbacks.AppStartupLifecycleCallbacks

class AppStartupInitializer(
    private val appStartupManager: AppStartupManager,
    visibilityManager: VisibilityManager,
    private val application: Application
) {
    private var initialized = false

    // The last argument selects the callback variant for the running API level.
    private val lifecycleCallbacks =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Taken on API 29 (Android 10, Q) and newer.
            AppStartupLifecycleCallbacks(
                appStartupManager,
                visibilityManager,
                0
            )
        } else {
            // Taken on every API level below 29.
            AppStartupLifecycleCallbacks(
                appStartupManager,
                visibilityManager,
                1
            )
        }
}
