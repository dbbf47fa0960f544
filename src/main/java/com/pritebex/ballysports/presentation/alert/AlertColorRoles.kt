package com.pritebex.ballysports.presentation.alert

import app.typography.ColorPalette
import com.pritebex.ballysports.designsystem.theme.AppColorRoles

/** The design tokens' palette, as the alert views read it (`LocalAppColors.current.palette.accent`). */
internal val AppColorRoles.palette: ColorPalette get() = ColorPalette
