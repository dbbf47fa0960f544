package dimens

import androidx.compose.ui.unit.Dp

/** Padding around a section of the games filter screen (as its provider rows). */
val ComponentPadding: Dp = Dimensions.vxxs
