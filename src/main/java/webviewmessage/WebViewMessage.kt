package webviewmessage

import app.casino.gametag.ErrorBase
import app.event.GameEvent
import java.util.UUID

/**
 * A message for the game page: its type, event name, an id and the JSON payload (an [GameEvent]; the
 * web view posts it to the game's frame).
 */
fun WebViewMessage(eventType: String, eventName: String, id: UUID, eventPayload: String): GameEvent =
    GameEvent(id, eventType, eventName, eventPayload)

/**
 * The game event as a message with a fresh id, so two equal events still reach the page twice.
 */
fun ErrorBase.toWebViewMessage(): GameEvent = WebViewMessage(title, description, UUID.randomUUID(), json)
