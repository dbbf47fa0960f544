package app.state5

import android.content.Intent
import android.net.Uri

/**
 * Opens things outside the app: browser, settings, e-mail, other apps (implemented by
 * app.range.ExternalIntents).
 */
interface IntentUtils {
    fun openInBrowser(url: Uri)
    fun openAppSettings()
    fun sendFeedbackEmail(url: String)
    fun openUrl(url: String)
    fun restartApp()
    fun startIntent(intent: Intent)

    /** Restarts the app at its launcher activity (after a debug environment or language switch). */
    fun finishAndStartLauncherActivity() = restartApp()

    /** Opens the mail app with [email] as the recipient. */
    fun sendEmail(email: String) = startIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))

    /** Opens [url] in whichever app handles it. */
    fun openExternalApp(url: String) = openUrl(url)
}
