package com.pritebex.ballysports.models.domain.jalvedor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable holds only because JalvedorSelection, its one object field, is Serializable too.
 */
data class StoredJalvedorSelection(
    @SerializedName("selection") val selection: JalvedorSelection,
    @SerializedName("dateStored") val dateStored: Long
) : Serializable
