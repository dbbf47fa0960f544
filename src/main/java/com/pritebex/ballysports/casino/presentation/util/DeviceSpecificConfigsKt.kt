package com.pritebex.ballysports.casino.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app.device.DeviceSpecificConfigs
import kotlin.math.ceil
import kotlin.math.max

/**
 * Columns of a lobby grid or carousel when its configuration gives none.
 */
private const val DEFAULT_COLUMNS = 3

/**
 * The width, in dp, the lobby's column counts are configured for.
 */
private const val PHONE_WIDTH_DP = 360.0

/**
 * The screen width (in dp) and the column count the lobby lays its tiles out with: the
 * configured count, or [DEFAULT_COLUMNS] when there is none.
 */
@Composable
fun deviceSpecificConfigs(numberOfColumns: Int? = null): DeviceSpecificConfigs =
    DeviceSpecificConfigs(LocalConfiguration.current.screenWidthDp.toDouble(), numberOfColumns ?: DEFAULT_COLUMNS)

/**
 * The columns a grid configured with [columns] gets on a screen [availableWidth] dp wide: the
 * configured count on a phone, more on a wider screen so the tiles keep about their phone size.
 */
fun columnsForWidth(availableWidth: Double, columns: Int): Int =
    max(columns, (availableWidth * columns / PHONE_WIDTH_DP).toInt())

/**
 * The least number of tiles a grid of [columns] shows: [minimumNumberOfItems] rounded up to whole
 * rows, or null when there is no minimum.
 */
fun minimumItemsForColumns(columns: Int, minimumNumberOfItems: Int?): Int? =
    minimumNumberOfItems?.let { if (columns > 0) ceil(it.toDouble() / columns).toInt() * columns else it }
