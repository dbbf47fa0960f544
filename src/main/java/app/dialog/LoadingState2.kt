package app.dialog

/** A dialog slot with nothing showing. */
sealed class LoadingState2 : DialogState() {
    object Idle : LoadingState2()
}
