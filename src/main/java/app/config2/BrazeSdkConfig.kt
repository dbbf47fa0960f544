package app.config2

/**
 * Braze SDK config object to configure Braze SDK based on config.
 */
data class BrazeSdkConfig(
    val apiKey: String,
    val endpoint: String,
    val fireBaseProjectId: String
) {
    /** The Firebase sender id Braze registers push tokens with (fireBaseProjectId). */
    val senderId: String get() = fireBaseProjectId
}
