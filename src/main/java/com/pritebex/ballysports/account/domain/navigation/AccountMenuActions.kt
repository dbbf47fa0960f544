package com.pritebex.ballysports.account.domain.navigation

import app.navigation.NavigationAction

/** The account menu's options that have a screen of their own (AccountScreenContent maps their paths). */
object ActiveStates : NavigationAction()

object Language : NavigationAction()

object Debug : NavigationAction()

object SportsbookSettings : NavigationAction()
