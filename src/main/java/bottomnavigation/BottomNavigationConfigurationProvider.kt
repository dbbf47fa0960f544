package bottomnavigation

/** The bottom navigation configuration manager (its one implementation). */
typealias BottomNavigationConfigurationProvider = com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager
