package sheetstate

/** The shown-sheet marker under the name the bottom sheet imports. */
typealias VisibilityMarker = app.visibility.VisibilityMarker
