/*
 * Keeps the observable state of a layout controller. Most fields are MutableStateRef values
 * created through ChipRowComposable.stateOf, so readers go through getValue and writers through
 * setValue. The constructor takes a pointer model, a density source and a scope model, and builds
 * every other collaborator from them or from defaults. Boolean flags start false except isEnabled;
 * mode starts at HandleMode.None, size at null, scroll offset at zero dp, and the drag and fling
 * offsets at ColorWrapper.ZERO. Three pointer handlers are created against this instance, and a
 * text field host is seeded with empty text. The getters cast stored values back to their types,
 * so a value of another type stored into a state fails with a ClassCastException on read.
 */
package unnamed;

public final class LayoutController {
    public PointerModel pointerState;
    public final MutableStateRef isEnabled;
    public final MutableStateRef loadingState;
    public final MutableStateRef sizeState;
    public final MutableStateRef isSelected;
    public final MutableStateRef modeState;
    public final MutableStateRef isHovered;
    public final MutableStateRef isExpanded;
    public final MutableStateRef scrollOffset;
    public final MutableStateRef isPinned;
    public boolean isInitialized;
    public final MutableStateRef isDismissed;
    public final DensitySource density;
    public final MutableStateRef dragOffset;
    public final MutableStateRef isAnimating;
    public final TextFieldHost snapshot;
    public final PointerHandler onUp;
    public CursorModel cursorOffset;
    public StringValue scrollController;
    public LayoutRequest activeRequest;
    public final ScrollEngine scrollEngine;
    public SuspendFunction1 transform;
    public long lastTime;
    public final PointerHandler onDown;
    public final LayoutScopeModel layoutScope;
    public final AnimationSpecRef animationSpec;
    public final MutableStateRef flingOffset;
    public final PointerHandler onMove;

    public final HandleMode getMode() {
        return (HandleMode) this.modeState.getValue();
    }

    public final boolean isLoading() {
        // Unboxes the stored Boolean; the state starts as FALSE.
        return (boolean) this.loadingState.getValue();
    }

    public final LayoutRequest getActiveRequest() {
        LayoutRequest a = this.activeRequest;
        // An invalid request is reported as null but left in the field, so each call checks
        // isValid again.
        if (a != null && (a.isValid() ^ true)) {
            a = null;
        }
        return a;
    }

    public final LayoutSize getSize() {
        return (LayoutSize) this.sizeState.getValue();
    }

    public final void setFlingOffset(long j) {
        // The long offset is boxed in a ColorWrapper before storing, matching the ZERO wrapper the
        // state starts with; setDragOffset below does the same.
        ColorWrapper offset = new ColorWrapper(j);
        this.flingOffset.setValue(offset);
    }

    public final void setDragOffset(long j) {
        ColorWrapper offset = new ColorWrapper(j);
        this.dragOffset.setValue(offset);
    }

    public LayoutController(PointerModel pointerModel, DensitySource densitySource, LayoutScopeModel scopeModel) {
        this.pointerState = pointerModel;
        this.density = densitySource;
        this.layoutScope = scopeModel;
        Boolean bool = Boolean.FALSE;
        this.loadingState = ChipRowComposable.stateOf(bool);
        this.scrollOffset = ChipRowComposable.stateOf(new DpValue(0.0F));
        // Starts as null, so getSize returns null until a size is set.
        this.sizeState = ChipRowComposable.stateOf(null);
        this.modeState = ChipRowComposable.stateOf(HandleMode.None);
        this.isAnimating = ChipRowComposable.stateOf(bool);
        this.isDismissed = ChipRowComposable.stateOf(bool);
        this.isExpanded = ChipRowComposable.stateOf(bool);
        this.isSelected = ChipRowComposable.stateOf(bool);
        this.isInitialized = true;
        this.isEnabled = ChipRowComposable.stateOf(Boolean.TRUE);
        // The scroll engine shares the same scope model passed to this controller.
        this.scrollEngine = new ScrollEngine(scopeModel);
        this.isPinned = ChipRowComposable.stateOf(bool);
        this.isHovered = ChipRowComposable.stateOf(bool);
        this.transform = new ClientOptions(13);
        // Each handler receives this controller and a distinct kind: 1 for onDown, 2 for onUp and
        // 3 for onMove.
        this.onDown = new PointerHandler(this, 1);
        this.onUp = new PointerHandler(this, 2);
        this.onMove = new PointerHandler(this, 3);
        this.animationSpec = NullChecks.newAnimationSpec();
        this.lastTime = ColorValues.UNSPECIFIED;
        long j = ColorWrapper.ZERO;
        this.dragOffset = ChipRowComposable.stateOf(new ColorWrapper(j));
        this.flingOffset = ChipRowComposable.stateOf(new ColorWrapper(j));
        TextFieldHost textFieldHost = new TextFieldHost();
        StringValue initialText = StringValues.EMPTY;
        // The buffer state and the edit buffer start from the same empty text, and the buffer
        // takes its selection from that state, so the two agree from the start.
        PremiumState premiumState = new PremiumState(initialText, j, null);
        textFieldHost.bufferState = premiumState;
        textFieldHost.buffer = new EditBuffer(initialText, premiumState.selection);
        this.snapshot = textFieldHost;
    }
}
