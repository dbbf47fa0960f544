// Not Glide: R8 merged static helpers of several libraries into this class. Each member here is the one
// library function it stands for.
package com.bumptech.glide

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object f_2 {
    /** Apollo's missingField: a required field was absent from the response. */
    @JvmStatic
    fun s0(reader: JsonReader, name: String): Nothing = missingField(reader, name)
}
