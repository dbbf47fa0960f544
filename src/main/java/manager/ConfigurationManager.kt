package manager

/**
 * Implemented by com/pritebex/ballysports/networking/managers/configuration/bottomnavigation/BottomNavigationConfigManager.kt; declares the members its implementations provide.
 */
interface ConfigurationManager
