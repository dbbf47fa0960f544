package app.ui.core

/**
 * Result of a navigation attempt. error is null when it went through (SUCCESS, NONE) or when it
 * waits for a requirement to be met; otherwise it says why it failed (NO_CONTEXT: no context or
 * NavController to navigate with).
 */
class NavigationBlocked(val error: Throwable? = null) : NavigationResult() {
    companion object {
        @JvmField
        val SUCCESS = NavigationBlocked()

        @JvmField
        val NONE = NavigationBlocked()

        @JvmField
        val NO_CONTEXT = NavigationBlocked(IllegalStateException("No context or NavController to navigate with"))
    }
}
