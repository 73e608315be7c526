/*
 * A composable that remembers one MutableStateWrapper per call site and emits a layout node bound
 * to that state, the modifier and the content lambda. ItemsContent resolves the default modifier
 * and computes change bits, then hands off to ItemsContentBody. ItemsContentBody creates or reuses
 * the node, pushes values into it through setters, and registers a side effect tied to the state.
 * When nothing changed, both functions skip to the group end, and each installs a restart block
 * that reruns it with its original arguments.
 */
package unnamed;

public abstract class ItemsContent {
  public static final Logger2 defaults;
  public static final Object placeholder;

  /**
   * changedFlags uses two bits per parameter (6 for the modifier, 48 for content). Bit 1 of
   * defaultFlags means the caller omitted the modifier.
   */
  public static final void ItemsContent(ChainableElement modifier, final Lambda2 content, ComposerScope scope, int changedFlags, int defaultFlags) {
    ChainableElement actualModifier = modifier;
    Composer2 composer = (Composer2) scope;
    composer.startRestartGroup(-1298353104);
    int modifierDefaulted = defaultFlags & 1;
    int dirty;
    // A defaulted modifier gets both slot bits set without any comparison. Otherwise, if the
    // caller left the slot at 0, the composer decides: 4 means changed and 2 means the same.
    if (modifierDefaulted != 0) {
      dirty = changedFlags | 6;
    } else if ((changedFlags & 6) == 0) {
      dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
    } else {
      dirty = changedFlags;
    }

    // The content slot works the same way: 32 means a new instance and 16 means the same one.
    if ((changedFlags & 48) == 0) {
      dirty |= composer.changedInstance(content) ? 32 : 16;
    }

    // (dirty & 19) != 18 is false only when both slots read "same" (2 and 16) and bit 0 is clear,
    // as with dirty 18.
    if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
      if (modifierDefaulted != 0) {
        actualModifier = FillModifier.EMPTY;
      }

      // On the first composition this finds the empty marker and stores a new wrapper. Later
      // compositions get the same instance back, so the state survives recomposition.
      Object state = composer.rememberedValue();
      if (state == ComposerEmpty.MARKER) {
        state = new MutableStateWrapper(SingletonLambdas.STATE_CALLBACK);
        composer.updateRememberedValue(state);
      }

      // shift the modifier and content flags into the body's parameter slots
      ItemsContentBody((MutableStateWrapper) state, actualModifier, content, composer, dirty << 3 & 1008);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      // The restart block reruns with the caller's original changedFlags and defaultFlags, not
      // with dirty.
      update.block = new ItemsContentRestart(actualModifier, content, changedFlags, defaultFlags);
    }

  }

  /**
   * The slots here are state in 6 (compared by instance), the modifier in 48 and content in 384.
   */
  public static final void ItemsContentBody(MutableStateWrapper state, ChainableElement modifier, Lambda2 content, ComposerScope scope, int changedFlags) {
    Composer2 composer = (Composer2) scope;
    composer.startRestartGroup(-511989831);
    int dirty;
    if ((changedFlags & 6) == 0) {
      dirty = (composer.changedInstance(state) ? 4 : 2) | changedFlags;
    } else {
      dirty = changedFlags;
    }

    if ((changedFlags & 48) == 0) {
      dirty |= composer.changed(modifier) ? 32 : 16;
    }

    if ((changedFlags & 384) == 0) {
      dirty |= composer.changedInstance(content) ? 256 : 128;
    }

    // This is false only for dirty values like 146, where all three slots read "same" (2, 16 and
    // 128) and bit 0 is clear.
    if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      CompositionHandle handle = ComposeUtilsKt.rememberContentState(composer);
      ChainableElement materialized = ComposeLayoutNode.materialize(composer, modifier);
      TextInputState localMap = composer.currentLocalMap();
      ComposeNodeApplier factory = ComposeNodeApplier.CONSTRUCTOR;
      composer.startReusableNode();
      // While inserting, the node is built through the factory. Otherwise the node already in the
      // slot table is reused.
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }

      SharedUtils.updateIfChanged(composer, state.stateSetter, state);
      SharedUtils.updateIfChanged(composer, state.handleSetter, handle);
      SharedUtils.updateIfChanged(composer, state.contentSetter, content);
      SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setLocalMap, localMap);
      SharedUtils.recordInitializer(composer, ComposeNodeSetters.initializer);
      SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setModifier, materialized);
      Integer boxedKeyHash = keyHash;
      SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setKeyHash, boxedKeyHash);
      // Closes the node opened by startReusableNode.
      composer.end(true);
      if (!composer.isSkipping()) {
        composer.startReplaceGroup(-1259245908);
        boolean stateChanged = composer.changedInstance(state);
        Object effect = composer.rememberedValue();
        // The effect is rebuilt when the state instance changes or on the first run, and then
        // passed to sideEffect.
        if (stateChanged || effect == ComposerEmpty.MARKER) {
          effect = new WrapperCallback(state, 26);
          composer.updateRememberedValue(effect);
        }

        SideEffects.sideEffect((Action) effect, composer);
        composer.end(false);
      } else {
        // An empty group with a different key keeps the group structure matched in both branches.
        composer.startReplaceGroup(-1259187287);
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new ItemsContentBodyRestart(state, modifier, content, changedFlags);
    }

  }

  static {
    defaults = new Logger2(27);
    placeholder = new Object();
  }
}
