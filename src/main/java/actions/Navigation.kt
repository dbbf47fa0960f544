package actions

/** The navigation choices after registration (its toString says Navigation). */
typealias Navigation = Navigation2
