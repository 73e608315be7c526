/*
 * Runs one of fifteen suspend blocks through a single SuspendLambda, with caseId choosing which
 * block runs. Cases 9 to 11 share one body, and any caseId outside 0 to 13 runs the case 14 block.
 * A constructor stores the captured values in six shared slot fields. invoke then calls create to
 * make a fresh copy, which may also keep the receiver value in a slot, and starts that copy by
 * calling invokeSuspend with a successful Unit. Each block is a state machine on label: before a
 * call that may suspend, it saves its locals in the slot fields, and on resume it reads them back
 * from there. Resuming with a label a block doesn't handle throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Several suspend blocks merged into one class; [caseId] selects the block that runs.
 */
class SuspendTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running block. It is 0 before the first run, and each block sets it just
     * before a call that may suspend, so that the next invokeSuspend enters the matching branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and copied by create, so every copy runs the same block.
     */
    @JvmField
    val caseId: Int

    /**
     * Shared slot whose meaning depends on caseId. It carries a captured value or the create
     * receiver, and some blocks reuse it to keep a local across suspension, such as the
     * AtomicInteger in case 2.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Per-case slot like firstArg. Case 4 overwrites the scope it received here with its jv4
     * mutator before suspending.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Read-only after construction, so this slot and fourthArg only ever hold captured values and
     * never suspension state.
     */
    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    @JvmField
    var fifthArg: Any? = null

    /**
     * The slot most often used for saved locals, such as the channel iterator in case 1 or the
     * lock in case 4. Cases 3 and 8 set it to null before their last suspension.
     */
    @JvmField
    var sixthArg: Any? = null

    /**
     * Case 14 constructor. The parameters land in the slots that invokeCase14 and the else branch
     * of create read, so the order here and in those two places must stay in step.
     */
    constructor(
        state: kb4, source: um1, onUpdate: Function1<Any?, Any?>, firstState: wu4, secondState: wu4, thirdState: wu4,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 14
        sixthArg = state
        fifthArg = source
        firstArg = onUpdate
        thirdArg = firstState
        secondArg = secondState
        fourthArg = thirdState
    }

    /**
     * Case 2 leaves firstArg empty. create fills it with the receiving CoroutineScope, in which
     * invokeCase2 launches its watcher.
     */
    constructor(
        worker: nf4, v: v25, os: os8,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 2
        secondArg = worker
        thirdArg = v
        fourthArg = os
    }

    /**
     * secondArg is left for create to set to the receiving scope, whose Job becomes the owner of
     * the new jv4.
     */
    constructor(
        mutex: mv4, block: Function1<Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 4
        thirdArg = mutex
        fourthArg = block
    }

    /**
     * pageLabel goes to fourthArg and selectedLabel to thirdArg, the reverse of their parameter
     * order; create passes them back in parameter order.
     */
    constructor(
        pagerState: td5, targetPage: Int?, requestedPage: Int?, pages: i48, pageLabel: String, selectedLabel: wu4,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 13
        sixthArg = pagerState
        fifthArg = targetPage
        firstArg = requestedPage
        secondArg = pages
        fourthArg = pageLabel
        thirdArg = selectedLabel
    }

    /**
     * Fills firstArg to fourthArg in order. Cases 1 and 6 use this layout, and create reuses it
     * with the stored caseId.
     */
    constructor(
        arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?,
        completion: Continuation<Any?>?, caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        firstArg = arg1
        secondArg = arg2
        thirdArg = arg3
        fourthArg = arg4
    }

    /**
     * The first argument goes to fifthArg and the rest to firstArg through fourthArg. Cases 3, 7,
     * 8 and 12 use this layout.
     */
    constructor(
        arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?,
        completion: Continuation<Any?>?, caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        fifthArg = arg1
        firstArg = arg2
        secondArg = arg3
        thirdArg = arg4
        fourthArg = arg5
    }

    /**
     * The first argument goes to sixthArg, the second to fifthArg and the rest to firstArg through
     * fourthArg. Cases 0, 5, 9, 10 and 11 use this layout.
     */
    constructor(
        arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, arg6: Any?,
        completion: Continuation<Any?>?, caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        sixthArg = arg1
        fifthArg = arg2
        firstArg = arg3
        secondArg = arg4
        thirdArg = arg5
        fourthArg = arg6
    }

    /**
     * Builds a fresh instance with label 0 from this one's captured slots, casting each slot to
     * the type its block expects, so a wrong type fails here with ClassCastException. Cases 1, 2,
     * 3, 4 and 12 also store the receiver value in the slot their block reads it from; the other
     * cases drop it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            0 -> SuspendTaskLambda(
                sixthArg as ScreenEvent,
                fifthArg as qp2,
                firstArg as qy6,
                secondArg as Function0<Any?>,
                thirdArg as wu4,
                fourthArg as cq2,
                continuation,
                0
            )
            1 -> {
                val next = SuspendTaskLambda(
                    firstArg as zm0,
                    secondArg as ls,
                    thirdArg as wu4,
                    fourthArg as wu4,
                    continuation,
                    1
                )
                // Case 1 later reads the receiver back from fifthArg as its CoroutineScope.
                next.fifthArg = value
                next
            }
            2 -> {
                val next = SuspendTaskLambda(
                    secondArg as nf4,
                    thirdArg as v25,
                    fourthArg as os8,
                    continuation
                )
                // firstArg is empty in the case 2 constructor, so the receiver scope takes that
                // slot.
                next.firstArg = value
                next
            }
            3 -> {
                val next = SuspendTaskLambda(
                    fifthArg as Context,
                    firstArg as ox,
                    secondArg as rz2,
                    thirdArg as Bundle,
                    fourthArg as Function3<Any?, Any?, Any?, Any?>,
                    continuation,
                    3
                )
                // Case 3's receiver is an ep6, not a scope. invoke casts it to that type, and
                // invokeCase3 reads it from sixthArg.
                next.sixthArg = value
                next
            }
            4 -> {
                val next = SuspendTaskLambda(
                    thirdArg as mv4,
                    fourthArg as Function1<Any?, Any?>,
                    continuation
                )
                // secondArg receives the scope whose Job the mutator will belong to.
                next.secondArg = value
                next
            }
            5 -> SuspendTaskLambda(
                sixthArg as ze5,
                fifthArg as af5,
                firstArg as List<Any?>,
                secondArg as ol2,
                thirdArg as im2,
                fourthArg as qe5,
                continuation,
                5
            )
            6 -> SuspendTaskLambda(
                firstArg as Lifecycle,
                secondArg as Lifecycle.State,
                thirdArg as CoroutineScope,
                fourthArg as Function2<Any?, Any?, Any?>,
                continuation,
                6
            )
            7 -> SuspendTaskLambda(
                fifthArg as u01,
                firstArg as xx,
                secondArg as Context,
                thirdArg as j56,
                fourthArg as j68,
                continuation,
                7
            )
            8 -> SuspendTaskLambda(
                fifthArg as SyncCursor,
                firstArg as SyncRemote,
                secondArg as String,
                thirdArg as String,
                fourthArg as String,
                continuation,
                8
            )
            9 -> SuspendTaskLambda(
                sixthArg as SyncRemote,
                fifthArg as String,
                firstArg as RecordPatch,
                secondArg as SyncRecord,
                thirdArg as String,
                fourthArg as String,
                continuation,
                9
            )
            10 -> SuspendTaskLambda(
                sixthArg as SyncRemote,
                fifthArg as String,
                firstArg as RecordChanges,
                secondArg as SyncRecord,
                thirdArg as String,
                fourthArg as String,
                continuation,
                10
            )
            11 -> SuspendTaskLambda(
                sixthArg as SyncRemote,
                fifthArg as String,
                firstArg as RecordUpdate,
                secondArg as SyncRecord,
                thirdArg as String,
                fourthArg as String,
                continuation,
                11
            )
            12 -> {
                val next = SuspendTaskLambda(
                    fifthArg as tm5,
                    firstArg as Function1<Any?, Any?>,
                    secondArg as Function1<Any?, Any?>,
                    thirdArg as Function3<Any?, Any?, Any?, Any?>,
                    fourthArg as Function1<Any?, Any?>,
                    continuation,
                    12
                )
                // Case 12 keeps its receiver scope in sixthArg, where invokeCase12 reads it.
                next.sixthArg = value
                next
            }
            // Case 13's constructor takes no caseId and sets 13 itself. fourthArg and thirdArg are
            // passed back in parameter order, which undoes the swap made in the constructor.
            13 -> SuspendTaskLambda(
                sixthArg as td5,
                fifthArg as Int?,
                firstArg as Int?,
                secondArg as i48,
                fourthArg as String,
                thirdArg as wu4,
                continuation
            )
            else -> SuspendTaskLambda(
                sixthArg as kb4,
                fifthArg as um1,
                firstArg as Function1<Any?, Any?>,
                thirdArg as wu4,
                secondArg as wu4,
                fourthArg as wu4,
                continuation
            )
        }
    }

    /**
     * Starts the block as a two-argument function, where p1 is the receiver and p2 is the caller's
     * continuation. A new copy runs on each call, so concurrent calls don't share label or saved
     * slots. The first result is either the block's value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val next = if (caseId == 3) {
            create(p1 as ep6, p2 as Continuation<*>)
        } else {
            create(p1 as CoroutineScope, p2 as Continuation<*>)
        }
        return (next as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Entry point for both the first run and every resumption. result carries the value or
     * exception of the call that suspended.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            0 -> invokeCase0(result)
            1 -> invokeCase1(result)
            2 -> invokeCase2(result)
            3 -> invokeCase3(result)
            4 -> invokeCase4(result)
            5 -> invokeCase5(result)
            6 -> invokeCase6(result)
            7 -> invokeCase7(result)
            8 -> invokeCase8(result)
            9 -> invokeCase9(result)
            10 -> invokeCase10(result)
            11 -> invokeCase11(result)
            12 -> invokeCase12(result)
            13 -> invokeCase13(result)
            else -> invokeCase14(result)
        }
    }

    /**
     * Reacts to a screen event. For a message-bearing event it calls qp2.a on focus, awaits qy6.b
     * with the message, and calls onDismissed only if that result equals wy6.Dismissed. Labels 1
     * to 3 all resume at the same final check.
     */
    private fun invokeCase0(result: Result<Any?>): Any? {
        val snackbarHost = firstArg as qy6
        val onDismissed = secondArg as Function0<Any?>
        val focus = fifthArg as qp2
        val event = sixthArg as ScreenEvent
        val dismissed = wy6.Dismissed
        val snackbarResult: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                when (event) {
                    is MessageEvent -> {
                        // A MessageEvent without a message ends the block without calling qy6.b.
                        val message = event.message ?: return Unit
                        qp2.a(focus)
                        label = 1
                        snackbarResult = qy6.b(snackbarHost, message, this, 2)
                    }
                    is ResultEvent -> {
                        val input = thirdArg as wu4
                        val message = event.message
                        // With clearInput the text is emptied. Otherwise it is reassigned its
                        // current value, which must be a String or the cast fails.
                        input.value = if (event.clearInput) "" else input.value as String
                        if (message == null) {
                            // A ResultEvent without a message calls cq2.a on the fourth slot
                            // instead of qy6.b and then ends.
                            cq2.a(fourthArg as cq2)
                            return Unit
                        }
                        qp2.a(focus)
                        label = 2
                        snackbarResult = qy6.b(snackbarHost, message, this, 2)
                    }
                    is FailureEvent -> {
                        val message = event.message ?: return Unit
                        qp2.a(focus)
                        label = 3
                        snackbarResult = qy6.b(snackbarHost, message, this, 2)
                    }
                    is IdleEvent -> return Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                // On suspension, the continuation later resumes at label 1, 2 or 3 with the qy6.b
                // result.
                if (snackbarResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1, 2, 3 -> snackbarResult = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Any other result leaves onDismissed uncalled, as does an IdleEvent, which returns
        // earlier.
        if (snackbarResult as wy6 == dismissed) {
            onDismissed.invoke()
        }
        return Unit
    }

    /**
     * Drains the channel. Each hasNext call through iterator.a may suspend, and each element gets
     * its own launched wo handler that is not awaited, so the loop continues at once and handlers
     * may overlap. The block ends when hasNext yields false.
     */
    private fun invokeCase1(result: Result<Any?>): Any? {
        val channel = firstArg as zm0
        val iterator: ye0
        val scope: CoroutineScope
        var hasNext: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                scope = fifthArg as CoroutineScope
                iterator = channel.iterator()
                // scope and iterator are stored before suspending because locals don't survive
                // suspension; label 1 restores them.
                fifthArg = scope
                sixthArg = iterator
                label = 1
                hasNext = iterator.a(this)
                if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                iterator = sixthArg as ye0
                scope = fifthArg as CoroutineScope
                hasNext = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (hasNext as Boolean) {
            val received = iterator.c()
            val latest = ln0.a(channel.o())
            // When ln0.a on channel.o() gives a non-null value, that value is handled instead of
            // the received element.
            val element = latest ?: received
            val handler = wo(element, secondArg as ls, thirdArg as wu4, fourthArg as wu4, null, 1)
            // The handler runs in a separate child coroutine, and nothing here catches its
            // failures.
            scope.launch(block = handler as suspend CoroutineScope.() -> Unit)
            fifthArg = scope
            sixthArg = iterator
            label = 1
            hasNext = iterator.a(this)
            if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Runs a delegated worker. It starts worker.b(), launches a wo watcher that holds the
     * stop-reason counter and the started future, and awaits the future through yz0.t. The watcher
     * job is cancelled on every exit path: normal return, cancellation or failure.
     */
    private fun invokeCase2(result: Result<Any?>): Any? {
        val worker = secondArg as nf4
        val job: Job
        val future: gf4
        val stopReason: AtomicInteger
        val resumed: Boolean
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = firstArg as CoroutineScope
                // -256 means no stop reason has been recorded
                stopReason = AtomicInteger(-256)
                val startWork = worker.b()
                // The watcher receives the same AtomicInteger that the cancellation path later
                // compares with -256.
                val watcher = wo(thirdArg as v25, fourthArg as os8, stopReason, startWork, null, 7)
                future = startWork
                job = scope.launch(block = watcher as suspend CoroutineScope.() -> Unit)
                resumed = false
            }
            1 -> {
                job = fifthArg as Job
                future = sixthArg as gf4
                stopReason = firstArg as AtomicInteger
                resumed = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val workResult = try {
            val awaited: Any?
            if (resumed) {
                awaited = result.getOrThrow()
            } else {
                // Locals are saved in the slots before awaiting, so that label 1 can restore them.
                firstArg = stopReason
                sixthArg = future
                fifthArg = job
                label = 1
                awaited = yz0.t(future, this)
                if (awaited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // The awaited value must be an mf4, and it becomes the block's result.
            awaited as mf4
        } catch (e: CancellationException) {
            try {
                val tag = i51.a
                val logger = di4.g()
                val message = "Delegated worker ${worker.javaClass} was cancelled"
                // Logging happens only when logger.n is at most 3. For example, n of 4 skips Log.d
                // but the exception is still rethrown.
                if (logger.n <= 3) {
                    Log.d(tag, message, e)
                }
                // c51 replaces the cancellation only when the future itself was cancelled and a
                // reason other than -256 was recorded. For example, reason 5 with a cancelled
                // future throws c51(5), while a reason still at -256 rethrows e.
                val stopped = if (stopReason.get() != -256) 1 else 0
                if (future.isCancelled && stopped != 0) {
                    throw c51(stopReason.get())
                }
                throw e
            } finally {
                // finally cancels the watcher even though both catch paths rethrow.
                job.cancel(null)
            }
        } catch (e: Throwable) {
            try {
                val tag = i51.a
                val logger = di4.g()
                val message = "Delegated worker ${worker.javaClass} threw exception in startWork."
                if (logger.n <= 3) {
                    Log.d(tag, message, e)
                }
                throw e
            } finally {
                job.cancel(null)
            }
        }
        // On success the watcher is cancelled before the mf4 result is returned.
        job.cancel(null)
        return workResult
    }

    /**
     * Makes sure a session exists for the widget, then hands it to the block. It asks sessions.a
     * whether one is running for the key from rc0.y(widgetId), and if not, builds an xx and adds
     * it with sessions.b. It then looks the session up in sessions.a and invokes the block with
     * sessions and that session.
     */
    private fun invokeCase3(result: Result<Any?>): Any? {
        val widget = firstArg as ox
        val widgetId = widget.a
        val context = fifthArg as Context
        val sessions: ep6
        // Starts as true, so resuming at label 2, after the session was added, skips creating
        // another.
        var running: Any? = true
        when (label) {
            0 -> {
                result.getOrThrow()
                sessions = sixthArg as ep6
                val key = rc0.y(widgetId)
                sixthArg = sessions
                label = 1
                running = sessions.a(context, key, this)
                if (running === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                sessions = sixthArg as ep6
                running = result.getOrThrow()
            }
            2 -> {
                sessions = sixthArg as ep6
                result.getOrThrow()
            }
            3 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!(running as Boolean)) {
            val newSession = xx(secondArg as rz2, widget, thirdArg as Bundle, 248)
            sixthArg = sessions
            label = 2
            if (sessions.b(context, newSession, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The key is recomputed from widgetId because the one from label 0 isn't kept across
        // suspension.
        val key = rc0.y(widgetId)
        val session = sessions.a[key] as xx
        val block = fourthArg as Function3<Any?, Any?, Any?, Any?>
        // sixthArg is cleared before the last call, so this frame no longer holds sessions while
        // the block runs; resuming at label 3 only finishes.
        sixthArg = null
        label = 3
        if (block.invoke(sessions, session, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Runs block under exclusion. It installs a new jv4 owned by the caller's Job as the holder in
     * mutex.a and cancels any previous holder's job. It then waits for mutex.b's lock, runs the
     * block, clears the holder only if it is still this one, and releases the lock. An earlier
     * holder is therefore cancelled rather than allowed to finish.
     */
    private fun invokeCase4(result: Result<Any?>): Any? {
        var mutex = thirdArg as mv4
        val lock: nv4
        val mutator: jv4
        var block: Function1<Any?, Any?>? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                // The receiver scope must contain a Job; otherwise the !! throws.
                val job = (secondArg as CoroutineScope).coroutineContext[Job]!!
                val newMutator = jv4(job)
                val current = mutex.a
                var previous: jv4? = null
                while (true) {
                    previous = current.get() as jv4?
                    if (previous != null) {
                        val priority = gv4.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    var claimed = false
                    // The inner loop retries the compare-and-set while the holder is still
                    // previous. If another caller replaced it meanwhile, the outer loop reads the
                    // new holder and tries again.
                    do {
                        if (current.compareAndSet(previous, newMutator)) {
                            claimed = true
                            break
                        }
                    } while (current.get() === previous)
                    if (claimed) break
                }
                if (previous != null) {
                    // The previous holder's job is cancelled with hv4 before this call waits for
                    // the lock.
                    previous.a.cancel(hv4("Mutation interrupted"))
                }
                val mutexLock = mutex.b
                block = fourthArg as Function1<Any?, Any?>
                // The slots are reassigned to hold the mutator, lock, block and mutex across the
                // lock wait, and label 1 reads them back from these same slots.
                secondArg = newMutator
                sixthArg = mutexLock
                fifthArg = block
                firstArg = mutex
                label = 1
                if (mutexLock.c(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                lock = mutexLock
                mutator = newMutator
            }
            1 -> {
                mutex = firstArg as mv4
                block = fifthArg as Function1<Any?, Any?>
                lock = sixthArg as nv4
                mutator = secondArg as jv4
                result.getOrThrow()
            }
            2 -> {
                // At label 2 the mutex is read from fifthArg, because the slot layout changes just
                // before the block runs.
                mutex = fifthArg as mv4
                lock = sixthArg as nv4
                mutator = secondArg as jv4
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val value = try {
            if (label == 2) {
                result.getOrThrow()
            } else {
                secondArg = mutator
                sixthArg = lock
                fifthArg = mutex
                // firstArg is freed because the mutex now lives in fifthArg.
                firstArg = null
                label = 2
                val blockResult = block!!.invoke(this)
                if (blockResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                blockResult
            }
        } catch (e: Throwable) {
            try {
                val current = mutex.a
                // Clears the holder only if it is still this mutator. The loop stops once the swap
                // succeeds or a newer holder has taken over, so a newer holder is never erased.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
                throw e
            } finally {
                // The lock is released on this failure path as well, before the exception
                // propagates.
                lock.l(null)
            }
        }
        // The success path does the same clear and release, so the value is returned only after
        // the lock is freed.
        try {
            val current = mutex.a
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        } finally {
            lock.l(null)
        }
        return value
    }

    /**
     * Builds an xe5 block from all six captured values and runs it through b of state.m with
     * fv4.PreventUserInput. The block finishes when that call completes.
     */
    private fun invokeCase5(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val state = sixthArg as ze5
                val target = fifthArg as af5
                val items = firstArg as List<Any?>
                val ol = secondArg as ol2
                val im = thirdArg as im2
                val qe = fourthArg as qe5
                label = 1
                val mutatorMutex = state.m
                val block = xe5(state, target, items, qe, ol, im, null)
                if (mutatorMutex.b(fv4.PreventUserInput, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Registers a y96 observer on the lifecycle and suspends until the continuation it was given
     * is resumed. The observer also receives a start event, a cancel event from oc4.a, the scope,
     * a pv4 and the block. Afterwards the block cancels any job held in jobRef and removes the
     * observer, on success and on failure alike.
     */
    private fun invokeCase6(result: Result<Any?>): Any? {
        val lifecycle = firstArg as Lifecycle
        val jobRef: u66
        val observerRef: u66
        val resumed: Boolean
        when (label) {
            0 -> {
                result.getOrThrow()
                // An already destroyed lifecycle ends the block at once, without registering
                // anything.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return Unit
                }
                // jobRef is handed to the observer, and cleanup cancels whatever Job its m field
                // holds, skipping null.
                jobRef = u66(0)
                observerRef = u66(0)
                resumed = false
            }
            1 -> {
                observerRef = fifthArg as u66
                jobRef = sixthArg as u66
                resumed = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (resumed) {
                result.getOrThrow()
            } else {
                val state = secondArg as Lifecycle.State
                val scope = thirdArg as CoroutineScope
                val block = fourthArg as Function2<Any?, Any?, Any?>
                sixthArg = jobRef
                fifthArg = observerRef
                label = 1
                val continuation = ml0(1, d11.z(this))
                continuation.q()
                // Uses the ordinal of the androidx Lifecycle.State enum (DESTROYED, INITIALIZED,
                // CREATED, STARTED, RESUMED). For example, STARTED has ordinal 3 and maps to
                // ON_START, while DESTROYED or INITIALIZED map to null.
                val startEvent = when (state.ordinal) {
                    2 -> Lifecycle.Event.ON_CREATE
                    3 -> Lifecycle.Event.ON_START
                    4 -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                val cancelEvent = oc4.a(state)
                val mutex = pv4()
                val observer = y96(startEvent, jobRef, scope, cancelEvent, continuation, mutex, block)
                // The observer is stored before addObserver, so cleanup can remove it even if
                // registration throws.
                observerRef.m = observer
                lifecycle.addObserver(observer)
                // Suspends until the continuation created above is resumed. Label 1 then restores
                // both holders from fifthArg and sixthArg.
                if (continuation.p() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            // The failure path, including cancellation of this coroutine, does the same cleanup as
            // success and then rethrows.
            val job = jobRef.m as Job?
            if (job != null) {
                job.cancel(null)
            }
            val observer = observerRef.m as LifecycleObserver?
            if (observer != null) {
                lifecycle.removeObserver(observer)
            }
            throw e
        }
        val job = jobRef.m as Job?
        if (job != null) {
            job.cancel(null)
        }
        val observer = observerRef.m as LifecycleObserver?
        if (observer != null) {
            lifecycle.removeObserver(observer)
        }
        return Unit
    }

    /**
     * Sets content built from vx(context, session) on the u01 composition, then awaits
     * recomposer.Q. A cancellation ends quietly. Any other failure is passed to session.a and
     * reported through a01.o, wrapped by x01.b.
     */
    private fun invokeCase7(result: Result<Any?>): Any? {
        val context = secondArg as Context
        val session = firstArg as xx
        val failure: Throwable
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    val composition = fifthArg as u01
                    val content = vx(context, session)
                    composition.A(ey0(-1784282257, content, true))
                    val recomposer = thirdArg as j56
                    label = 1
                    if (recomposer.Q(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                } catch (e: CancellationException) {
                    return Unit
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                try {
                    result.getOrThrow()
                    return Unit
                } catch (e: CancellationException) {
                    return Unit
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Resuming at label 2 reports the failure saved in sixthArg.
            2 -> {
                val error = sixthArg as Throwable
                result.getOrThrow()
                a01.o(fourthArg as j68, x01.b("Error in recomposition coroutine", error))
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The failure is saved before label 2 is set, so that branch can read it.
        sixthArg = failure
        label = 2
        session.a(context, failure)
        a01.o(fourthArg as j68, x01.b("Error in recomposition coroutine", failure))
        return Unit
    }

    /**
     * Counts the caller's rows in a table that are newer than the cursor. It waits for the remote
     * to be ready, builds a filtered query with an exact count, and returns the count as Int?. The
     * result is null when the response has no count or when ld3 or id3 is thrown.
     */
    private fun invokeCase8(result: Result<Any?>): Any? {
        val allColumns = "*"
        val columns = thirdArg as String
        val cursor = fifthArg as SyncCursor
        val remote = firstArg as SyncRemote
        var receivedAt: String? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                // Every "+00:00" in the stored timestamp is rewritten to "UTC" before it goes into
                // the filters; other offsets pass through unchanged.
                receivedAt = cursor.receivedAt.replace("+00:00", "UTC")
            }
            1 -> receivedAt = sixthArg as String
            2 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val response: Any?
            if (label == 2) {
                response = result.getOrThrow()
            } else {
                if (label == 0) {
                    // receivedAt is saved so that resuming at label 1 still has it.
                    sixthArg = receivedAt
                    label = 1
                    if (remote.awaitReady(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    result.getOrThrow()
                }
                val client = remote.client
                val table = secondArg as String
                val query = am5.s(client, table)
                val postgrest = query.n as br5
                val selectAll = columns == "*"
                // "*" is kept as is; any other column list goes through bw0.Q first.
                val selection = if (!selectAll) bw0.Q(columns) else allColumns
                val userId = fourthArg as String
                val config = postgrest.d.d
                val builder = qs0(config)
                val filters = builder.o as LinkedHashMap<Any?, Any?>
                // ba1.EXACT is set here and later read back from builder.n as the count option of
                // the request.
                builder.n = ba1.EXACT
                val existingUserFilters = pl4.j0(filters).get("user_id") as List<*>?
                val empty = x82.m
                val userFilters = existingUserFilters ?: empty
                // Appends user_id=eq. plus userId to any existing user_id filters instead of
                // replacing them.
                filters.put("user_id", yt0.c1(userFilters, zt0.J("eq." + userId)))
                if (cursor.lastId != null) {
                    // Rows received later, or received at the same time with a greater id
                    val orFilters = LinkedHashMap<Any?, Any?>()
                    val i = if ((2 and 4) != 0) 0 else 1
                    val existingReceived = pl4.j0(orFilters).get("received_at") as List<*>? ?: empty
                    orFilters.put("received_at", yt0.c1(existingReceived, zt0.J("gt." + receivedAt)))
                    val sameTime = v25(config, null, 2)
                    sameTime.l("received_at", gl2.EQ, receivedAt)
                    val lastId = cursor.lastId
                    sameTime.l("id", gl2.GT, lastId)
                    val andClause = "(" +
                        yt0.S0(pl4.h0(pl4.j0(sameTime.n as Map<*, *>)), ",", null, null, l17.t, 30) +
                        ")"
                    // An empty clause yields "()" and is skipped, so no empty and filter is added.
                    if (andClause != "()") {
                        val andKey = "and"
                        val andList = zt0.J(andClause)
                        var existingAnd: List<*>? = null
                        if (i != 0) {
                            existingAnd = orFilters.get("and") as List<*>?
                        }
                        orFilters.put(andKey, yt0.c1(andList, existingAnd ?: empty))
                    }
                    val orClause = "(" +
                        yt0.S0(pl4.h0(pl4.j0(orFilters)), ",", null, null, l17.s, 30) +
                        ")"
                    if (orClause != "()") {
                        filters.put("or", yt0.c1(zt0.J(orClause), empty))
                    }
                } else {
                    // Without a last id, only a received_at greater-than filter on the cursor time
                    // is applied.
                    val existingReceived = pl4.j0(filters).get("received_at") as List<*>?
                    filters.put("received_at", yt0.c1(existingReceived ?: empty, zt0.J("gt." + receivedAt)))
                }
                // Ordering is by received_at, then id, the same tie-break the or filter uses.
                qs0.C(builder, "received_at")
                qs0.C(builder, "id")
                filters.put("select", zt0.J(selection))
                val count = builder.n as ba1
                val params = vi8.a(filters)
                val schema = query.p as String
                val headers = (builder.p as v53).K0()
                val request = a60(count, params, schema, headers)
                val tableName = query.o as String
                // sixthArg is cleared because receivedAt is not needed once the request is built.
                sixthArg = null
                label = 2
                response = xb6.a.a(postgrest, tableName, request, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            val rowCount = (response as er5).a()
            return rowCount?.toInt()
        } catch (e: ld3) {
            // ld3 and id3 both end the count with null after ul6.d(), while vb6 is converted
            // through remote.mapException.
            ul6.d()
            return null
        } catch (e: id3) {
            ul6.d()
            return null
        } catch (e: vb6) {
            throw remote.mapException(e)
        }
    }

    /**
     * Cases 9 to 11 differ only in the payload class, which invokeCaseCommon uses both for the
     * cast and for serialization.
     */
    private fun invokeCase9(result: Result<Any?>): Any? = invokeCaseCommon(result, RecordPatch::class.java)

    private fun invokeCase10(result: Result<Any?>): Any? = invokeCaseCommon(result, RecordChanges::class.java)

    private fun invokeCase11(result: Result<Any?>): Any? = invokeCaseCommon(result, RecordUpdate::class.java)

    /**
     * Updates the row matching id, user and replication revision with the payload of [payloadType]
     * and returns the single updated row.
     */
    private fun invokeCaseCommon(result: Result<Any?>, payloadType: Class<*>): Any? {
        val record = secondArg as SyncRecord
        val table = fifthArg as String
        val remote = sixthArg as SyncRemote
        when (label) {
            0 -> result.getOrThrow()
            1, 2 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val response: Any?
            if (label == 2) {
                response = result.getOrThrow()
            } else {
                if (label == 0) {
                    // Label 1 resumes after awaitReady and goes straight on to build the request.
                    label = 1
                    if (remote.awaitReady(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    result.getOrThrow()
                }
                val query = am5.s(remote.client, table)
                val postgrest = query.n as br5
                // Class.cast throws ClassCastException if firstArg isn't a payloadType instance.
                val payload = payloadType.cast(firstArg)
                val userId = thirdArg as String
                val revision = fourthArg as String
                val config = postgrest.d.d
                val filters = LinkedHashMap<Any?, Any?>()
                val headers = km0()
                val filterBuilder = v25(config, filters, 4)
                val id = record.id
                val equals = gl2.EQ
                // All three filters use equality. A row whose replication_revision differs from
                // revision therefore isn't matched, and the count check below turns that into
                // UnexpectedRowCountException.
                filterBuilder.l("id", equals, id)
                filterBuilder.l("user_id", equals, userId)
                filterBuilder.l("replication_revision", equals, revision)
                // Only the replication_revision column is requested back from the update.
                val returnedColumns = l00.p0(arrayOf("replication_revision"), ",", null, null, null, 62)
                val returning = kc6(returnedColumns)
                val params = vi8.a(filters)
                val serializer = postgrest.e
                val json = tt3.d
                // The payload is encoded with the serializer for payloadType and then decoded into
                // a JSON element that becomes the request body.
                val encoded = serializer.y(i86.b(payloadType), payload)
                val body = json.b(
                    kotlinx.serialization.json.b.Companion.serializer() as e14,
                    encoded
                ) as kotlinx.serialization.json.b
                val schema = query.p as String
                val requestHeaders = y53(headers)
                val request = c50(returning, params, body, schema, requestHeaders)
                val tableName = query.o as String
                label = 2
                response = xb6.a.a(postgrest, tableName, request, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            val updated = response as er5
            val count = updated.a()
            val rowCount: Int? = count?.toInt()
            // Any count other than exactly 1, including a missing count, fails. For example, a
            // count of 0 and a count of 2 both throw.
            if (rowCount == null || rowCount != 1) {
                throw UnexpectedRowCountException()
            }
            val decoder = (updated.b as br5).e
            val rows = updated.a
            return yt0.L0(
                decoder.w(i86.c(List::class.java, xw0.Q(i86.b(ReplicatedRow::class.java))), rows) as List<*>
            ) as ReplicatedRow?
        } catch (e: ld3) {
            ul6.d()
            return null
        } catch (e: id3) {
            ul6.d()
            return null
        } catch (e: vb6) {
            throw remote.mapException(e)
        } catch (e: UnexpectedRowCountException) {
            remote.logError(e, iw3.n("Fetching ", "id", " from ", table, " error"))
            throw e
        }
    }

    /**
     * Builds a zl7 gesture from the receiver scope, an nu5 wrapping the pointer scope and the four
     * callbacks, then awaits bw0.l on the pointer scope with it. The block ends when that call
     * returns.
     */
    private fun invokeCase12(result: Result<Any?>): Any? {
        val pointerScope = fifthArg as tm5
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = sixthArg as CoroutineScope
                val pressScope = nu5(pointerScope)
                val gesture = zl7(
                    scope,
                    pressScope,
                    firstArg as Function1<Any?, Any?>,
                    secondArg as Function1<Any?, Any?>,
                    thirdArg as Function3<Any?, Any?, Any?, Any?>,
                    fourthArg as Function1<Any?, Any?>,
                    null
                )
                label = 1
                if (bw0.l(pointerScope, gesture, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Moves the pager toward targetPage when the rules allow and records pageLabel as selected. If
     * the page is already shown, only the label is set. A matching label jumps with td5.s, a
     * requested middle page animates with td5.g, and every other case changes nothing.
     */
    private fun invokeCase13(result: Result<Any?>): Any? {
        val pagerState = sixthArg as td5
        val pageLabel = fourthArg as String
        val selectedLabel = thirdArg as wu4
        when (label) {
            0 -> {
                result.getOrThrow()
                val currentPage = (pagerState.d.o as lg5).h()
                val targetPage = fifthArg as Int?
                val requestedPage = firstArg as Int?
                val middlePage = (secondArg as i48).i.size / 2
                val labelMatches = selectedLabel.value == pageLabel
                // For example, with 5 pages the middle is 2. Target 3 while showing page 1 jumps
                // if the label already matches, animates if requestedPage is 2, and is otherwise
                // ignored.
                val action: Any = if (targetPage != null) {
                    val page: Int = targetPage
                    if (currentPage == page) {
                        PageAlreadyShown
                    } else if (labelMatches) {
                        PageJump(page)
                    } else if (requestedPage == null || requestedPage != middlePage) {
                        PageIgnored
                    } else {
                        PageAnimation(page)
                    }
                } else {
                    NoPageTarget
                }
                if (action is PageAlreadyShown) {
                    selectedLabel.value = pageLabel
                    return Unit
                }
                if (action is PageJump) {
                    val page = action.page
                    label = 1
                    // A jump ends here, or at label 1 after suspending, without setting
                    // selectedLabel; only the animation path and the already-shown path set it.
                    if (td5.s(pagerState, page, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                    return COROUTINE_SUSPENDED
                }
                if (action !is PageAnimation) {
                    if (action !is PageIgnored && action !is NoPageTarget) {
                        throw NoWhenBranchMatchedException()
                    }
                    return Unit
                }
                val page = action.page
                val animationSpec = vq3.C(600, 0, d12.a, 2)
                label = 2
                if (td5.g(pagerState, page, animationSpec, this, 2) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            2 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached after the animation, whether it finished at once or resumed at label 2.
        selectedLabel.value = pageLabel
        return Unit
    }

    /**
     * Feeds two flows, from tn5.M over rg1(state, 3) and rg1(state, 4), together with an e28
     * transform to gw0.s, which passes them to an f28 collector holding the state and the other
     * captured values. The block ends when gw0.s returns.
     */
    private fun invokeCase14(result: Result<Any?>): Any? {
        val state = sixthArg as kb4
        when (label) {
            0 -> {
                result.getOrThrow()
                val firstFlow = tn5.M(rg1(state, 3))
                val secondFlow = tn5.M(rg1(state, 4))
                val transform = e28(3, null)
                val collector = f28(
                    state,
                    fifthArg as um1,
                    firstArg as Function1<Any?, Any?>,
                    thirdArg as wu4,
                    secondArg as wu4,
                    fourthArg as wu4
                )
                label = 1
                val flows = arrayOf<fn2>(firstFlow, secondFlow)
                val combined = gw0.s(this, collector, n50.t, y9(transform as Any, null as Continuation<Any?>?, 6), flows)
                if (combined === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
