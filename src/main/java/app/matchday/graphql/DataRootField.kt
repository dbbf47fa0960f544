/*
 * Describes one root field keyed "data", typed by SimpleFixtureSchema.typeId with the fixture
 * field selection, and reads its value through FixtureAdapter3; d writes nothing.
 */
package app.matchday.graphql

import app.ixverix.fields.SelectionFieldSets
import app.graphql.types.SimpleFixtureSchema
import j4.A_2
import j4.M_2
import j4.T_2
import j4.b_2
import j4.r_2
import m4.e_2

class DataRootField : M_2<SimpleFixtureData> {
    override fun a(): r_2 {
        val value = SimpleFixtureSchema.typeId
        return r_2(
                "data",
                value,
                null,
                emptyList(),
                emptyList(),
                SelectionFieldSets.fixtureFields
        )
    }
    override fun b(): T_2<SimpleFixtureData> = b_2.c(FixtureAdapter3, false)
    override fun d(writer: e_2, customScalarAdapters: A_2) {}
    override fun equals(other: Any?): Boolean {
        // The class holds no state, so any two instances compare equal, and hashCode uses the
        // class hash to stay consistent with that.
        return other != null && other::class == DataRootField::class
    }
    override fun hashCode(): Int = DataRootField::class.hashCode()
}
