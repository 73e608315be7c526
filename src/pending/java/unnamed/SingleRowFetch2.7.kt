/*
 * Runs a resumable lookup as a hand-written state machine: the state field records which of two
 * suspension points was reached, so each call skips finished steps and returns either the
 * suspension marker or the final value. A call first waits on context.awaitReady. It then queries
 * the target that FetchTargets.resolve gives for tableName, filtered on id and user_id, and
 * decodes the response as a list of ReceiptInfo whose size it checks. The three private methods
 * run identical steps on the same fields, so resuming works whichever of them is called. Some
 * failure types become null, and the others are mapped, or logged and rethrown.
 */
package unnamed

import java.util.LinkedHashMap

// Fetches a single row by id for the current user and returns it, or null when no row matches.
class SingleRowFetch2(
    val context: FetchContext,
    val tableName: String,
    val columns: String,
    val request: FetchRequest,
    val userId: String,
    val limit: Int
) : ux8(2), fl3 {

    /**
     * Resume point: 0 before the first call, 1 once the readiness wait began, and 2 once the
     * request was sent. Any other value makes a method fail with a state error and return null.
     */
    var state = 0

    /**
     * The argument o is the value delivered after the last suspension; with state 2 it is taken as
     * the response itself.
     */
    @Throws(f09::class)
    private fun fetchSingle2(o: Any?): Any? {
        val request = this.request
        var select = "*"
        val columns = this.columns
        val label = this.state
        val tableName = this.tableName
        val context = this.context
        val suspended = tr1.COROUTINE_SUSPENDED
        if (label == 0) {
            hm3.S(o)
        } else if (label != 1 && label != 2) {
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val response: Any?
            if (label == 2) {
                hm3.S(o)
                response = o
            } else {
                if (label == 1) {
                    hm3.S(o)
                } else {
                    // The state is written before awaitReady so that, if the wait suspends, the
                    // next call resumes at 1 and goes straight to building the query instead of
                    // waiting again.
                    this.state = 1
                    if (context.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                val target = FetchTargets.resolve(context.supabase, tableName)
                val client = target.v as ro6
                // The default "*" projection is replaced only when lj4.n(columns, "*") is false.
                if (!lj4.n(columns, "*")) {
                    select = oya.O(columns)
                }
                val userId = this.userId
                val conversion = client.d.d
                val params = LinkedHashMap<String, List<String>>()
                val headers = cr0()
                val filter = dr3(conversion, params, 4)
                // Both filters go into the same params map, so only a row whose id equals
                // request.id and whose user_id equals this.userId can match. Another user's row
                // with the same id yields null.
                filter.v("id", z83.EQ, request.id)
                filter.v("user_id", z83.EQ, userId)
                params["select"] = x56.N(select)
                val query = t90(cs1.EXACT, iba.a(params), target.x as String, cx3(headers))
                // The state is set before the request, so a suspended request resumes with state 2
                // and the delivered o becomes the response.
                this.state = 2
                response = oe7.a.a(client, target.w as String, query, this)
                if (response === suspended) {
                    return suspended
                }
            }
            val result = response as uo6
            // The decoder comes from the client carried in the result, because on a state-2 resume
            // the earlier target and client locals are never computed.
            val decoder = (result.b as ro6).e
            val body = result.a
            val rows = decoder.t(g97.c(List::class.java, no3.E(g97.b(ReceiptInfo::class.java))), body) as List<*>
            val count = result.a()
            // A reported count must agree with the decoded list: a count of 3 with 2 decoded rows
            // throws, while a null count skips the check.
            if (count != null && count.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }
            val size = rows.size
            // Zero rows gives null, exactly one gives o91.Y0(rows), and two or more throw.
            if (size != 0) {
                if (size != 1) {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
                return o91.Y0(rows)
            }
            return null
        } catch (e: w44) {
            // w44 and t44 are reported and then return null, the same value a missing row gives,
            // so callers cannot tell the two cases apart by the result.
            FetchFailures.report()
            return null
        } catch (e: t44) {
            FetchFailures.report()
            return null
        } catch (e: me7) {
            // The context converts me7, and the converted error is what gets thrown.
            throw context.mapError(e)
        } catch (e: d09) {
            // The log message names the table, for example "Fetching id from orders error" for a
            // tableName of orders, and the exception is then rethrown unchanged.
            context.logError(e, StringJoins.join("Fetching ", "id", " from ", tableName, " error"))
            throw e
        }
    }

    /**
     * Follows the same steps as fetchSingle2 on the shared state field, so the state rules,
     * filters, row checks and error handling hold here unchanged.
     */
    @Throws(f09::class)
    private fun fetchSingleAlt(o: Any?): Any? {
        val request = this.request
        var select = "*"
        val columns = this.columns
        val label = this.state
        val tableName = this.tableName
        val context = this.context
        val suspended = tr1.COROUTINE_SUSPENDED
        if (label == 0) {
            hm3.S(o)
        } else if (label != 1 && label != 2) {
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val response: Any?
            if (label == 2) {
                hm3.S(o)
                response = o
            } else {
                if (label == 1) {
                    hm3.S(o)
                } else {
                    this.state = 1
                    if (context.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                val target = FetchTargets.resolve(context.supabase, tableName)
                val client = target.v as ro6
                if (!lj4.n(columns, "*")) {
                    select = oya.O(columns)
                }
                val userId = this.userId
                val conversion = client.d.d
                val params = LinkedHashMap<String, List<String>>()
                val headers = cr0()
                val filter = dr3(conversion, params, 4)
                filter.v("id", z83.EQ, request.id)
                filter.v("user_id", z83.EQ, userId)
                params["select"] = x56.N(select)
                val query = t90(cs1.EXACT, iba.a(params), target.x as String, cx3(headers))
                this.state = 2
                response = oe7.a.a(client, target.w as String, query, this)
                if (response === suspended) {
                    return suspended
                }
            }
            val result = response as uo6
            val decoder = (result.b as ro6).e
            val body = result.a
            val rows = decoder.t(g97.c(List::class.java, no3.E(g97.b(ReceiptInfo::class.java))), body) as List<*>
            val count = result.a()
            if (count != null && count.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }
            val size = rows.size
            if (size != 0) {
                if (size != 1) {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
                return o91.Y0(rows)
            }
            return null
        } catch (e: w44) {
            FetchFailures.report()
            return null
        } catch (e: t44) {
            FetchFailures.report()
            return null
        } catch (e: me7) {
            throw context.mapError(e)
        } catch (e: d09) {
            context.logError(e, StringJoins.join("Fetching ", "id", " from ", tableName, " error"))
            throw e
        }
    }

    /**
     * Also identical to fetchSingle2, and it reads and writes the same state field, so a lookup
     * suspended in another method can be resumed here.
     */
    @Throws(f09::class)
    private fun fetchSingleOther2(o: Any?): Any? {
        val request = this.request
        var select = "*"
        val columns = this.columns
        val label = this.state
        val tableName = this.tableName
        val context = this.context
        val suspended = tr1.COROUTINE_SUSPENDED
        if (label == 0) {
            hm3.S(o)
        } else if (label != 1 && label != 2) {
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val response: Any?
            if (label == 2) {
                hm3.S(o)
                response = o
            } else {
                if (label == 1) {
                    hm3.S(o)
                } else {
                    this.state = 1
                    if (context.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                val target = FetchTargets.resolve(context.supabase, tableName)
                val client = target.v as ro6
                if (!lj4.n(columns, "*")) {
                    select = oya.O(columns)
                }
                val userId = this.userId
                val conversion = client.d.d
                val params = LinkedHashMap<String, List<String>>()
                val headers = cr0()
                val filter = dr3(conversion, params, 4)
                filter.v("id", z83.EQ, request.id)
                filter.v("user_id", z83.EQ, userId)
                params["select"] = x56.N(select)
                val query = t90(cs1.EXACT, iba.a(params), target.x as String, cx3(headers))
                this.state = 2
                response = oe7.a.a(client, target.w as String, query, this)
                if (response === suspended) {
                    return suspended
                }
            }
            val result = response as uo6
            val decoder = (result.b as ro6).e
            val body = result.a
            val rows = decoder.t(g97.c(List::class.java, no3.E(g97.b(ReceiptInfo::class.java))), body) as List<*>
            val count = result.a()
            if (count != null && count.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }
            val size = rows.size
            if (size != 0) {
                if (size != 1) {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
                return o91.Y0(rows)
            }
            // Null here means no row matched both id and user_id.
            return null
        } catch (e: w44) {
            FetchFailures.report()
            return null
        } catch (e: t44) {
            FetchFailures.report()
            return null
        } catch (e: me7) {
            throw context.mapError(e)
        } catch (e: d09) {
            context.logError(e, StringJoins.join("Fetching ", "id", " from ", tableName, " error"))
            throw e
        }
    }

}
