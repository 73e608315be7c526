package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ProgressIconContent implements Function3 {

   public final float iconSize;
   public final Function1 iconModifier;
   public final float padding;


   public ProgressIconContent(float iconSize, Function1 iconModifier, float padding) {
      this.iconSize = iconSize;
      this.iconModifier = iconModifier;
      this.padding = padding;
   }


   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      lh0 scope = (lh0)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      cp1 contentScale = em2.X;
      ud0 center = em2.y;
      scope.getClass();
      if((changed & 6) == 0) {
         changed |= ((Composer)composer).changedInstance(scope)?4:2;
      }

      boolean shouldRun = (changed & 19) != 18;
      int skipBit = changed & 1;
      Composer composerImpl = (Composer)composer;
      if((shouldRun || !composerImpl.getSkipping())) {
         Density3 constraints = (Density3)scope;
         float availableHeight = ah2.a(constraints.c(), 28.0F) > 0?constraints.c() - 28.0F + 0.0F:constraints.c();
         FrameProgressSpec spec = ProgressFrames.d;
         float availableWidth = constraints.d();
         float frameWidth = spec.e;
         float frameHeight = spec.f;
         float scale = (((ah2)onb.I(new ah2(availableWidth / frameWidth + 0.0F), new ah2(availableHeight / frameHeight + 0.0F))).v * 0.92F + 0.0F) * this.iconSize + 0.0F;
         float width = spec.e * scale + 0.0F;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier sizeModifier = androidx.compose.foundation.layout.b.q(modifierCompanion, width, frameHeight * scale + 0.0F);
         oi5 outerPolicy = BoxMeasure.d(center, false);
         int outerKey = Long.hashCode(composerImpl.getCompoundKeyHash());
         CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier outerModifier = jk4.K(composer, sizeModifier);
         lf1.d.getClass();
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.getInserting();
         ComposerKey factory = b05.o0;
         if(inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         kf1 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, setPolicy, outerPolicy);
         kf1 setLocals = ComposeUiNode.Companion.getSetCompositionLocalMap();
         NodeUpdater.set(composer, setLocals, outerLocals);
         Integer outerKeyValue = outerKey;
         kf1 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, setKey, outerKeyValue);
         NodeUpdater.reconcile(composer);
         re1 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, setModifier, outerModifier);
         float negativeScale = -scale + 0.0F;
         Modifier iconArea = androidx.compose.foundation.layout.b.p(ViewHelper.offset(modifierCompanion, spec.a * negativeScale + 0.0F, negativeScale * spec.b + 0.0F), scale);
         Function1 iconModifier = this.iconModifier;
         boolean modifierChanged = composerImpl.changedInstance(iconModifier);
         Object remembered = composerImpl.rememberedValue();
         if(modifierChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new CallbackLambda(16, iconModifier);
            composerImpl.updateRememberedValue(remembered);
         }

         Modifier callbackModifier = bc9.M(iconArea, (Function1)remembered);
         oi5 innerPolicy = BoxMeasure.d(center, false);
         int innerKey = Long.hashCode(composerImpl.getCompoundKeyHash());
         CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier innerModifier = jk4.K(composer, callbackModifier);
         composerImpl.startReusableNode();
         if(composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composer, setPolicy, innerPolicy);
         NodeUpdater.set(composer, setLocals, innerLocals);
         CompositionKeys.setInt(innerKey, composer, setKey, composer);
         NodeUpdater.set(composer, setModifier, innerModifier);
         FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
         float padding = this.padding;
         Modifier backgroundModifier = ChainBuilderBase.z(fillMaxSize, padding);
         kh3.e(hm3.K(2131233403, 0, composer), null, backgroundModifier, null, contentScale, 0.0F, composer, 24632, 104);
         composerImpl.startReplaceGroup(508628692);

         for(ProgressFrame frame : (ArrayList<ProgressFrame>)ProgressFrames.c) {
            Modifier aligned = Alpha.a.a(modifierCompanion, center);
            FrameBounds bounds = frame.b;
            Modifier offsetModifier = ViewHelper.offset(aligned, bounds.a * scale + 0.0F - ((bounds.c * scale + 0.0F) / 2.0F + 0.0F) + 0.0F,
                  bounds.b * scale + 0.0F - ((bounds.d * scale + 0.0F) / 2.0F + 0.0F) + 0.0F);
            FrameBounds sizeBounds = frame.b;
            Modifier frameModifier = ChainBuilderBase.z(androidx.compose.foundation.layout.b.q(offsetModifier, sizeBounds.c * scale + 0.0F, sizeBounds.d * scale + 0.0F), padding);
            kh3.e(hm3.K(frame.a, 0, composer), null, frameModifier, null, contentScale, 0.0F, composer, 24632, 104);
         }

         IntHashing.endRestartGroup(composerImpl, false, true, true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return f6a.a;
   }
}
