/*
 * Reads and writes a coupon placement failure made of four lists: generalErrors, betErrors,
 * selectionGroupErrors and pbaOptions. Each list has its own element adapter, wrapped by b_2.c and
 * then b_2.a. Only pbaOptions, whose elements are declared nullable, has a b_2.b layer between
 * those two. Every list falls back to f_2.s0 when missing, and i emits the four in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapter

import app.betting.graphql.OnCouponPlacementFailureResponse
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ValidationErrorsAdapter : a_2<OnCouponPlacementFailureResponse> {
    /**
     * Indices 0 to 3 select the branches below, so this list and the when must change together.
     */
    private val RESPONSE_NAMES = listOf("generalErrors", "betErrors", "selectionGroupErrors", "pbaOptions")

    override fun d(reader: d_2, customScalarAdapters: A_2): OnCouponPlacementFailureResponse {
        var generalErrors: List<app.betting.graphql.GeneralErrorRef>? = null
        var betErrors: List<app.betting.graphql.BetErrors>? = null
        var selectionGroupErrors: List<app.betting.graphql.SelectionGroupError6>? = null
        // Only pbaOptions has nullable elements, which matches the extra b_2.b layer in its chain.
        var pbaOptions: List<app.betting.graphql.PbaOption2?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The b_2.c flag is true for generalErrors and pbaOptions and false for
                    // betErrors and selectionGroupErrors. d calls .a on the outer wrapper, while i
                    // calls .c on the same chain.
                    generalErrors = b_2.a(b_2.c(TypenameFragmentWrapperAdapter, true)).a(reader, customScalarAdapters)
                }
                1 -> {
                    betErrors = b_2.a(b_2.c(BetErrorsAdapter3, false)).a(reader, customScalarAdapters)
                }
                2 -> {
                    selectionGroupErrors = b_2.a(b_2.c(SelectionGroupAdapter4, false)).a(reader, customScalarAdapters)
                }
                3 -> {
                    pbaOptions = b_2.a(b_2.b(b_2.c(TypenameNestedSelectionAdapter, true))).a(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        // Arguments are evaluated in order, so with only generalErrors and betErrors present,
        // f_2.s0 runs first for "selectionGroupErrors" and reaches "pbaOptions" only if that call
        // returns.
        return OnCouponPlacementFailureResponse(
            generalErrors = generalErrors ?: f_2.s0(reader, "generalErrors"),
            betErrors = betErrors ?: f_2.s0(reader, "betErrors"),
            selectionGroupErrors = selectionGroupErrors ?: f_2.s0(reader, "selectionGroupErrors"),
            pbaOptions = pbaOptions ?: f_2.s0(reader, "pbaOptions")
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: OnCouponPlacementFailureResponse) {
        // Fields are emitted in index order 0 to 3, each chain built exactly as in d.
        writer.p0("generalErrors")
        b_2.a(b_2.c(TypenameFragmentWrapperAdapter, true)).c(writer, customScalarAdapters, value.generalErrors)

        writer.p0("betErrors")
        b_2.a(b_2.c(BetErrorsAdapter3, false)).c(writer, customScalarAdapters, value.betErrors)

        writer.p0("selectionGroupErrors")
        b_2.a(b_2.c(SelectionGroupAdapter4, false)).c(writer, customScalarAdapters, value.selectionGroupErrors)

        writer.p0("pbaOptions")
        // pbaOptions keeps its b_2.b layer here, just as in d.
        b_2.a(b_2.b(b_2.c(TypenameNestedSelectionAdapter, true))).c(writer, customScalarAdapters, value.pbaOptions)
    }
}
