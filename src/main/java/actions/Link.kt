package actions

/** A link the registration-success screen follows (its toString says Link). */
typealias Link = Link2
