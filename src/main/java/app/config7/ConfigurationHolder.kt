package app.config7

import app.configprovider.ConfigurationProvider
import com.google.common.collect.ImmutableSet

internal class ConfigurationHolder(configurationProvider: ImmutableSet<Configuration>) : ConfigurationProvider<Configuration> {
    /**
     * Stores the passed set as is; ImmutableSet keeps it unmodifiable.
     */
    val configurations: Set<Configuration> = configurationProvider
}
