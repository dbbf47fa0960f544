package resendstate

/** The two-factor screen's resend option (ResendText, or ResendIn with the countdown). */
typealias ResendOptionState = app.model3.LabeledItem
