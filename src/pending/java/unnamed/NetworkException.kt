package unnamed

/** A request that did not reach the server (the Supabase client's transport failure). */
typealias NetworkException = io.github.jan.supabase.exceptions.HttpRequestException
