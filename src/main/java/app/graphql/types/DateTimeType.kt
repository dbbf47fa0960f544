package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType
import j4.CompiledTypeSource

/**
 * The schema's DateTime scalar as Apollo generates it (a class whose companion holds [type]); DateTimeType.java is its
 * decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class DateTimeType {
    companion object : CompiledTypeSource {
        // Maps to kotlin.Any, so values arrive untyped and callers must cast.
        @JvmField val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")

        val companion: Companion get() = this

        fun type(): CustomScalarType = type

        fun graphqlType(): CustomScalarType = type

        override fun compiledType(): CompiledType = type
    }
}
