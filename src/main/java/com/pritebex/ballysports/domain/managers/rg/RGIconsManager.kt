/*
 * Keeps a state flow of responsible-gambling icon URLs keyed by dictionary entry, rebuilt from
 * every content configuration the manager emits. Collection starts at construction in the
 * lifecycle owner's scope, and collectLatest abandons a rebuild when a newer configuration
 * arrives.
 */
package com.pritebex.ballysports.domain.managers.rg

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import contracts.RgIconsManager
import java.util.Objects
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.LogWriter
import logging.Logger
import app.webpage.WebPageUrlHolder

class RGIconsManager(
    private val appContentConfigurationManager: AppContentConfigurationManager,
    private val iconsMapper: WebPageUrlHolder,
    lifecycleOwner: LifecycleOwner
) : RgIconsManager {

    /**
     * Null until a configuration yields at least one resolved icon.
     */
    override val iconsMap = MutableStateFlow<Map<RGIconsDictionary, String>?>(null)

    init {
        lifecycleOwner.lifecycleScope.launch {
            appContentConfigurationManager.contentConfigFlow.collectLatest { componentsModel ->
                val responsibleGambling = componentsModel?.responsibleGambling
                val mapped = LinkedHashMap<RGIconsDictionary, String>()
                // Resolves each configured icon key to its full asset URL; unresolved entries are logged
                responsibleGambling?.features?.let { icons ->
                    for (icon in icons) {
                        // Unknown feature names match no entry and give null, so that feature is
                        // skipped.
                        val dictionary = RGIconsDictionary.entries.firstOrNull { it.key == icon.featureName }
                        val url = icon.iconPath?.let { path ->
                            iconsMapper.webPageUrlBuilder.resolveUrl(path)
                        }
                        // A feature lacking either a matching entry or a resolvable path is left
                        // out entirely.
                        if (dictionary != null && url != null) {
                            // A repeated feature name overwrites the earlier URL but keeps its
                            // first position in the LinkedHashMap.
                            mapped[dictionary] = url
                        } else {
                            Objects.toString(dictionary)
                            Logger.shared.tag("RGIconsMapMapper")
                            LogWriter.write()
                        }
                    }
                } ?: run {
                    Objects.toString(responsibleGambling)
                    Logger.shared.tag("RGIconsMapMapper")
                    LogWriter.write()
                }
                // An empty result is published as null, the same state as having no configuration.
                iconsMap.emit(if (mapped.isNotEmpty()) mapped else null)
            }
        }
    }
}
