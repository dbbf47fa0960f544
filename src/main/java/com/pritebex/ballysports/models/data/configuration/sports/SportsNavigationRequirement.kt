package com.pritebex.ballysports.models.data.configuration.sports

/** A condition a sports route needs before navigating (routes.json "require", matched by name). */
typealias SportsNavigationRequirement = com.pritebex.ballysports.navigation.requirements.NavigationRequirement
