package com.pritebex.ballysports.presentation.controller.header

/** A header button the user pressed (HeaderController.events). */
typealias HeaderEvent = com.pritebex.ballysports.helpers.models.enums.HeaderButtonType
