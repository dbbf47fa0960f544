package connection

/**
 * State of the live-dealer socket connection: connected, disconnected or failed.
 */
abstract class ConnectionState
