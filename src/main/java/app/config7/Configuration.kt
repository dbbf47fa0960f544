package app.config7

/**
 * One casino configuration-change handler held by ConfigurationHolder. When the configuration
 * changes, the first handler that reports itself applicable is invoked
 * (AppOnStartManagerObserveConfigResults1Inner).
 */
interface Configuration {
    fun isApplicable(): Boolean

    operator fun invoke()
}
