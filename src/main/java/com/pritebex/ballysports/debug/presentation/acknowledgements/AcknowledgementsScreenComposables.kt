/*
 * Holds the row renderer for the acknowledgements list: each item's text is drawn full width,
 * start-aligned and padded.
 */
package com.pritebex.ballysports.debug.presentation.acknowledgements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.model.TextItem

object AcknowledgementsScreenComposables {

    /**
     * Stored as a property of an object, so every caller passes the same lambda instance.
     */
    val contentLambda: @Composable (TextItem<String>) -> Unit = { data ->
        textDefault(
            text = data.text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppSpacing.itemPadding),
            textAlign = TextAlign.Start,
        )
    }

}
