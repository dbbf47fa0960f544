/*
 * Builds, once at class initialization, a static list of four compiled selection fields:
 * __typename first, then decimal, fractional and american. All four use the String scalar, so each
 * odds form is carried as text rather than as a number. Each field's spec comes from a
 * ComposeHelpers call and is combined by j4.ApolloNamesKt.r_2 with the name, a null and fresh
 * empty argument, condition and directive lists.
 */
package app.ixverix.fields;

import app.compose.helpers.ComposeHelpers;
import app.graphql.types.ScalarType;
import app.graphql.types.StringType;

import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OddsFormatFields {
    public static final List<CompiledField> fields;

    static {
        ScalarType stringType = StringType.scalarType;

        CompiledType spec;
        List arguments;
        List conditions;
        List directives;
        CompiledField field;
        CompiledNamedType spec1;
        CompiledNamedType spec2;
        CompiledNamedType spec3;

        spec = ComposeHelpers.providerToSpec(stringType, "__typename", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        field = j4.ApolloNamesKt.r_2("__typename", spec, null, arguments, conditions, directives);

        // decimal, fractional and american are built with providerToNamedSpec, which yields
        // CompiledNamedType, whereas __typename above is built with providerToSpec. The helper is
        // the only difference between the four fields.
        spec1 = ComposeHelpers.providerToNamedSpec(stringType, "decimal", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field1 = j4.ApolloNamesKt.r_2("decimal", spec1, null, arguments, conditions, directives);

        spec2 = ComposeHelpers.providerToNamedSpec(stringType, "fractional", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field2 = j4.ApolloNamesKt.r_2("fractional", spec2, null, arguments, conditions, directives);

        spec3 = ComposeHelpers.providerToNamedSpec(stringType, "american", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field3 = j4.ApolloNamesKt.r_2("american", spec3, null, arguments, conditions, directives);

        // The order is __typename, decimal, fractional, american, matching the array.
        fields = CollectionsKt.listOf(new CompiledField[]{field, field1, field2, field3});
    }
}
