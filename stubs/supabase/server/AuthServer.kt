// Stand-in for the backend's auth server (Supabase Auth, which can't be had here): a small
// replacement that runs on this machine and answers the auth endpoints the app calls, with
// users and sessions kept in memory. Sign-in with a Google ID token (its e-mail is the account;
// the token is checked for its issuer and expiry, not its signature, since nothing signs here),
// refresh, sign-out, e-mail codes (sent codes are kept in `sentCodes`, as an inbox), the current
// user, and deleting one's own user.
package supabase.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class AuthServer private constructor(private val server: HttpServer) : AutoCloseable {
    private class User(val id: String, val email: String)

    private val users = ConcurrentHashMap<String, User>() // by e-mail
    private val accessTokens = ConcurrentHashMap<String, User>()
    private val refreshTokens = ConcurrentHashMap<String, User>()
    private val random = SecureRandom()

    /** The last code sent to each e-mail address. */
    val sentCodes = ConcurrentHashMap<String, String>()

    val url: String get() = "http://localhost:${server.address.port}"

    init {
        server.createContext("/auth/v1/") { exchange ->
            exchange.use { handle(it) }
        }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/auth/v1/")
        val query = exchange.requestURI.query.orEmpty()
        val body = exchange.requestBody.readBytes().decodeToString()
        val json = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
        fun field(name: String) = json[name]?.jsonPrimitive?.content
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val caller = bearer?.let { accessTokens[it] }
        when {
            path == "token" && query.contains("grant_type=id_token") -> {
                val claims = field("id_token")?.let(::claims)
                val email = claims?.get("email")?.jsonPrimitive?.content
                val issuer = claims?.get("iss")?.jsonPrimitive?.content
                val expiry = claims?.get("exp")?.jsonPrimitive?.content?.toLongOrNull() ?: 0
                if (email == null || issuer?.endsWith("accounts.google.com") != true) {
                    error(exchange, 400, "bad_jwt", "Bad ID token")
                } else if (expiry < System.currentTimeMillis() / 1000) {
                    error(exchange, 400, "bad_jwt", "ID token has expired")
                } else {
                    session(exchange, userFor(email))
                }
            }
            path == "token" && query.contains("grant_type=refresh_token") -> {
                val user = field("refresh_token")?.let { refreshTokens.remove(it) }
                if (user == null) error(exchange, 400, "refresh_token_not_found", "Invalid Refresh Token") else session(exchange, user)
            }
            path == "logout" -> {
                if (caller == null) {
                    error(exchange, 401, "no_authorization", "This endpoint requires a Bearer token")
                } else {
                    accessTokens.remove(bearer)
                    if (!query.contains("scope=local")) {
                        accessTokens.values.removeIf { it === caller }
                        refreshTokens.values.removeIf { it === caller }
                    }
                    send(exchange, 204, null)
                }
            }
            path == "otp" -> {
                val email = field("email")
                if (email == null) {
                    error(exchange, 400, "validation_failed", "An email address is required")
                } else {
                    sentCodes[email] = (random.nextInt(900000) + 100000).toString()
                    send(exchange, 200, "{}")
                }
            }
            path == "verify" -> {
                val email = field("email")
                if (email != null && field("token") != null && sentCodes.remove(email, field("token"))) {
                    session(exchange, userFor(email))
                } else {
                    error(exchange, 403, "otp_expired", "Token has expired or is invalid")
                }
            }
            path == "user" && exchange.requestMethod == "GET" -> {
                if (caller == null) error(exchange, 401, "bad_jwt", "invalid JWT") else send(exchange, 200, userJson(caller).toString())
            }
            path.startsWith("admin/users/") && exchange.requestMethod == "DELETE" -> {
                val id = path.removePrefix("admin/users/")
                if (caller == null || caller.id != id) {
                    error(exchange, 403, "not_admin", "User not allowed")
                } else {
                    users.remove(caller.email)
                    accessTokens.values.removeIf { it === caller }
                    refreshTokens.values.removeIf { it === caller }
                    send(exchange, 200, "{}")
                }
            }
            else -> error(exchange, 404, "not_found", "Not found")
        }
    }

    private fun userFor(email: String) = users.computeIfAbsent(email) { User(UUID.randomUUID().toString(), it) }

    private fun claims(token: String): JsonObject? = runCatching {
        Json.parseToJsonElement(Base64.getUrlDecoder().decode(token.split('.')[1]).decodeToString()).jsonObject
    }.getOrNull()

    private fun newToken(): String = ByteArray(24).also(random::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    private fun userJson(user: User) = buildJsonObject {
        put("id", user.id)
        put("aud", "authenticated")
        put("role", "authenticated")
        put("email", user.email)
    }

    private fun session(exchange: HttpExchange, user: User) {
        val access = newToken()
        val refresh = newToken()
        accessTokens[access] = user
        refreshTokens[refresh] = user
        send(exchange, 200, buildJsonObject {
            put("access_token", access)
            put("refresh_token", refresh)
            put("token_type", "bearer")
            put("expires_in", 3600)
            put("user", userJson(user))
        }.toString())
    }

    private fun error(exchange: HttpExchange, status: Int, code: String, message: String) =
        send(exchange, status, buildJsonObject { put("code", status); put("error_code", code); put("msg", message) }.toString())

    private fun send(exchange: HttpExchange, status: Int, body: String?) {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1)
            return
        }
        val bytes = body.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)

    companion object {
        /** Starts the server on a free port of this machine. */
        fun start(): AuthServer = AuthServer(HttpServer.create(InetSocketAddress("localhost", 0), 0))
    }
}
