/*
 * Exposes the compliance configuration manager through the compliance config provider interface.
 */
package app.providers

import compliance.ComplianceConfigurationManager

class ComplianceConfigProviderImpl(val complianceConfigurationManager: ComplianceConfigurationManager) : appconfig.ComplianceConfigProvider
