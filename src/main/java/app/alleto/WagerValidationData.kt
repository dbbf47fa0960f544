/*
 * Input for validating a slip's stake: the stake plus optional balance, limits, place-bet click
 * state and item type.
 */
package app.alleto

import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType

data class WagerValidationData(
    val wager: String?,
    val balance: String? = null,
    val minimumWager: String? = null,
    val maximumWager: String?,
    val isPlaceBetClicked: Boolean = false,
    val zalrovexItemType: ZalrovexItemType? = null
)
