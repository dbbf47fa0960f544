/*
 * Assembles, once at class initialization, a static list of twelve compiled selection fields for a
 * market term. The list starts with __typename, then id, path, level, sortOrder, region, sport,
 * name, termKey and three counts. Every field follows the same steps: pick a scalar type, wrap it
 * with a ComposeHelpers call together with the field name, then pass the spec, the name, a null
 * and three empty lists to j4.ApolloNamesKt.r_2 to get a CompiledField. The local variables are
 * reused from one field to the next, so their values only matter between an assignment and the r_2
 * call that follows it.
 */
package app.ixverix.fields;

import app.compose.helpers.ComposeHelpers;
import app.graphql.types.FloatType;
import app.graphql.types.IdType;
import app.graphql.types.IntType;
import app.graphql.types.ScalarType;
import app.graphql.types.StringType;

import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MarketTermFields {
    /**
     * Written only by the static initializer below. Its element order matches the array in the
     * final statement of that block.
     */
    public static final List<CompiledField> fields;

    static {
        ScalarType stringType = StringType.scalarType;
        ScalarType idType = IdType.scalarType;
        ScalarType intType = IntType.scalarType;
        ScalarType floatType = FloatType.scalarType;

        CompiledType spec;
        List arguments;
        List conditions;
        List directives;
        CompiledField field;
        CompiledNamedType spec1;
        CompiledNamedType spec2;
        CompiledNamedType spec3;
        CompiledNamedType spec4;
        CompiledNamedType spec5;
        CompiledNamedType spec6;
        CompiledNamedType spec7;
        CompiledNamedType spec8;
        CompiledNamedType spec9;
        CompiledNamedType spec10;
        CompiledNamedType spec11;

        // Only __typename goes through providerToSpec and so yields a CompiledType. Every other
        // field here goes through providerToNamedSpec, and spec1 to spec11 are declared as
        // CompiledNamedType to hold those results, so a new field needs the matching helper and
        // local type.
        spec = ComposeHelpers.providerToSpec(stringType, "__typename", "name", "type");
        // These three lists are reassigned to new empty lists before each r_2 call rather than
        // shared. All twelve fields pass no arguments, conditions or directives, and pass null as
        // the third argument.
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        field = j4.ApolloNamesKt.r_2("__typename", spec, null, arguments, conditions, directives);

        // id is the only field here that uses the ID scalar.
        spec1 = ComposeHelpers.providerToNamedSpec(idType, "id", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field1 = j4.ApolloNamesKt.r_2("id", spec1, null, arguments, conditions, directives);

        spec2 = ComposeHelpers.providerToNamedSpec(stringType, "path", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field2 = j4.ApolloNamesKt.r_2("path", spec2, null, arguments, conditions, directives);

        // level uses the Int scalar. path, sortOrder, region, sport, name and termKey all use the
        // String scalar.
        spec3 = ComposeHelpers.providerToNamedSpec(intType, "level", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field3 = j4.ApolloNamesKt.r_2("level", spec3, null, arguments, conditions, directives);

        spec4 = ComposeHelpers.providerToNamedSpec(stringType, "sortOrder", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field4 = j4.ApolloNamesKt.r_2("sortOrder", spec4, null, arguments, conditions, directives);

        spec5 = ComposeHelpers.providerToNamedSpec(stringType, "region", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field5 = j4.ApolloNamesKt.r_2("region", spec5, null, arguments, conditions, directives);

        spec6 = ComposeHelpers.providerToNamedSpec(stringType, "sport", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field6 = j4.ApolloNamesKt.r_2("sport", spec6, null, arguments, conditions, directives);

        spec7 = ComposeHelpers.providerToNamedSpec(stringType, "name", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field7 = j4.ApolloNamesKt.r_2("name", spec7, null, arguments, conditions, directives);

        spec8 = ComposeHelpers.providerToNamedSpec(stringType, "termKey", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field8 = j4.ApolloNamesKt.r_2("termKey", spec8, null, arguments, conditions, directives);

        // marketCount is built with the Float scalar, while liveMarketCount and
        // fixturesWithActiveMarketsCount below are built with the Int scalar.
        spec9 = ComposeHelpers.providerToNamedSpec(floatType, "marketCount", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field9 = j4.ApolloNamesKt.r_2("marketCount", spec9, null, arguments, conditions, directives);

        spec10 = ComposeHelpers.providerToNamedSpec(intType, "liveMarketCount", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field10 = j4.ApolloNamesKt.r_2("liveMarketCount", spec10, null, arguments, conditions, directives);

        spec11 = ComposeHelpers.providerToNamedSpec(intType, "fixturesWithActiveMarketsCount", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field11 = j4.ApolloNamesKt.r_2("fixturesWithActiveMarketsCount", spec11, null, arguments, conditions, directives);

        // Twelve entries, from field to field11. The array fixes the order, so a field built above
        // but missing from this array is silently left out.
        fields = CollectionsKt.listOf(new CompiledField[]{field, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11});
    }
}
