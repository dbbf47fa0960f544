/*
 * Reads and writes the top-level cashout response, whose only key, cashout, is parsed by
 * CashoutDataAdapter2.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.CashoutData
import app.betting.graphql.CashoutResult
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object CashoutQueryAdapter : ResponseAdapter<CashoutData> {
    val RESPONSE_NAMES = listOf("cashout")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CashoutData {
        var cashout: CashoutResult? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true argument goes with CashoutDataAdapter2, whose fromJson calls
                // reader.rewind() to read the object a second time.
                0 -> cashout = Adapters.obj(CashoutDataAdapter2, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // cashout is non-null in CashoutData; if the key never appeared, the value comes from
        // f_2.s0(reader, "cashout").
        return CashoutData(
            cashout = cashout ?: f_2.s0(reader, "cashout")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CashoutData) {
        writer.name("cashout")
        Adapters.obj(CashoutDataAdapter2, true).toJson(writer, customScalarAdapters, value.cashout)
    }
}
