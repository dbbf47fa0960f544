/*
 * Launches other apps and system screens from the held context: a browser, app settings, an email
 * composer, a URL handler and a restart of this app. All launches except the restart pass through
 * startIntent, and three callers catch ActivityNotFoundException and only log it.
 */
package app.range

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.logging.Log2
import app.state5.IntentUtils
import com.pritebex.ballysports.R
import androidx.core.content.ContextCompat

class ExternalIntents(
    val context: Context
) : IntentUtils {

    override fun openInBrowser(url: Uri) {
        // This is the selector, so the system resolves the view against apps that handle a bare
        // https link, which steers the URL to a browser rather than to an app that claims that
        // link.
        val selectorIntent = Intent(Intent.CATEGORY_BROWSABLE).apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("https:")
        }

        try {
            Intent(Intent.CATEGORY_BROWSABLE).run {
                action = Intent.ACTION_VIEW
                data = url
                selector = selectorIntent
                startIntent(this)
            }
        } catch (exception: ActivityNotFoundException) {
            Log2.d("$url => ${exception.message}")
        }
    }

    override fun openAppSettings() {
        val uri = Uri.parse("package:${context.packageName}")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        startIntent(intent)
    }

    override fun sendFeedbackEmail(url: String) {
        val applicationName =
            context.applicationInfo.loadLabel(context.packageManager).toString()

        val subject = context.getString(R.string.support_email_subject, applicationName)

        val feedbackText = context.getString(
            R.string.support_email_body,
            applicationName,
            Build.VERSION.RELEASE,
            "14.3.0 (8699)"
        ).trimIndent()

        // SENDTO with a mailto URI limits the choice to email apps, and the url parameter is the
        // recipient address.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(url))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, feedbackText)
        }

        try {
            startIntent(intent)
        } catch (e: ActivityNotFoundException) {
            Log2.d(e.message)
        }
    }

    override fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startIntent(intent)
        } catch (e: ActivityNotFoundException) {
            Log2.d(e.message)
        }
    }

    override fun restartApp() {
        val packageManager = context.packageManager ?: return
        val packageName = context.packageName ?: return

        val intent = packageManager.getLaunchIntentForPackage(packageName)?.component
        // makeRestartActivityTask clears the task and starts the launcher component as its root,
        // and exiting the process afterwards makes that launch begin in a new process.
        val mainIntent = Intent.makeRestartActivityTask(intent)
        ContextCompat.startActivity(context, mainIntent, null)
        Runtime.getRuntime().exit(0)
    }

    /**
     * The new-task flag is needed when context is not an Activity.
     */
    override fun startIntent(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
