package app.footer.domain

import app.footer.domain.Success

/**
 * Implemented by com/pritebex/ballysports/networking/managers/footer/FooterConfigurationManager.kt; declares the members its implementations provide.
 */
interface FooterConfigurationUpdater {
    suspend fun updateFooter(footer: Success?)
}
