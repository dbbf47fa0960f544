package app.casino4

/**
 * The Excite layout service client (CasinoLayoutDataSource).
 */
interface LayoutDataSourceContract
