package app.navigation3

/** A one-off navigation or UI action for MainActivity to carry out (see MainActivityUiEffects). */
abstract class UiEffect
