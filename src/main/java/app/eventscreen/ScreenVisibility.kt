package app.eventscreen

/** Whether an overlay screen (the page switcher) is shown: [VisibleState] or [HiddenState]. */
abstract class ScreenVisibility
