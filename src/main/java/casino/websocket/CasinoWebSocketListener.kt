package casino.websocket

/** The casino's socket client: holds the live-dealer socket session (WebSocketSessionHolder). */
interface CasinoWebSocketListener
