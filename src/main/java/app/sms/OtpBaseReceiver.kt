package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Base of the SMS one-time-code receiver: the hook every broadcast passes through before the
 * receiver reads it (SmsOtpReceiver calls super.onReceive first). The receiver's listener is set
 * by its owner, so nothing is injected here.
 */
abstract class OtpBaseReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
    }
}
