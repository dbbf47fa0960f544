package j4

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Apollo's Executable under its minified member names: `a` = rootField, `b` = adapter,
 * `d(writer, customScalarAdapters)` = serializeVariables. The restored operations implement either the
 * minified or the real names; each reaches the other through these defaults.
 */
interface MinifiedExecutable<D : Executable.Data> : Executable<D> {
    fun a(): CompiledField = rootField()

    override fun rootField(): CompiledField = a()

    fun b(): Adapter<D> = adapter()

    override fun adapter(): Adapter<D> = b()

    fun d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = serializeVariables(writer, customScalarAdapters)

    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = d(writer, customScalarAdapters)

    /** The operations have no variable with a default value, so [withDefaultValues] changes nothing. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit =
        serializeVariables(writer, customScalarAdapters)
}

/** Apollo's Operation: `c` = document. */
interface MinifiedOperation<D : Operation.Data> : MinifiedExecutable<D>, Operation<D> {
    fun c(): String = document()

    override fun document(): String = c()
}

/** Query. */
interface b0_2<D : Query.Data> : MinifiedOperation<D>, Query<D>

/** Subscription. */
interface c0_2<D : Subscription.Data> : MinifiedOperation<D>, Subscription<D>

/** Mutation. */
interface Q_2<D : Mutation.Data> : MinifiedOperation<D>, Mutation<D>

/** Fragment (executable, as the normalized cache reads and writes fragments). */
interface M_2<D : Fragment.Data> : MinifiedExecutable<D>, Fragment<D>
