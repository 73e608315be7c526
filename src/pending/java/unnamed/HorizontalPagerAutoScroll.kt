/*
 * Polls every 50 ms while a drag task is present and moves the pager one page toward the timeline
 * edge near the drag position. Its state machine uses label 0 for the first entry and label 1 for
 * each resumption after the delay. Between polls it keeps the last scroll time in the drag state
 * and the left-edge entry time in its own holder. Scrolls are launched into the scope and not
 * awaited, so polling continues while a page animates.
 */
package unnamed

import android.util.Log

class HorizontalPagerAutoScroll(
    val leftEdgeEnteredAtState: wu4<Long?>,
    val dragState: wu4<TimelineDragState>,
    val timelineBounds: wu4<o56>,
    val pager: um1,
    val isInboxPaneVisible: Boolean,
    val scope: r91,
    val pages: List<Any?>,
    completion: a81<Any?>?,
) : he7(2, completion), dv2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Copies every captured value into a fresh instance, so each invocation starts its own state
     * machine at label 0.
     */
    override fun create(value: Any?, completion: a81<*>): a81<te8> =
        HorizontalPagerAutoScroll(
            leftEdgeEnteredAtState,
            dragState,
            timelineBounds,
            pager,
            isInboxPaneVisible,
            scope,
            pages,
            completion as a81<Any?>,
        )

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as r91, p2 as a81<*>) as HorizontalPagerAutoScroll).invokeSuspend(te8.a)

    public override fun invokeSuspend(result: Any?): Any? {
        val state: td5 = pager
        val pagerState = state.d
        when (label) {
            0 -> {
                hp5.D(result)
                // A fresh run starts with no left-edge dwell, so an old timestamp cannot shorten
                // the 700 ms wait.
                leftEdgeEnteredAtState.value = null
            }
            1 -> hp5.D(result)
            else -> {
                dd2.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            // The loop ends only here: once the drag has no task, the dwell timestamp is cleared
            // and the coroutine completes.
            if (dragState.value.task == null) {
                leftEdgeEnteredAtState.value = null
                return te8.a
            }
            val task = dragState.value.task
            val rect = timelineBounds.value
            // Bounds still equal to o56.e count as not ready, and such iterations skip scrolling.
            val defaultRect = o56.e
            if (task != null && rect != defaultRect && !state.k.a()) {
                val currentX = dragState.value.currentX
                val left = rect.a
                val right = rect.c
                // Example: bounds 0..1000 give edge zones below 96 and above 944, so x=50 is Left,
                // x=960 is Right, and x=1010 is outside the bounds and matches neither.
                val leftEdge = left + 96.0f
                val rightEdge = right - 56.0f
                val now = System.currentTimeMillis()
                val lastScrollTime = dragState.value.lastScrollTime
                val inTimelineBounds = currentX <= right && left <= currentX
                val detectedEdge =
                    when {
                        inTimelineBounds && currentX < leftEdge -> Edge.Left
                        inTimelineBounds && currentX > rightEdge -> Edge.Right
                        else -> null
                    }
                // With the inbox pane visible, the left edge only counts after it has been held for 700 ms.
                val currentEdge =
                    if (detectedEdge == Edge.Left && isInboxPaneVisible) {
                        // The entry time is kept across polls. Example: entered at 10000, a poll
                        // at 10500 gives no edge, and a poll at 10700 gives Left.
                        val leftEdgeEnteredAt = leftEdgeEnteredAtState.value ?: now.also { leftEdgeEnteredAtState.value = it }
                        if (now - leftEdgeEnteredAt >= 700L) detectedEdge else null
                    } else {
                        // Any other case breaks the dwell, so coming back to the left edge
                        // restarts the 700 ms count.
                        leftEdgeEnteredAtState.value = null
                        detectedEdge
                    }
                Log.d(
                    "timeline",
                    "[H-PAGER] task=${task.id} currentPage=${(pagerState.o as lg5).h()} currentX=$currentX leftBound=$left" +
                        " rightBound=$right leftEdge=$leftEdge rightEdge=$rightEdge isWithinTimelineBounds=$inTimelineBounds" +
                        " detectedEdge=$detectedEdge currentEdge=$currentEdge isInboxPaneVisible=$isInboxPaneVisible" +
                        " leftEdgeEnteredAt=${leftEdgeEnteredAtState.value} lastScrollTime=$lastScrollTime now=$now",
                )
                val selectedTargetPage =
                    when (currentEdge) {
                        Edge.Left -> (pagerState.o as lg5).h() - 1
                        Edge.Right -> (pagerState.o as lg5).h() + 1
                        null -> null
                    }?.takeIf {
                        when (currentEdge) {
                            Edge.Left -> it >= 0
                            Edge.Right -> it <= zt0.F(pages)
                            null -> false
                        }
                    }
                // Example: last scroll at 5000 and now 5600 gives 600 < 1000, so the scroll is
                // skipped and only logged.
                val cooldownPassed = lastScrollTime == null || now - lastScrollTime >= 1000L
                if (selectedTargetPage != null && cooldownPassed) {
                    leftEdgeEnteredAtState.value = null
                    // Saving the scroll time before launching starts the cooldown. Clearing the
                    // dwell makes a further left scroll wait another 700 ms.
                    dragState.value = dragState.value.copy(lastScrollTime = now)
                    Log.d(
                        "timeline",
                        "[H-PAGER] animate to page=$selectedTargetPage from=${(pagerState.o as lg5).h()} edge=$currentEdge" +
                            " lastScrollTime=$lastScrollTime now=$now",
                    )
                    xp3.y(
                        scope,
                        null,
                        null,
                        ScrollAnimation(state, selectedTargetPage, null, 1),
                        3,
                    )
                } else if (selectedTargetPage != null && !cooldownPassed) {
                    Log.d(
                        "timeline",
                        "[H-PAGER] skip animate due to cooldown page=$selectedTargetPage from=${(pagerState.o as lg5).h()}" +
                            " edge=$currentEdge lastScrollTime=$lastScrollTime now=$now",
                    )
                }
            } else if (task != null && rect == defaultRect) {
                Log.d("timeline", "[H-PAGER] skip auto-scroll because bounds are not ready")
            }
            // Setting label 1 before the delay makes a resumption skip the dwell reset done for
            // label 0.
            label = 1
            if (y01.F(50L, this) == s91.COROUTINE_SUSPENDED) {
                return s91.COROUTINE_SUSPENDED
            }
        }
    }
}
