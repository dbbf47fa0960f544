package com.pritebex.ballysports.presentation.dialog.controller

/** The implementation of dialogs.DialogController, as the casts name it. */
typealias DialogControllerImpl = DialogController
