/*
 * Converts NameValue to and from a response object whose three fields are all strings, read and
 * written through the same b_2.a adapter. read stores each field by its index in RESPONSE_NAMES
 * and stops at any other index; write sends the fields in that same order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public object NameValueAdapter : a_2<NameValue> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "value")

  public override fun d(reader: d_2, customScalarAdapters: A_2):
      NameValue {
    var typename: String? = null
    var name: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> name = b_2.a.d(reader, customScalarAdapters)
        2 -> value = b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // None of the three is optional: each local still null goes to f_2.s0 with its name instead of
    // reaching the constructor.
    return NameValue(
      __typename = typename ?: f_2.s0(reader, "__typename"),
      name = name ?: f_2.s0(reader, "name"),
      value = value ?: f_2.s0(reader, "value")
    )
  }

  public override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: NameValue
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("name")
    b_2.a.i(writer, customScalarAdapters, value.name)
    writer.p0("value")
    b_2.a.i(writer, customScalarAdapters, value.value)
  }
}
