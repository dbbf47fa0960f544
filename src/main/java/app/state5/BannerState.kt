package app.state5

/** The maintenance banner state under the name BannerStateHandler takes (see [PlaceholderState]). */
typealias BannerState = PlaceholderState
