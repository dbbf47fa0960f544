/*
 * UI effect carrying the user id for starting a recovery flow.
 */
package app.navigation3

public data class StartRecoveryFlow(val userId: String) : UiEffect()
