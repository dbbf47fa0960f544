package datasource

/** The locale files' source (localesource.LocaleConfigSource). */
typealias LocaleDataSource = localesource.LocaleConfigSource
