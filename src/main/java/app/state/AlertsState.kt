package app.state

/**
 * Implemented by com/pritebex/ballysports/presentation/alert/controller/AlertController.kt; declares the members its implementations provide.
 */
interface AlertsState {
    val alerts
}
