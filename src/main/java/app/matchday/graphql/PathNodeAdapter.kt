/*
 * Maps Group3 to and from an object with __typename, id, name and path. d reads keys in any order
 * into locals and builds Group3 from them; i writes the four keys in list order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object PathNodeAdapter : a_2<Group3> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "name",
        "path"
    )

    override fun d(reader: d_2, customScalarAdapters: A_2): Group3 {
        var typename: String? = null
        var groupId: String? = null
        var groupName: String? = null
        var path: String? = null

        while (true) {
            // Branch numbers match RESPONSE_NAMES positions, so the keys id and name land in
            // groupId and groupName; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> groupId = b_2.e.d(reader, customScalarAdapters)
                2 -> groupName = b_2.e.d(reader, customScalarAdapters)
                3 -> path = b_2.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is checked; id, name and path may stay null.
        if (typename == null) {
            f_2.s0(reader, "__typename")
        }


        return Group3(
            typename = typename,
            id = groupId,
            name =  groupName,
            path = path)
    }
    override fun i(writer: e_2, customScalarAdapters: A_2, value: Group3) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)

        writer.p0("id")
        b_2.e.i(writer, customScalarAdapters, value.groupId)

        writer.p0("name")
        b_2.e.i(writer, customScalarAdapters, value.groupName)

        writer.p0("path")
        b_2.e.i(writer, customScalarAdapters, value.path)
    }
}
