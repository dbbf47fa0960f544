/*
 * Adapts a CasinoConfigurationProvider to BottomNavigationConfigurationProvider; the class body
 * declares no members of its own.
 */
package casino3

import casinoconfig.CasinoConfigurationProvider
import casinocontract.BottomNavigationConfigurationProvider

internal class CasinoConfigurationGateway(private val casinoConfigurationProviderApi: CasinoConfigurationProvider) : BottomNavigationConfigurationProvider {
}
