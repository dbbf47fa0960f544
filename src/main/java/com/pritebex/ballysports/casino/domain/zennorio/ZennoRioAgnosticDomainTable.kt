package com.pritebex.ballysports.casino.domain.zennorio

import com.google.gson.annotations.SerializedName

/** A live-dealer table as the feed reports it: the game it runs (launch code), its dealer, players and last results. */
data class ZennoRioAgnosticDomainTable(
    @SerializedName("launchCode") val launchCode: String,
    @SerializedName("tableType") val tableType: String?,
    @SerializedName("dealer") val dealer: String?,
    @SerializedName("players") val players: Int?,
    @SerializedName("results") val results: List<String>?,
) {
    /** What the game's tile shows of the table (PresentationGame.metaData). */
    fun metaData(): String = listOfNotNull(
        dealer,
        players?.let { "$it players" },
        results?.takeIf { it.isNotEmpty() }?.joinToString(" "),
    ).joinToString(" · ")
}
