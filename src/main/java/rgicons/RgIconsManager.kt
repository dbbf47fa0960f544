package rgicons

/** The responsible-gambling icons (contracts.RgIconsManager). */
typealias RgIconsManager = contracts.RgIconsManager
