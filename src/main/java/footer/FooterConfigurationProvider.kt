package footer

/** The footer configuration manager (its one implementation). */
typealias FooterConfigurationProvider = com.pritebex.ballysports.networking.managers.footer.FooterConfigurationManager
