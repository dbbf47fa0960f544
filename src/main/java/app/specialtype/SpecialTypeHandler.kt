/*
 * Takes a coupon special type and, when one is given, reads the current value of the configuration
 * manager's forced-update state.
 */
package app.specialtype

import app.config4.CombinedConfiguration
import com.pritebex.ballysports.configuration.ConfigurationManager
import com.pritebex.ballysports.configuration.ConfigurationManager as ConfigurationManagerImpl
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType

class SpecialTypeHandler(private val configurationManager: ConfigurationManager) {
    fun applySpecialType(type: DomainSpecialType?) {
        type ?: return

        // The cast throws at run time when the state value is not a CombinedConfiguration.
        val config = configurationManager.forcedUpdateState.value as CombinedConfiguration
    }
}
