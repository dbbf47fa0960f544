package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import domain.market.MarketTemplateRowData

/**
 * Width fraction of a row's leading label column, or null when the row has no label (no
 * description, title or header image). Each selection takes 0.2 of the width, as in the player
 * head-to-head rows (0.8 label, 0.2 selection); the label keeps at least 0.4.
 */
internal fun leadingColumnFraction(row: MarketTemplateRowData): Float? {
    val hasLabel = row.description != null || row.title != null || !row.header.isNullOrEmpty()
    if (!hasLabel) return null
    return (1f - 0.2f * row.selections.size).coerceAtLeast(0.4f)
}
