package app.state3

/** The holder that interaction states are published to (InteractionsDialogPresenter); FlowHolder keeps the latest. */
interface FlowSource<T> {
    fun publishState(state: T)
}
