/*
 * Wraps a casino configuration provider so it can be passed around as a single object.
 */
package app.casino

import casinoconfig.CasinoConfigurationProvider

class CasinoConfigHolder(val casinoConfigurationProvider: CasinoConfigurationProvider)
