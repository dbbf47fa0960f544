/*
 * Declares, once at class initialization, a static list of three compiled selection fields:
 * __typename, marketId and fixtureId, in that order. Both identifier fields use the ID scalar and
 * __typename uses String. Before j4.ApolloNamesKt.r_2 combines each field's spec into a
 * CompiledField, that field gets its own freshly assigned empty argument, condition and directive
 * lists.
 */
package app.ixverix.fields;

import app.compose.helpers.ComposeHelpers;
import app.graphql.types.IdType;
import app.graphql.types.ScalarType;
import app.graphql.types.StringType;

import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MarketFixtureFields {
    public static final List<CompiledField> fields;

    static {
        ScalarType stringType = StringType.scalarType;
        ScalarType idType = IdType.scalarType;

        CompiledType spec;
        List arguments;
        List conditions;
        List directives;
        CompiledField field;
        CompiledType spec1;
        CompiledType spec2;

        spec = ComposeHelpers.providerToSpec(stringType, "__typename", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        field = j4.ApolloNamesKt.r_2("__typename", spec, null, arguments, conditions, directives);

        spec1 = ComposeHelpers.providerToSpec(idType, "marketId", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field1 = j4.ApolloNamesKt.r_2("marketId", spec1, null, arguments, conditions, directives);

        spec2 = ComposeHelpers.providerToSpec(idType, "fixtureId", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field2 = j4.ApolloNamesKt.r_2("fixtureId", spec2, null, arguments, conditions, directives);

        // The array literal fixes the order callers see. A new field has to be built the same way
        // and appended here, or it never becomes part of the list.
        fields = CollectionsKt.listOf(new CompiledField[]{field, field1, field2});
    }
}
