package jalvedor.wager

/** The bet slip's wager memento under the name this package's users import. */
typealias WagerFieldMemento = memento.WagerFieldMemento
