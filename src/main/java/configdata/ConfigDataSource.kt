package configdata

import config2.ExciteConfig

/**
 * The Excite config service as the casino domain reads it (ConfigRepository): one config page per
 * key, such as "live-dealer". Null when the page could not be mapped.
 */
interface ConfigDataSource {
    suspend fun getConfig(key: String): ExciteConfig?
}
