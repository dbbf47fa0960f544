package app.db

/** The banner a form error shows: one of the feedback states (error, alert, success, information). */
typealias Banner = FeedbackState
