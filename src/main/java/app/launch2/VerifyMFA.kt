package app.launch2

/**
 * Launch event asking to open the multi-factor authentication page at url (the web page's
 * MFA_REDIRECTION message).
 */
data class VerifyMFA(val url: String?) : LaunchEvent()
