package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType
import j4.CompiledTypeSource

/**
 * The schema's ID scalar as Apollo generates it (a class whose companion holds [type]); IdType.java is its
 * decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class IdType {
    companion object : CompiledTypeSource {
        @JvmField val scalarType: ScalarType = ScalarType(9, 0)
        // ID values are carried as kotlin.String even when they look numeric.
        @JvmField val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")

        val companion: Companion get() = this

        fun type(): CustomScalarType = type

        fun graphqlType(): CustomScalarType = type

        override fun compiledType(): CompiledType = type
    }
}
