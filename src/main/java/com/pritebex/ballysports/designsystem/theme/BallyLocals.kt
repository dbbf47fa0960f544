package com.pritebex.ballysports.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import app.palette.Typography
import palette.ColorsPalette

/**
 * Kotlin names of the two theme locals. ColorKt and TypographyKt create them once; BallyTheme
 * provides them.
 */
val LocalBallyColorsPalette: ProvidableCompositionLocal<ColorsPalette>
    get() = ColorKt.LocalBallyColorsPalette

val LocalBallyTypography: ProvidableCompositionLocal<Typography>
    get() = TypographyKt.LocalBallyTypography

// Other names under which callers read the same two locals.
val LocalColorsPalette: ProvidableCompositionLocal<ColorsPalette> get() = LocalBallyColorsPalette
val LocalPritebexColorPalette: ProvidableCompositionLocal<ColorsPalette> get() = LocalBallyColorsPalette
val LocalThemeColors: ProvidableCompositionLocal<ColorsPalette> get() = LocalBallyColorsPalette
val LocalTypography: ProvidableCompositionLocal<Typography> get() = LocalBallyTypography
val LocalThemeTypography: ProvidableCompositionLocal<Typography> get() = LocalBallyTypography

/** The app theme under the names some screens call it by: BallyTheme with its defaults. */
@Composable
fun AppTheme(darkTheme: Boolean = false, dynamicColor: Boolean = true, content: @Composable () -> Unit) =
    BallyTheme(darkTheme, dynamicColor, content)

@Composable
fun PritebexTheme(content: @Composable () -> Unit) = BallyTheme(content = content)

@Composable
fun PritebexSportsVersionTheme(content: @Composable () -> Unit) = BallyTheme(content = content)
