/*
 * Shows a platform Magnifier for a modifier node at a position computed from a source center and a
 * lazily computed source size. On attach the node starts observing state reads, creates the signal
 * that draw emits after each frame of content, and launches a coroutine at once. updateMagnifier
 * reads the center through sourceCenterFn. It dismisses the magnifier when the center or the size
 * is unspecified; otherwise it creates the magnifier if needed and shows it. createMagnifier and
 * syncCenterToCallback share the cached view and density. The callback fires only when the center
 * differs from lastCenter.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierNode extends ModifierNode implements DrawModifier, AttachableModifier, SemanticsModifier, CenterStyleModifier {
    public DensityScope density;
    public LazyState sizeLazy;
    /**
     * lastCenter holds the center last reported to onCenterChanged, and is used to skip repeated
     * reports.
     */
    public PackedOffset lastCenter;
    public Listener sizeFlow;
    public CenterSource sourceCenterFn;
    public ActionLambda onCenterChanged;
    public CenterValue initialCenter;
    public final MutableCenterState centerState;
    /**
     * centerPosition starts unspecified and is reset to that value whenever the magnifier is
     * hidden.
     */
    public long centerPosition;
    public MagnifierHandle magnifier = null;
    public View view = null;

    public MagnifierNode(CenterSource sourceCenterFn, ActionLambda onCenterChanged, CenterValue initialCenter) {
        this.sourceCenterFn = sourceCenterFn;
        this.onCenterChanged = onCenterChanged;
        this.initialCenter = initialCenter;
        this.centerState = new MutableCenterState(null, CenterValue.DEFAULT);
        // Packed unspecified offset: both halves hold the float NaN bits 0x7fc00000
        this.centerPosition = 9205357640488583168L;
    }

    /**
     * The lazy value is created on the first call and reused afterwards. The result is the packed
     * size offset.
     */
    public final long getSourceSize() {
        if (this.sizeLazy == null) {
            this.sizeLazy = ChipRowComposable.lazy(new MagnifierLambda(this, 2));
        }
        LazyState lazyState = this.sizeLazy;
        return lazyState != null ? ((Offset) lazyState.getValue()).packedValue : 9205357640488583168L;
    }

    /**
     * Any previous magnifier is dismissed before a new one replaces it, so only one is shown at a
     * time.
     */
    public final void createMagnifier() {
        MagnifierHandle oldMagnifier = this.magnifier;
        if (oldMagnifier != null) {
            ((Magnifier) oldMagnifier.magnifier).dismiss();
        }
        // The view and the density are looked up once and then reused.
        this.view = this.view != null ? this.view : NodeViews.requireView(this);
        this.density = this.density != null ? this.density : NodeUtils.requireLayoutNode(this).density;
        this.magnifier = new MagnifierHandle(new Magnifier(this.view), 1);
        syncCenterToCallback();
    }

    public final void updateMagnifier() {
        DensityScope currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = NodeUtils.requireLayoutNode(this).density;
            this.density = currentDensity;
        }
        long newCenterPosition = ((Offset) this.sourceCenterFn.invoke(currentDensity)).packedValue;
        // The mask 0x7FFFFFFF7FFFFFFF clears the sign bit of each half, so the unspecified pattern
        // matches even when either half is negated.
        if ((newCenterPosition & 9223372034707292159L) == 9205357640488583168L ||
            (getSourceSize() & 9223372034707292159L) == 9205357640488583168L) {
            this.centerPosition = 9205357640488583168L;
            MagnifierHandle localMagnifier = this.magnifier;
            if (localMagnifier != null) {
                ((Magnifier) localMagnifier.magnifier).dismiss();
            }
        } else {
            // The shown position is the sum of the source size and the source center.
            // The magnifier is only created here, once both values are known.
            this.centerPosition = Offset.minus(getSourceSize(), Offset.minus(0L, newCenterPosition));
            if (this.magnifier == null) {
                createMagnifier();
            }
            MagnifierHandle local108 = this.magnifier;
            if (local108 != null) {
                long packedOffset = this.centerPosition;
                Magnifier nativeMagnifier = (Magnifier) local108.magnifier;
                if (!Float.isNaN(Float.NaN)) {
                    nativeMagnifier.setZoom(Float.NaN);
                }
                if ((9205357640488583168L & 9223372034707292159L) != 9205357640488583168L) {
                    long sizePacked = 9205357640488583168L;
                    // The x coordinate comes from the high 32 bits of the packed position and the
                    // y coordinate from the low 32 bits.
                    nativeMagnifier.show(
                        Float.intBitsToFloat((int) (packedOffset >> 32)),
                        Float.intBitsToFloat((int) (packedOffset & 4294967295L)),
                        Float.intBitsToFloat((int) (sizePacked >> 32)),
                        Float.intBitsToFloat((int) (sizePacked & 4294967295L))
                    );
                } else {
                    nativeMagnifier.show(
                        Float.intBitsToFloat((int) (packedOffset >> 32)),
                        Float.intBitsToFloat((int) (packedOffset & 4294967295L))
                    );
                }
            }
            // The callback is synced only on the shown path, after show.
            syncCenterToCallback();
        }
    }

    public final void syncCenterToCallback() {
        DensityScope localDensity;
        // Nothing is reported until both the magnifier and the density exist.
        if (this.magnifier != null && (localDensity = this.density) != null) {
            MagnifierHandle handle = this.magnifier;
            long previousCenter = handle.getCenter();
            if (!PackedOffset.isEqual(previousCenter, this.lastCenter)) {
                ActionLambda actionLambdaInvoke = this.onCenterChanged;
                long currentCenter = handle.getCenter();
                // The center is converted to dp through the cached density before it is passed to
                // the callback.
                long dpOffset = localDensity.toDpOffset(SymbolIcons.normalizeFloatPair(currentCenter));
                actionLambdaInvoke.invoke(new OffsetChange(dpOffset));
                this.lastCenter = new PackedOffset(handle.getCenter());
            }
        }
    }

    @Override
    public final void setCenterStyle(CenterStyle centerStyle) {
        this.centerState.setValue(centerStyle);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        ((DrawScopeImpl) drawScope).drawContent();
        SignalSender listener = this.sizeFlow;
        // sizeFlow exists only after onAttach, so draws before attach emit nothing.
        if (listener != null) {
            listener.emit(Unit.INSTANCE);
        }
    }

    @Override
    public final void observeState() {
        ComposeLayoutNode.observeReads(this, new MagnifierLambda(this, 0));
    }

    @Override
    public final void onAttach() {
        observeState();
        // The signal is created after observeState and before the coroutine is launched.
        this.sizeFlow = AuthServiceLocator.createFlow(0, 7, null);
        CoroutineScope2 coroutineScope2 = this.getCoroutineScope();
        MagnifierCoroutine magnifierCoroutine = new MagnifierCoroutine(this, null, 19);
        BuildersKt.launch(coroutineScope2, null, CoroutineStart.UNDISPATCHED, magnifierCoroutine, 1);
    }

    @Override
    public final void onDetach() {
        MagnifierHandle handle = this.magnifier;
        if (handle != null) {
            ((Magnifier) handle.magnifier).dismiss();
        }
        // Dropping the reference makes the next updateMagnifier create a fresh magnifier.
        this.magnifier = null;
    }

    @Override
    public final void applySemantics(ValueBuilder builder) {
        // The semantics center entry is supplied as a MagnifierLambda of kind 1 bound to this
        // node.
        builder.set(SemanticsKeys.CenterKey, new MagnifierLambda(this, 1));
    }
}
