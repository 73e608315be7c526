/*
 * Composes one screen inside a restart group from a MetricsBatcher's state, modifier, item
 * handler, padding spec and scroll spec. When the composer says work is needed, it remembers
 * callbacks bound to the ScreenState and builds a modifier chain from the display mode, the role
 * and the expanded flag. It then renders the main content and, in its own replace group, an
 * optional overlay. Otherwise it skips to the group end. In both cases it ends the restart group
 * and attaches a block that carries the same arguments.
 */
package unnamed;

import java.util.Objects;

public final class ContentLayout {
   public static final ContentLayout INSTANCE = new ContentLayout();

   public final void content(MetricsBatcher batcher, GroupComposer composer, int changedFlags) {
      GroupComposerImpl composerImpl = (GroupComposerImpl)composer;
      composerImpl.startRestartGroup(1384887329);
      // Dirty bits are 4 when the batcher changed and 2 when it did not, ORed with the caller's
      // flags. For example, changedFlags 0 and an unchanged batcher give dirty 2, so (dirty & 3)
      // != 2 is false and the composer may skip.
      int dirty = (composerImpl.changed(batcher) ? 4 : 2) | changedFlags;
      if(composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ScreenState state = (ScreenState)batcher.state;
         boolean stateChanged = composerImpl.changedInstance(state);
         Object remembered = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerEmpty.EMPTY;
         // Each remembered callback is rebuilt only when the state instance changed or its slot is
         // still empty. The remember blocks are read in a fixed sequence, so reordering them
         // shifts which value each one reads.
         if(stateChanged || remembered == empty) {
            remembered = new ScreenStateCallback(state, 0);
            composerImpl.updateRememberedValue(remembered);
         }

         ValueTransform firstCallback = (ValueTransform)remembered;
         boolean fullMode = Objects2.areEqual((DisplayMode)state.displayMode.getValue(), DisplayModes.FULL);
         boolean actionChanged = composerImpl.changedInstance(state);
         Object rememberedAction = composerImpl.rememberedValue();
         if(actionChanged || rememberedAction == empty) {
            rememberedAction = new StateAction(state, 16);
            composerImpl.updateRememberedValue(rememberedAction);
         }

         Action action = (Action)rememberedAction;
         ColorRole role = state.role;
         NodeState nodeState = state.nodeState;
         ((RoleSelector)nodeState.currentScope().selector.getValue()).select(role);
         EffectScope scope = nodeState.currentScope();
         boolean secondChanged = composerImpl.changedInstance(state);
         Object rememberedSecond = composerImpl.rememberedValue();
         if(secondChanged || rememberedSecond == empty) {
            rememberedSecond = new ScreenStateCallback(state, 1);
            composerImpl.updateRememberedValue(rememberedSecond);
         }

         ValueTransform secondCallback = (ValueTransform)rememberedSecond;
         ChainableElement baseModifier = ((ChainableElement)batcher.modifier).then(LayoutModifiers.DEFAULT);
         ItemHandler itemHandler = (ItemHandler)batcher.itemHandler;
         ChainableElement gestureModifier = baseModifier.then(new ScreenGestureElement(action, itemHandler, firstCallback, state, fullMode));
         Object scopeEntry = nodeState.scopes().get(role);
         // Throws NullPointerException when the node state has no scope entry for this role.
         Objects.requireNonNull(scopeEntry);
         ChainableElement scopedModifier = EmptyArrays.withScope(gestureModifier, (ScopeModifier)scopeEntry);
         boolean expanded = (Boolean)state.expanded.getValue();
         Theme theme = Themes.DEFAULT;
         ChainableElement visibleModifier = Extensions.withElement(AuthServiceLocator.baseModifier(scopedModifier), new VisibilityElement(expanded, 1));
         ChainableElement emptyModifier = EmptyModifier.INSTANCE;
         // Expanded content gets semantics and collapsed content gets a clip. Insets are added
         // only outside full display mode.
         ChainableElement modifier = visibleModifier.then(expanded ? TextFieldComposable.semantics(emptyModifier, false, new SwitchingFunction(role, 24)) : ClipModifierFactory.create(emptyModifier, new ShapeProvider(7))).then(emptyModifier)
               .then(!fullMode ? AuthServiceLocator.applyInsets(emptyModifier) : emptyModifier);
         PaddingSpec paddingSpec = (PaddingSpec)batcher.paddingSpec;
         ScrollSpec scrollSpec = (ScrollSpec)batcher.scrollSpec;
         ComposableLambda content = AuthServiceLocator.composableLambda(1961513632, new LambdaWrapper(10, batcher, state), composerImpl);
         ScopeOwner owner = nodeState;
         NullChecks.render(scope, secondCallback, modifier, paddingSpec, scrollSpec, content, composerImpl, 196608, 0);
         SuspendFunction2 overlay = (SuspendFunction2)AppUtils.rememberOverlay(null, composerImpl).content;
         // Separate replace-group keys for the absent and present overlay keep the two branches'
         // groups apart. end(false) closes whichever of the two was opened.
         if(overlay == null) {
            composerImpl.startReplaceGroup(-55901713);
         } else {
            composerImpl.startReplaceGroup(-55901712);
            EffectScope overlayScope = owner.currentScope();
            boolean overlayChanged = composerImpl.changedInstance(state);
            Object rememberedOverlay = composerImpl.rememberedValue();
            if(overlayChanged || rememberedOverlay == empty) {
               rememberedOverlay = new ScreenStateCallback(state, 2);
               composerImpl.updateRememberedValue(rememberedOverlay);
            }

            NullChecks.render(overlayScope, (ValueTransform)rememberedOverlay, null, (PaddingSpec)batcher.paddingSpec, (ScrollSpec)batcher.scrollSpec, AuthServiceLocator.composableLambda(1382806544, new OverlayContent(overlay, 0), composerImpl), composerImpl, 196608, 2);
         }

         composerImpl.end(false);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
      if(scopeUpdate != null) {
         // The block captures the original changedFlags and the batcher, not the computed dirty
         // value.
         scopeUpdate.block = new RecomposeLambda(changedFlags, 16, this, batcher);
      }

   }
}
