package app.graphql.selections

import app.matchday.query.RecommendedFixturesQuery

/** The root selections of getRecommendedFixtures (RecommendedFixturesQuery's). */
object RecommendedFixturesSelections {
    val root get() = RecommendedFixturesQuery.recommendedFixtures
}
