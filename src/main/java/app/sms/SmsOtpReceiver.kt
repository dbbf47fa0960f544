/*
 * Handles SMS Retriever broadcasts and passes a one-time code from a successfully retrieved
 * message to the listener. On success, the message text is scanned for the first run of six
 * digits. Timeouts are logged, and other statuses and actions are ignored.
 */
package app.sms

import android.content.Context
import android.content.Intent
import app.logging.Log2
import app.otp.OtpListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsOtpReceiver : OtpBaseReceiver {
    constructor()

    var registered = false
    /**
     * When null, any extracted code is dropped.
     */
    var otpListener: OtpListener? = null

    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)

        when (intent.action) {
            SmsRetriever.SMS_RETRIEVED_ACTION -> {
                val extras = intent.extras
                // A missing status matches neither SUCCESS nor TIMEOUT, so the broadcast falls to
                // the ignore branch.
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                        Log2.logger.setTag("OTPReceiver").warn()
                        message?.otp()?.also {
                            otpListener?.onOtpReceived(it)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> Log2.logger.setTag("OTPReceiver").warn(status.toString())
                    else -> { /* unknown status, ignore it */
                    }
                }

            }

            else -> {
                // no op
            }
        }
    }


    private fun String.otp(): String? {
        // Finds the first six consecutive digits anywhere in the text, so "Code 1234567" yields
        // "123456"; text with fewer than six digits in a row gives null.
        val pattern = Pattern.compile(/* regex = */ "\\d{6}")
        val matcher = pattern.matcher(this)
        return if (matcher.find()) {
            matcher.group(0)
        } else {
            null
        }
    }


}
