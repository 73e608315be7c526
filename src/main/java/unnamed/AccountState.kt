package unnamed

import io.github.jan.supabase.SupabaseClient

/** The account as the chat's session cache keeps it: the backend client that holds its session (AppModule.accountState). */
class AccountState(@JvmField val client: SupabaseClient) {
    /** A contact's account state that the task editor's people list tells apart: frozen. */
    companion object {
        const val FROZEN = "frozen"
    }
}
