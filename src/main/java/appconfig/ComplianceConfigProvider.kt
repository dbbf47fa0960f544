package appconfig

/**
 * Access to the compliance configuration; its implementation (ComplianceConfigProviderImpl) holds
 * the compliance configuration manager, which the screens reach through it.
 */
interface ComplianceConfigProvider
