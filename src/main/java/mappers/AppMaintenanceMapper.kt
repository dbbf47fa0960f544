package mappers

/** The maintenance configuration's mapping dependencies: crash reporter and locale texts (app.config10.ConfigLocaleHolder). */
typealias AppMaintenanceMapper = app.config10.ConfigLocaleHolder
