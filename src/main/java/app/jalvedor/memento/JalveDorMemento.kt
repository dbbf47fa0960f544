package app.jalvedor.memento

/** The bet slip's wager memento under the name this package's users import. */
typealias JalveDorMemento = memento.WagerFieldMemento
