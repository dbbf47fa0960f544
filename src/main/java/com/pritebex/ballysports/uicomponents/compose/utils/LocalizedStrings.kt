package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.domain.Text

/** The string of a Text (resource id first, else its plain text; "" for none), under the name the info layouts use. */
@Composable
fun localizedString(text: Text?): String = textToString(text)

/**
 * This locale text with the state name put in its "%s" slot (the placeholder the tree's other
 * locale texts use); a text without one is returned as it is.
 */
fun String.withStateName(stateName: String): String = replace("%s", stateName)
