package connection

/** The live-dealer socket's status as the repository reports it (from the store's ConnectionState). */
enum class ConnectionStatus {
    Connected,
    Disconnected,
    Failed,
}
