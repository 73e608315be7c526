/*
 * Holds two unrelated suspendable blocks, chosen by which constructor built the instance. Variant
 * 0 verifies a one-time code: it tracks an entry event, calls the auth repository, captures a
 * login event on success, and classifies and tracks any failure. It then updates the view model's
 * uiState with compare-and-set loops. Variant 1 polls a timeline drag every 50 ms while a task is
 * dragged, and when the drag sits near a horizontal edge it launches a scroll of the pager to the
 * neighbouring page. A left-edge dwell time and a cooldown between scrolls limit how often this
 * happens. The fields owner, flag, payload, firstArg and secondArg mean different things in each
 * variant.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.Collections
import java.util.Locale

class VerifyOtpLambda : SuspendLambda, Function2 {
    /**
     * Variant 0 uses labels 0 to 4, one per suspension point; variant 1 uses 0 and 1.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed by the constructor: 0 for the code-verification block, 1 for the pager auto-scroll
     * block.
     */
    @JvmField
    val variant: Int

    /**
     * Variant 0 layout: owner is the view model, payload the settings, and firstArg and secondArg
     * the target and code later passed to verifyOtp.
     */
    constructor(viewModel: SignOutViewModel, flag: Boolean, settings: SettingsState, target: String, code: String, completion: Continuation?) : super(2, completion) {
        this.variant = 0
        this.owner = viewModel
        this.flag = flag
        this.payload = settings
        this.firstArg = target
        this.secondArg = code
    }

    /**
     * Variant 1 layout: savedValue is the edge-entry time holder, savedExtra the drag-state
     * holder, owner the bounds holder, payload the pager, firstArg the scope used for launching
     * scrolls, and secondArg the page list.
     */
    constructor(edgeEnteredAt: MutableStateHolder, dragState: MutableStateHolder, bounds: MutableStateHolder, pager: PagerControllerImpl, flag: Boolean, scope: CoroutineScope, pages: List<*>, completion: Continuation?) : super(2, completion) {
        this.variant = 1
        this.savedValue = edgeEnteredAt
        this.savedExtra = dragState
        this.owner = bounds
        this.payload = pager
        this.flag = flag
        this.firstArg = scope
        this.secondArg = pages
    }

    /**
     * A view model in variant 0, or a holder whose value is the timeline bounds in variant 1.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val flag: Boolean

    /**
     * A SettingsState in variant 0, or the pager in variant 1.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    var savedValue: Any? = null

    /**
     * Variant 1 reads savedValue and savedExtra as its two holders. Only variant 0 writes them,
     * using them to keep the outcome across suspensions.
     */
    @JvmField
    var savedExtra: Any? = null

    /**
     * Rebuilds a fresh instance from the stored fields at label 0. For variant 1 this works
     * because that variant never overwrites savedValue or savedExtra.
     */
    override fun create(o: Any?, completion: Continuation?): Continuation {
        when (variant) {
            0 -> return VerifyOtpLambda(owner as SignOutViewModel, flag, payload as SettingsState, firstArg as String, secondArg as String, completion)
            else -> return VerifyOtpLambda(
                savedValue as MutableStateHolder,
                savedExtra as MutableStateHolder,
                owner as MutableStateHolder,
                payload as PagerControllerImpl,
                flag,
                firstArg as CoroutineScope,
                secondArg as List<*>,
                completion
            )
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope?, o1 as Continuation?) as VerifyOtpLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val settings = payload as SettingsState
                val viewModel = owner as SignOutViewModel
                val analytics = viewModel.analytics
                val uiState = viewModel.uiState
                val label = this.label
                var outcome: Any? = null
                // Each block is left early when resuming after the step it covers.
                run afterFailureEvent@{
                    run afterSuccessEvent@{
                        run afterVerify@{
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            // Label 4 means the failure event was tracked. The
                                            // outcome is restored from savedValue and control
                                            // jumps to the uiState update.
                                            if (label == 4) {
                                                val throwable = savedExtra as Throwable?
                                                outcome = savedValue
                                                ResultKt.throwOnFailure(o)
                                                return@afterFailureEvent
                                            }
                                            ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                        // Label 3 means the success capture ran. The outcome is
                                        // restored and control goes to the failure check, which
                                        // finds no exception.
                                        outcome = savedValue
                                        ResultKt.throwOnFailure(o)
                                        return@afterSuccessEvent
                                    }
                                    // Label 2 means verifyOtp suspended, and the incoming value
                                    // wraps its result.
                                    ResultKt.throwOnFailure(o)
                                    outcome = (o as ProcessResult).value
                                    return@afterVerify
                                }
                                // Label 1 means the entry event's tracking call suspended, so the
                                // block continues with verifyOtp.
                                ResultKt.throwOnFailure(o)
                            } else {
                                ResultKt.throwOnFailure(o)
                                // With flag set, the event is a "Login OTP Entered" event carrying
                                // login_entry. Otherwise it is the tapped event for "otp", which
                                // also takes the login entry.
                                val event = if (flag) {
                                    val entry = settings.loginEntry
                                    LoginEvent(
                                        28,
                                        "Login OTP Entered",
                                        java.util.Objects.requireNonNull(
                                            Collections.singletonMap<String, Any>(
                                                "login_entry",
                                                entry
                                            )
                                        )
                                    )
                                } else {
                                    LoginEvents.loginTappedEvent("otp", settings.loginEntry)
                                }
                                // The label is set before track so that a suspended call resumes
                                // at label 1 and does not track the event twice.
                                this.label = 1
                                analytics.track(event)
                                if (unit === suspended) {
                                    return suspended
                                }
                            }
                            val authRepository = viewModel.authRepository
                            val target = firstArg as String
                            val code = secondArg as String
                            // The label is set before verifyOtp so that a suspended call resumes
                            // at label 2 with the result as the incoming value.
                            this.label = 2
                            outcome = authRepository.verifyOtp(target, code, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        // Only a successful result captures the "login" analytics event with the
                        // login_entry property. savedValue keeps the outcome so that resuming at
                        // label 3 can restore it.
                        if (outcome !is Failure) {
                            outcome as SignInResult
                            val map = Collections.singletonMap("login_entry", settings.loginEntry)
                            val empty = EmptyMap.INSTANCE
                            val map1: Map<*, *> = if ((0x1c and 2) != 0) empty else map
                            savedValue = outcome
                            savedExtra = outcome
                            this.label = 3
                            val map2 = MapsKt.toMutableMap(map1)
                            if (1.0 < 1.0) {
                                map2.put("\$sample_type", "sampleByDistinctId")
                                map2.put("\$sample_threshold", 1.0)
                            }
                            AnalyticsClient.capture(EventName.DEFAULT, "login", null, map2, empty, empty, 98)
                            if (unit === suspended) {
                                return suspended
                            }
                        }
                    }
                    // A successful outcome has no exception and skips straight to the uiState
                    // update.
                    val e = ProcessResult.exceptionOrNull(outcome)
                    if (e != null) {
                        val reason: String
                        // Network, client and IO exceptions map to "network_error". Any other
                        // exception has its message and toString joined and lowercased, then
                        // searched for the keywords. Example: a message "Invalid OTP" yields text
                        // containing "otp", so the reason is "otp_invalid"; a message "Server
                        // busy" from a plain exception class yields "otp_verification_failed".
                        if (e !is NetworkException && e !is ClientException && e !is IOException) {
                            val text = CollectionUtils.joinToString(
                                ArrayHelpers.filterNotNull(arrayOf(e.message, e.toString())),
                                " ",
                                null,
                                null,
                                null,
                                62
                            ).lowercase(Locale.ROOT)
                            val keywords = ArrayUtils.listOf(arrayOf("otp", "token", "expired"))
                            reason = if (keywords.any { StringUtils.contains(text, it as String, false) }) "otp_invalid" else "otp_verification_failed"
                        } else {
                            reason = "network_error"
                        }
                        val event = LoginEvents.loginFailedEvent(reason, settings.loginEntry)
                        // The outcome is stored before tracking so that resuming at label 4 can
                        // still tell success from failure.
                        savedValue = outcome
                        savedExtra = null
                        this.label = 4
                        analytics.track(event)
                        if (unit === suspended) {
                            return suspended
                        }
                    }
                }
                // Both branches below retry compareAndSet, re-reading uiState each time, until no
                // other write lands between the read and the swap.
                val isFailure = outcome is Failure
                if (!isFailure) {
                    // On success the branch is chosen from this one read. A SessionLoading is
                    // replaced by a new SessionLoading built with false. SessionError and
                    // SessionReady get withLoading(false). SessionIdle is left unchanged, and any
                    // other type reaches the no-match report.
                    val value = uiState.getValue() as SessionState
                    if (value is SessionLoading) {
                        var expected: Any?
                        do {
                            val current = uiState.getValue()
                            expected = current
                            current as SessionState
                        } while (!uiState.compareAndSet(expected, SessionLoading(false, 2)))
                    } else if (value is SessionError) {
                        var current: Any?
                        do {
                            current = uiState.getValue()
                        } while (!uiState.compareAndSet(current, SessionStates.withLoading(current as SessionState, false)))
                    } else if (value is SessionReady) {
                        var current: Any?
                        do {
                            current = uiState.getValue()
                        } while (!uiState.compareAndSet(current, SessionStates.withLoading(current as SessionState, false)))
                    } else if (value !is SessionIdle) {
                        ErrorReporter.throwNoWhenBranchMatched()
                        return null
                    }
                } else if (isFailure) {
                    // On failure, a current SessionError gets a message that includes the
                    // exception's localized message, or "Please try again." when there is none.
                    // Example: "Code expired" gives "Unexpected Error. Code expired". Every other
                    // state gets the generic message. Either message is applied with
                    // withErrorMessage(state, message, true).
                    var expected: Any?
                    var state: SessionState
                    var message: String
                    do {
                        val current = uiState.getValue()
                        expected = current
                        state = current as SessionState
                        if (state is SessionError) {
                            val e = ProcessResult.exceptionOrNull(outcome)
                            var localizedMessage: String? = null
                            if (e != null) {
                                localizedMessage = e.localizedMessage
                            }
                            if (localizedMessage == null) {
                                localizedMessage = "Please try again."
                            }
                            message = "Unexpected Error. " + localizedMessage
                        } else {
                            message = "Unexpected Error. Please try again."
                        }
                    } while (!uiState.compareAndSet(expected, SessionStates.withErrorMessage(state, message, true)))
                }
                return unit
            }
            else -> {
                val dragState = savedExtra as MutableStateHolder
                val pager: PagerController = payload as PagerControllerImpl
                val scrollPosition = pager.scrollPosition
                val edgeEnteredAt = savedValue as MutableStateHolder
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(o)
                } else {
                    ResultKt.throwOnFailure(o)
                    // First entry clears any left-edge timestamp left over from an earlier drag.
                    edgeEnteredAt.setValue(null)
                }
                // Polls the drag position and pages the pager while a task is held near an edge.
                while (true) {
                    // The loop ends once no task is being dragged, clearing the timestamp so the
                    // next drag starts fresh.
                    if ((dragState.getValue() as TimelineDragState).draggedTask == null) {
                        edgeEnteredAt.setValue(null)
                        break
                    }
                    val task = (dragState.getValue() as TimelineDragState).draggedTask
                    val bounds = (owner as MutableStateHolder).getValue() as BoundsRect
                    val zero = BoundsRect.ZERO
                    // Auto-scroll only runs while a task is dragged, the bounds differ from
                    // BoundsRect.ZERO, and the pager reports no active interaction.
                    if (task != null && !CoreHelpers.areEqual(bounds, zero) && !pager.interactionState.isActive()) {
                        val currentX = (dragState.getValue() as TimelineDragState).currentX
                        val leftBound = bounds.left
                        val rightBound = bounds.right
                        // The left zone spans 96 units inside the left bound and the right zone 56
                        // units inside the right bound. Example: bounds 0 to 1000 give leftEdge 96
                        // and rightEdge 944. Then currentX 50 detects Left, 960 detects Right, and
                        // 500 or 1010 detect nothing.
                        val leftEdge = leftBound + 96.0f
                        val rightEdge = rightBound - 56.0f
                        val now = System.currentTimeMillis()
                        val lastScrollTime: Long? = (dragState.getValue() as TimelineDragState).lastScrollTime
                        val isWithinTimelineBounds = currentX <= rightBound && leftBound <= currentX
                        // currentEdge stays Left only when the left edge is detected with flag set
                        // and the dwell time has passed. Every other case overwrites it below.
                        var currentEdge: ScrollEdge? = ScrollEdge.Left
                        val detectedEdge: ScrollEdge? = if (isWithinTimelineBounds && currentX < leftEdge) {
                            ScrollEdge.Left
                        } else if (isWithinTimelineBounds && currentX > rightEdge) {
                            ScrollEdge.Right
                        } else {
                            null
                        }
                        // With flag set, the first left-edge sample records now and later samples
                        // measure from it. Example: entered at 10000 and now 10650 gives 650,
                        // which is under 700, so there is no edge yet; at 10700 the edge counts.
                        // Without flag, or at the right edge, the timestamp is cleared and the
                        // detected edge applies at once.
                        if (detectedEdge == ScrollEdge.Left && flag) {
                            val enteredAt = edgeEnteredAt.getValue() as Long?
                            val enteredAtMillis: Long
                            if (enteredAt != null) {
                                enteredAtMillis = enteredAt
                            } else {
                                edgeEnteredAt.setValue(now)
                                enteredAtMillis = now
                            }
                            // The left edge only counts once it has been held long enough.
                            if (now - enteredAtMillis < 700L) {
                                currentEdge = null
                            }
                        } else {
                            edgeEnteredAt.setValue(null)
                            currentEdge = detectedEdge
                        }
                        val taskId = task.id
                        val currentPage = (scrollPosition.currentPageState as IntStateHolder).getIntValue()
                        val enteredAtValue = edgeEnteredAt.getValue()
                        // Debug log of every input to this sample's decision, written under the
                        // "timeline" tag.
                        val builder = StringBuilder("[H-PAGER] task=")
                        builder.append(taskId)
                        builder.append(" currentPage=")
                        builder.append(currentPage)
                        builder.append(" currentX=")
                        StringBuilderUtils.appendFloatPair(builder, currentX, " leftBound=", leftBound, " rightBound=")
                        StringBuilderUtils.appendFloatPair(builder, rightBound, " leftEdge=", leftEdge, " rightEdge=")
                        Log.d(
                            "timeline",
                            builder.append(rightEdge).append(" isWithinTimelineBounds=").append(isWithinTimelineBounds)
                                .append(" detectedEdge=").append(detectedEdge).append(" currentEdge=").append(currentEdge)
                                .append(" isInboxPaneVisible=").append(flag).append(" leftEdgeEnteredAt=")
                                .append(enteredAtValue).append(" lastScrollTime=").append(lastScrollTime).append(" now=")
                                .append(now).toString()
                        )
                        var number: Number?
                        when (currentEdge) {
                            null -> number = null
                            ScrollEdge.Left -> {
                                number = (scrollPosition.currentPageState as IntStateHolder).getIntValue() - 1
                                if (number.toInt() < 0) {
                                    number = null
                                }
                            }
                            ScrollEdge.Right -> {
                                number = (scrollPosition.currentPageState as IntStateHolder).getIntValue() + 1
                                if (number.toInt() > ArrayUtils.lastIndex(secondArg as List<*>)) {
                                    number = null
                                }
                            }
                            else -> {
                                ErrorReporter.throwNoWhenBranchMatched()
                                return null
                            }
                        }
                        val canScroll: Boolean
                        // Cooldown: a scroll within 1000 ms of lastScrollTime is blocked. Example:
                        // lastScrollTime 20000 and now 20600 gives 600, so the scroll is skipped.
                        // A null lastScrollTime always allows it.
                        if (lastScrollTime != null && now - lastScrollTime < 1000L) {
                            canScroll = false
                        } else {
                            canScroll = true
                        }
                        if (number != null && canScroll) {
                            // Before launching, the edge timestamp is cleared and the drag state
                            // is replaced with a copy that is given now.
                            edgeEnteredAt.setValue(null)
                            dragState.setValue(
                                TimelineDragState.copy(
                                    dragState.getValue() as TimelineDragState, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null,
                                    null, null, null, null, 0, null, false, false, false, 0, false, null, null,
                                    null, false, null, null, false, now, 268435455
                                )
                            )
                            val from = (scrollPosition.currentPageState as IntStateHolder).getIntValue()
                            Log.d(
                                "timeline",
                                "[H-PAGER] animate to page=$number from=$from edge=$currentEdge lastScrollTime=$lastScrollTime now=$now"
                            )
                            // The scroll runs in its own coroutine in the given scope, so this
                            // polling loop keeps sampling while the pager moves.
                            CoreHelpers.launch(firstArg as CoroutineScope, null, null, PagerScrollLambda(pager, number, null, 14), 3)
                        } else {
                            if (number != null && !canScroll) {
                                val from = (scrollPosition.currentPageState as IntStateHolder).getIntValue()
                                Log.d(
                                    "timeline",
                                    "[H-PAGER] skip animate due to cooldown page=$number from=$from edge=$currentEdge lastScrollTime=$lastScrollTime now=$now"
                                )
                            }
                        }
                    } else {
                        // Unmeasured bounds are logged. A missing task or an active pager
                        // interaction passes silently.
                        if (task != null && CoreHelpers.areEqual(bounds, zero)) {
                            Log.d("timeline", "[H-PAGER] skip auto-scroll because bounds are not ready")
                        }
                    }
                    // The label is set before the 50 ms delay, so a suspended delay resumes at
                    // label 1 and re-enters the loop.
                    this.label = 1
                    if (ArrayUtils.delay(50L, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
