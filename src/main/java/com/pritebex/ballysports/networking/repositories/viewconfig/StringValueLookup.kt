/*
 * Looks up the localized string for a key by casting the mapper's config value provider to
 * LocaleConfigManager and asking it.
 */
package com.pritebex.ballysports.networking.repositories.viewconfig

import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
import mapping.ViewConfigMapper

class StringValueLookup(private val mapper: ViewConfigMapper) : (String?) -> String? {
    override fun invoke(key: String?): String? {
        return (mapper.configValueProvider as LocaleConfigManager).getStringValue(key)
    }

}
