package wagermemento

/** The wager memento under the name JalvedorController imports. */
typealias WagerMemento = memento.WagerFieldMemento
