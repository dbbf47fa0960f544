/*
 * Exposes the compliance configuration as read-only state flows, plus flag queries and a pair of
 * methods that load it per content type. prepareConfiguration suspends, while applyConfiguration
 * is synchronous and receives a ComplianceConfig directly.
 */
package contracts

import app.compliance.ComplianceConfig
import app.compliance.ComplianceSuccess
import app.content.ContentType
import app.domain.config2.DomainNameRequirements
import complianceconfig.VelveTecConfiguration
import domain.config.DomainPasswordRequirements
import email.domain.DomainEmailRequirements
import kotlinx.coroutines.flow.StateFlow
import navigation.NavigationCommand

/**
 * Implemented by com/pritebex/ballysports/networking/managers/compliance/ComplianceConfigurationManager.kt; declares the members its implementations provide.
 */
interface IComplianceConfigurationManager {
    val config: StateFlow<ComplianceSuccess?>

    /**
     * All five requirement lists are nullable both as a whole and per item; firstItems holds
     * password requirements, secondItems to fourthItems hold name requirements, and fifthItems
     * holds email requirements.
     */
    val firstItems: StateFlow<List<DomainPasswordRequirements?>?>

    val secondItems: StateFlow<List<DomainNameRequirements?>?>

    val thirdItems: StateFlow<List<DomainNameRequirements?>?>

    val fourthItems: StateFlow<List<DomainNameRequirements?>?>

    val fifthItems: StateFlow<List<DomainEmailRequirements?>?>

    fun getSettings(): VelveTecConfiguration

    /**
     * The two flags are passed in rather than read from isBrandRegEnabled and isWarRegEnabled, so
     * the caller supplies the values the destination is chosen from.
     */
    fun resolveDestination( isBrandRegEnabled: Boolean, isWarRegEnabled: Boolean, ): NavigationCommand

    suspend fun getUUID(): String?

    fun isLogoutPopupEnabled(): Boolean

    fun isWarRegEnabled(): Boolean

    fun isLimitsReminderEnabled(): Boolean

    fun isBrandRegEnabled(): Boolean

    suspend fun prepareConfiguration(verticalType: ContentType)

    fun applyConfiguration(successConfig: ComplianceConfig, verticalType: ContentType)
}
