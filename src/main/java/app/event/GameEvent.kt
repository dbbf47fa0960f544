/*
 * Holds one event: a UUID plus type, name and payload strings.
 */
package app.event

import java.util.UUID

data class GameEvent(
    val id: UUID,
    val eventType: String,
    val eventName: String,
    val eventPayload: String,
)
