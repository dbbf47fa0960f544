package app.state5

/** Whether the beta switcher banner shows ([BannerEnabled]). */
abstract class BannerState
