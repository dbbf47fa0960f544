package app.config2

/**
 * Braze SDK config object to configure Braze SDK based on config.
 */
data class BrazeSdkConfig(
    val apiKey: String,
    val endpoint: String,
    val fireBaseProjectId: String
)
