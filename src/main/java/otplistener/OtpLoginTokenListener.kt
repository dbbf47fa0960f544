package otplistener

/** Told when a login needs a one-time code (authcontracts.OtpListener, implemented by OTPManager). */
typealias OtpLoginTokenListener = authcontracts.OtpListener
