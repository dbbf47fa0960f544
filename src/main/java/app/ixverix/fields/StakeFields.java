/*
 * Prepares, once at class initialization, a static list of four compiled selection fields:
 * __typename, id, approvedStake and unapprovedStake, in that order. Each field takes a scalar
 * type, wraps it into a spec through a ComposeHelpers call, and passes the spec with its name, a
 * null and three fresh empty lists to j4.ApolloNamesKt.r_2, which returns a CompiledField. The
 * locals arguments, conditions and directives are reassigned before each field, so no list is
 * shared between fields.
 */
package app.ixverix.fields;

import app.compose.helpers.ComposeHelpers;
import app.graphql.types.IdType;
import app.graphql.types.LongType;
import app.graphql.types.ScalarType;
import app.graphql.types.StringType;

import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class StakeFields {
    public static final List<CompiledField> fields;

    static {
        ScalarType stringType = StringType.scalarType;
        ScalarType idType = IdType.scalarType;
        ScalarType longType = LongType.scalarType;

        CompiledType spec;
        List arguments;
        List conditions;
        List directives;
        CompiledField field;
        CompiledType spec1;
        CompiledNamedType spec2;
        CompiledNamedType spec3;

        spec = ComposeHelpers.providerToSpec(stringType, "__typename", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        field = j4.ApolloNamesKt.r_2("__typename", spec, null, arguments, conditions, directives);

        // id, like __typename, is built with providerToSpec and held as a CompiledType. The two
        // stake fields below are built with providerToNamedSpec instead.
        spec1 = ComposeHelpers.providerToSpec(idType, "id", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field1 = j4.ApolloNamesKt.r_2("id", spec1, null, arguments, conditions, directives);

        // Both stake amounts use the Long scalar rather than Int. The other two fields use String
        // and ID.
        spec2 = ComposeHelpers.providerToNamedSpec(longType, "approvedStake", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field2 = j4.ApolloNamesKt.r_2("approvedStake", spec2, null, arguments, conditions, directives);

        spec3 = ComposeHelpers.providerToNamedSpec(longType, "unapprovedStake", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field3 = j4.ApolloNamesKt.r_2("unapprovedStake", spec3, null, arguments, conditions, directives);

        // The array order sets the list order, and a field omitted here is never exposed.
        fields = CollectionsKt.listOf(new CompiledField[]{field, field1, field2, field3});
    }
}
