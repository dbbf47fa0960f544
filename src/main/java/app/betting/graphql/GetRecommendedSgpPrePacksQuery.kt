/*
 * Describes the getRecommendedSGPPrePacks GraphQL query, which takes a user id, three Int counts
 * and an optional competition id and yields RecommendedSgpPrePacksData. The query text comes from
 * a companion OperationDocuments shared by every instance. d hands the variables to the writer in
 * declaration order, b gives the result adapter built on PrePacksAdapter, and a roots the
 * selection at "data" on Query.type with SgpPrePacksQuery.root.
 */
package app.betting.graphql

import app.graphql.adapter.PrePacksAdapter
import app.casino.presentation.OperationDocuments
import app.graphql.types.Query
import app.matchday.query.SgpPrePacksQuery
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2

data class GetRecommendedSgpPrePacksQuery(
    val userId: String,
    val numOfFixtures: Int,
    val countPerFixture: Int,
    val legs: Int,
    val competitionId: Optional<String?>,
) : b0_2<RecommendedSgpPrePacksData> {
  override fun c(): String = operationDocuments.document()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * With competitionId absent, only the four names userId, numOfFixtures, countPerFixture and legs
   * reach the writer.
   */
  override fun d(writer: e_2, customScalarAdapters: A_2) {
    writer.p0("userId")
    b_2.a.i(writer, customScalarAdapters, userId)
    writer.p0("numOfFixtures")
    // One adapter taken from b_2.b is reused for all three Int variables.
    val intAdapter = b_2.b
    intAdapter.i(writer, customScalarAdapters, numOfFixtures)
    writer.p0("countPerFixture")
    intAdapter.i(writer, customScalarAdapters, countPerFixture)
    writer.p0("legs")
    intAdapter.i(writer, customScalarAdapters, legs)
    // The competition id is only written when a value is present.
    if (competitionId is Y_2<*>) {
      writer.p0("competitionId")
      // The Optional wrapper itself is passed to the adapter, not its unwrapped value.
      b_2.d(b_2.e).b(writer, customScalarAdapters, competitionId)
    }
  }

  override fun b(): T_2<RecommendedSgpPrePacksData> = b_2.c(PrePacksAdapter, false)

  override fun a(): r_2 = r_2("data", Query.type, null, emptyList(), emptyList(), SgpPrePacksQuery.root)

  // The string form uses the operation's GraphQL name.
  override fun toString(): String =
      "GetRecommendedSGPPrePacksQuery(userId=$userId, numOfFixtures=$numOfFixtures, countPerFixture=$countPerFixture, legs=$legs, competitionId=$competitionId)"

  companion object {
    private val operationDocuments: OperationDocuments = OperationDocuments(0, 0)

    const val OPERATION_ID: String =
        "eee20b57ea76c8bdba4162b6074bb87ea0fee5e9bf8fbecaf0b82a189b420aad"

    const val OPERATION_NAME: String = "getRecommendedSGPPrePacks"
  }
}
