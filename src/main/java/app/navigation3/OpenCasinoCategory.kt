package app.navigation3

/** Open a casino category. */
public data class OpenCasinoCategory(val categoryId: String) : UiEffect()
