package sheetstate

/** The sheet effect the shared bottom sheet draws ([app.market.impl.ShowSheetEffect.layout]). */
typealias DialogState = app.market.impl.ShowSheetEffect
