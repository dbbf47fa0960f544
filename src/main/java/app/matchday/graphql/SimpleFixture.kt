/*
 * Holds fourteen fixture properties as one immutable value, with equality and hashing generated
 * from all of them.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus

data class SimpleFixture  (
    val id: String,
    val tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>?,
    val name: String,
    val sportId: String,
    val regionId: String,
    val groupId: String,
    val lastStatusUpdateTime: Any,
    val score: ScoreDetail?,
    val participants: List<Participant3?>?,
    val startDateTime: Any?,
    val matchClock: MatchClock3?,
    val status: FixtureStatus,
    val markets: List<Market3?>?,
    val streams: List<Stream>?
) {
    /**
     * The text is labelled OnSimpleFixture, not SimpleFixture, and lists all fourteen properties
     * in constructor order.
     */
    override fun toString(): String =
        "OnSimpleFixture(id=$id, tags=$tags, name=$name, sportId=$sportId, regionId=$regionId, groupId=$groupId, " +
            "lastStatusUpdateTime=$lastStatusUpdateTime, score=$score, participants=$participants, " +
            "startDateTime=$startDateTime, matchClock=$matchClock, status=$status, markets=$markets, streams=$streams)"
}
