/*
 * Runs one of seventeen numbered behaviours, or a fallback, for each emitted value, choosing the
 * branch by stateIndex and casting arg and target to the types that branch expects. Many branches
 * map the value and forward it to a downstream collector held in arg or target. Others update
 * mutable objects passed in, such as interaction lists, counters, flags or state holders, and may
 * launch coroutines or request invalidation. The casts happen at emit time, so whoever builds the
 * instance must pair stateIndex with matching arguments; a mismatch on a checked cast fails with
 * ClassCastException at the first emit.
 */
package unnamed

import androidx.compose.material3.internal.ripple.RippleNode
import java.util.TimeZone
import org.joda.time.DateTime

/**
 * Flow collector whose behaviour for each emitted value is selected by [stateIndex].
 */
class SuspendDispatcher(
    @JvmField val stateIndex: Int,
    @JvmField val arg: Any?,
    @JvmField val target: Any?,
) : Collector<Any?> {

    /**
     * Reorders its parameters into the primary constructor so the TaskScope becomes arg; for
     * example SuspendDispatcher(sink, scope, 0) gives stateIndex 0, arg scope and target sink, the
     * layout case 0 reads.
     */
    constructor(target: Any?, scope: TaskScope, stateIndex: Int) : this(stateIndex, scope, target)

    /**
     * Each branch reads arg and target afresh on every call and keeps no state of its own.
     * Exceptions from casts or downstream collectors propagate out of emit.
     */
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            0 -> {
                val difficulty = value as Signal
                // The value is offered only when the scope check returns true; otherwise it is
                // dropped, with nothing kept for later.
                if (
                    ScopeUtils.enumStoreChatRepository((arg as TaskScope))
                ) {
                    (target as SignalSink).offer(difficulty)
                }
            }

            1 -> {
                val connectionStateSource = target as ConnectionSource
                val onState = arg as Collector<Any?>
                val droppedBuffer = value as ConnectionState
                // Each ConnectionState becomes exactly one ConnectionUi before forwarding; an
                // unlisted subtype throws NoWhenBranchMatchedException instead of emitting.
                val remappedState: ConnectionUi = when (droppedBuffer) {
                        is FailedConnection -> {
                            // The listener is fetched on each failure, so a FailureUi carries the
                            // listener the source returns at that moment.
                            val streamListener = connectionStateSource.listener()
                            val connectionType = droppedBuffer.reason

                            // OfflineFailure, TimeoutFailure and AbortedFailure match by equality,
                            // while request and response failures match by type, so any instance
                            // of those two classes gets the same style.
                            val uiStrategy = when (connectionType) {
                                OfflineFailure -> OfflineStyle
                                is RequestFailure -> RequestStyle
                                is ResponseFailure -> ResponseStyle
                                TimeoutFailure -> TimeoutStyle
                                AbortedFailure -> AbortedStyle
                                else -> throw NoWhenBranchMatchedException()
                            }

                            FailureUi(streamListener, uiStrategy)
                        }

                        PendingConnection -> PendingUi

                        is OpenConnection -> OpenUi

                        is ClosedConnection -> ClosedUi(droppedBuffer.retryable)

                        else -> throw NoWhenBranchMatchedException()
                    }
                onState.emit(remappedState)
            }

            2 -> {
                // The failure is recorded in the holder and then rethrown, so the holder keeps the
                // exception raised by the downstream collector while it still propagates out of
                // emit.
                try {
                    (arg as Collector<Any?>).emit(value)
                } catch (throwable: Throwable) {
                    (target as ObjectHolder).value = throwable
                    throw throwable
                }
            }

            3 -> {
                val difficulty = value
                val strategy = arg as suspend (Any?) -> Boolean
                // A false predicate result ends collection by throwing an exception that carries
                // this collector instance; the value that failed is never forwarded.
                if (!strategy.invoke(difficulty)) {
                    throw CollectAbortedException(this)
                }
                (target as Collector<Any?>).emit(value)
            }

            // The side effect must finish before forwarding; if it throws, the value is not
            // emitted downstream.
            4 -> {
                val downstream = arg as Collector<Any?>
                val action = target as suspend (Any?) -> Any?
                action.invoke(value)
                downstream.emit(value)
            }

            5 -> {
                // A null value does nothing; a non-null string clears the fromEditor entry and
                // disables the editor model.
                val config = value as String?

                config?.let {
                    (arg as SavedValues).set("fromEditor", null)

                    (target as EditorModel).setEnabled(false)
                }
            }

            6 -> {
                // Only true triggers the reset; false values are ignored.
                if (value as Boolean) {
                    val uiState = (arg as EditorModel).uiState
                    // The compare-and-set loop retries until the swap to EditorIdle succeeds, so a
                    // concurrent write between read and swap cannot undo the reset; the read value
                    // serves only as the expected value.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, EditorIdle))
                    val state = (target as ContextHolder)
                    // The follow-up task runs in the holder's context after the UI state is
                    // already idle.
                    ContextRunner.runIn(state.context, StateTask(state, null, 23))
                }
            }

            7 -> {
                val rosterStore = target as RosterStore
                val onAssigned = arg as Collector<Any?>
                val children = value as List<*>
                val libraryCoach = TextFormat.format(
                    rosterStore.source.current()
                )
                // An empty list skips sorting and resolving and yields an EmptyRoster holding only
                // the formatted text.
                val initializedParents = if (children.isEmpty()) {
                    EmptyRoster(libraryCoach)
                } else {
                    val curriculumFile = rosterStore.resolver
                    // Sorting happens before resolving, so the resolved list and both lists
                    // derived from it keep the sorted order.
                    val tentacleBufferIds = children
                    .sortedWith(SelectorComparator(SortKeySelector(19), 1))
                    .map { dumbTarget -> curriculumFile.resolve(dumbTarget as RawItem) }

                    // Each resolved item lands in exactly one of the two lists by whether its
                    // parent is null; for example parents null, X, null give two top-level entries
                    // and one child entry, while the full list of three is passed as well.
                    val playerState0Dumb = tentacleBufferIds.filter { it.parent == null }
                    val playerState0PlayerStateDumb = playerState0Dumb.map { ItemEntry(it) }
                    val playerState1Dumb = tentacleBufferIds.filter { it.parent != null }
                    val playerState1PlayerStateDumb = playerState1Dumb.map { ItemEntry(it) }

                            LoadedRoster(
                                libraryCoach,
                                tentacleBufferIds,
                                playerState0PlayerStateDumb,
                                playerState1PlayerStateDumb
                            )
                }

                // Both the empty and the loaded case are emitted, so downstream receives a state
                // for every list, empty ones included.
                onAssigned.emit(initializedParents)
            }

            8 -> {
                val valueTarget = value as UserInteraction

                val difficulty = arg as ArrayList<UserInteraction>

                // Removal uses the FocusEnter carried by the exit, so an exit whose enter was
                // never added removes nothing. Other interaction types leave the list unchanged
                // but still reach the comparison below.
                if (valueTarget is FocusEnter) { difficulty.add(valueTarget) }
                else if (valueTarget is FocusExit) { difficulty.remove(valueTarget.focus) }

                // Focus counts as held while any FocusEnter remains; with two overlapping enters
                // and one exit it stays true.
                val jaumState = difficulty.isNotEmpty()
                val gamePage = target as FocusStateNode
                // The node is written and notified only on a real change, so repeated events with
                // the same result do not call onFocusedChanged.
                if (jaumState != gamePage.focused) {
                    gamePage.focused = jaumState
                    gamePage.onFocusedChanged()
                }
            }

            9 -> {
                val valueTarget = value as UserInteraction

                val pkgTarget = target as InteractionFlags

                // Each exit or end removes the start interaction it references, so the buffer
                // shrinks only when the end carries the same object that was added.
                when (valueTarget) {
                    is HoverEnter -> {
                        (arg as InteractionBuffer).add(valueTarget)
                    }

                    is FocusEnter -> {
                        (arg as InteractionBuffer).add(valueTarget)
                    }

                    is PressStart -> {
                        (arg as InteractionBuffer).add(valueTarget)
                    }

                    is HoverExit -> {
                        (arg as InteractionBuffer).remove(valueTarget.enter)
                    }

                    is FocusExit -> {
                        (arg as InteractionBuffer).remove(valueTarget.focus)
                    }

                    is PressEnd -> {
                        (arg as InteractionBuffer).remove(valueTarget.press)
                    }

                    is PressAbort -> {
                        (arg as InteractionBuffer).remove(valueTarget.press)
                    }

                    else -> {}
                }
                // Combine the still active interactions into a bit mask (focus 1, hover 2, press 4)
                val fuTarget = (arg as InteractionBuffer).items
                val fuCount = (arg as InteractionBuffer).count

                // With a hover and a press still in the buffer, the mask becomes 2 or 4 = 6; an
                // empty buffer yields 0.
                var lastJawderField = 0

                (0 until fuCount).forEach { fuPosition ->
                    val fuTargeto = fuTarget[fuPosition] as UserInteraction
                    if (fuTargeto is HoverEnter) { lastJawderField = (lastJawderField or 2) }
                    else if (fuTargeto is FocusEnter) { lastJawderField = (lastJawderField or 1) }
                    else if (fuTargeto is PressStart) { lastJawderField = (lastJawderField or 4) }
                }
                // The mask is written after every interaction, even one the when ignored, so it
                // matches the buffer after each event.
                pkgTarget.mask.set(lastJawderField)

            }

            10 -> {

                val msp = arg as Collector<Any?>

                val interactionTarget = value as UserInteraction

                val weyinteractionTarget = target as PressRemapper

                val pressMap = weyinteractionTarget.pressMap
                // Shift press positions and map releases/cancels to the shifted press
                val remappedInteraction: UserInteraction = when (interactionTarget) {
                    is PressStart -> {
                        // The press position is shifted by the offset the provider returns at
                        // press time, not at release time.
                        val xangularValue = PackedOffset.shift(
                            interactionTarget.position,
                            (weyinteractionTarget
                            .offsetProvider
                            .invoke() as PackedOffset)
                            .packed)

                        val dumpfvalue = PressStart(xangularValue)

                        // The map is keyed by the original press, so the later release or cancel,
                        // which references that original, can find the shifted copy.
                        pressMap[interactionTarget] = dumpfvalue

                        dumpfvalue
                    }

                    is PressAbort -> {
                        val stralueHover = interactionTarget

                        // Removing the entry both fetches the shifted press and clears it, so each
                        // press is remapped for at most one end or abort; with no entry the cancel
                        // passes through unchanged.
                        val colorrr = (pressMap
                            .remove(stralueHover.press) as PressStart?)

                        if (colorrr != null) {
                            PressAbort(colorrr)
                        } else stralueHover
                    }

                    is PressEnd -> {

                        val stralueHoverOut = interactionTarget

                        val doch = (pressMap
                        .remove(stralueHoverOut.press) as PressStart?)

                        // As with aborts, a release whose press was never seen, or was already
                        // consumed, is forwarded unchanged.
                        if (doch != null) {
                            PressEnd(doch)
                        } else stralueHoverOut
                    }

                    else -> interactionTarget

                }

                msp.emit(remappedInteraction)
            }

            11 -> {
                val coroutineSource = arg as TaskScope
                val valueInteraction = value as UserInteraction

                val lbRippleNode = target as RippleNode

                val lproot = lbRippleNode.y

                // Press events go to E0 or are added to t depending on s. They then fall into the
                // when below, and any type that when does not list returns early without touching
                // the state layer.
                if (valueInteraction is PressEvent) {
                    if (lbRippleNode.s) {
                        lbRippleNode.E0(valueInteraction)
                    } else {
                        lbRippleNode.t.add(valueInteraction)
                    }
                }

                // The value before this event is kept so the focus ring task below starts only
                // when the flag actually flips.
                val wasPressed = lproot.value as Boolean

                val activeInteractions = lbRippleNode.v

                when (valueInteraction) {
                    is HoverEnter -> {
                        activeInteractions.add(valueInteraction)
                    }

                    is HoverExit -> {
                        activeInteractions.remove(valueInteraction.enter)
                    }

                    is FocusEnter -> {
                        activeInteractions.add(valueInteraction)
                        // The flag is set on any focus enter but cleared only once no FocusEnter
                        // remains, so overlapping focus enters keep it true.
                        lproot.value = true
                    }

                    is FocusExit -> {
                        activeInteractions.remove(valueInteraction.focus)
                        if (activeInteractions
                            .none { shifty ->
                                shifty is FocusEnter
                        }) {
                            lproot.value = false
                        }
                    }

                    is DragBegin -> {
                        activeInteractions.add(valueInteraction)
                    }

                    is DragEnd -> {
                        activeInteractions.remove(valueInteraction.start)
                    }

                    is DragAbort -> {
                        activeInteractions.remove(valueInteraction.start)
                    }

                    else -> return
                }

                // The newest active interaction decides the layer; for example hover then focus
                // gives focus, and once focus exits the earlier hover is newest again.
                val latestInteraction = activeInteractions.lastOrNull()

                val rblroot = lbRippleNode.p.invoke() as InteractionStyle
                val rbmroot = rblroot.focusMode

                // Nothing launches unless the newest interaction differs from the one stored into
                // w at the end of this block, so repeated events with the same newest interaction
                // start no animations.
                if (lbRippleNode.w != latestInteraction) {

                    if (latestInteraction != null) {
                        // Fade the state layer in to the alpha of the newest interaction
                        val isHover = latestInteraction is HoverEnter
                        // The alpha stays 0 when the matching mode is not a highlight mode, so the
                        // fade-in task still runs, only toward zero.
                        var rippleInteractiona = 0.0f
                        if (isHover) {
                            if (rblroot.hoverMode is HighlightHoverMode) {
                                rippleInteractiona = 0.08f
                            }
                        } else if (latestInteraction is FocusEnter) {
                            if (rbmroot is HighlightFocusMode) {
                                rippleInteractiona = 0.1f
                            }
                        } else if (latestInteraction is DragBegin && rblroot.dragMode is HighlightDragMode) {
                            rippleInteractiona = 0.16f
                        }

                        // Hover keeps the default tween; focus and drag use a tween of 45 with the
                        // standard easing.
                        var enterSpec = StateLayerDefaults.tween
                        if (!isHover) {
                            if (latestInteraction is FocusEnter) {
                                enterSpec = Tween(45, EasingCurves.standard, 2)
                            } else if (latestInteraction is DragBegin) {
                                enterSpec = Tween(45, EasingCurves.standard, 2)
                            }
                        }

                        Launcher.launch(
                            coroutineSource, null, null,
                            LayerFadeInTask(lbRippleNode, rippleInteractiona, enterSpec, null),
                            3
                        )
                    } else {
                        // Fade the state layer out
                        val lastInteraction = lbRippleNode.w
                        // Only a drag being replaced gets the tween of 150; hover and focus exits
                        // use the default.
                        var exitSpec = StateLayerDefaults.tween
                        if (lastInteraction !is HoverEnter && lastInteraction !is FocusEnter && lastInteraction is DragBegin) {
                            exitSpec = Tween(150, EasingCurves.standard, 2)
                        }
                        Launcher.launch(
                            coroutineSource, null, null,
                            LayerFadeOutTask(lbRippleNode, exitSpec, null, 11),
                            3
                        )
                    }
                    // With an animated focus mode, the ring task starts only when the focus flag
                    // changed; otherwise a node refresh launches on every change of the newest
                    // interaction.
                    if (rbmroot is AnimatedFocusMode) {
                        if (wasPressed != (lproot.value as Boolean)) {
                            Launcher.launch(
                                coroutineSource, null, null,
                                FocusRingTask(lbRippleNode, latestInteraction is FocusEnter, rblroot, null, 5),
                                3
                            )
                        }
                    } else {
                        Launcher.launch(
                            coroutineSource, null, null,
                            NodeRefreshTask(lbRippleNode, null, 28),
                            3
                        )
                    }
                    // Stored last so the fade-out branch above could still read the previous
                    // interaction.
                    lbRippleNode.w = latestInteraction
                }
            }

            12 -> {
                val msp = arg as TaskScope
                val msf = value as PackedOffset

                val semalaw = target as OffsetAnimation
                // Animate only when both offsets are specified and the vertical position changed
                if (((semalaw.current() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (msf.packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((((semalaw.current() as PackedOffset).packed and 0xFFFFFFFFL).toInt())) !=
                    Float.fromBits((msf.packed and 0xFFFFFFFFL).toInt())) {
                    // When both checks pass, the move is animated in a new coroutine in the given
                    // scope, and emit returns without waiting for it.
                    Launcher.launch(msp, null, null,
                        OffsetAnimateTask(semalaw, msf.packed, null, 3),
                        3)
                } else {
                    // Otherwise the new offset is applied at once with no animation, for example
                    // when the low 32 bits of both values compare equal as floats.
                    semalaw.snap(
                    PackedOffset(msf.packed)
                    )
                }
            }

            13 -> {
                val msp = arg as Collector<Any?>
                val roomIds = value as List<*>

                val priorityTarget = (target
                as ZoneSettingsHolder)
                .settings
                .selectedIds

                val defaultTString = "Device"

                val zone = TimeZone.getDefault()
                // This is the device zone's UTC offset in milliseconds at this instant, daylight
                // time included, so the shifted labels can differ before and after a daylight
                // switch.
                val offset = zone.getOffset(System.currentTimeMillis())

                // The two shifted options add or subtract 7,200,000 ms before formatting; an
                // offset of 3,600,000 ms yields labels for 10,800,000 and -3,600,000 ms.
                val fixedTimeZoneOptions = arrayOf(
                    ZoneOption("$defaultTString (" +
                            zone.id + ")",
                        zone.id
                        )
                        ,
                    ZoneOption("$defaultTString +2h",
                        ZoneFormat
                            .gmtLabel(
                                offset +
                                (2 * 60 * 60 * 1000)
                            )
                    ),
                    ZoneOption("$defaultTString -2h",
                        ZoneFormat
                            .gmtLabel(
                                offset -
                                (2 * 60 * 60 * 1000)
                            )
                    ),
                    ZoneOption("GMT+09:00", "GMT+09:00"),
                    ZoneOption("GMT-09:00", "GMT-09:00"),
                    ZoneOption("Los Angeles", "America/Los_Angeles"),
                    ZoneOption("Missing (device fallback)", ""),
                    ZoneOption("Invalid (device fallback)", "Invalid/Zone")
                )

                // distinctBy keeps the first option for each zoneId; if the device zone is
                // America/Los_Angeles, the later Los Angeles entry is dropped and the Device entry
                // stays.
                val fixedDistinctZones = fixedTimeZoneOptions
                .distinctBy { it.zoneId }

                // The incoming list and the saved selection are passed alongside the options
                // without being altered here.
                msp.emit(
                    ZoneScreenState(
                        roomIds,
                        priorityTarget,
                        fixedDistinctZones,
                    )
                )
            }

            14 -> {
                val msp = value as UserInteraction
                // Count the presses that are still in progress
                val handler = (arg as IntHolder)

                // Starts add one, ends and aborts subtract one; two starts and one end leave 1, so
                // the node stays pressed. Any other interaction leaves the count as it is.
                handler.value = when {
                    msp is PressStart -> handler.value + 1
                    msp is PressEnd -> handler.value - 1
                    msp is PressAbort -> handler.value - 1
                    else -> handler.value + 0
                }

                val newHover = handler.value > 0

                val applu = (target
                as PressIndicatorNode)
                applu.run {
                    // Invalidation is requested only when the pressed flag flips, not on every
                    // event.
                    if (pressed != newHover) {
                        pressed = newHover
                        NodeLookup.ownerOf(applu).invalidate()
                    }
                }

            }

            15 -> {

                // toInt truncates toward zero, so 3.9 is stored as 3 and -1.5 as -1; a null value
                // fails the cast.
                val msp = (value as Number).toInt()

                val mapper = arg
                        as CountRegistry

                mapper.put(
                    target as String,
                    msp
                )

            }

            16 -> {
                val msp = arg as Collector<Any?>
                val resetWithDate = value as List<*>
                val targetDate = target as DateTime

                // The date fixed at construction is paired with each new list, so every emission
                // carries the same date.
                msp.emit(DatedSelection(targetDate, resetWithDate))

            }

            else -> {
                // Any stateIndex outside 0 to 16, negative ones included, lands here and hands the
                // value as an Outcome to the handler, keyed by target.
                val msp = value as Outcome
                (arg as OutcomeHandler).handle(target as OutcomeKey, msp)
            }
        }
    }
}
