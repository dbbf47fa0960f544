package app.network2

/** An API whose requests go through the shared network client (NetworkDataSource). */
interface NetworkDataSourceContract
