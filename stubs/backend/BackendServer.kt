// Replacement for the app's backend server (a Supabase project: PostgREST's REST interface over
// the database, and the auth endpoints that the client calls), which can't be had here. It serves
// on 127.0.0.1 at a port chosen at start (a free one, or the one the client's setting names),
// keeps each table's rows in memory (any table name, rows as JSON objects keyed by "id"), and
// applies what a request asks: select with its columns, the filters eq/neq/gt/gte/lt/lte/is/in
// (also negated with not., and nested in or=(...)/and(...)), order, limit, offset, exact counts
// and single-object reads; insert, upsert (merge or ignore duplicates on on_conflict) and the
// duplicate-key error; update and delete by filter; the function reset_app, which deletes the
// calling user's rows (user_id) from every table, and update_client_context, which stores the
// calling user's time zone and local date (table client_contexts) and answers when (updated_at).
// Every write stamps received_at with the time the server received it. Auth: sessions for an ID
// token, a refresh token or an e-mail code (sent codes are kept for a test to read, as no mail is
// sent), the current user, sign-out and deleting a user. Functions under /functions/v1: the calendar service (CalendarFunctions), the AI
// planner (PlannerFunction) and the collaboration service's feature flags (feature-flags); the
// collaboration service's push devices (push-devices: a signed-in user registers a device's push
// token, kept in the table push_devices, or removes it).
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Serves at [port] on 127.0.0.1; 0 (the default) lets the system choose a free one. */
class BackendServer(port: Int = 0) : AutoCloseable {
    private val tables = LinkedHashMap<String, MutableList<JsonObject>>()
    private val refreshTokens = HashMap<String, String>() // refresh token -> user id
    private val accessTokens = HashMap<String, String>() // access token -> user id
    private val emailCodes = HashMap<String, String>() // e-mail -> code sent
    private val emails = HashMap<String, String>() // user id -> e-mail
    private val userIds = HashMap<String, String>() // e-mail -> user id
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** How long a session it signs in stays valid (a test shortens it to see a session expire). */
    var sessionSeconds = 3600

    /** The calendar service's replacement, served under /functions/v1 (a test adds its events). */
    val calendar = CalendarFunctions(this)

    /** The project URL to give the client (its setting), e.g. http://127.0.0.1:PORT. */
    val url: String get() = "http://127.0.0.1:" + server.address.port

    init {
        server.createContext("/rest/v1/") { ex -> respond(ex) { rest(ex) } }
        server.createContext("/auth/v1/") { ex -> respond(ex, auth = true) { auth(ex) } }
        server.createContext("/functions/v1/") { ex -> functions(ex) }
        server.createContext("/functions/v1/push-devices") { ex -> respond(ex) { pushDevices(ex) } }
        server.start()
    }

    override fun close() = server.stop(0)

    /** The rows of [table] as the server holds them. */
    @Synchronized
    fun rows(table: String): List<JsonObject> = tables[table].orEmpty().toList()

    /** The last sign-in code sent to [email], as its mail would carry it. */
    @Synchronized
    fun codeSentTo(email: String): String? = emailCodes[email]

    /** Sets the collaboration service's feature flag [name] (table feature_flags, by name). */
    fun setFeatureFlag(name: String, enabled: Boolean) =
        upsertRow("feature_flags", buildJsonObject { put("id", name); put("name", name); put("enabled", enabled) })

    /** Changes the rows of [table] whose id is [id] as an update on the server side would. */
    @Synchronized
    fun update(table: String, id: String, values: JsonObject) {
        val list = tables[table] ?: return
        list.replaceAll { if (it["id"]?.jsonPrimitive?.content == id) stamp(JsonObject(it + values)) else it }
    }

    /** Writes [row] to [table] as an upsert on its id would. */
    @Synchronized
    internal fun upsertRow(table: String, row: JsonObject) {
        val rows = tables.getOrPut(table) { ArrayList() }
        val index = rows.indexOfFirst { it["id"] == row["id"] }
        if (index < 0) rows.add(stamp(row)) else rows[index] = stamp(JsonObject(rows[index] + row))
    }

    /** Deletes the rows of [table] that [which] picks. */
    @Synchronized
    internal fun removeRows(table: String, which: (JsonObject) -> Boolean) {
        tables[table]?.removeAll(which)
    }

    // Functions: the calendar functions and the AI planner (gpt-planner-v5)

    private fun functions(ex: HttpExchange) {
        val name = ex.requestURI.path.removePrefix("/functions/v1/")
        val userId = synchronized(this) { accessTokens[ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")] }
        val request = try {
            body(ex)
        } catch (e: Exception) {
            null
        }
        val (status, type, text) = if (name.trim('/') == "feature-flags") {
            // The collaboration service's feature flags, as the table feature_flags holds them.
            Triple(200, "application/json", JsonArray(rows("feature_flags").map { row ->
                buildJsonObject { put("name", row["name"]!!); put("enabled", row["enabled"]!!) }
            }).toString())
        } else if (name.trim('/') == "gpt-planner-v5") {
            ex.responseHeaders.add("x-llm-model", PlannerFunction.MODEL)
            Triple(200, "application/x-ndjson", PlannerFunction.answer(request).joinToString("\n", postfix = "\n"))
        } else {
            val reply = calendar.handle(ex.requestMethod, name, userId, request)
            Triple(reply.status, "application/json", reply.body)
        }
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private class Reply(val status: Int, val body: String?, val headers: Map<String, String> = emptyMap())

    private fun respond(ex: HttpExchange, auth: Boolean = false, handle: () -> Reply) {
        val reply = try {
            synchronized(this) { handle() }
        } catch (e: RestError) {
            if (auth) Reply(e.status, buildJsonObject { put("error_code", e.code); put("msg", e.message) }.toString())
            else error(e.status, e.code, e.message)
        }
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val bytes = reply.body?.toByteArray()
        if (bytes != null) ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(reply.status, if (bytes == null || ex.requestMethod == "HEAD") -1 else bytes.size.toLong())
        if (bytes != null && ex.requestMethod != "HEAD") ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private class RestError(val status: Int, val code: String, override val message: String) : Exception(message)

    private fun error(status: Int, code: String, message: String) = Reply(
        status,
        buildJsonObject { put("code", code); put("message", message); put("details", null as String?); put("hint", null as String?) }.toString(),
    )

    private fun query(ex: HttpExchange): List<Pair<String, String>> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val i = it.indexOf('=')
            val key = if (i < 0) it else it.substring(0, i)
            decode(key) to (if (i < 0) "" else decode(it.substring(i + 1)))
        }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

    private fun body(ex: HttpExchange): JsonElement? =
        ex.requestBody.readBytes().decodeToString().takeIf { it.isNotBlank() }?.let { Json.parseToJsonElement(it) }

    private fun prefer(ex: HttpExchange): Set<String> =
        ex.requestHeaders["Prefer"].orEmpty().flatMap { it.split(',') }.map { it.trim() }.toSet()

    // Push devices: POST registers the body's token for the signed-in user (its user_id must be the
    // caller's), DELETE push-devices/{token} removes the caller's registration of that token.

    private fun pushDevices(ex: HttpExchange): Reply {
        val userId = accessTokens[ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?: throw RestError(401, "not_authenticated", "Sign in to register a device for push messages.")
        return when (ex.requestMethod) {
            "POST" -> {
                val request = body(ex) as? JsonObject ?: throw RestError(400, "invalid_request", "The device is missing.")
                val token = (request["token"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                    ?: throw RestError(400, "invalid_request", "The device's push token is missing.")
                if ((request["user_id"] as? JsonPrimitive)?.content != userId) {
                    throw RestError(403, "forbidden", "A device is registered for the signed-in user only.")
                }
                val row = buildJsonObject {
                    put("id", token)
                    put("token", token)
                    put("user_id", userId)
                    put("platform", request["platform"] ?: JsonNull)
                }
                upsertRow("push_devices", row)
                Reply(201, rows("push_devices").first { it["id"] == row["id"] }.toString())
            }
            "DELETE" -> {
                val token = ex.requestURI.path.removePrefix("/functions/v1/push-devices").trim('/')
                removeRows("push_devices") { it["id"]?.jsonPrimitive?.content == token && it["user_id"]?.jsonPrimitive?.content == userId }
                Reply(200, "{}")
            }
            else -> throw RestError(405, "method_not_allowed", "push-devices takes POST or DELETE.")
        }
    }

    // REST (PostgREST)

    private fun rest(ex: HttpExchange): Reply {
        val table = ex.requestURI.path.removePrefix("/rest/v1/").trim('/')
        if (table.startsWith("rpc/")) {
            if (table != "rpc/reset_app" && table != "rpc/update_client_context") {
                throw RestError(404, "PGRST202", "Could not find the function $table")
            }
            val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val userId = accessTokens[bearer] ?: throw RestError(401, "42501", "permission denied for function ${table.removePrefix("rpc/")}")
            if (table == "rpc/update_client_context") return clientContext(userId, body(ex)?.jsonObject ?: JsonObject(emptyMap()))
            tables.values.forEach { rows -> rows.removeAll { it["user_id"]?.jsonPrimitive?.content == userId } }
            return Reply(204, null)
        }
        val params = query(ex)
        val prefer = prefer(ex)
        val filters = params.filter { it.first !in reserved }.map { (k, v) -> condition(k, v) }
        val rows = tables.getOrPut(table) { ArrayList() }
        val matching = { rows.filter { row -> filters.all { it(row) } } }
        val affected: List<JsonObject>
        var status = 200
        when (ex.requestMethod) {
            "GET", "HEAD" -> {
                var result = ordered(matching(), params.lastOrNull { it.first == "order" }?.second)
                val total = result.size
                val offset = params.lastOrNull { it.first == "offset" }?.second?.toInt() ?: 0
                val limit = params.lastOrNull { it.first == "limit" }?.second?.toInt() ?: Int.MAX_VALUE
                result = result.drop(offset).take(limit)
                val headers = if ("count=exact" in prefer) {
                    mapOf("Content-Range" to (if (result.isEmpty()) "*" else "$offset-${offset + result.size - 1}") + "/$total")
                } else emptyMap()
                return represent(ex, params, result, 200, headers)
            }
            "POST" -> {
                val body = body(ex)
                val given = if (body is JsonArray) body.map { it.jsonObject } else listOfNotNull(body?.jsonObject)
                val columns = params.lastOrNull { it.first == "columns" }?.second?.split(',')
                val keys = params.lastOrNull { it.first == "on_conflict" }?.second?.split(',') ?: listOf("id")
                affected = given.mapNotNull { input ->
                    val row = if (columns == null) input else JsonObject(columns.associateWith { input[it] ?: JsonNull })
                    val index = rows.indexOfFirst { old -> keys.all { old[it] == row[it] } }
                    when {
                        index < 0 -> stamp(row).also { rows.add(it) }
                        "resolution=merge-duplicates" in prefer -> stamp(JsonObject(rows[index] + row)).also { rows[index] = it }
                        "resolution=ignore-duplicates" in prefer -> null
                        else -> throw RestError(409, "23505", "duplicate key value violates unique constraint \"${table}_pkey\"")
                    }
                }
                status = 201
            }
            "PATCH" -> {
                val values = body(ex)?.jsonObject ?: JsonObject(emptyMap())
                val hit = rows.indices.filter { i -> filters.all { it(rows[i]) } }
                hit.forEach { rows[it] = stamp(JsonObject(rows[it] + values)) }
                affected = hit.map { rows[it] }
            }
            "DELETE" -> {
                affected = matching()
                rows.removeAll(affected.toSet())
            }
            else -> throw RestError(405, "PGRST000", "Unsupported method " + ex.requestMethod)
        }
        val headers = if ("count=exact" in prefer) {
            mapOf("Content-Range" to (if (affected.isEmpty()) "*" else "0-${affected.size - 1}") + "/${affected.size}")
        } else emptyMap()
        if (prefer.none { it == "return=representation" }) return Reply(if (status == 201) 201 else 204, null, headers)
        return represent(ex, params, affected, status, headers)
    }

    /** The function update_client_context: the caller's time zone and local date, stored as the user's row of client_contexts. */
    private fun clientContext(userId: String, args: JsonObject): Reply {
        val updatedAt = JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).format(timestamp))
        upsertRow("client_contexts", buildJsonObject {
            put("id", userId)
            put("user_id", userId)
            put("timezone", args["timezone"] ?: JsonNull)
            put("local_date", args["local_date"] ?: JsonNull)
            put("updated_at", updatedAt)
        })
        return Reply(200, buildJsonObject { put("updated_at", updatedAt) }.toString())
    }

    private fun stamp(row: JsonObject) =
        JsonObject(row + ("received_at" to JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).format(timestamp))))

    private fun represent(ex: HttpExchange, params: List<Pair<String, String>>, rows: List<JsonObject>, status: Int, headers: Map<String, String>): Reply {
        val select = params.lastOrNull { it.first == "select" }?.second?.replace(" ", "")
        val shown = if (select == null || select == "*") rows else {
            val columns = select.split(',').map { it.substringAfter(':') }
            rows.map { row -> JsonObject(columns.associateWith { row[it] ?: JsonNull }) }
        }
        if (ex.requestHeaders["Accept"].orEmpty().any { "vnd.pgrst.object" in it }) {
            if (shown.size != 1) {
                throw RestError(406, "PGRST116", "JSON object requested, multiple (or no) rows returned")
            }
            return Reply(status, shown[0].toString(), headers)
        }
        return Reply(status, JsonArray(shown).toString(), headers)
    }

    private fun ordered(rows: List<JsonObject>, order: String?): List<JsonObject> {
        if (order == null) return rows
        val comparator = order.split(',').map { term ->
            val parts = term.split('.')
            val column = parts[0]
            val descending = "desc" in parts
            val nullsFirst = if ("nullsfirst" in parts) true else if ("nullslast" in parts) false else descending
            Comparator<JsonObject> { a, b ->
                val x = a[column]?.takeIf { it != JsonNull }
                val y = b[column]?.takeIf { it != JsonNull }
                when {
                    x == null && y == null -> 0
                    x == null -> if (nullsFirst) -1 else 1
                    y == null -> if (nullsFirst) 1 else -1
                    else -> compare(x, y.jsonPrimitive.content).let { if (descending) -it else it }
                }
            }
        }.reduce { a, b -> a.then(b) }
        return rows.sortedWith(comparator)
    }

    /** A filter on one column ("col", "op.value"), or a logic group ("or"/"and", "(...)"). */
    private fun condition(key: String, value: String): (JsonObject) -> Boolean {
        val negated = key.startsWith("not.")
        val name = key.removePrefix("not.")
        if (name == "or" || name == "and") {
            val parts = split(value.removePrefix("(").removeSuffix(")")).map { part ->
                val group = Regex("^(not\\.)?(or|and)(\\(.*\\))$").find(part)
                if (group != null) condition(group.groupValues[1] + group.groupValues[2], group.groupValues[3])
                else condition(part.substringBefore('.'), part.substringAfter('.'))
            }
            val test: (JsonObject) -> Boolean =
                if (name == "or") { row -> parts.any { it(row) } } else { row -> parts.all { it(row) } }
            return if (negated) { row -> !test(row) } else test
        }
        val not = value.startsWith("not.")
        val op = value.removePrefix("not.").substringBefore('.')
        val operand = value.removePrefix("not.").substringAfter('.')
        val test: (JsonElement?) -> Boolean = when (op) {
            "eq" -> { v -> v != null && v != JsonNull && compare(v, operand) == 0 }
            "neq" -> { v -> v != null && v != JsonNull && compare(v, operand) != 0 }
            "gt" -> { v -> v != null && v != JsonNull && compare(v, operand) > 0 }
            "gte" -> { v -> v != null && v != JsonNull && compare(v, operand) >= 0 }
            "lt" -> { v -> v != null && v != JsonNull && compare(v, operand) < 0 }
            "lte" -> { v -> v != null && v != JsonNull && compare(v, operand) <= 0 }
            "is" -> { v -> if (operand == "null") v == null || v == JsonNull else v?.jsonPrimitive?.content == operand }
            "in" -> {
                val set = split(operand.removePrefix("(").removeSuffix(")")).map { it.trim('"') }
                ({ v -> v != null && v != JsonNull && set.any { compare(v, it) == 0 } })
            }
            else -> throw RestError(400, "PGRST100", "unknown operator $op")
        }
        return { row -> test(row[name]) != (not || negated) }
    }

    /** Splits on the commas outside parentheses and quotes. */
    private fun split(s: String): List<String> {
        val out = ArrayList<String>()
        var depth = 0
        var quoted = false
        var start = 0
        s.forEachIndexed { i, c ->
            when {
                c == '"' -> quoted = !quoted
                quoted -> {}
                c == '(' -> depth++
                c == ')' -> depth--
                c == ',' && depth == 0 -> { out.add(s.substring(start, i)); start = i + 1 }
            }
        }
        if (s.isNotEmpty()) out.add(s.substring(start))
        return out
    }

    /** Compares as numbers, then as instants, then as text. */
    private fun compare(value: JsonElement, operand: String): Int {
        val text = value.jsonPrimitive.content
        text.toBigDecimalOrNull()?.let { a -> operand.toBigDecimalOrNull()?.let { b -> return a.compareTo(b) } }
        instant(text)?.let { a -> instant(operand)?.let { b -> return a.compareTo(b) } }
        return text.compareTo(operand)
    }

    private fun instant(s: String) = try {
        OffsetDateTime.parse(s.trim().replace(' ', 'T').replace(Regex("(UTC|Z)$"), "+00:00")).toInstant()
    } catch (e: Exception) {
        null
    }

    // Auth

    private fun auth(ex: HttpExchange): Reply {
        val path = ex.requestURI.path.removePrefix("/auth/v1/").trim('/')
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        return when (path) {
            "token" -> {
                val body = body(ex)?.jsonObject ?: JsonObject(emptyMap())
                val userId = when (query(ex).firstOrNull { it.first == "grant_type" }?.second) {
                    "id_token" -> body["id_token"]?.jsonPrimitive?.content?.let(::googleAccount)?.let(::userFor)
                    "refresh_token" -> refreshTokens.remove(body["refresh_token"]?.jsonPrimitive?.content)
                    else -> null
                } ?: throw RestError(400, "invalid_grant", "Invalid login credentials")
                Reply(200, session(userId).toString())
            }
            "otp" -> {
                val email = body(ex)?.jsonObject?.get("email")?.jsonPrimitive?.content
                    ?: throw RestError(400, "validation_failed", "An email address is required")
                emailCodes[email] = (100000 + random.nextInt(900000)).toString()
                Reply(200, "{}")
            }
            "verify" -> {
                val body = body(ex)?.jsonObject ?: JsonObject(emptyMap())
                val email = body["email"]?.jsonPrimitive?.content
                if (email == null || emailCodes[email] != body["token"]?.jsonPrimitive?.content) {
                    throw RestError(403, "otp_expired", "Token has expired or is invalid")
                }
                emailCodes.remove(email)
                Reply(200, session(userFor(email)).toString())
            }
            "user" -> Reply(200, user(accessTokens[bearer] ?: throw RestError(401, "bad_jwt", "invalid JWT")).toString())
            "logout" -> {
                accessTokens.remove(bearer)
                Reply(204, null)
            }
            else -> if (path.startsWith("admin/users/") && ex.requestMethod == "DELETE") {
                val id = path.removePrefix("admin/users/")
                if (accessTokens[bearer] == null) throw RestError(401, "bad_jwt", "invalid JWT")
                accessTokens.values.removeAll { it == id }
                refreshTokens.values.removeAll { it == id }
                userIds.values.remove(id)
                Reply(200, "{}")
            } else throw RestError(404, "not_found", "Not found: $path")
        }
    }

    /** The e-mail of a Google ID token whose issuer is Google and that has not expired (its signature is not checked). */
    private fun googleAccount(idToken: String): String? {
        val payload = idToken.split('.').getOrNull(1) ?: return null
        val claims = runCatching { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(payload))).jsonObject }.getOrNull() ?: return null
        val expiry = claims["exp"]?.jsonPrimitive?.content?.toLongOrNull() ?: 0
        if (claims["iss"]?.jsonPrimitive?.content?.endsWith("accounts.google.com") != true || expiry < System.currentTimeMillis() / 1000) return null
        return claims["email"]?.jsonPrimitive?.content
    }

    /** The user signed up under [email], made on its first sign-in (again after it was deleted). */
    private fun userFor(email: String): String = userIds.getOrPut(email) { "user-" + UUID.randomUUID() }.also { emails[it] = email }

    private fun session(userId: String): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        return buildJsonObject {
            put("access_token", access)
            put("token_type", "bearer")
            put("expires_in", sessionSeconds)
            put("expires_at", System.currentTimeMillis() / 1000 + sessionSeconds)
            put("refresh_token", refresh)
            put("user", user(userId))
        }
    }

    private fun user(id: String) =
        buildJsonObject { put("id", id); put("aud", "authenticated"); put("role", "authenticated"); put("email", emails[id]) }

    private companion object {
        val reserved = setOf("select", "order", "limit", "offset", "columns", "on_conflict")
        val random = java.security.SecureRandom()
        val timestamp: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx")
    }
}
