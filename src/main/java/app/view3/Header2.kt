package app.view3

/** The lobby header component of a view config, under the name the lobby state and adapters use. */
typealias Header2 = Header
