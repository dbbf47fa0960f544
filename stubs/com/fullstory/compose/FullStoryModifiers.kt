// A stand-in for FullStory's Compose modifiers, not the vendor's code: nothing is recorded, so
// masking and unmasking leave the modifier as it is.
package com.fullstory.compose

import androidx.compose.ui.Modifier

fun Modifier.fsMask(): Modifier = this

fun Modifier.fsUnmask(): Modifier = this
