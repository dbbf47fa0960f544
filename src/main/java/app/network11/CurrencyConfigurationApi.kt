package app.network11

/** The currency configuration API (NetworkDataSource). */
typealias CurrencyConfigurationApi = NetworkDataSource
