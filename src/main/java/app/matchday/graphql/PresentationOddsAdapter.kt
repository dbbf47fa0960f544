/*
 * Converts PresentationOddsFragment to and from the reader and writer types through a companion
 * object, so the class name itself serves as the adapter. @JvmStatic also exposes fromJson and
 * toJson to Java as static methods.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class PresentationOddsAdapter {
  companion object : a_2<PresentationOddsFragment> {
    val responseNames = listOf("__typename", "decimal", "fractional", "american")

    @JvmStatic
    override fun fromJson(reader: d_2, customScalarAdapters: A_2): PresentationOddsFragment {
      // Every local starts as null, so a field missing from the input stays null in the result.
      var _typename:String? = null
      var _decimal:String? = null
      var _fractional:String? = null
      var _american:String? = null

      // The loop keeps consuming names until selectName returns an index with no matching case,
      // which ends reading for this object.
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = b_2.a.d(reader, customScalarAdapters)
          1 -> _decimal = b_2.e.d(reader, customScalarAdapters)
          2 -> _fractional = b_2.e.d(reader, customScalarAdapters)
          3 -> _american = b_2.e.d(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename falls back to f_2.s0 with the reader and the field name when it never arrived.
      // The three odds strings may be null.
      return PresentationOddsFragment(
        __typename = _typename ?: f_2.s0(reader, "__typename"),
        decimal = _decimal,
        fractional = _fractional,
        american = _american
      )
    }

    @JvmStatic
    override fun toJson(
      writer: e_2,
      customScalarAdapters: A_2,
      `value`: PresentationOddsFragment
    ) {
      // Writes the four fields in responseNames order, each preceded by a p0 call with its name,
      // using the same adapter per field as fromJson.
      writer.p0("__typename")
      b_2.a.i(writer, customScalarAdapters, value.__typename)
      writer.p0("decimal")
      b_2.e.i(writer, customScalarAdapters, value.decimal)
      writer.p0("fractional")
      b_2.e.i(writer, customScalarAdapters, value.fractional)
      writer.p0("american")
      b_2.e.i(writer, customScalarAdapters, value.american)
    }
  }
}
