package fixturesource

import domain.fixtures.DomainFixtures

/** Fetches given fixtures with only the given markets (the bet slip checks its selections with it). */
interface FixturesRepository {
    suspend fun getFixtures(fixtureIds: ArrayList<String>, marketIds: ArrayList<String>): DomainFixtures?
}
