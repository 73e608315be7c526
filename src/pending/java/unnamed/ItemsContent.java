package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ItemsContent {
  public static final Logger2 defaults;
  public static final Object placeholder;

  public static final void ItemsContent(Modifier modifier, final Lambda2 content, Composer scope, int changedFlags, int defaultFlags) {
    Modifier actualModifier = modifier;
    Composer composer = (Composer) scope;
    composer.startRestartGroup(-1298353104);
    // Bit 0 of defaultFlags means modifier was omitted. It then counts as unchanged (6) and is
    // replaced by Modifier.Companion.
    int modifierDefaulted = defaultFlags & 1;
    int dirty;
    if (modifierDefaulted != 0) {
      dirty = changedFlags | 6;
    } else if ((changedFlags & 6) == 0) {
      // With no change information from the caller, modifier is compared here: 4 means changed, 2
      // means the same.
      dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
    } else {
      dirty = changedFlags;
    }

    if ((changedFlags & 48) == 0) {
      // Content uses bits 4 and 5 in the same way: 32 means changed, 16 means the same.
      dirty |= composer.changedInstance(content) ? 32 : 16;
    }

    // 19 masks bit 0 and both "same" bits. 18 means neither parameter changed, so the body is
    // skipped unless bit 0 is set.
    if (((dirty & 19) != 18 || !composer.getSkipping())) {
      if (modifierDefaulted != 0) {
        actualModifier = Modifier.Companion;
      }

      // Remembered across recompositions and created only on first composition. The shift moves
      // modifier bits 1–2 to 4–5 and content bits 4–5 to 7–8. The state bits stay 0, so the body
      // compares the state itself.
      Object state = composer.rememberedValue();
      if (state == Composer.Companion.getEmpty()) {
        state = new MutableStateWrapper(SingletonLambdas.STATE_CALLBACK);
        composer.updateRememberedValue(state);
      }

      // shift the modifier and content flags into the body's parameter slots
      ItemsContentBody((MutableStateWrapper) state, actualModifier, content, composer, dirty << 3 & 1008);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope update = composer.endRestartGroup();
    if (update != null) {
      // Restarting reuses the original flags, not dirty.
      update.updateScope(new ItemsContentRestart(actualModifier, content, changedFlags, defaultFlags));
    }

  }

  public static final void ItemsContentBody(MutableStateWrapper state, Modifier modifier, Lambda2 content, Composer scope, int changedFlags) {
    Composer composer = (Composer) scope;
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

    // 147 masks bit 0 plus the "same" bits of all three parameters. 146 means all three are
    // unchanged.
    if (((dirty & 147) != 146 || !composer.getSkipping())) {
      int keyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionHandle handle = ComposeUtilsKt.rememberContentState(composer);
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeNodeApplier factory = ComposeNodeApplier.CONSTRUCTOR;
      composer.startReusableNode();
      // A node is created only while inserting; otherwise the existing node is reused and updated
      // below.
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }

      NodeUpdater.set(composer, state.stateSetter, state);
      NodeUpdater.set(composer, state.handleSetter, handle);
      NodeUpdater.set(composer, state.contentSetter, content);
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
      NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      Integer boxedKeyHash = keyHash;
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
      composer.endNode();
      // The side effect is registered only when not skipping, and it is rebuilt when the state
      // instance changes.
      if (!composer.getSkipping()) {
        composer.startReplaceGroup(-1259245908);
        boolean stateChanged = composer.changedInstance(state);
        Object effect = composer.rememberedValue();
        if (stateChanged || effect == Composer.Companion.getEmpty()) {
          effect = new WrapperCallback(state, 26);
          composer.updateRememberedValue(effect);
        }

        SideEffects.sideEffect((Function0) effect, composer);
        composer.endReplaceGroup();
      } else {
        // An empty group keeps the group structure the same in both branches.
        composer.startReplaceGroup(-1259187287);
        composer.endReplaceGroup();
      }
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope update = composer.endRestartGroup();
    if (update != null) {
      update.updateScope(new ItemsContentBodyRestart(state, modifier, content, changedFlags));
    }

  }

  static {
    defaults = new Logger2(27);
    placeholder = new Object();
  }
}
