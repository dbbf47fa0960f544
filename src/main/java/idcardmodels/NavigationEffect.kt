package idcardmodels

import app.navigation3.UiEffect
import navigation.NavigationCommand

/** The ID-card registration's effect once it succeeded: what the registration-success screen does next. */
data class NavigationEffect(val navigation: NavigationCommand) : UiEffect()
