package com.pritebex.ballysports.uicomponents.model

/**
 * One row of a text list (BorderedColumn): its [text] (a String or an AnnotatedString) and the
 * action a tap on the row runs, if any.
 */
data class TextItem<T>(
    val text: T,
    val onClick: (() -> Unit)? = null,
)
