/*
 * Reads an object whose only field is children into an OnRootGroupNode, and writes that list back
 * under the same key. Each list item is handled by CategoryNodeAdapter.
 */
package app.graphql.adapter

import app.betting.graphql.TreeNodeWithChildren as CategoryNode
import app.betting.graphql.OnRootGroupNode
import j4.A_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object ChildrenAdapter {
  private val fieldNames = listOf(
      "children"
  )
  fun read(reader: d_2, customScalarAdapters: A_2): OnRootGroupNode {
    var children: List<CategoryNode?>? = null
    while (true) {
      // Any index other than 0 ends the object and builds the result. If the children key never
      // appeared, children stays null.
      when (reader.selectName(fieldNames)) {
        0 -> children = b_2.b(b_2.a(b_2.b(b_2.c(CategoryNodeAdapter, false)))).d(reader,
            customScalarAdapters)
        else ->
          return OnRootGroupNode(
              children = children
          )
      }
    }
  }

  fun write(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: OnRootGroupNode
  ) {
    writer.p0("children")
    b_2.b(b_2.a(b_2.b(b_2.c(CategoryNodeAdapter, false)))).i(writer,
        customScalarAdapters, value.children)
  }
}
