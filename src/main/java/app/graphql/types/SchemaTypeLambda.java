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

    public CompiledNamedType type() { return (CompiledNamedType) compiledType(); }

    public CompiledNamedType getType() { return type(); }

    public CompiledNamedType toType() { return type(); }

    public CompiledNamedType toScalarType() { return type(); }

    public CompiledNamedType namedType() { return type(); }

    public CompiledNamedType typeRef() { return type(); }

    public CompiledNamedType typeIndex() { return type(); }

    public CompiledNamedType descriptor() { return type(); }

    public CompiledNamedType definition() { return type(); }

    public CompiledNamedType source() { return type(); }

    public CompiledNamedType graphqlType() { return type(); }

    public CompiledNamedType c() { return type(); }

    public CompiledNamedType f() { return type(); }

    public CompiledNotNullType notNull() { return new CompiledNotNullType(compiledType()); }

    public ObjectType objectType() { return (ObjectType) compiledType(); }

    public ObjectType getObjectType() { return objectType(); }

    public ObjectType getTypeId() { return objectType(); }
}
