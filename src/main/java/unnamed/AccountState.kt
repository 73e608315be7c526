package unnamed

import io.github.jan.supabase.SupabaseClient

/**
 * The account as the chat's session cache keeps it: the backend client that holds its session
 * (AppModule.accountState). The account page (SignOutViewModel) makes one, with no client, at each
 * change of the account, its profile or the selection.
 */
class AccountState(@JvmField val client: SupabaseClient?) {
    constructor() : this(null)

    /** A contact's account state that the task editor's people list tells apart: frozen. */
    companion object {
        const val FROZEN = "frozen"
    }
}
