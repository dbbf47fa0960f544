package footer

/** The loaded footer configuration (app.footer.domain.Success). */
typealias DomainAppFooterConfigurationSuccess = app.footer.domain.Success
