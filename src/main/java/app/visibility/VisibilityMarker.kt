package app.visibility

/** Marks the overlay or bottom-sheet states in which the sheet is shown (BaseBottomSheet draws only these). */
interface VisibilityMarker
