package app.session5

/** The responsible-gambling icons (contracts.RgIconsManager). */
typealias RgIconsManager = contracts.RgIconsManager
