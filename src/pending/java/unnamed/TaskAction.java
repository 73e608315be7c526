/*
 * One ValueTransform whose kind selects one of six unrelated callbacks. Each branch reads source
 * and target as different types and uses value as its single float parameter. The branches draw a
 * rotated shape, place with a layer, set brightness from a pointer, take a clamped scroll step,
 * place at an offset, or advance one fling frame, and every branch returns UnitValue.INSTANCE. The
 * two general constructors differ only in argument order, and the three-argument one fixes kind 4.
 */
package unnamed;

public final class TaskAction implements ValueTransform {
    public final int kind;
    public final float value;
    public final Object source;
    public final Object target;

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                SuggestionAdapter this_apply = (SuggestionAdapter) this.source;
                KeyStorageEntry selectedColour = (KeyStorageEntry) this.target;
                DrawingScope it = (DrawingScope) (DrawingScopeBase) p1;
                it.prepare();
                DrawingContext context = it.canvasScope.drawContext;
                long previousSize = context.currentSize();
                // The canvas is saved before the translate and rotate, and restore runs in finally
                // with the size read beforehand, whether or not drawing throws.
                context.canvas().save();
                try {
                    DrawingTransform transform = (DrawingTransform) context.transform;
                    transform.translate(value, 0.0f);
                    transform.rotate(45.0f, 0L);
                    DrawingHelpers.drawShape(it, this_apply, 0L, 0.0f, selectedColour, 46);
                } finally {
                    DrawingSupport.restore(context, previousSize);
                }
                return UnitValue.INSTANCE;
            case 1:
                PlaceableNode node = (PlaceableNode) this.source;
                SectionItem sectionItem = (SectionItem) this.target;
                PlacingScope scope = (PlacingScope) p1;
                if (scope.coordinates() != null) {
                    // A positive value places the node at offset zero; otherwise the section
                    // item's offsets are packed as the position. In both cases value also
                    // parameterizes the layer transform.
                    PlacingScope.placeWithLayer(scope, node, value > 0.0f ? 0L : OffsetPacking.pack(sectionItem.offsetX, sectionItem.offsetY), new LayerTransform(value, 0), 2);
                }
                return UnitValue.INSTANCE;
            case 2:
                SizedElement this_startCloseAnimation = (SizedElement) this.source;
                PickerController this_apply2 = (PickerController) this.target;
                // The upper 32 bits of the packed pointer offset are reinterpreted as a float.
                float f = Float.intBitsToFloat((int) (((PointerOffset) p1).packed >> 32));
                // The span is the upper 32 bits of size read as an int, minus value on both sides,
                // floored at 1 so the division cannot be by zero. For size 200, value 10 and
                // pointer 100, this gives (100 - 10) / 180 = 0.5.
                float size = ((int) (this_startCloseAnimation.size >> 32)) - (2.0f * value);
                if (size < 1.0f) {
                    size = 1.0f;
                }
                this_apply2.setBrightness(RangeMath.coerceIn(RangeMath.coerceIn((f - value) / size, 0.0f, 1.0f), 0.0f, 1.0f), true);
                return UnitValue.INSTANCE;
            case 3:
                MutableFloat accumulated = (MutableFloat) this.source;
                ScrollHandler bounds = (BoundedScroller) this.target;
                AnimationRun playManualFing = (AnimationRun) p1;
                float clamped = 0.0f;
                // value is a signed limit: the animation's current value is capped at value when
                // value is positive and floored at it when negative, and with value zero clamped
                // stays 0.
                if (value > 0.0f) {
                    clamped = ((Number) playManualFing.value.getValue()).floatValue();
                    if (clamped > value) {
                        clamped = value;
                    }
                } else if (value < 0.0f) {
                    clamped = ((Number) playManualFing.value.getValue()).floatValue();
                    if (clamped < value) {
                        clamped = value;
                    }
                }
                float delta = clamped - accumulated.current;
                // The run is cancelled when the scroller consumes less than the delta or when
                // clamping changed the animated value. With value 50, an animation at 70 and 20
                // already accumulated, delta is 30.
                if (delta != bounds.consume(delta) || clamped != ((Number) playManualFing.value.getValue()).floatValue()) {
                    playManualFing.cancel();
                }
                // accumulated advances by the full delta even when the run was cancelled.
                accumulated.current += delta;
                return UnitValue.INSTANCE;
            case 4:
                PlaceableNode this_animateOffsetDelta = (PlaceableNode) this.source;
                OffsetDeltaNode deltaNode = (OffsetDeltaNode) this.target;
                PlacingScope replaceableChildren = (PlacingScope) p1;
                AnimatableFloat animatableFloat = deltaNode.offsetAnimation;
                // The current animation value, truncated to int, takes precedence; value is used
                // only when no animation exists.
                PlacingScope.placeAt(replaceableChildren, this_animateOffsetDelta, animatableFloat != null ? (int) ((Number) animatableFloat.currentValue()).floatValue() : (int) value, 0);
                return UnitValue.INSTANCE;
            default:
                ScrollFling scrollFling = (ScrollFling) this.source;
                ValueTransform block = (ValueTransform) this.target;
                long longValue = (Long) p1;
                long lastTime = scrollFling.lastFrameTime;
                // Long.MIN_VALUE marks the first frame; replacing it with the frame time makes the
                // elapsed time zero.
                if (lastTime == Long.MIN_VALUE) {
                    scrollFling.lastFrameTime = longValue;
                }
                FloatVector start = new FloatVector(scrollFling.value);
                FloatVector target = ScrollFling.TARGET;
                float speed = value;
                // value acts as a speed. Zero means the spec's full duration is used, so the fling
                // reaches its end. Otherwise elapsed nanoseconds are divided by the speed and
                // rounded, so 16,000,000 ns at speed 2 gives 8,000,000.
                long playTime = speed == 0.0f ? scrollFling.spec.durationNanos(new FloatVector(start.value), target, scrollFling.velocity) : Rounding.roundToLong((longValue - scrollFling.lastFrameTime) / speed);
                float next = ((FloatVector) scrollFling.spec.valueAt(playTime, start, target, scrollFling.velocity)).value;
                scrollFling.velocity = (FloatVector) scrollFling.spec.velocityAt(playTime, start, target, scrollFling.velocity);
                scrollFling.lastFrameTime = longValue;
                // step is the old value minus the new one and goes to block, so a move from 100 to
                // 80 passes 20.
                float step = scrollFling.value - next;
                scrollFling.value = next;
                block.invoke(Float.valueOf(step));
                return UnitValue.INSTANCE;
        }
    }

    public TaskAction(float f, Object obj, Object obj2, int i) {
        this.kind = i;
        this.value = f;
        this.source = obj;
        this.target = obj2;
    }

    public TaskAction(Object obj, float f, Object obj2, int i) {
        this.kind = i;
        this.source = obj;
        this.value = f;
        this.target = obj2;
    }

    public TaskAction(PlaceableNode node, OffsetDeltaNode deltaNode, float f) {
        this.kind = 4;
        this.source = node;
        this.target = deltaNode;
        this.value = f;
    }
}
