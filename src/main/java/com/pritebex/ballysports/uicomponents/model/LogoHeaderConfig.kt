package com.pritebex.ballysports.uicomponents.model

/** The logo header's configuration, under the name most screens import it by. */
typealias LogoHeaderConfig = PritebexLogoHeaderConfig
