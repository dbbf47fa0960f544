/*
 * Builds, once when the class is initialized, a static list of four compiled GraphQL selection
 * fields: __typename, id, type and criterion, in that order. Each field takes two steps:
 * ComposeHelpers.providerToSpec turns a scalar type and the field name into a CompiledType, then
 * j4.ApolloNamesKt.r_2 combines that spec with the name, a null and three empty lists into a
 * CompiledField. The class holds no instance state; callers only read the static list.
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

public abstract class CriterionFields {
    /**
     * Assigned exactly once, in the static block. Its order is the order of the array at the end
     * of that block.
     */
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
        CompiledType spec3;

        // __typename is the GraphQL meta-field that names the object's concrete type. It uses the
        // String scalar, as type and criterion do, while id uses the ID scalar.
        spec = ComposeHelpers.providerToSpec(stringType, "__typename", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        field = j4.ApolloNamesKt.r_2("__typename", spec, null, arguments, conditions, directives);

        spec1 = ComposeHelpers.providerToSpec(idType, "id", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field1 = j4.ApolloNamesKt.r_2("id", spec1, null, arguments, conditions, directives);

        spec2 = ComposeHelpers.providerToSpec(stringType, "type", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field2 = j4.ApolloNamesKt.r_2("type", spec2, null, arguments, conditions, directives);

        spec3 = ComposeHelpers.providerToSpec(stringType, "criterion", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        CompiledField field3 = j4.ApolloNamesKt.r_2("criterion", spec3, null, arguments, conditions, directives);

        // A field built above but left out of this array never reaches the list.
        fields = CollectionsKt.listOf(new CompiledField[]{field, field1, field2, field3});
    }
}
