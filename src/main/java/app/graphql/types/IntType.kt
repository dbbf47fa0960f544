package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType
import j4.CompiledTypeSource

/**
 * The schema's Int scalar as Apollo generates it (a class whose companion holds [type]); IntType.java is its
 * decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class IntType {
    companion object : CompiledTypeSource {
        @JvmField val scalarType: ScalarType = ScalarType(10, 0)
        // GraphQL Int maps to kotlin.Int, so values beyond 32 bits can't fit.
        @JvmField val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

        val companion: Companion get() = this

        fun type(): CustomScalarType = type

        fun graphqlType(): CustomScalarType = type

        override fun compiledType(): CompiledType = type
    }
}
