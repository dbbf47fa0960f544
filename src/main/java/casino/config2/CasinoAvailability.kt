/*
 * Validatable base holding a configuration provider, whose validity check always returns true.
 */
package casino.config2

import app.validation.core.Validatable
import casinoconfig.CasinoConfigurationProvider

abstract class CasinoAvailability(protected val casinoConfigurationProvider: CasinoConfigurationProvider) :
    Validatable {
    override fun isValid(): Boolean {
        return true
    }
}
