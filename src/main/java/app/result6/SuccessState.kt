package app.result6

/** The app-content configuration success under the name most callers import. */
typealias SuccessState = Success

/** The app-content configuration error under the name its mapper imports. */
typealias ErrorState = Error
