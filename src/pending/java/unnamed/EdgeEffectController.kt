/*
 * Keeps four primary and four secondary platform edge effects sized to a container, and feeds them
 * drag overscroll and fling velocity. Sizes, offsets and velocities are packed Longs with the x
 * float bits in the high 32 bits and y in the low 32. updateSize must run before pulls or flings
 * do anything useful: fling passes everything on while size is empty, and the pull methods divide
 * by the stored dimensions. Pulls and flings end in invalidate, which writes to offsetState so
 * readers redraw, and fling finishes by releasing the edges.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.math.roundToInt

/**
 * Drives the platform edge effects that draw overscroll and keeps them sized to the container.
 */
class EdgeEffectController(
    context: Context,
    val density: ScreenDensity,
    accentColor: Long,
    nc: ModifierChain
) {

    // Unspecified offset; the normalized offset then falls back to the container center.
    var offset: Long = 9205357640488583168L

    /**
     * Built with the accent color converted to ARGB. The plain effect getters are nullable and are
     * read here only behind null checks, while pulls and flings go through the getOrCreate
     * accessors.
     */
    val edgeEffects = EdgeEffects(context, ColorConverter.toArgb(accentColor))

    /**
     * neverEqual makes every write of Unit count as a change, so invalidate can signal a redraw
     * with the same value each time.
     */
    val offsetState = SnapshotMutableState(Unit, MutationPolicy.neverEqual)

    /**
     * Fixed at true, so invalidate always writes offsetState.
     */
    val enabled: Boolean = true

    /**
     * Cleared by fling once the leftover velocity has been worked out.
     */
    var absorbing: Boolean = false

    /**
     * Packed container size, with the width in the high float bits and the height in the low bits;
     * it stays zero until updateSize stores a size.
     */
    var size: Long = 0L

    var lastPosition: Long = -1L

    val animatable: UiModifier

    init {
        val pointerInput = PointerInputElement(null, null, null, PointerTrackingHandler(this, 0))
        // From API 31 (S) the modifier is built without nc; older versions also receive nc.
        animatable = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> OverscrollModifier(pointerInput, this, edgeEffects)
            else -> OverscrollModifier(pointerInput, this, edgeEffects, nc)
        }
    }

    /**
     * Returns the offset relative to the container size, using the container center when no
     * offset is set.
     */
    fun normalizedOffset(): Long {
        val b = offset
        val fromOffset: Long
        // The mask clears the sign bit of each packed half before the comparison with the initial
        // unspecified value.
        if ((0x7FFFFFFF7FFFFFFFL and b) == 9205357640488583168L) {
            fromOffset = SizeGeometry.center(size)
        } else {
            fromOffset = b
        }
        // Each axis is divided by the same axis of size: an offset of (50, 20) in a 200 by 100
        // container gives (0.25, 0.2), repacked as float bits.
        val f = Float.fromBits((fromOffset shr 32).toInt())
        val size1 = size
        val x = f / Float.fromBits((size1 shr 32).toInt())
        val y = Float.fromBits(fromOffset.toInt()) / Float.fromBits(size1.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFF_FF_FF_FF)
    }

    // Releases all edge effects and redraws if any of them is still animating.
    fun releaseEdges() {
        // Effects are visited top, bottom, left, right. Each is released before isFinished is
        // read, so the flag reflects the release, and the running flag is carried forward so that
        // one unfinished effect is enough for a single invalidate at the end. The secondary
        // effects are not released here.
        val c = edgeEffects
        val d = c.topEffect
        val flag: Boolean
        if (d != null) {
            d.onRelease()
            flag = !d.isFinished
        } else {
            flag = false
        }

        val e2 = c.bottomEffect
        val e: Boolean
        if (e2 != null) {
            e2.onRelease()
            e = !e2.isFinished || flag
        } else {
            e = flag
        }

        val f = c.leftEffect
        val f2: Boolean
        if (f != null) {
            f.onRelease()
            f2 = !f.isFinished || e
        } else {
            f2 = e
        }

        val g = c.rightEffect
        val flag3: Boolean
        if (g != null) {
            g.onRelease()
            flag3 = !g.isFinished || f2
        } else {
            flag3 = f2
        }

        if (flag3) {
            invalidate()
        }
    }

    /**
     * Lets stretched edges consume part of the fling velocity, dispatches the rest and absorbs
     * whatever is left into the matching edge effects.
     */
    suspend fun fling(currentVelocity: Long, dispatchScroll: suspend (FlingVelocity) -> FlingVelocity) {
        val edgeEffects = edgeEffects
        // Horizontal consumption comes first. Only a stretched left edge with negative x velocity,
        // or a stretched right edge with positive x velocity, takes part, and at most one of them.
        // The right branch passes the negated velocity and negates the result, so the consumed
        // value keeps the sign of the incoming velocity.
        val consumeZero = when {
            // Without a size the effects cannot take part; pass the whole velocity on.
            PointValue.isEmpty(size) -> { dispatchScroll(FlingVelocity(currentVelocity)); return }

            EdgeEffects.isStretched(edgeEffects.leftEffect) && FlingVelocity.getX(currentVelocity) < 0f -> {
                val z = TypeArguments.flingEdge(edgeEffects.getOrCreateLeftEffect(), FlingVelocity.getX(currentVelocity), Float.fromBits((size shr 32).toInt()), density)
                z
            }

            EdgeEffects.isStretched(edgeEffects.rightEffect) && FlingVelocity.getX(currentVelocity) > 0f -> {
                val z = TypeArguments.flingEdge(edgeEffects.getOrCreateRightEffect(), -FlingVelocity.getX(currentVelocity), Float.fromBits((size shr 32).toInt()), density)
                -z
            }

            else -> 0f
        }

        // The vertical axis repeats this, with top for negative and bottom for positive y
        // velocity, using the height from the low bits of size.
        val consumeOne = when {
            EdgeEffects.isStretched(edgeEffects.topEffect) && FlingVelocity.getY(currentVelocity) < 0f -> {
                val z = TypeArguments.flingEdge(edgeEffects.getOrCreateTopEffect(), FlingVelocity.getY(currentVelocity), Float.fromBits((size and 0xFFFFFFFF).toInt()), density)
                z
            }

            EdgeEffects.isStretched(edgeEffects.bottomEffect) && FlingVelocity.getY(currentVelocity) > 0f -> {
                val z = TypeArguments.flingEdge(edgeEffects.getOrCreateBottomEffect(), -FlingVelocity.getY(currentVelocity), Float.fromBits((size and 0xFFFFFFFF).toInt()), density)
                -z
            }

            else -> 0f
        }

        val c3 = consumeOne
        val c2 = consumeZero

        // Packing both consumed parts lets one check cover either axis.
        if (VelocityMath.pack(c2, c3) != 0L) {
            // Part of the velocity went into the stretched edges.
            invalidate()
        }

        // Subtracting the consumed pair leaves what the stretched edges did not take; for example,
        // (-500, 0) with -200 taken on x leaves (-300, 0) to dispatch.
        val velocityLeftFromEffect = FlingVelocity.minus(currentVelocity, VelocityMath.pack(c2, c3))

        // Extend out the rest of the fling.
        val remainingParentConsumed = dispatchScroll(FlingVelocity(velocityLeftFromEffect))

        // Finally, calculate what is left as leftover velocity now.
        val remainingPostScroll = FlingVelocity.minus(velocityLeftFromEffect, remainingParentConsumed.packedValue)

        absorbing = false

        // The leftover velocity is absorbed by the edge it points to.
        if (FlingVelocity.getX(remainingPostScroll) > 0f) {
            // A positive x leftover goes to the left effect and a negative one to the right, with
            // the magnitude rounded, so -120.4 becomes 120 for the right effect.
            val c3 = edgeEffects.getOrCreateLeftEffect()
            val s = FlingVelocity.getX(remainingPostScroll).roundToInt()
            // From API 31 the effect always absorbs; earlier versions absorb only into an effect
            // that has finished and skip one that is still running.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> c3.onAbsorb(s)
                c3.isFinished -> c3.onAbsorb(s)
            }
        } else if (FlingVelocity.getX(remainingPostScroll) < 0f) {
            val c3 = edgeEffects.getOrCreateRightEffect()
            val s = -FlingVelocity.getX(remainingPostScroll).roundToInt()
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> c3.onAbsorb(s)
                c3.isFinished -> c3.onAbsorb(s)
            }
        }

        // The vertical leftover follows the same rule: positive goes to top and negative to
        // bottom.
        if (FlingVelocity.getY(remainingPostScroll) > 0f) {
            val c3 = edgeEffects.getOrCreateTopEffect()
            val s = FlingVelocity.getY(remainingPostScroll).roundToInt()
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> c3.onAbsorb(s)
                c3.isFinished -> c3.onAbsorb(s)
            }
        } else if (FlingVelocity.getY(remainingPostScroll) < 0f) {
            val c3 = edgeEffects.getOrCreateBottomEffect()
            val s = -FlingVelocity.getY(remainingPostScroll).roundToInt()
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> c3.onAbsorb(s)
                c3.isFinished -> c3.onAbsorb(s)
            }
        }
        // Release runs after any absorb, so newly absorbed effects count toward the redraw check.
        releaseEdges()
    }

    /*
     * Pulls the left edge effect by the horizontal part of [overscroll].
     *
     * @returns amount of [overscroll] consumed by EdgeEffects.
     */
    fun consumeEndPull(overscroll: Long): Float {
        // The pull position comes from the vertical normalized offset, mirrored as 1 minus it for
        // the left edge.
        val displacement = Float.fromBits((normalizedOffset() and 0xFF_FF_FF_FF).toInt())
        // This is the x overscroll as a fraction of the width, so 40 px on a 200 px width gives
        // 0.2.
        val diff = Float.fromBits((overscroll shr 32).toInt()) /
            Float.fromBits((size shr 32).toInt())

        val f = edgeEffects.getOrCreateLeftEffect()

        // From API 31, onPullDistance reports how much the effect actually took. onPull gives no
        // result, so on earlier versions the full fraction is assumed to be consumed.
        val pulled = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                EdgeEffectApi31.onPullDistance(f, diff, 1f - (displacement))
            }
            else -> {
                f.onPull(diff, 1f - (displacement))
                diff
            }
        }

        val overscrollConsumed = Float.fromBits((size shr 32).toInt()) * pulled
        // If the effect still holds distance after the pull, the whole horizontal overscroll is
        // reported as consumed. Before API 31 the distance is taken as zero, so the scaled pull is
        // returned: 0.2 times 200 gives 40.
        val remainingOverscroll = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> EdgeEffectApi31.getDistance(f)
            else -> 0f
        }
        return when {
            remainingOverscroll == 0f -> overscrollConsumed
            else -> Float.fromBits((overscroll shr 32).toInt())
        }
    }

    /*
     * Pulls the bottom edge effect by the vertical part of [overscroll].
     *
     * @returns amount of [overscroll] consumed by EdgeEffects.
     */
    fun consumeStartPull(overscroll: Long): Float {
        // Uses the bottom effect, with the horizontal normalized offset mirrored as 1 minus it,
        // and negates the vertical fraction, so -30 px on a 300 px height gives a pull of 0.1.
        val displacement = Float.fromBits((normalizedOffset() shr 32).toInt())
        val diff = -(Float.fromBits((overscroll and 0xFF_FF_FF_FF).toInt()) /
            Float.fromBits((size and 0xFF_FF_FF_FF).toInt()))

        val f = edgeEffects.getOrCreateBottomEffect()

        val pulled = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                EdgeEffectApi31.onPullDistance(f, diff, (1f - (displacement)))
            }
            else -> {
                f.onPull(diff, (1f - (displacement)))
                diff
            }
        }

        // Negating back turns the pulled fraction into pixels with the overscroll's sign, so 0.1
        // becomes -30.
        val overscrollConsumed = -pulled * Float.fromBits((size and 0xFF_FF_FF_FF).toInt())
        val remainingOverscroll = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> EdgeEffectApi31.getDistance(f)
            else -> 0f
        }
        // If distance remains on the effect, the whole vertical overscroll is reported as
        // consumed.
        return when {
            remainingOverscroll == 0f -> overscrollConsumed
            else -> Float.fromBits(overscroll.toInt())
        }
    }

    /*
     * Pulls the right edge effect by the horizontal part of [overscroll].
     *
     * @returns amount of [overscroll] consumed by EdgeEffects.
     */
    fun consumeTopPull(overscroll: Long): Float {
        // Pulls the right effect at the vertical normalized offset without mirroring, with the
        // horizontal fraction negated.
        val displacementX = Float.fromBits((normalizedOffset() and 0xFF_FF_FF_FF).toInt())
        val fXDistance = Float.fromBits((overscroll shr 32).toInt()) /
            Float.fromBits((size shr 32).toInt())

        val f = edgeEffects.getOrCreateRightEffect()

        val pulled = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                EdgeEffectApi31.onPullDistance(f, -fXDistance, (displacementX))
            }
            else -> {
                f.onPull(-fXDistance, (displacementX))
                -fXDistance
            }
        }

        // Multiplying -pulled by the width restores the sign of the x overscroll.
        val overscrollConsumed = -pulled * Float.fromBits((size shr 32).toInt())
        val remainingOverscroll = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> EdgeEffectApi31.getDistance(f)
            else -> 0f
        }
        return when {
            remainingOverscroll == 0f -> overscrollConsumed
            else -> Float.fromBits((overscroll shr 32).toInt())
        }
    }

    /**
     * Pulls the top edge effect by the vertical part of [overscroll].
     *
     * @returns amount of [overscroll] consumed by EdgeEffects.
     */
    fun consumeBottomPull(overscroll: Long): Float {
        // The high bits of the normalized offset, which hold its horizontal part, set the pull
        // position for the top effect; the vertical fraction keeps its own sign.
        val displacementY = Float.fromBits((normalizedOffset() shr 32).toInt())
        val fYDistance = Float.fromBits((overscroll and 0xFF_FF_FF_FF).toInt()) /
            Float.fromBits((size and 0xFF_FF_FF_FF).toInt())

        val f = edgeEffects.getOrCreateTopEffect()

        val pulled = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                EdgeEffectApi31.onPullDistance(f, fYDistance, (displacementY))
            }
            else -> {
                f.onPull(fYDistance, (displacementY))
                fYDistance
            }
        }

        // The pulled fraction times the height gives pixels with the same sign as the y
        // overscroll.
        val overscrollConsumed = pulled * Float.fromBits((size and 0xFF_FF_FF_FF).toInt())
        val remainingOverscroll = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> EdgeEffectApi31.getDistance(f)
            else -> 0f
        }
        return when {
            remainingOverscroll == 0f -> overscrollConsumed
            else -> Float.fromBits(overscroll.toInt())
        }
    }

    /**
     * Signals a redraw of the edge effects.
     */
    fun invalidate() {
        if (enabled) {
            offsetState.value = Unit
        }
    }

    /**
     * Stores the container size and resizes the edge effects when it changes.
     */
    fun updateSize(newSize: Long) {
        val oldSize = size
        // Both comparisons use the old size, so they run before it is overwritten.
        val wasEmpty = PointValue.areEqual(oldSize, 0L)
        val unchanged = PointValue.areEqual(newSize, oldSize)

        size = newSize

        // We only return early if the size is *unchanged*.
        if (unchanged) return

        // Dimensions are rounded to whole pixels, so 199.6 by 100.2 becomes 200 by 100, packed as
        // ints into edgeEffects.size.
        val x = Float.fromBits((newSize shr 32).toInt()).roundToInt()
        val y = Float.fromBits((newSize and 0xFF_FF_FF_FF).toInt()).roundToInt()
        val createdNew = (x.toLong() shl 32) or (y.toLong() and 0xFF_FF_FF_FF)

        edgeEffects.size = createdNew

        // Only existing effects are resized; the null-safe calls skip those not yet created.
        edgeEffects.topEffect?.setSize(
            x, y
        )
        edgeEffects.bottomEffect?.setSize(
            x, y
        )
        // Left and right effects get the dimensions swapped, height first.
        edgeEffects.leftEffect?.setSize(
            y, x
        )
        edgeEffects.rightEffect?.setSize(
            y, x
        )
        edgeEffects.topSecondaryEffect?.setSize(
            x, y
        )
        edgeEffects.bottomSecondaryEffect?.setSize(
            x, y
        )
        edgeEffects.leftSecondaryEffect?.setSize(
            y, x
        )
        edgeEffects.rightSecondaryEffect?.setSize(
            y, x
        )

        // A resize after the first size releases the edges.
        if (!(wasEmpty || unchanged)) {
            releaseEdges()
        }
    }
}
