package app.network4

/** An API whose requests go through the shared network client (NetworkDataSource). */
interface DataSource
