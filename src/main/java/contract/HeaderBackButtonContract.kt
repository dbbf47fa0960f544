package contract

/**
 * Implemented by com/pritebex/ballysports/presentation/controller/header/HeaderController.kt; declares the members its implementations provide.
 */
interface HeaderBackButtonContract {
    fun updateTitle(title: String?)
}
