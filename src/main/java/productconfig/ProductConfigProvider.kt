package productconfig

/** The supported-states configuration (which products each state offers; app.config8.ProductConfigResolver). */
typealias ProductConfigProvider = app.config8.ProductConfigResolver
