package app.uistate

/** Result of fetching a fixture's live stream: [SuccessWithStream], [LiveStreamSuccess] or [LiveStreamError]. */
abstract class LiveStreamResult
