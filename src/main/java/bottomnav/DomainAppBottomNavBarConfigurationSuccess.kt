package bottomnav

/** The loaded bottom navigation bar configuration (app.navigation8.SuccessResult). */
typealias DomainAppBottomNavBarConfigurationSuccess = app.navigation8.SuccessResult
