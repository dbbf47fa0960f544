package app.launch

/**
 * The game-launch configuration source.
 */
interface AccountLanguageSelectionViewModel
