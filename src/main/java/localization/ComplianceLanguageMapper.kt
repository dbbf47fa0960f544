package localization

/** The locale configuration the compliance texts are localised with (app.config10.LocaleConfigurationHolder). */
typealias ComplianceLanguageMapper = app.config10.LocaleConfigurationHolder
