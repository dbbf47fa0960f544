/*
 * Apollo Query.Data root for a response with one nullable recommendedSGPPrePacks field; when that
 * field is null the hash is 0, and two responses that both lack it are equal.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

class RecommendedSgpPrePacksData(
    val recommendedSGPPrePacks: RecommendedSGPPrePacks?
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedSgpPrePacksData) return false
        if (recommendedSGPPrePacks != other.recommendedSGPPrePacks) return false
        return true
    }

    override fun hashCode(): Int {
        return recommendedSGPPrePacks?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(recommendedSGPPrePacks=$recommendedSGPPrePacks)"
    }
}
