/*
 * Groups app configuration, the participants config used as URL builder, and a context.
 */
package app.braze

import android.content.Context
import appconfig.AppConfiguration
import viewconfig2.ParticipantsConfig

class BrazeFeedDependencies(
    val appConfigProvider: AppConfiguration,
    val urlBuilder: ParticipantsConfig,
    val context: Context
)
