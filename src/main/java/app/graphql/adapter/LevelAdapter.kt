/*
 * Maps a Parent object, made of __typename, id, a numeric level and path, to and from the reader
 * and writer. Only level uses b_2.g; the other fields use b_2.a or b_2.e.
 */
package app.graphql.adapter

import app.betting.graphql.Parent
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object LevelAdapter : a_2<Parent> {
  private val fieldNames = listOf(
      "__typename",
      "id",
      "level",
      "path"
  )
  /**
   * Only __typename has a fallback. If their keys are missing, id, level and path stay null. The
   * loop ends on the first index outside 0..3.
   */
  override fun d(reader: d_2, customScalarAdapters: A_2): Parent {
    var __typename: String? = null
    var id: String? = null
    var level: Int? = null
    var path: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> id = b_2.e.d(reader, customScalarAdapters)
        2 -> level = b_2.g.d(reader, customScalarAdapters)
        3 -> path = b_2.e.d(reader, customScalarAdapters)
        else ->
          return Parent(
              __typename = __typename ?: f_2.s0(reader, "__typename"),
              id = id,
              level = level,
              path = path
          )
      }
    }
  }

  /**
   * Writes all four keys in fieldNames order, and each one goes through the same adapter that d
   * reads it with.
   */
  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: Parent
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("id")
    b_2.e.i(writer, customScalarAdapters, value.id)
    writer.p0("level")
    b_2.g.i(writer, customScalarAdapters, value.level)
    writer.p0("path")
    b_2.e.i(writer, customScalarAdapters, value.path)
  }
}
