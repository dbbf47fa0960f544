package states

/** The supported-states configuration (which products each state offers). */
typealias SupportedStateConfigurationProvider = app.config8.ProductConfigResolver
