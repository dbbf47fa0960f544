package app.screen

/** The lobby screens' name for [ScreenHost], the contract their view models implement. */
typealias LobbyScreenHost = ScreenHost
