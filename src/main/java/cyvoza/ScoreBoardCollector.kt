package cyvoza

import app.betting.graphql.FixturesData
import app.logging.Log2
import app.logging.Logger2
import com.apollographql.apollo.api.ApolloResponse
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainFixture
import com.pritebex.ballysports.cyvatra.repositories.FixturesRepository
import fixture.BaseFixture
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

internal class ScoreBoardCollector constructor(
    private val downstream: FlowCollector<List<BaseFixture>>,
    private val repository: FixturesRepository
) : FlowCollector<ApolloResponse<FixturesData>> {
    public override suspend fun emit(value: ApolloResponse<FixturesData>) {
        Log2.instance.setTag("FixturesRepository")
        Objects.toString(value.data)
        Logger2.verbose()
        val fixtures: List<BaseFixture>? = if (value.exception != null) {
            null
        } else {
            // Edges that give no domain fixture are dropped, so the list can be shorter than the
            // edges.
            value.data?.fixtures?.edges?.mapNotNull { edge ->
                // first group that carries a path
                val path = value.data?.fixtures?.refData?.groups?.firstNotNullOfOrNull { it?.path }
                val domainFixture = edge?.node?.onSimpleFixture
                    ?.toDomainFixture(repository.orderedParticipantsProvider)
                // Every fixture gets the same path, because it comes from the response's groups
                // rather than from the edge. The path is null when no group has one.
                domainFixture?.let { repository.scoreBoardMapper.mapFixture(it, path) }
            }
        }
        // Empty edges still emit an empty list.
        if (fixtures != null) {
            downstream.emit(fixtures)
        }
    }
}
