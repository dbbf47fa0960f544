/*
 * Keeps the given immutable set of Configuration objects and exposes it as a read-only Set.
 */
package app.config7

import confighandler.CasinoConfigurationChangedHandler
import com.google.common.collect.ImmutableSet

internal class ConfigurationHolder(configurationProvider: ImmutableSet<Configuration>) : CasinoConfigurationChangedHandler {
    val configurations: Set<Configuration> = configurationProvider
}
