/*
 * A ListItem that wraps one non-null DomainEventFixture and hands its equality, hash code and
 * printed form entirely to that fixture.
 */
package app.domain2

class FixtureCard(val fixture: DomainEventFixture) : ListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixtureCard) return false

        if (fixture != other.fixture) return false

        return true
    }

    override fun hashCode(): Int {
        return fixture.hashCode()
    }

    override fun toString(): String {
        return "FixtureCard(" +
                "fixture=$fixture" +
                ")"
    }
}
