package sportsmode

/** Which sports experience the user has (managers.SportsModeManager). */
typealias SportsModeManager = managers.SportsModeManager
