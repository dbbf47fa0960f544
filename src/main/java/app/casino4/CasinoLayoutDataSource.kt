/*
 * Wraps a CasinoNetworkApi, held as a public property, as a LayoutDataSourceContract.
 */
package app.casino4

import casino.network.CasinoNetworkApi

class CasinoLayoutDataSource(val casinoNetworkApi: CasinoNetworkApi) : LayoutDataSourceContract
