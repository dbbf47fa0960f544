package app.layout3

/** The single-selection Market (class Simple) under the name most of its users import. */
typealias SimpleSelection = Simple
