package app.otp

/** Told when a one-time code arrived by SMS (SmsOtpReceiver), with the six digits of the code. */
interface OtpListener {
    fun onOtpReceived(otp: String)
}
