package memento

/** The wager memento under the name the mediators cast it to when they store a wager. */
typealias BetSlipMemento = WagerFieldMemento
