/*
 * Describes the getPopularPrePacks query: its id, name, document, response adapter and selection
 * root, and how its four variables are written into a request.
 */
package app.betting.graphql

import app.casino.presentation.OperationDocuments
import app.graphql.adapter.PopularPrePacksAdapter
import app.graphql.types.QueryArguments
import app.matchday.query.PopularPrePacksSelections
import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedSoldeDorType

data class GetPopularPrePacksQuery(
  val userId: String,
  val type: RecommendedSoldeDorType,
  val count: Int,
  val legs: Int,
) : j4.b0_2<PopularPrePacksData> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = "getPopularPrePacks"

  /**
   * Same argument shape as the view-categories query; only the selection root,
   * PopularPrePacksSelections.root, differs.
   */
  override fun a(): j4.r_2 =
    j4.r_2("data", QueryArguments.filterTypeAdapter, null, emptyList(), emptyList(), PopularPrePacksSelections.root)

  override fun b(): j4.T_2<PopularPrePacksData> = j4.b_2.c(PopularPrePacksAdapter, false)

  override fun c(): String = documents.document()

  /**
   * All four variables are always written, in this fixed order. None of them is optional, unlike
   * the Optional fields in the other query.
   */
  override fun d(writer: m4.e_2, customScalarAdapters: j4.A_2) {
    writer.p0("userId")
    j4.b_2.a.i(writer, customScalarAdapters, userId)
    writer.p0("type")
    // type skips the adapters and is written as its rawValue.
    type.rawValue.let { writer.value(it) }
    writer.p0("count")
    // count and legs share the j4.b_2.b adapter, while userId alone uses j4.b_2.a.
    j4.b_2.b.i(writer, customScalarAdapters, count)
    writer.p0("legs")
    j4.b_2.b.i(writer, customScalarAdapters, legs)
  }

  companion object {
    const val OPERATION_ID: String = "1ba12601452a8c84089deadbae4b518480eebdf58f40255bd4c71c42a7559ee2"

    /**
     * c() reads the query document from this instance each time it is called.
     */
    val documents = OperationDocuments(26, 0)
  }
}
