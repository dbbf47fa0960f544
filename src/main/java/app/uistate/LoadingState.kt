package app.uistate

/** The fixture's live stream is being fetched (LiveStreamManager emits it before the request). */
object LoadingState : LiveStreamResult() {
    override fun toString(): String = "Loading"
}
