package app.flow.store

/**
 * The live-dealer socket's flow store: the socket listener posts into it, the client collects it
 * (DefaultFlowStore: connection states and text messages).
 */
interface FlowStore
