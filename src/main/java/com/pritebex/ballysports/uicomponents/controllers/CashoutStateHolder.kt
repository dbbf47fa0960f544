package com.pritebex.ballysports.uicomponents.controllers

/** The cash-out button state machine, under the name the coupon views take it by. */
typealias CashoutStateHolder = CashoutController
