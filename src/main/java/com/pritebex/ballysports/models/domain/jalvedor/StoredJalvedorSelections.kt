/*
 * Wraps the stored selections in one serializable object; the list is empty unless one is given.
 */
package com.pritebex.ballysports.models.domain.jalvedor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StoredJalvedorSelections(
    @SerializedName("selections") val selections: List<StoredJalvedorSelection> = emptyList(),
) : Serializable
