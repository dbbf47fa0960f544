package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

/**
 * What the account calls keep: the tokens and sessions handed out, the accounts' balances, parameters and
 * messages. Each account is its object in `state.accounts` (data/accounts.json); its balance is the number
 * `balance` there: `state.account.bySession(sessionId)?.let { it.addProperty("balance", ...) }` changes it (a bet
 * lowers it), and getbalance, getuserdetails and the session calls read it from there.
 */
class AccountState(val state: State) {
    /** Login tokens (auth/login) and refresh tokens (auth/refresh), to the account they were handed to. */
    val loginTokens = ConcurrentHashMap<String, JsonObject>()
    val refreshTokens = ConcurrentHashMap<String, JsonObject>()

    /** The onboarding SDK's one-time codes (auth/get-otp), by the mobile number they were sent to. */
    val otpCodes = ConcurrentHashMap<String, String>()
    /** The onboarding SDK's registrations (`register`), by the SDK's user id: the request, its request id, the terms accepted. */
    val onboardings = ConcurrentHashMap<String, JsonObject>()

    /** Sessions closed because their account logged in elsewhere (admin `log-in-elsewhere`): refused with status FORCED_CLOSED. */
    val forcedClosed: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Password reset tokens (the link of password/start-reset's e-mail), to their account. */
    val resetTokens = ConcurrentHashMap<String, JsonObject>()

    /** The account of a session id handed out by auth/session; null when it is not (or no longer) open. */
    fun bySession(sessionId: String?): JsonObject? = sessionId?.let { state.sessions[it] }

    fun byLogin(name: String?): JsonObject? = name?.trim()?.lowercase()?.let { login ->
        state.accounts.map { it.asJsonObject }.firstOrNull {
            it["username"].asString.lowercase() == login || it["phone"]?.asString == login
        }
    }

    fun balance(account: JsonObject): Double = account["balance"].asDouble

    /** When each session opened (epoch millis); admin action `session-time` moves it back, as time passing does. */
    val sessionStarts = ConcurrentHashMap<String, Long>()

    /** How long the session has been open, in seconds (the extend and validate calls' `sessionDuration`). */
    fun sessionSeconds(sid: String): Long = (System.currentTimeMillis() - (sessionStarts[sid] ?: System.currentTimeMillis())) / 1000

    /** The account's custom parameters (getparam / setparam), kept on the account. */
    fun params(account: JsonObject): JsonObject =
        account.getAsJsonObject("params") ?: JsonObject().also { account.add("params", it) }
}

private val Call.account: AccountState get() = state.account

private fun money(value: Double) = "%.2f".format(java.util.Locale.US, value)

/** The gateway's error body (WHGError.SingleError, with its `status` where given), with a non-2xx status: the app reports it as an error. */
fun whgError(code: Int, message: String, status: Int = 401, errorStatus: String? = null): MockResponse = json(JsonObject().apply {
    addProperty("type", "error")
    addProperty("code", code)
    addProperty("message", message)
    errorStatus?.let { addProperty("status", it) }
    addProperty("requestId", UUID.randomUUID().toString())
}, status)

private fun ok(type: String, build: JsonObject.() -> Unit = {}): MockResponse = json(JsonObject().apply {
    addProperty("type", type)
    addProperty("requestid", UUID.randomUUID().toString())
    build()
})

private fun token() = UUID.randomUUID().toString()

/** The account gateway's account calls: login, session, balance, user details, limits, messages, registration... */
fun accountWhg(call: Call): MockResponse? = when (call.path) {
    "auth/login" -> login(call)
    "auth/otp" -> otp(call)
    "auth/refresh" -> refresh(call)
    "auth/session" -> session(call)
    "auth/extend" -> sessionCall(call) { account, sid -> extend(call, account, sid) }
    "auth/validate" -> sessionCall(call) { account, sid -> validate(call, account, sid) }
    "auth/logout" -> sessionCall(call) { _, sid -> call.state.sessions.remove(sid); ok("logout") }
    "getbalance" -> sessionCall(call) { account, sid -> balance(call, account, sid) }
    "getuserdetails" -> sessionCall(call) { account, sid -> userDetails(call, account, sid) }
    "account-history" -> sessionCall(call) { account, sid -> accountHistory(call, account, sid) }
    "rcperiod-limit-update" -> sessionCall(call) { account, sid ->
        val limit = call.json.getAsJsonObject("rcperiodlimit")
        if (limit?.get("period")?.asString == "NoLimit") account.remove("realityCheck") else account.add("realityCheck", limit)
        ok("rcperiod-limit-update") { addProperty("sessionid", sid) }
    }
    "shuftipro-status" -> sessionCall(call) { account, sid -> kycStatus(account, sid) }
    "braze/token" -> sessionCall(call) { account, sid ->
        ok("braze-token") { addProperty("sessionid", sid); addProperty("token", "braze-${account["userId"].asLong}") }
    }
    "user-message/list" -> sessionCall(call) { account, sid ->
        ok("message-list") { add("messages", JsonArray().apply { messages(account).forEach { add(it.deepCopy().apply { remove("content") }) } }) }
    }
    "user-message/show" -> sessionCall(call) { account, sid -> showMessage(call, account, sid) }
    "user-message/acknowledge" -> sessionCall(call) { account, sid ->
        val message = messages(account).firstOrNull { it["id"].asLong == call.json["message"]?.asLong }
            ?: return@sessionCall whgError(270, "No such message", 404)
        message.addProperty("status", "READ")
        ok("acknowledge") { addProperty("sessionid", sid) }
    }
    "getparam" -> sessionCall(call) { account, sid ->
        val name = call.json["name"]?.asString ?: ""
        ok("getparam") { addProperty("sessionid", sid); addProperty("name", name); addProperty("value", call.account.params(account)[name]?.asString ?: "") }
    }
    "setparam" -> sessionCall(call) { account, sid ->
        // Joining the loyalty program needs a loyalty account, as the crate and the redemption do
        if (call.json["name"]?.asString == "LPConsented" && call.json["value"]?.asString == "True" && account["loyalty"] == null) {
            return@sessionCall whgError(272, "No loyalty account", 404)
        }
        call.account.params(account).add(call.json["name"]?.asString ?: "", call.json["value"])
        ok("setparam") { addProperty("sessionid", sid) }
    }
    "loyalty/crate" -> sessionCall(call) { account, _ -> loyaltyCrate(account) }
    "loyalty/redeem" -> sessionCall(call) { account, sid -> redeem(call, account, sid) }
    "occupations" -> call.state.data("occupations.json").asJsonObject.let { data ->
        ok("occupations") {
            add("occupationCategories", data["occupationCategories"])
            add("occupations", data["occupations"])
        }.setHeadersDelay(data["answerDelayMillis"]?.asLong ?: 0, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
    "password/start-reset" -> startReset(call)
    "registeruser" -> register(call)
    "password/complete-reset" -> completeReset(call)
    else -> if (call.path.endsWith("-limit-status")) sessionCall(call) { account, sid -> limitStatus(call, account, sid) } else null
}

/**
 * A limit's status (`<limit>-limit-status`, e.g. dailydeposit): the change the user requested and that awaits
 * affirmation, kept on the account under `limits.<limit>.pending`.
 */
private fun limitStatus(call: Call, account: JsonObject, sid: String): MockResponse = ok(call.path) {
    addProperty("sessionid", sid)
    account.getAsJsonObject("limits")?.getAsJsonObject(call.path.removeSuffix("-limit-status"))?.get("pending")?.let { add("pending", it) }
}

/** The account's messages (the user-message calls): each with its id, title, type and status (PENDING, SHOWN, READ). */
private fun messages(account: JsonObject): List<JsonObject> = account.getAsJsonArray("messages")?.map { it.asJsonObject }.orEmpty()

/** A message shown: its content and template type; it counts as shown from now. */
private fun showMessage(call: Call, account: JsonObject, sid: String): MockResponse {
    val message = messages(account).firstOrNull { it["id"].asLong == call.json["message"]?.asLong }
        ?: return whgError(270, "No such message", 404)
    if (message["status"].asString == "PENDING") message.addProperty("status", "SHOWN")
    message.addProperty("timesShown", (message["timesShown"]?.asInt ?: 0) + 1)
    return ok("show-message") {
        addProperty("sessionid", sid)
        add("id", message["id"])
        add("title", message["title"])
        add("messageType", message["messageType"])
        addProperty("contentTemplate", message["messageType"].asString)
        add("content", message["content"])
        addProperty("responsibleGambling", false)
        addProperty("version", 1)
    }
}

/** A reset e-mail for the account named (`user`): its link carries a new reset token. */
private fun startReset(call: Call): MockResponse {
    val account = call.account.byLogin(call.json["user"]?.asString) ?: return whgError(205, "No account with these details", 404)
    val resetToken = token()
    call.account.resetTokens[resetToken] = account
    return json(JsonObject().apply {
        addProperty("type", "start-reset")
        add("requestId", JsonArray().apply { add(System.currentTimeMillis()) })
        addProperty("token", resetToken)
    })
}

/** The new password for the account of a reset token (the link's); the token serves once. */
private fun completeReset(call: Call): MockResponse {
    val account = call.account.resetTokens.remove(call.json["token"]?.asString) ?: return whgError(263, "The reset link has expired", 400)
    val password = call.json["newPassword"]?.asString ?: return whgError(264, "A new password is needed", 400)
    account.addProperty("password", password)
    return ok("complete-reset") { add("resetFlags", JsonArray()) }
}

/** A call that names its session (`sessionid`): refused with the gateway's "not logged in" where it is not open. */
private fun sessionCall(call: Call, answer: (JsonObject, String) -> MockResponse): MockResponse {
    val sid = call.json["sessionid"]?.asString ?: call.json["sessionId"]?.asString
    val account = call.account.bySession(sid) ?: return if (sid in call.account.forcedClosed) {
        whgError(254, "Logged in elsewhere", errorStatus = "FORCED_CLOSED")
    } else whgError(254, "Session expired")
    return answer(account, sid!!)
}

private fun login(call: Call): MockResponse {
    val body = call.json
    val account = call.account.byLogin(body["username"]?.asString ?: body["login"]?.asString)
    if (account == null || account["password"].asString != body["password"]?.asString) {
        return whgError(201, "Invalid username or password")
    }
    // An account locked after too many failed logins (`locked` in data/accounts.json) is refused with 232.
    if (account["locked"]?.asBoolean == true) return whgError(232, "Account locked after too many failed logins", 403)
    val loginToken = token()
    call.account.loginTokens[loginToken] = account
    val otpCode = account["otp"]?.asString
    return ok("login") {
        addProperty("loginToken", loginToken)
        addProperty("userId", account["userId"].asLong)
        addProperty("requireGeo", false)
        addProperty("requireOtp", otpCode != null)
        addProperty("phoneVerified", true)
        if (otpCode != null) add("otp", JsonObject().apply {
            addProperty("channel", "sms")
            addProperty("address", account["phone"]?.asString ?: "")
            addProperty("expireInSeconds", "300")
        })
    }
}

/** A new one-time code sent for a login token (resend): a new login token that the code verifies. */
private fun otp(call: Call): MockResponse {
    val account = call.account.loginTokens.remove(call.json["token"]?.asString) ?: return whgError(253, "Login token expired")
    val loginToken = token()
    call.account.loginTokens[loginToken] = account
    return ok("otp") {
        addProperty("loginToken", loginToken)
        addProperty("requireOtp", true)
        add("otp", JsonObject().apply { addProperty("channel", "sms"); addProperty("expireInSeconds", 300) })
    }
}

/** A login token (with the one-time code where the account asks for one) for a refresh token. */
private fun refresh(call: Call): MockResponse {
    val loginToken = call.json["token"]?.asString
    val account = call.account.loginTokens[loginToken] ?: call.account.refreshTokens[loginToken]
        ?: return whgError(253, "Login token expired")
    val otpCode = account["otp"]?.asString
    if (otpCode != null && call.account.loginTokens.containsKey(loginToken) && call.json["otp"]?.asString != otpCode) {
        return whgError(260, "The verification code is not valid")
    }
    call.account.loginTokens.remove(loginToken)
    val refreshToken = token()
    call.account.refreshTokens[refreshToken] = account
    return ok("refresh") { addProperty("refreshToken", refreshToken) }
}

/** A refresh token for a session: the session id that later calls carry, and the account's data. */
private fun session(call: Call): MockResponse {
    val account = call.account.refreshTokens[call.json["token"]?.asString] ?: return whgError(253, "Token expired")
    // The day's logged-in time used up (`limits.dailyloggedin` {"minutes", "usedToday"}): no session (257).
    account.getAsJsonObject("limits")?.getAsJsonObject("dailyloggedin")?.let {
        if (it["usedToday"].asInt >= it["minutes"].asInt) return whgError(257, "Daily logged-in time limit reached", 403)
    }
    val sid = token()
    call.state.sessions[sid] = account
    call.account.sessionStarts[sid] = System.currentTimeMillis()
    return ok("session") {
        addProperty("sessionid", sid)
        addProperty("userid", account["userId"].asLong)
        addProperty("username", account["username"].asString)
        addProperty("firstname", account["firstName"].asString)
        addProperty("lastname", account["lastName"].asString)
        addProperty("email", account["username"].asString)
        addProperty("balance", money(call.account.balance(account)))
        addProperty("currency", account["currency"].asString)
        addProperty("jurisdiction", call.state.jurisdictionCode)
        addProperty("language", "en")
        addProperty("ageVerified", true)
        addProperty("verified", true)
        addProperty("kycApproved", account["kycApproved"]?.asBoolean ?: true)
        addProperty("interactionPending", false)
        interactionsUrl(call, account)?.let { addProperty("interactionsUrl", it) }
        add("messages", messageIds(account))
        add("flags", account["flags"] ?: JsonArray())
    }
}

private fun messageIds(account: JsonObject): JsonArray = JsonArray().also { ids ->
    messages(account).filter { it["status"]?.asString != "READ" }.forEach { ids.add(it["id"]) }
}

private fun sessionDetails(call: Call, account: JsonObject, sid: String, type: String): MockResponse = ok(type) {
    addProperty("sessionid", sid)
    addProperty("userid", account["userId"].asLong)
    addProperty("username", account["username"].asString)
    addProperty("firstname", account["firstName"].asString)
    addProperty("lastname", account["lastName"].asString)
    addProperty("email", account["username"].asString)
    addProperty("jurisdiction", call.state.jurisdictionCode)
    addProperty("balance", money(call.account.balance(account)))
    addProperty("currency", account["currency"].asString)
    addProperty("kycApproved", account["kycApproved"]?.asBoolean ?: true)
    addProperty("usersIpChanged", false)
    addProperty("interactionPending", false)
    interactionsUrl(call, account)?.let { addProperty("interactionsUrl", it) }
    addProperty("sessionDuration", call.account.sessionSeconds(sid))
    add("messages", messageIds(account))
    add("flags", account["flags"] ?: JsonArray())
}

/**
 * The web page of the account's pending interactions (its identity verification), for an account whose KYC is not
 * approved; the app appends the session.
 */
private fun interactionsUrl(call: Call, account: JsonObject): String? =
    if (account["kycApproved"]?.asBoolean != false) null
    else call.request.requestUrl!!.resolve("/web/account/interactions?jurisdiction=${call.state.jurisdictionCode}").toString()

/**
 * The account's identity verification (`shuftipro-status`): the state of its address, ID and SSN checks from its
 * `kyc` ({"addressStatus": "not.started", ...}: not.started, request.pending, verification.accepted/declined).
 */
private fun kycStatus(account: JsonObject, sid: String): MockResponse = ok("shuftipro-status") {
    addProperty("sessionid", sid)
    val kyc = account.getAsJsonObject("kyc") ?: JsonObject()
    for (check in listOf("addressStatus", "idStatus", "ssnStatus")) {
        addProperty(check, kyc[check]?.asString ?: "verification.accepted")
        addProperty(check.replace("Status", "Required"), kyc[check]?.asString != "verification.accepted")
    }
    addProperty("isKycApproved", account["kycApproved"]?.asBoolean ?: true)
    addProperty("required", account["kycApproved"]?.asBoolean == false)
}

private fun extend(call: Call, account: JsonObject, sid: String) = sessionDetails(call, account, sid, "extend")

private fun validate(call: Call, account: JsonObject, sid: String) = sessionDetails(call, account, sid, "validate")

private fun balance(call: Call, account: JsonObject, sid: String): MockResponse {
    val balance = money(call.account.balance(account))
    return ok("balance") {
        addProperty("sessionid", sid)
        addProperty("userid", account["userId"].asLong)
        addProperty("balance", balance)
        addProperty("currency", account["currency"].asString)
        add("balances", JsonObject().apply {
            addProperty("cash", balance); addProperty("bonus", money(account["bonus"]?.asDouble ?: 0.0))
            addProperty("loyalty", account.getAsJsonObject("loyalty")?.get("points")?.asLong)
        })
    }
}

/** The account's loyalty points (`loyalty` in data/accounts.json): points, redemptionRate (points a dollar of
 * bonus), dailyLimit and redeemedToday; what may be redeemed now is the lower of the points and the day's rest. */
private fun redeemable(loyalty: JsonObject) =
    minOf(loyalty["points"].asLong, loyalty["dailyLimit"].asLong - loyalty["redeemedToday"].asLong)

private fun loyaltyCrate(account: JsonObject): MockResponse {
    val loyalty = account.getAsJsonObject("loyalty") ?: return whgError(272, "No loyalty account", 404)
    return ok("crate") {
        addProperty("loyaltyMode", "REDEEM")
        addProperty("rate", loyalty["redemptionRate"].asString)
        listOf("redemptionRate", "dailyLimit", "redeemedToday").forEach { add(it, loyalty[it]) }
        addProperty("redeemable", redeemable(loyalty))
    }
}

/** Redeems the sent points into bonus money at the account's rate: fewer points, more bonus. */
private fun redeem(call: Call, account: JsonObject, sid: String): MockResponse {
    val loyalty = account.getAsJsonObject("loyalty") ?: return whgError(272, "No loyalty account", 404)
    val points = call.json["point"]?.asLong ?: 0L
    if (points < 1 || points > redeemable(loyalty)) return whgError(273, "Not enough points to redeem", 400)
    val gained = points / loyalty["redemptionRate"].asDouble
    loyalty.addProperty("points", loyalty["points"].asLong - points)
    loyalty.addProperty("redeemedToday", loyalty["redeemedToday"].asLong + points)
    account.addProperty("bonus", (account["bonus"]?.asDouble ?: 0.0) + gained)
    return ok("redeem") {
        addProperty("sessionid", sid)
        addProperty("balance", loyalty["points"].asLong)
        addProperty("bonus", money(account["bonus"].asDouble))
        addProperty("gained", money(gained))
    }
}

private fun userDetails(call: Call, account: JsonObject, sid: String): MockResponse = ok("userdetails") {
    addProperty("sessionid", sid)
    addProperty("playerid", account["userId"].asLong)
    addProperty("firstname", account["firstName"].asString)
    addProperty("lastname", account["lastName"].asString)
    addProperty("kycApproved", account["kycApproved"]?.asBoolean ?: true)
    addProperty("kycPending", false)
    for (key in listOf("address1", "town", "state", "postalcode", "country", "phone", "occupationId", "occupationCategoryId")) {
        account[key]?.let { add(key, it) }
    }
    // The deposit and wager limits set (their period; "NoLimit" where the user set none), from the account's `limits`.
    for (kind in listOf("dailydeposit", "weeklydeposit", "monthlydeposit", "dailywager", "weeklywager", "monthlywager", "singlewager")) {
        account.getAsJsonObject("limits")?.getAsJsonObject(kind)?.get("period")?.let { period -> add("${kind}limit", JsonObject().apply { add("period", period) }) }
    }
    realityCheckSeconds(account)?.let { interval ->
        add("rcperiodlimit", account.getAsJsonObject("realityCheck").deepCopy().apply {
            addProperty("remaining", interval - call.account.sessionSeconds(sid) % interval)
        })
    }
    add("flags", account["flags"] ?: JsonArray())
}

/**
 * The account's reality-check interval in seconds, from its `realityCheck` ({"value": "30", "unit": "minutes"}):
 * a reminder is due each time the session has lasted a multiple of it (`remaining` in the user details).
 */
private fun realityCheckSeconds(account: JsonObject): Long? {
    val limit = account.getAsJsonObject("realityCheck") ?: return null
    val value = limit["value"]?.asString?.toLongOrNull() ?: return null
    return value * if (limit["unit"]?.asString == "hours") 3600 else 60
}

/**
 * The account's activity between `fromDate` and `toDate` (UTC, e.g. 2026-01-01T10:00): the sums of its `history`
 * entries of that time (each {"date": ISO instant, "cashDebits": "5.00", "bonusDebits": ..., "deposits": ...}).
 */
private fun accountHistory(call: Call, account: JsonObject, sid: String): MockResponse {
    val from = java.time.LocalDateTime.parse(call.json["fromDate"].asString).toInstant(java.time.ZoneOffset.UTC)
    val to = java.time.LocalDateTime.parse(call.json["toDate"].asString).toInstant(java.time.ZoneOffset.UTC)
    val entries = account.getAsJsonArray("history")?.map { it.asJsonObject }.orEmpty()
        .filter { java.time.Instant.parse(it["date"].asString).let { date -> !date.isBefore(from) && !date.isAfter(to) } }
    fun sum(key: String) = money(entries.sumOf { it[key]?.asString?.toDouble() ?: 0.0 })
    return ok("account-history") {
        addProperty("sessionid", sid)
        add("summary", JsonObject().apply {
            for (key in listOf("cashDebits", "bonusDebits", "cashCredits", "bonusCredits", "deposits", "withdrawals")) addProperty(key, sum(key))
            addProperty("endingBalance", money(call.account.balance(account)))
            addProperty("startingBalanceDate", call.json["fromDate"].asString)
            addProperty("endingBalanceDate", call.json["toDate"].asString)
        })
    }
}

/**
 * `whg/modify-user`, sent below the web base: the session's account takes the occupation (and its category) chosen.
 * An occupation that the occupations list does not hold under that category is refused.
 */
fun modifyUser(call: Call): MockResponse {
    val account = call.account.bySession(call.json["sessionId"]?.asString)
        ?: return json(JsonObject().apply { addProperty("isSuccess", false); addProperty("message", "Session expired") }, 401)
    call.state.data("occupations.json").asJsonObject.getAsJsonArray("occupations").map { it.asJsonObject }
        .firstOrNull { it["id"] == call.json["occupationId"] && call.json["occupationCategoryId"] in it.getAsJsonArray("categories") }
        ?: return json(JsonObject().apply { addProperty("isSuccess", false); addProperty("message", "Unknown occupation") }, 400)
    account.add("occupationId", call.json["occupationId"])
    account.add("occupationCategoryId", call.json["occupationCategoryId"])
    return json(JsonObject().apply {
        addProperty("isSuccess", true)
        addProperty("message", "User modified")
        add("data", JsonObject().apply { addProperty("type", "modify-user"); addProperty("requestid", token()) })
    })
}

/**
 * A new account from the registration form's request (its e-mail is its login name): kept with the other accounts,
 * with no money yet, and a refresh token for the session that the app opens at once. An e-mail already registered is
 * refused.
 */
private fun register(call: Call): MockResponse {
    val body = call.json
    val email = body["email"]?.asString?.trim()?.lowercase() ?: return whgError(206, "An e-mail address is needed", 400)
    if (call.account.byLogin(email) != null) return whgError(207, "This user is already registered", 400)
    val account = newAccount(call, email, body, "firstname" to "lastname", listOf("phone" to "phone", "dob" to "dob",
        "address1" to "address1", "address2" to "address2", "town" to "town", "state" to "state", "postalcode" to "postalcode",
        "country" to "country", "occupationId" to "occupationId", "occupationCategoryId" to "occupationCategoryId"))
        .apply { add("currency", body["currency"]) }
    val refreshToken = token()
    call.account.refreshTokens[refreshToken] = account
    return ok("registeruser") {
        addProperty("userid", account["userId"].asLong)
        addProperty("requireGeo", false)
        addProperty("refreshToken", refreshToken)
        addProperty("activationEmailSent", true)
        addProperty("interactionPending", false)
    }
}

/**
 * The address-lookup service (`base_url_address_lookup`), from data/addresses.json: `find?query=` gives the addresses
 * whose line, town or ZIP code holds the query, those of one street and ZIP code as one container entry;
 * `find?container=` the addresses of that container; `retrieve?id=` the whole address.
 */
fun addressLookup(call: Call): MockResponse? {
    val addresses = call.state.data("addresses.json").asJsonArray.map { it.asJsonObject }
    fun street(a: JsonObject) = a["line1"].asString.substringAfter(' ') + "|" + a["postalCode"].asString
    fun place(a: JsonObject) = "${a["city"].asString}, ${a["provinceCode"].asString} ${a["postalCode"].asString}"
    fun entry(id: String, type: String, text: String, description: String) = JsonObject().apply {
        addProperty("id", id); addProperty("type", type); addProperty("text", text); addProperty("description", description)
    }
    return when (call.path) {
        "find" -> {
            val container = call.query("container")
            val entries = if (container != null) {
                addresses.filter { street(it) == container }.map { entry(it["id"].asString, "Address", it["line1"].asString, place(it)) }
            } else {
                val query = call.query("query")?.trim()?.lowercase().orEmpty()
                addresses.filter { a -> query.isNotEmpty() && listOf("line1", "city", "postalCode").any { a[it].asString.lowercase().contains(query) } }
                    .groupBy(::street).map { (id, group) ->
                        val first = group.first()
                        if (group.size == 1) entry(first["id"].asString, "Address", first["line1"].asString, place(first))
                        else entry(id, "Container", id.substringBefore('|'), "${place(first)}-${group.size} Addresses")
                    }
            }
            json(JsonObject().apply { add("data", JsonArray().apply { entries.forEach { add(it) } }) })
        }
        "retrieve" -> {
            val address = addresses.firstOrNull { it["id"].asString == call.query("id") } ?: return json(JsonObject().apply { add("addresses", JsonArray()) }, 404)
            json(JsonObject().apply {
                add("addresses", JsonArray().apply {
                    add(address.deepCopy().apply { addProperty("province", address["provinceCode"].asString); addProperty("countryName", "United States"); addProperty("countryIso2", "US") })
                })
            })
        }
        else -> null
    }
}

/**
 * The universal-onboarding service (`base_url_universal_onboarding`) of the onboarding SDK, from data/onboarding.json:
 * `config` (the SDK's settings for the product and jurisdiction asked), `auth/get-otp` (a code for the mobile number,
 * the file's `otp`, as if sent by SMS), `auth/verify-otp` (checks the code sent for that number; the next step is the
 * registration, or the login where an account has that phone), `terms` (the file's terms), `terms/acceptance` (every
 * required term accepted), `register` and `request-status` (see onboardingRegister, onboardingStatus), `kyc/details`
 * (a logged-in account's recovery: knowledge questions while its KYC is not approved, its documents where its identity
 * check was declined, see `document/upload`, or its licence scanned again, `kyc/submit-dl-info` and
 * `kyc/scan-verify-response`; licence pictures, read by `scan-id` as the `rwid` service reads them, IdScan.kt's
 * readLicence), `kyc/get-kb-questions` and
 * `kyc/submit-kb-answers` (the file's `kba` questions about the person; all answers right: the registration's account
 * is opened, or the recovering account approved).
 */
fun universalOnboarding(call: Call): MockResponse? {
    val data = call.state.data("onboarding.json").asJsonObject
    fun message(text: String, code: Int) = json(JsonObject().apply { addProperty("message", text) }, code)
    return when (call.path) {
        "config" -> json(JsonObject().apply {
            addProperty("message", "Success")
            add("data", JsonObject().apply {
                addProperty("productType", call.query("productType")); addProperty("jurisdiction", call.query("jurisdiction"))
                addProperty("id", "config-${call.query("jurisdiction")}"); add("config", data["config"])
            })
        })
        "auth/get-otp" -> {
            val mobile = call.json["mobileNo"]?.asString?.takeIf { it.length == 10 } ?: return message("Invalid mobile number", 400)
            call.account.otpCodes[mobile] = data["otp"].asString
            message("OTP sent", 200)
        }
        "auth/verify-otp" -> {
            val mobile = call.json["mobileNo"]?.asString
            if (mobile == null || call.account.otpCodes[mobile] != call.json["otp"]?.asString) return message("Invalid OTP", 401)
            call.account.otpCodes.remove(mobile)
            call.account.onboardings.getOrPut("elevate-$mobile") { JsonObject() }
            json(JsonObject().apply {
                addProperty("message", "OTP verified")
                add("data", JsonObject().apply {
                    val action = if (call.account.byLogin(mobile) != null) "LOGIN" else "REGISTER"
                    addProperty("userId", "elevate-$mobile"); addProperty("requestId", token())
                    addProperty("nextAction", action); addProperty("action", action)
                })
            })
        }
        "terms" -> json(JsonObject().apply {
            addProperty("message", "Success")
            add("data", JsonObject().apply { add("terms", data["terms"]); add("header", data["termsHeader"]); add("footer", data["termsFooter"]) })
        })
        "terms/acceptance" -> {
            val accepted = call.json["acceptedTermIds"]?.asJsonArray?.map { it.asString }.orEmpty()
            val missing = data["terms"].asJsonArray.map { it.asJsonObject }.filter { !it["isOptional"].asBoolean && it["termId"].asString !in accepted }
            if (missing.isNotEmpty()) return message("Required terms not accepted", 400)
            call.account.onboardings.getOrPut(call.json["userId"]?.asString ?: "") { JsonObject() }.add("acceptedTermIds", call.json["acceptedTermIds"])
            message("Terms accepted", 200)
        }
        "register" -> onboardingRegister(call, data)
        "kyc/details" -> {
            // the recovery of a logged-in account (its PAM user id): its identity is to be verified while not approved
            val account = call.state.accounts.map { it.asJsonObject }.firstOrNull { it["userId"].asString == call.query("pamUserId") }
                ?: return message("Unknown user", 400)
            val onboarding = JsonObject().apply { add("account", account); addProperty("requestId", token()) }
            call.account.onboardings["pam-${account["userId"].asString}"] = onboarding
            json(JsonObject().apply {
                addProperty("message", "Success"); addProperty("isSuccess", true)
                add("data", JsonObject().apply {
                    addProperty("userId", "pam-${account["userId"].asString}"); add("requestId", onboarding["requestId"]); add("mobileNo", account["phone"])
                    addProperty("status", "completed")
                    val approved = account["kycApproved"]?.asBoolean != false
                    // an identity check declined asks for the documents (licence, SSN card, proof of address), only the licence scanned
                    // again where SSN and address were accepted (`kyc/submit-dl-info`); once the documents are in, they wait for review
                    val kyc = account["kyc"]?.asJsonObject
                    val idStatus = kyc?.get("idStatus")?.asString
                    val restAccepted = listOf("ssnStatus", "addressStatus").all { kyc?.get(it)?.asString == "verification.accepted" }
                    addProperty("nextAction", when { approved -> "SUCCESS"; idStatus == "verification.declined" && restAccepted -> "RE_SCAN_DL"
                        idStatus == "verification.declined" -> "SCAN_DL_SSN_ADDRESS_PROOF"; idStatus == "request.pending" -> "DOCUMENT_UNDER_REVIEW"; else -> "CHALLENGE_KBA" })
                    addProperty("basicKycStatus", if (approved) "verification.accepted" else "verification.pending")
                })
            })
        }
        "document/upload" -> {
            val onboarding = call.account.onboardings[call.query("userId") ?: ""] ?: return message("No such user", 404)
            val type = call.query("imageType")?.takeIf { call.request.bodySize > 0 } ?: return message("No document", 400)
            val picture = ImageIO.read(call.request.body.clone().inputStream())
            // a registering user's licence (DL_FRONT, DL_BACK): the picture is kept for `scan-id`, under its address
            val account = onboarding["account"]?.asJsonObject ?: return picture?.let {
                val name = "${call.query("userId")}/$type-${token()}"
                call.state.idScan.pictures[name] = picture
                json(JsonObject().apply {
                    addProperty("message", "Document received"); addProperty("isSuccess", true)
                    add("data", JsonObject().apply { addProperty("documentUrl", call.request.requestUrl!!.resolve("/universal-onboarding/documents/$name").toString()) })
                })
            } ?: message("Not a picture", 400)
            // a document the recovering account sends (imageType DL_FRONT, DL_BACK, SSN, ADDRESS_PROOF), kept with it; all of them in: its checks wait for review
            // (a licence's picture is also kept for `scan-id`, under its address)
            if (type.startsWith("DL_")) picture?.let { call.state.idScan.pictures["${account["userId"].asString}/$type"] = it }
            // a file sent as a PDF that is none (no `%PDF-` header) cannot be read
            if (call.header("Content-Type").orEmpty().startsWith("application/pdf") && call.request.body.clone().readUtf8(minOf(5L, call.request.bodySize)) != "%PDF-") return message("The file is not a readable PDF", 400)
            val documents = account.getAsJsonObject("documents") ?: JsonObject().also { account.add("documents", it) }
            documents.add(type, JsonObject().apply { addProperty("contentType", call.header("Content-Type")); addProperty("size", call.request.bodySize) })
            if (listOf("DL_FRONT", "DL_BACK", "SSN", "ADDRESS_PROOF").all(documents::has)) listOf("addressStatus", "idStatus", "ssnStatus").forEach { account.getAsJsonObject("kyc").addProperty(it, "request.pending") }
            json(JsonObject().apply {
                addProperty("message", "Document received"); addProperty("isSuccess", true)
                add("data", JsonObject().apply { addProperty("documentUrl", call.request.requestUrl!!.resolve("/universal-onboarding/documents/${account["userId"].asString}/$type").toString()) })
            })
        }
        "scan-id" -> {
            // the licence both uploaded pictures show (front and back of one licence of data/idcards.json): its holder, dates and address
            fun picture(side: String) = call.state.idScan.pictures[call.json["${side}Image"]?.asString?.substringAfter("/documents/")]
            val (licence, reason) = readLicence(call.state, picture("front"), picture("back"))
            if (licence == null) return message(reason!!, 400)
            json(JsonObject().apply { addProperty("message", "Success"); addProperty("isSuccess", true); add("data", licence) })
        }
        "kyc/submit-dl-info" -> {
            // the recovering account's licence as scanned again (of its `kyc/details` request): kept to be checked, asked for by its new request id
            val onboarding = call.account.onboardings.values.firstOrNull { it.has("account") && it["requestId"]?.asString == call.json["requestId"]?.asString }
                ?: return message("No such request", 404)
            onboarding.add("licence", call.json); onboarding.addProperty("requestId", token())
            json(JsonObject().apply {
                addProperty("message", "Licence received"); addProperty("isSuccess", true)
                add("data", JsonObject().apply {
                    addProperty("userId", "pam-${onboarding["account"].asJsonObject["userId"].asString}"); add("requestId", onboarding["requestId"])
                    add("statusPollIntervalInMs", data["statusPollIntervalInMs"]); addProperty("status", "accepted")
                })
            })
        }
        "kyc/scan-verify-response" -> {
            // the licence's check: a licence of data/idcards.json by its number, with the account's names and date of birth; it
            // approves the account's identity, else the user is referred to support
            val onboarding = call.account.onboardings.values.firstOrNull { it.has("licence") && it["requestId"]?.asString == call.query("requestId") }
                ?: return message("No such request", 404)
            val (account, licence) = onboarding["account"].asJsonObject to onboarding["licence"].asJsonObject
            fun same(a: String, b: String) = account[a]?.asString?.equals(licence[b]?.asString?.trim(), ignoreCase = true) == true
            val passed = same("firstName", "firstName") && same("lastName", "lastName") && same("dob", "dob") && call.state.data("idcards.json")
                .asJsonObject["licences"].asJsonArray.any { it.asJsonObject["documentNumber"].asString == licence["dlNumber"]?.asString }
            json(JsonObject().apply {
                addProperty("message", "Success"); addProperty("isSuccess", true)
                add("data", JsonObject().apply {
                    addProperty("userId", "pam-${account["userId"].asString}"); add("requestId", onboarding["requestId"]); addProperty("status", "completed")
                    if (!passed) { addProperty("nextAction", "REG_FAILED_CONTACT_CX"); addProperty("basicKycStatus", "verification.declined"); return@apply }
                    addProperty("nextAction", "SUCCESS"); addProperty("basicKycStatus", "verification.accepted")
                    account.addProperty("kycApproved", true); account.getAsJsonObject("kyc").addProperty("idStatus", "verification.accepted")
                })
            })
        }
        "kyc/get-kb-questions" -> {
            val person = kbaPerson(call.account.onboardings[call.query("userId")]) ?: return message("No such user", 404)
            json(JsonObject().apply {
                addProperty("message", "Success"); addProperty("isSuccess", true)
                add("data", JsonObject().apply {
                    addProperty("idNumber", 1); addProperty("hasQuestions", true)
                    add("question", JsonArray().apply {
                        kbaQuestions(data, person).forEach { (question, truth) ->
                            add(JsonObject().apply {
                                add("prompt", question["prompt"]); add("type", question["type"])
                                add("answer", JsonArray().apply { (question["decoys"].asJsonArray.map { it.asString } + truth).sorted().forEach { add(it) } })
                            })
                        }
                    })
                })
            })
        }
        "kyc/submit-kb-answers" -> {
            val onboarding = call.account.onboardings[call.json["userId"]?.asString ?: ""]
            val person = kbaPerson(onboarding) ?: return message("No such user", 404)
            val given = call.json["answers"]?.asJsonArray?.associate { it.asJsonObject["questionType"].asString to it.asJsonObject["answer"].asString }.orEmpty()
            val passed = kbaQuestions(data, person).all { (question, truth) -> given[question["type"].asString] == truth }
            json(JsonObject().apply {
                addProperty("message", "Answers received"); addProperty("isSuccess", true)
                add("data", JsonObject().apply {
                    if (!passed) { addProperty("nextAction", "REG_FAILED_CONTACT_CX"); addProperty("basicKycStatus", "verification.declined"); return@apply }
                    addProperty("nextAction", "SUCCESS"); addProperty("basicKycStatus", "verification.accepted")
                    if (onboarding!!.has("request")) openAccount(call, onboarding, this)
                    else person.apply {
                        addProperty("kycApproved", true)
                        add("kyc", JsonObject().apply { listOf("addressStatus", "idStatus", "ssnStatus").forEach { addProperty(it, "verification.accepted") } })
                    }
                })
            })
        }
        "request-status" -> {
            val onboarding = call.account.onboardings[call.query("userId")]?.takeIf { it["requestId"]?.asString == call.query("requestId") }
                ?: return message("No such registration", 404)
            json(JsonObject().apply { addProperty("message", "Success"); addProperty("isSuccess", true); add("data", onboardingStatus(call, data, onboarding)) })
        }
        else -> null
    }
}

/**
 * The SDK's registration (`register`): the request is kept under the SDK's user id with a new request id, and the answer
 * says it is pending (202), to be asked for with `request-status`. Refused: terms not accepted (400), an e-mail
 * already registered (409).
 */
private fun onboardingRegister(call: Call, data: JsonObject): MockResponse {
    val body = call.json
    val onboarding = call.account.onboardings[body["userId"]?.asString ?: ""]
        ?: return json(JsonObject().apply { addProperty("message", "Terms not accepted") }, 400)
    if (call.account.byLogin(body["email"]?.asString) != null) return json(JsonObject().apply { addProperty("message", "Account already exists") }, 409)
    onboarding.add("request", body)
    onboarding.addProperty("requestId", token())
    return json(JsonObject().apply {
        addProperty("message", "Registration accepted")
        add("data", JsonObject().apply {
            add("userId", body["userId"]); add("requestId", onboarding["requestId"]); addProperty("pamUserId", 0)
            add("statusPollIntervalInMs", data["statusPollIntervalInMs"]); addProperty("status", "pending")
        })
    }, 202)
}

/**
 * A registration's outcome (`request-status`): the identity check compares the request's names, date of birth and
 * SSN (last four) with data/onboarding.json `identities`. A match opens the account (its e-mail as login name, no money
 * yet) with a refresh token for the app's session: next action SUCCESS; no match: CHALLENGE_KBA.
 */
private fun onboardingStatus(call: Call, data: JsonObject, onboarding: JsonObject): JsonObject {
    val request = onboarding["request"].asJsonObject
    fun field(name: String) = request[name]?.asString?.trim()?.lowercase()
    val verified = data["identities"].asJsonArray.map { it.asJsonObject }.any { id ->
        listOf("firstName", "lastName", "dob", "ssn").all { id[it].asString.lowercase() == field(it) }
    }
    return JsonObject().apply {
        add("userId", request["userId"]); add("requestId", onboarding["requestId"]); add("mobileNo", request["mobileNo"])
        addProperty("productType", request["productType"]?.asString); addProperty("status", "completed")
        if (!verified) { addProperty("nextAction", "CHALLENGE_KBA"); addProperty("basicKycStatus", "verification.pending"); return@apply }
        addProperty("nextAction", "SUCCESS"); addProperty("basicKycStatus", "verification.accepted")
        openAccount(call, onboarding, this)
    }
}

/**
 * A new account from a registration's [request], kept with the other accounts: its e-mail as login name, no money yet,
 * its names from the request's keys of [names] (first, last), and each of [fields] (account key to request key).
 */
private fun newAccount(call: Call, email: String?, request: JsonObject, names: Pair<String, String>, fields: List<Pair<String, String>>) =
    JsonObject().apply {
        val accounts = call.state.accounts
        addProperty("username", email)
        add("password", request["password"])
        addProperty("userId", (accounts.maxOfOrNull { it.asJsonObject["userId"].asLong } ?: 1000L) + 1)
        add("firstName", request[names.first])
        add("lastName", request[names.second])
        addProperty("balance", 0.0)
        for ((key, from) in fields) request[from]?.let { add(key, it) }
        accounts.add(this)
    }

/**
 * The registration's account, opened once its identity is verified (e-mail as login name, no money yet), and the
 * refresh token of the app's session for it, in the answer's `rawData` (what the SDK hands the app).
 */
private fun openAccount(call: Call, onboarding: JsonObject, answer: JsonObject) {
    val request = onboarding["request"].asJsonObject
    val account = onboarding["account"]?.asJsonObject ?: newAccount(call, request["email"]?.asString?.trim()?.lowercase(), request,
        "firstName" to "lastName", listOf("phone" to "mobileNo", "dob" to "dob", "address1" to "address1", "address2" to "address2",
            "town" to "city", "state" to "state", "postalcode" to "zip", "country" to "country"))
        .apply { addProperty("currency", "USD"); onboarding.add("account", this) }
    val refreshToken = token()
    call.account.refreshTokens[refreshToken] = account
    answer.addProperty("memberId", account["userId"].asString); answer.add("pamUserId", account["userId"]); answer.addProperty("registrationSource", "elevate")
    answer.add("rawData", JsonObject().apply { addProperty("type", "registeruser"); add("userId", account["userId"]); addProperty("refreshToken", refreshToken) })
}

/** Whom a knowledge-based check asks about: the recovering account, else the registration's request. */
private fun kbaPerson(onboarding: JsonObject?): JsonObject? = onboarding?.let { it["account"]?.asJsonObject ?: it["request"]?.asJsonObject }

/** The file's `kba` questions with their true answers: the person's first field that the question names. */
private fun kbaQuestions(data: JsonObject, person: JsonObject): List<Pair<JsonObject, String>> =
    data["kba"].asJsonArray.map { it.asJsonObject }.mapNotNull { question ->
        question["fields"].asJsonArray.firstNotNullOfOrNull { person[it.asString]?.asString }?.let { question to it }
    }

val accountAdmin: Map<String, AdminAction> = mapOf(
    // A message for the account from the operator: {"user": "...", "id": 7, "title": "...", "messageType": "...", "content": "..."}.
    "user-message" to { server, body ->
        val account = server.state.account.byLogin(body["user"].asString)!!
        val list = account.getAsJsonArray("messages") ?: JsonArray().also { account.add("messages", it) }
        list.add(body.deepCopy().apply { remove("user"); addProperty("status", "PENDING"); addProperty("dateAdded", java.time.Instant.now().toString()) })
    },
    // The operator withdraws a message from the account: {"user": "...", "id": 7}; acknowledging it later is refused.
    "user-message-withdrawn" to { server, body ->
        val account = server.state.account.byLogin(body["user"].asString)!!
        account.getAsJsonArray("messages")?.removeAll { it.asJsonObject["id"].asLong == body["id"].asLong }
    },
    // A limit change the user requested awaits affirmation: {"user": "...", "limit": "dailydeposit", "amount": "200.00", "period": "Daily"}.
    "limit-change" to { server, body ->
        val account = server.state.account.byLogin(body["user"].asString)!!
        val limits = account.getAsJsonObject("limits") ?: JsonObject().also { account.add("limits", it) }
        val limit = limits.getAsJsonObject(body["limit"].asString) ?: JsonObject().also { limits.add(body["limit"].asString, it) }
        limit.apply {
            add("pending", JsonObject().apply {
                addProperty("id", 1); addProperty("requested", java.time.Instant.now().toString()); addProperty("status", "PENDING")
                add("limit", JsonObject().apply { add("amount", body["amount"]); add("period", body["period"]) })
            })
        }
    },
    // The gateway ends the account's open sessions (they time out): {"user": "..."}; later calls get "session expired".
    "end-sessions" to { server, body ->
        val account = server.state.account.byLogin(body["user"].asString)
        server.state.sessions.entries.removeIf { it.value === account }
    },
    // The account logs in on another device: its open sessions here close, and their later calls are refused with 254,
    // status FORCED_CLOSED: {"user": "..."}.
    "log-in-elsewhere" to { server, body ->
        val account = server.state.account.byLogin(body["user"].asString)
        server.state.sessions.filterValues { it === account }.keys.forEach { sid ->
            server.state.sessions.remove(sid)
            server.state.account.forcedClosed.add(sid)
        }
    },
    // The gateway revokes the account's refresh tokens (as a password change elsewhere does): {"user": "..."}.
    "revoke-tokens" to { server, body ->
        val account = server.state.account.byLogin(body["user"].asString)
        server.state.account.refreshTokens.values.removeIf { it === account }
    },
    // The one-time code of the account's login runs out (its login tokens expire): {"user": "..."}; the code and a
    // resend for them are then refused with 253.
    "login-tokens-expired" to { server, body ->
        val account = server.state.account.byLogin(body["user"].asString)
        server.state.account.loginTokens.values.removeIf { it === account }
    },
    // The account's open sessions have lasted `seconds` longer: {"user": "...", "seconds": 60}.
    "session-time" to { server, body ->
        val account = server.state.account.byLogin(body["user"].asString)
        server.state.sessions.filterValues { it === account }.keys.forEach { sid ->
            server.state.account.sessionStarts.computeIfPresent(sid) { _, start -> start - body["seconds"].asLong * 1000 }
        }
    },
    // A transaction of the account now, as its history records it: {"user": "...", "cashDebits": "12.50"} (the
    // summary's keys: cashDebits, bonusDebits, cashCredits, deposits...).
    "transaction" to { server, body ->
        val account = server.state.account.byLogin(body["user"].asString)!!
        val history = account.getAsJsonArray("history") ?: JsonArray().also { account.add("history", it) }
        history.add(body.deepCopy().apply { remove("user"); addProperty("date", java.time.Instant.now().toString()) })
    },
    // A deposit the account made elsewhere (the web cashier): {"user": "...", "amount": "40.00"}; the balance grows by it,
    // and the history records it.
    "deposit-elsewhere" to { server, body ->
        val account = server.state.account.byLogin(body["user"].asString)!!
        account.addProperty("balance", server.state.account.balance(account) + body["amount"].asString.toDouble())
        val history = account.getAsJsonArray("history") ?: JsonArray().also { account.add("history", it) }
        history.add(JsonObject().apply { add("deposits", body["amount"]); addProperty("date", java.time.Instant.now().toString()) })
    },
    // Loyalty points the account redeemed elsewhere today (e.g. on the web): {"user": "...", "points": 600}.
    "loyalty-redeemed" to { server, body ->
        val loyalty = server.state.account.byLogin(body["user"].asString)!!.getAsJsonObject("loyalty")
        loyalty.addProperty("redeemedToday", loyalty["redeemedToday"].asLong + body["points"].asLong)
    },
    // A reset link the account received: {"user": "...", "token": "..."} (the token of the link's query).
    "reset-token" to { server, body ->
        server.state.account.resetTokens[body["token"].asString] = server.state.account.byLogin(body["user"].asString)!!
    },
)

/**
 * The feature-flag service (LaunchDarkly's, which the onboarding SDK asks through the client stand-in in stubs/):
 * `msdk/evalx/contexts/{context}` with a mobile key answers every flag of data/launchdarkly.json with its value.
 */
fun launchDarkly(call: Call): MockResponse? = when {
    !call.path.startsWith("msdk/evalx/contexts/") -> null
    call.header("Authorization").isNullOrBlank() -> json("""{"message": "no mobile key"}""", 401)
    else -> json(JsonObject().apply {
        call.state.data("launchdarkly.json").asJsonObject.entrySet().forEach { (key, value) ->
            add(key, JsonObject().apply { add("value", value); addProperty("variation", 0); addProperty("version", 1) })
        }
    })
}
