package app.casino4

import casinoapi.CasinoNetworkApi

/**
 * Wraps the injected CasinoNetworkApi behind LayoutDataSourceContract; the class declares no
 * members of its own.
 */
class CasinoLayoutDataSource(private val casinoNetworkApi: CasinoNetworkApi) : LayoutDataSourceContract
