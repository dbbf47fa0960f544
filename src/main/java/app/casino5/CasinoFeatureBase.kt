/*
 * Base for features that hold a configuration provider; isValid is final and always false.
 */
package app.casino5

import casinoconfig.CasinoConfigurationProvider
import app.validation.core.Validatable

abstract class CasinoFeatureBase(
    val casinoConfigurationProvider: CasinoConfigurationProvider
) : Validatable {
    final override fun isValid(): Boolean = false
}
