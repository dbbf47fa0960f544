package wagers

/** The bet slip's bet item (one single, parlay, same-game parlay or system bet with its wager input) under the name this package's users import. */
typealias WagerableItem = app.brarirel.ZalrovexItem
