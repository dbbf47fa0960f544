// Not Glide: helpers that R8 merged from several libraries, under the name the restored code gives them.
// Each member is the one library function it stands for.
package com.bumptech.glide

import com.apollographql.apollo.api.json.JsonReader

object CommonUtils {
    /** Apollo's missingField: a required field was absent from the response. */
    @JvmStatic
    fun missingField(reader: JsonReader, name: String): Nothing = com.apollographql.apollo.api.missingField(reader, name)

    @JvmStatic
    fun missingField2(reader: JsonReader, name: String): Nothing = missingField(reader, name)

    @JvmStatic
    fun throwMissingField(reader: JsonReader, name: String): Nothing = missingField(reader, name)
}
