package screenview

/** The account view configuration manager (its one implementation). */
typealias ViewConfigurationProvider = com.pritebex.ballysports.networking.managers.configuration.screenview.ViewConfigurationManager
