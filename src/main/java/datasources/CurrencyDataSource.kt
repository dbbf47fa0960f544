package datasources

/** The currency configuration's source (CurrencyDataSource). */
typealias CurrencyDataSource = Bf.CurrencySource
