/*
 * Holds one chosen outcome by its fixture, market and selection ids, along with odds and optional
 * display labels, and is serializable for storage.
 */
package com.pritebex.ballysports.models.domain.jalvedor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JalvedorSelection(
    @SerializedName("fixtureId") val fixtureId: String,
    @SerializedName("selectionId") val selectionId: String,
    @SerializedName("marketId") val marketId: String,
    @SerializedName("odds") var odds: Long,
    var selectionLabel: String? = null,
    var marketLabel: String? = null,
    var fixtureName: String? = null
) : Serializable {

    /**
     * Identity is the three ids only, so a change of odds or labels still counts as the same
     * selection.
     */
    fun isSameSelectionAs(jalvedorSelection: JalvedorSelection): Boolean {
        return fixtureId == jalvedorSelection.fixtureId &&
                marketId == jalvedorSelection.marketId &&
                selectionId == jalvedorSelection.selectionId
    }

    val isValid: Boolean
        get() = fixtureId.isNotBlank() && selectionId.isNotBlank() && marketId.isNotBlank()
}
