package standin

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

/** A GraphQL operation: the data that it answers for its variables. */
typealias Operation = (call: Call, variables: JsonObject) -> JsonElement

/**
 * The sportsbook's GraphQL service (`base_url_sportsbook_offers`). The app sends each document without declaring
 * its variables, so operations are matched on `operationName`, and the document is not read.
 */
val operations: Map<String, Operation> = lobbyOperations + betOperations

fun graphql(call: Call): MockResponse? {
    if (call.method != "POST") return null
    val name = call.json["operationName"]?.asString ?: return null
    val operation = operations[name] ?: return json("""{"errors":[{"message":"unknown operation $name"}]}""")
    val variables = call.json["variables"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    return json(JsonObject().apply { add("data", operation(call, variables)) })
}
