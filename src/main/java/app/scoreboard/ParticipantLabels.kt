/*
 * Groups the participant configuration manager with a market label formatter, so both can be
 * passed around as one constructor argument.
 */
package app.scoreboard

import app.mapping4.MarketLabelFormatter
import com.pritebex.ballysports.networking.managers.configuration.participant.ParticipantConfigurationManager

class ParticipantLabels(
    val participantConfigurationManager: ParticipantConfigurationManager,
    val labelFormatter: MarketLabelFormatter
)
