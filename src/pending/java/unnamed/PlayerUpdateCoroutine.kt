/*
 * Animates a PlayerModel's segment color and a float value toward targets taken from the enabled
 * and selected flags. playerUpdate picks which update runs.
 */
package unnamed

suspend fun PlayerModel.updateSize() {
    // Returns without animating when colorAnimatable is null.
    val defaultAnimatable = colorAnimatable ?: return
    val color = (colors ?: ColorDefaults.defaultColors(
        (LocalReader.read(this, TrackSegmentColorKey.key) as Theme).colorScheme,
        LocalReader.read(this, PaletteKey.key) as Palette
    )).compute(enabled, color1, selected)
    val targetOp = AnimationTarget(color)
    val spec = if (enabled) {
        MotionSpecs.getShapeForState(
            (LocalReader.read(this, TrackSegmentColorKey.key) as Theme).motionScheme,
            FastAnimationSpec.FastEffects
        )
    } else {
        // When disabled, the immediate spec is used, so the new value applies without the
        // motion-scheme animation.
        Objects2.immediateSpec()
    }

    defaultAnimatable.animateTo(targetOp, spec)
}


suspend fun PlayerModel.updateAlpha() {
    val animatable = floatAnimatable
    // Only selected and enabled together give activeValue. For example, selected but disabled
    // gives inactiveValue.
    val targetValue = if (selected && enabled) activeValue else inactiveValue
    val target = FloatTarget(targetValue)
    val spec = if (enabled) {
        MotionSpecs.getShapeForState(
            (LocalReader.read(this, TrackSegmentColorKey.key) as Theme).motionScheme,
            FastAnimationSpec.FastSpatial
        )
    } else {
        Objects2.immediateSpec()
    }

    animatable.animateTo(target, spec)
}

/** Runs the update selected by [updateScope]; every value above 1 runs [updateState]. */
suspend fun PlayerModel.playerUpdate(updateScope: Int) {
    // Negative values also fall through to the else branch.
    when (updateScope) {
        0 -> {
            updateSize()
        }
        1 -> {
            updateAlpha()
        }
        else -> {
            updateState()
        }
    }
}
