/*
 * Implements fourteen three-argument suspend lambdas in one class, and the constructor-set index
 * decides which body runs. A call to invoke never runs a body on the receiving instance. It builds
 * a fresh instance carrying the same captured value, stores the first two arguments in spill and
 * extra, and drives it with invokeSuspend. invokeSuspend advances a per-instance label each time
 * the body may suspend, so a resumed call continues where it stopped. The bodies transform values
 * emitted to a collector, map sync flags to a SyncStatus, build a DisclaimerState, handle calls
 * and response bodies in a pipeline, and link request jobs.
 */
package unnamed

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Several three-argument suspend lambdas that share one class; [index] picks the body that runs.
 */
class PipelineStepLambda : he7, ev2 {
    /**
     * Each branch casts the three arguments, creates a new instance with label 0 that shares this
     * instance's captured value, and starts it at once. This instance is never itself resumed. The
     * new instance gets its own label and slots, so one lambda object can be invoked many times,
     * even at the same time, without the runs sharing state.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // te8.a is handed to invokeSuspend as its first result. Each body applies hp5.D to that
        // value before doing anything else.
        val a = te8.a
        // captured is forwarded unchanged, so every invocation sees the value fixed when this
        // instance was constructed.
        val b: Any? = captured
        when(index) {
        // Cases 6, 12, 11, 3, 5 and 4 all expect p2 to be an array of combined values, and each
        // body reads a fixed number of leading entries from it.
        6 -> {
            p1 as hn2?
            p2 as Array<Any?>?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(b as ev2?, p3, 6)
            c.spill = p1
            c.extra = p2
            // The value of invokeSuspend is returned directly, so a caller receives either the
            // body's result or the suspension marker.
            return c.invokeSuspend(a)
        }

        12 -> {
            p1 as hn2?
            p2 as Array<Any?>?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(p3, b as SyncStatusSource?, 12)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        11 -> {
            p1 as hn2?
            p2 as Array<Any?>?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(p3, b as DisclaimerViewModel?, 11)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        3 -> {
            p1 as hn2?
            p2 as Array<Any?>?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(p3, b as fv2?, 3)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        5 -> {
            p1 as hn2?
            p2 as Array<Any?>?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(p3, b as hv2?, 5)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        // Cases 8 and 2 do not cast p2 but still store it in extra. The body for case 8 tests its
        // type itself before using it.
        8 -> {
            p1 as qk5?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(b as rb3?, p3, 8)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        7 -> {
            p1 as wn6?
            p2 as gd3?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(b as List<*>?, p3, 7)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        0 -> {
            p1 as qk5?
            p2 as md3?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(b as dv2?, p3, 0)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        // Case 1 uses the constructor that fixes index 1. It passes this instance's extra, the
        // runner, and the captured target into the new instance, and p2 is discarded.
        1 -> {
            p1 as CallbackScope?
            p2 as CallbackArgument?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(extra as CallbackRunner?, b as CallbackTarget?, p3)
            c.spill = p1
            return c.invokeSuspend(a)
        }

        2 -> {
            p1 as hn2?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(b as dv2?, p3, 2)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        9 -> {
            p1 as wn6?
            p2 as gd3?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(b as ps0?, p3, 9)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        10 -> {
            p1 as gd3?
            p2 as zu2?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(b as ps0?, p3, 10)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        4 -> {
            p1 as hn2?
            p2 as Array<Any?>?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(p3, b as gv2?, 4)
            c.spill = p1
            c.extra = p2
            return c.invokeSuspend(a)
        }

        else -> {
            // Any index not listed above, which in practice is 13, lands here. p2 is type-checked
            // but not stored, because the body reads its input from spill and later reuses extra
            // to hold the type value.
            p1 as qk5?
            p2 as nd3?
            p3 as a81?

            val c : PipelineStepLambda = PipelineStepLambda(b as gv2?, p3, 13)
            c.spill = p1
            return c.invokeSuspend(a)
        }
    }
    }
    /**
     * The resume point reached by the body: 0 means not yet started, and each later value names
     * the suspension point to continue from. Any other value makes the body report an error
     * through dd2.o.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the first invoke argument at the start. Across a suspension it holds whatever the body
     * needs afterwards, such as a collector, a context, a call or a job. It is cleared before the
     * final step of many bodies.
     */
    @JvmField
    var spill: Any? = null

    /**
     * Selects the body in both invoke and invokeSuspend. It is fixed at construction, and invoke
     * copies it to each fresh instance.
     */
    @JvmField
    val index: Int

    /**
     * The value the lambda closes over, such as a transform, view model, list or client holder.
     * Each body casts it to the type that body expects.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var extra: Any? = null

    /**
     * This constructor is used only for index 1. It stores the runner in extra, not in captured,
     * because that body needs two closed-over values.
     */
    public constructor(runner: CallbackRunner?, target: CallbackTarget?, completion: a81?) : super(3, completion)  {
    this.index = 1
    this.extra = runner
    this.captured = target
}

    /**
     * The completion comes first here. Cases 12, 11, 3, 5 and 4 use this order, while the other
     * constructor takes the captured value first.
     */
    public constructor(completion: a81?, captured: Any?, index: Int) : super(3, completion)  {
    this.index = index
    this.captured = captured
}

    /**
     * Cases 6, 8, 7, 0, 2, 9, 10 and 13 use this order. Both constructors leave extra null until
     * invoke fills it.
     */
    public constructor(captured: Any?, completion: a81?, index: Int) : super(3, completion)  {
    this.index = index
    this.captured = captured
}

    /**
     * Runs or resumes the body selected by index. result is te8.a on the first entry and the
     * awaited value on resumption. Returning b tells the caller that the body has suspended and
     * will be resumed later.
     */
    override fun invokeSuspend(result : Any? ): Any?{
        // k is the normal completion value. Some bodies overwrite it with b when their last call
        // suspends, or with null on an invalid label.
        var k: Any? = te8.a
        val event : Any? = captured
        // Every nested suspend call is compared by identity against this marker. On a match the
        // body returns it at once and leaves label set so the next entry resumes at the right
        // place.
        val b : Any? = s91.COROUTINE_SUSPENDED
        when(index) {
        // Calls a two-argument transform on args[0] and args[1], then emits its result. Label 1
        // resumes after the transform and label 2 resumes after the emit. Cases 3, 5, 4 and 2
        // repeat this shape with different arities.
        6 -> {
            val label = this.label
            val collector: hn2?
            val value: Any?
            if (label != 0) {
                // Label 2 means the emit has already finished, so there is nothing left to do
                // except apply hp5.D and complete.
                if (label != 1) {
                    if (label == 2) {
                        hp5.D(result)
                        return k
                    }
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resumption the collector is taken back from spill, because the local
                // variables from the first entry are gone. The transform's result arrives as
                // result.
                collector = spill as hn2?
                hp5.D(result)
                value = result
            } else {
                hp5.D(result)
                collector = spill as hn2?
                val args: Array<Any?> = extra as Array<Any?>
                val transform = event as ev2?
                val first = args[0]
                val second = args[1]
                // spill is written and label set before the call, so that if it suspends, the
                // resumed entry can find the collector and skip the transform.
                spill = collector
                this.label = 1
                value = transform!!.invoke(first, second, this)
                if (value === b) {
                    return b
                }
            }
            // Clears spill before the emit so the collector is not kept reachable through this
            // instance after the last suspension point.
            spill = null
            this.label = 2
            // If emit returns anything other than the marker, the body completes with k. Otherwise
            // the emit suspended, and label 2 makes the next entry finish.
            if (collector!!.emit(value, this) !== b) {
                return k
            }
            return b
        }

        // Maps nine combined values into one SyncStatus and emits it. There is a single suspension
        // point, and label 1 only completes.
        12 -> {
            val label = this.label
            if (label != 0) {
                if (label == 1) {
                    hp5.D(result)
                } else {
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    k = null
                }
            } else {
                hp5.D(result)
                val collector = spill as hn2?
                val values: Array<Serializable?> = extra as Array<Serializable?>
                // The indexes are positional: 0 enabled, 1 pending changes, 2 and 3 download count
                // and total, 4 and 5 upload count and total, 6 last sync time, 7 error, 8 syncing.
                // Reordering the source array would break these casts.
                val enabled = values[0] as Boolean
                val hasPendingChanges = values[1] as Boolean
                val downloadedCount = values[2] as Int?
                val downloadTotal = values[3] as Int?
                val uploadedCount = values[4] as Int?
                val uploadTotal = values[5] as Int?
                val lastSyncTime = values[6] as DateTime?
                var error: Throwable? = values[7] as Exception?
                val syncing = values[8] as Boolean
                // Cancelled and interrupted errors are treated as if there were no error, so they
                // fall through to the pending, last-synced or never-synced outcome.
                if (error == null || error is SyncCancelledException || error is SyncInterruptedException) {
                    error = null
                }

                val status: SyncStatus
                // The order of checks sets the priority. For example, with enabled true, syncing
                // false, uploadedCount 3 and uploadTotal 10, the result is UploadProgress(3, 10)
                // even when an error or a download count is also set. Disabled always wins.
                if (!enabled) {
                    status = SyncDisabled
                } else if (syncing) {
                    status = SyncInProgress
                } else if (uploadTotal != null && uploadedCount != null) {
                    status = UploadProgress(uploadedCount, uploadTotal)
                } else if (downloadTotal != null && downloadedCount != null) {
                    status = DownloadProgress(downloadedCount, downloadTotal)
                } else if (error != null) {
                    // Used when the error carries no message, for example when errorMessage() or
                    // localizedMessage returns null.
                    val fallback = "Unknown error"
                    if (error is ApiException) {
                        val apiError: ApiException = error
                        // UnauthorizedException, QuotaExceededException, ServerErrorException and
                        // UpdateRequiredException map to fixed statuses. BadRequestException,
                        // ConflictException and any other ApiException become SyncFailure with the
                        // API's message.
                        status = when (apiError) {
                            is UnauthorizedException -> Unauthorized
                            is BadRequestException, is ConflictException -> SyncFailure(apiError.errorMessage() ?: fallback)
                            is QuotaExceededException -> QuotaExceeded
                            is ServerErrorException -> ServerError
                            is UpdateRequiredException -> UpdateRequired
                            else -> SyncFailure(apiError.errorMessage() ?: fallback)
                        }
                    } else {
                        // Errors that are not ApiException subtypes use their localized message.
                        status = SyncFailure(error.localizedMessage ?: fallback)
                    }
                } else {
                    // With no error and no progress, pending changes take precedence over the last
                    // sync time. NeverSynced is chosen only when neither is present.
                    status = if (hasPendingChanges) ChangesPending else if (lastSyncTime != null) LastSynced(lastSyncTime) else NeverSynced
                }

                // Both slots are cleared before the only suspension point, because nothing from
                // them is needed after the emit.
                spill = null
                extra = null
                this.label = 1
                if (collector!!.emit(status, this) === b) {
                    k = b
                }
            }
            return k
        }

        // Builds a DisclaimerState from seven combined values and emits it, using the view model's
        // time formatter to render dates.
        11 -> {
            val label = this.label
            if (label != 0) {
                if (label == 1) {
                    hp5.D(result)
                } else {
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    k = null
                }
            } else {
                hp5.D(result)
                val collector = spill as hn2?
                val emitDisclaimers: Array<Any?> = extra as Array<Any?>
                // Only "main", "cloud_terms" and "ai_terms" select a screen state. Any other
                // string, including an empty one, yields NoDisclaimerState.
                val screen = emitDisclaimers[0] as String
                val aiTermsDate = emitDisclaimers[1] as DateTime?
                val cloudTermsDate = emitDisclaimers[2] as DateTime?
                val termsOfService = emitDisclaimers[3] as Boolean
                val termsOfServiceAccepted = emitDisclaimers[4] as Boolean
                val forceDisplay = emitDisclaimers[5] as Boolean
                val aiTermsSpec = emitDisclaimers[6] as ToolSpec
                // The formatter is cast to DefaultTimeFormatter only when a date is non-null, so a
                // null date skips the cast and produces null text.
                val formatter: TimeFormatter? = (event as DisclaimerViewModel).timeFormatter
                val disclaimerState: DisclaimerState
                // "main" passes both date texts together with the terms flags. The other two
                // screens take only their own date text, and ai_terms also takes aiTermsSpec.
                if (screen == "main") {
                    val cloudTermsText: String? = if (cloudTermsDate != null) (formatter as DefaultTimeFormatter).format(cloudTermsDate) else null
                    val aiTermsText: String? = if (aiTermsDate != null) (formatter as DefaultTimeFormatter).format(aiTermsDate) else null
                    disclaimerState = MainDisclaimerState(termsOfService, cloudTermsText, aiTermsText, termsOfServiceAccepted, forceDisplay)
                } else if (screen == "cloud_terms") {
                    val cloudTermsText: String? = if (cloudTermsDate != null) (formatter as DefaultTimeFormatter).format(cloudTermsDate) else null
                    disclaimerState = CloudTermsDisclaimerState(cloudTermsText)
                } else if (screen == "ai_terms") {
                    val aiTermsText: String? = if (aiTermsDate != null) (formatter as DefaultTimeFormatter).format(aiTermsDate) else null
                    disclaimerState = AiTermsDisclaimerState(aiTermsText, aiTermsSpec)
                } else {
                    disclaimerState = NoDisclaimerState
                }

                spill = null
                extra = null
                this.label = 1
                if (collector!!.emit(disclaimerState, this) === b) {
                    k = b
                }
            }
            return k
        }

        // Same shape as case 6, but fv2 takes three arguments from args[0..2].
        3 -> {
            val label = this.label
            val collector: hn2?
            val value: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        hp5.D(result)
                        return k
                    }
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                collector = spill as hn2?
                hp5.D(result)
                value = result
            } else {
                hp5.D(result)
                collector = spill as hn2?
                val args: Array<Any?> = extra as Array<Any?>
                val transform = event as fv2?
                val first = args[0]
                val second = args[1]
                val third = args[2]
                spill = collector
                this.label = 1
                // On this first entry the call's result is used immediately unless it equals the
                // marker. In that case the value arrives later as result when label is 1.
                value = transform!!.invoke(first, second, third, this)
                if (value === b) {
                    return b
                }
            }
            spill = null
            this.label = 2
            if (collector!!.emit(value, this) !== b) {
                return k
            }
            return b
        }

        // Same shape as case 6, but the hv2 call i takes five arguments from args[0..4].
        5 -> {
            val label = this.label
            val collector: hn2?
            val value: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        hp5.D(result)
                        return k
                    }
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                collector = spill as hn2?
                hp5.D(result)
                value = result
            } else {
                hp5.D(result)
                collector = spill as hn2?
                val args: Array<Any?> = extra as Array<Any?>
                val transform = event as hv2?
                val first = args[0]
                val second = args[1]
                val third = args[2]
                val fourth = args[3]
                val fifth = args[4]
                spill = collector
                this.label = 1
                value = transform!!.i(first, second, third, fourth, fifth, this)
                if (value === b) {
                    return b
                }
            }
            spill = null
            this.label = 2
            if (collector!!.emit(value, this) !== b) {
                return k
            }
            return b
        }

        // Requires extra to be a tb3, passes its e() value through the pipeline t held by the
        // captured rb3, stores the result back in the call's o, and then calls e on the context
        // with the call.
        8 -> {
            val label = this.label
            val subject: Any?
            val context: qk5?
            val value: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        hp5.D(result)
                        return k
                    }
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                subject = extra
                context = spill as qk5?
                hp5.D(result)
                value = result
            } else {
                hp5.D(result)
                context = spill as qk5?
                subject = extra
                // Any other value throws IllegalStateException naming the value and its type. A
                // null subject fails at the !! before the message is built.
                if (subject !is tb3) {
                    val found = subject.toString()
                    val type = subject!!.javaClass
                    val message = "Error: HttpClientCall expected, but found " + found + "(" + i86.a.b(type) + ")."
                    throw IllegalStateException(message)
                }
                // The pipeline is called with k as its first argument. The subject is kept in
                // extra so that the resumed entry can still assign the result to it.
                val pipeline = (event as rb3).t
                val content = subject.e()
                spill = context
                extra = subject
                this.label = 1
                value = pipeline.a(k, content, this)
                if (value === b) {
                    return b
                }
            }
            // The pipeline's result must be an md3, and the cast fails otherwise.
            val content = value as md3
            val call = subject as tb3
            call.o = content
            spill = null
            extra = null
            this.label = 2
            // The context's e receives the same call object, now carrying the new content, not the
            // pipeline result itself.
            if (context!!.e(this, subject) !== b) {
                return k
            }
            return b
        }

        // Sends the request through sender.m.a, passes the call's e() value with the captured list
        // to ob3.b, and completes with the call itself rather than k.
        7 -> {
            val label = this.label
            val value: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        // After a suspension in ob3.b, the call saved in spill becomes the body's
                        // result.
                        val call = spill as tb3?
                        hp5.D(result)
                        return call
                    }
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                hp5.D(result)
                value = result
            } else {
                hp5.D(result)
                // spill is cleared before sending, because label 1 resumes with the call in result
                // and does not need the sender.
                val sender = spill as wn6?
                val request = extra as gd3?
                spill = null
                this.label = 1
                value = sender!!.m.a(request, this)
                if (value === b) {
                    return b
                }
            }
            val call = value as tb3?
            val list = event as List<*>?
            val content = call!!.e()
            spill = call
            this.label = 2
            // The call is stored in spill first, so a suspended ob3.b can still return it when
            // label 2 resumes.
            return if (ob3.b(list, content, this) !== b) call else b
        }

        // Runs the captured dv2 on the md3 in extra and, if the result is non-null, passes it to
        // the context's e.
        0 -> {
            val label = this.label
            val context: qk5?
            val value: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        hp5.D(result)
                        return k
                    }
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                context = spill as qk5?
                hp5.D(result)
                value = result
            } else {
                hp5.D(result)
                context = spill as qk5?
                val content = extra as md3?
                val block = event as dv2?
                spill = context
                this.label = 1
                value = block!!.invoke(content, this)
                if (value === b) {
                    return b
                }
            }
            // A null result ends the body with k, and e is not called.
            val content = value as md3? ?: return k
            spill = null
            this.label = 2
            if (context!!.e(this, content) !== b) {
                return k
            }
            return b
        }

        // Builds a callback from the captured target and the scope in spill, then hands it to the
        // runner stored in extra. This is a single suspension point.
        1 -> {
            val label = this.label
            if (label != 0) {
                if (label == 1) {
                    hp5.D(result)
                } else {
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    k = null
                }
            } else {
                hp5.D(result)
                val scope = spill as CallbackScope?
                val runner = extra as CallbackRunner?
                val target = event as CallbackTarget?
                val callback = x(4, target, scope)
                // label is set before runner.invoke, so a resumption lands on the label 1 path and
                // only completes.
                this.label = 1
                if (runner!!.invoke(callback, this) === b) {
                    k = b
                }
            }
            return k
        }

        // Same shape as case 6, but the one-argument transform receives extra directly instead of
        // an array entry.
        2 -> {
            val label = this.label
            val collector: hn2?
            val value: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        hp5.D(result)
                        return k
                    }
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                collector = spill as hn2?
                hp5.D(result)
                value = result
            } else {
                hp5.D(result)
                collector = spill as hn2?
                val input = extra
                val transform = event as dv2?
                spill = collector
                this.label = 1
                value = transform!!.invoke(input, this)
                if (value === b) {
                    return b
                }
            }
            spill = null
            this.label = 2
            if (collector!!.emit(value, this) !== b) {
                return k
            }
            return b
        }

        // Sends the request and returns the resulting call, except when ed3.a contains
        // call.d().c(). In that case it passes sender, request, call and the captured client's a
        // value to ed3.a and returns that function's result.
        9 -> {
            val label = this.label
            val request: gd3?
            val sender: wn6?
            val value: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        hp5.D(result)
                        // Unlike most bodies, label 2 completes with the awaited value rather than
                        // k, because the result of ed3.a is the body's output.
                        return result
                    }
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                request = extra as gd3?
                sender = spill as wn6?
                hp5.D(result)
                value = result
            } else {
                hp5.D(result)
                sender = spill as wn6?
                request = extra as gd3?
                spill = sender
                extra = request
                this.label = 1
                value = sender!!.m.a(request, this)
                if (value === b) {
                    return b
                }
            }
            val call = value as tb3?
            if (!ed3.a.contains(call!!.d().c())) {
                // The usual path: the call is returned without a second suspension.
                return call
            }
            // The client is read only after the contains check, so the captured ps0 is used only
            // on the handoff path.
            val client = (event as ps0).a
            spill = null
            extra = null
            this.label = 2
            val redirected = ed3.a(sender, request, call, client, this)
            return if (redirected !== b) redirected else b
        }

        // Gives the request its own job derived from its current e, links it to the client's job,
        // runs proceed, and always ends the request job with n0.
        10 -> {
            val label = this.label
            val job: jt3
            if (label == 0) {
                hp5.D(result)
                val request = spill as gd3?
                val proceed = extra as zu2?
                val parentJob = request!!.e
                // The new job is created from the request's existing e before e is replaced below,
                // so the parent is the previous value.
                val requestJob = yc7(parentJob)
                // Links the new request job with the client's job in both directions.
                val clientJob = (event as ps0).a.p.b0(u82.I) as ht3
                val logger = kd3.a
                // Both handles are registered before proceed runs, so the link exists for the
                // whole time the request is in flight.
                val handle = clientJob.I(hc3(requestJob, 1))
                requestJob.I(hc3(handle, 2))
                // The request's e is replaced before proceeding, so later steps see the new job.
                // The job is kept in spill for the resumed entry.
                val value: Any? = try {
                    request.e = requestJob
                    spill = requestJob
                    this.label = 1
                    proceed!!.invoke(this)
                } catch (e: Throwable) {
                    // On a failure thrown by proceed, the job receives U with the exception
                    // wrapped in dx0, n0 runs in finally, and the exception is rethrown to the
                    // caller.
                    try {
                        requestJob.U(dx0(e, false))
                        throw e
                    } finally {
                        requestJob.n0()
                    }
                }
                if (value === b) {
                    return b
                }
                job = requestJob
            } else {
                if (label != 1) {
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resumption the job comes from spill, and a failure seen while applying hp5.D
                // to the result is handled the same way as a synchronous failure.
                job = spill as jt3
                try {
                    hp5.D(result)
                } catch (e: Throwable) {
                    try {
                        job.U(dx0(e, false))
                        throw e
                    } finally {
                        job.n0()
                    }
                }
            }
            // Reached after normal completion on either path. n0 is called exactly once for that
            // job before the body completes.
            job.n0()
            return k
        }

        // Same shape as case 6, but gv2 takes four arguments from args[0..3].
        4 -> {
            val label = this.label
            val collector: hn2?
            val value: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        hp5.D(result)
                        return k
                    }
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                collector = spill as hn2?
                hp5.D(result)
                value = result
            } else {
                hp5.D(result)
                collector = spill as hn2?
                val args: Array<Any?> = extra as Array<Any?>
                val transform = event as gv2?
                val first = args[0]
                val second = args[1]
                val third = args[2]
                val fourth = args[3]
                spill = collector
                this.label = 1
                value = transform!!.invoke(first, second, third, fourth, this)
                if (value === b) {
                    return b
                }
            }
            spill = null
            this.label = 2
            if (collector!!.emit(value, this) !== b) {
                return k
            }
            return b
        }

        else -> {
            // Transforms a response body. It reads an nd3 from the context, runs the captured gv2
            // when the body is a ph0, checks the result against the type value, and passes a new
            // nd3 to the context's e.
            val label = this.label
            val context: qk5?
            val typeInfo: eb8?
            val value: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        hp5.D(result)
                        return k
                    }
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                typeInfo = extra as eb8?
                context = spill as qk5?
                hp5.D(result)
                value = result
            } else {
                hp5.D(result)
                context = spill as qk5?
                val container = context!!.b() as nd3
                // The type value is kept in extra across the suspension, because the type check
                // after resumption needs it.
                typeInfo = container.a
                val body = container.b
                // A body that is not a ph0 ends the step with k, and neither the transform nor e
                // runs.
                if (body !is ph0) {
                    return k
                }
                val transform = event as gv2?
                val scope = l88()
                val content = (context.m as tb3).e()
                spill = context
                extra = typeInfo
                this.label = 1
                value = transform!!.invoke(scope, content, body, typeInfo, this)
                if (value === b) {
                    return b
                }
            }
            // A null transform result ends the step with k and leaves the context untouched.
            if (value == null) {
                return k
            }
            // An o35 result is accepted without a check. Any other result must pass the type
            // value's l test, or xd4.h is called and the body returns null.
            if (value !is o35 && !typeInfo!!.a.l(value)) {
                xd4.h("transformResponseBody returned ", value, " but expected value of type ", typeInfo)
                return null
            }
            // The accepted value is paired with the same type value it was checked against.
            val transformed = nd3(typeInfo, value)
            spill = null
            extra = null
            this.label = 2
            // As in the other bodies, a non-marker result from e completes with k, and the marker
            // leaves label 2 for the final resume.
            if (context!!.e(this, transformed) !== b) {
                return k
            }
            return b
        }
    }
    }
}
