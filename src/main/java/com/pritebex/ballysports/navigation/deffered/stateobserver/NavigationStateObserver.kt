package com.pritebex.ballysports.navigation.deffered.stateobserver

/**
 * The observer BaseActivity starts for deferred navigation; the same class as
 * DeferredNavigationStateObserverHelper (same constructor; its collector reads navigator and
 * navController back from it).
 */
typealias NavigationStateObserver = DeferredNavigationStateObserverHelper
