// Stand-in for postgrest-kt's PostgrestRestException (io.github.jan.supabase.postgrest.exception),
// which later releases than the client in the build (3.0.3, the newest one the registry serves
// here) throw for a failed PostgREST request. It carries the PostgREST error's code, hint and
// details beside the RestException's message. The 3.0.3 client throws the plain RestException
// kinds, so SupabaseSyncServer's coded branches only run where this exception is thrown.
package io.github.jan.supabase.postgrest.exception

import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.JsonElement

class PostgrestRestException(
    message: String,
    val hint: String?,
    val details: JsonElement?,
    val code: String?,
    response: HttpResponse,
) : RestException(message, response, hint ?: details?.toString())
