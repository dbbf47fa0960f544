package configuration

/**
 * Implemented by com/pritebex/ballysports/networking/managers/configuration/common/LoyaltyPointFooterConfigurationManager.kt; declares the members its implementations provide.
 */
interface ConfigManager
