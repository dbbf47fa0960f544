package app.graphql.types;

import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.ObjectType;

import j4.CompiledTypeSource;

/**
 * R8 merged the schema type classes' type lambdas into a few classes, each a switch on its class id
 * ({@code new ScalarType(11, 0)} is the lambda of StringType). Invoked, each gives that schema type; the
 * restored code calls the invocation by many names, all of them here.
 */
public abstract class SchemaTypeLambda implements CompiledTypeSource {
    public final int classId;

    protected SchemaTypeLambda(int classId, int arity) {
        this.classId = classId;
    }

    /** The schema type of class {@code classId} in this lambda group. */
    @Override
    public abstract CompiledType compiledType();

    public int getClassId() { return classId; }

    public int getKind() { return classId; }

    /** The type, as whatever kind of named type the caller expects (an ObjectType for an object type). */
    @SuppressWarnings("unchecked")
    public <T extends CompiledNamedType> T type() { return (T) compiledType(); }

    public CompiledNamedType getType() { return (CompiledNamedType) compiledType(); }

    public CompiledNamedType toType() { return getType(); }

    public CompiledNamedType toScalarType() { return getType(); }

    public CompiledNamedType namedType() { return getType(); }

    public CompiledNamedType typeRef() { return getType(); }

    public CompiledNamedType typeIndex() { return getType(); }

    public CompiledNamedType descriptor() { return getType(); }

    public CompiledNamedType definition() { return getType(); }

    public CompiledNamedType source() { return getType(); }

    public CompiledNamedType graphqlType() { return getType(); }

    public CompiledNamedType b() { return getType(); }

    public CompiledNamedType c() { return getType(); }

    public CompiledNamedType f() { return getType(); }

    /** The lambda invoked, as the selections call it: its schema type. */
    public CompiledType invoke() { return compiledType(); }

    public CompiledNotNullType notNull() { return new CompiledNotNullType(compiledType()); }

    public ObjectType objectType() { return (ObjectType) compiledType(); }

    public ObjectType getObjectType() { return objectType(); }

    public ObjectType getTypeId() { return objectType(); }
}
