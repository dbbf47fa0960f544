package app.betting.graphql.selections

import app.matchday.query.ParlayPrePacksQuery
import app.matchday.query.SgpFixturePrePacksQuery

/** The root selections of getRecommendedParlayPrePacks (ParlayPrePacksQuery's). */
object GetRecommendedParlayPrePacksQuerySelections {
    val root get() = ParlayPrePacksQuery.recommendedParlayPrePacks
}

/** The root selections of getRecommendedPrePacks (SgpFixturePrePacksQuery's). */
object RecommendedPrePacksSelections {
    val root get() = SgpFixturePrePacksQuery.recommendedSGPPrePacksForFixture
}
