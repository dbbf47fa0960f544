package selection

/** A bet-slip selection as the selection rows show it: the market it belongs to (simple or same game parlay). */
typealias Selection = app.layout3.Market
