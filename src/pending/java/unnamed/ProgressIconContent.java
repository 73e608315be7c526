/*
 * Composable content that lays out a fixed resource and one resource per progress frame, scaled to
 * fit the available space. One scale is derived by comparing the available width and height with a
 * frame spec and applying the iconSize factor. Two nested box nodes are then emitted: the outer
 * one is sized to the scaled frame, and the inner one is shifted by the scaled spec origin and
 * wired to the iconModifier callback. Inside, the fixed resource fills the box and each frame is
 * placed at its scaled offset and size, all with the same padding.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

public final class ProgressIconContent implements ComposeLambda3 {

   public final float iconSize;
   public final Callback2 iconModifier;
   public final float padding;


   public ProgressIconContent(float iconSize, Callback2 iconModifier, float padding) {
      this.iconSize = iconSize;
      this.iconModifier = iconModifier;
      this.padding = padding;
   }


   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      lh0 scope = (lh0)scopeArg;
      uf1 composer = (uf1)composerArg;
      int changed = (Integer)changedArg;
      cp1 contentScale = em2.X;
      ud0 center = em2.y;
      scope.getClass();
      // When the low two changed bits are empty, the composer's check on scope records 4 or 2 in
      // them.
      if((changed & 6) == 0) {
         changed |= ((mn3)composer).f(scope)?4:2;
      }

      // shouldRun is false only when the masked flags equal 18. Together with bit 0 it goes to V,
      // and a false result takes the else branch, which calls Y.
      boolean shouldRun = (changed & 19) != 18;
      int skipBit = changed & 1;
      mn3 composerImpl = (mn3)composer;
      if(composerImpl.V(skipBit, shouldRun)) {
         Density3 constraints = (Density3)scope;
         // Height above 28 loses 28 units and smaller heights are used whole. For example, 100
         // becomes 72 and 20 stays 20.
         float availableHeight = ah2.a(constraints.c(), 28.0F) > 0?constraints.c() - 28.0F + 0.0F:constraints.c();
         FrameProgressSpec spec = ProgressFrames.d;
         float availableWidth = constraints.d();
         float frameWidth = spec.e;
         float frameHeight = spec.f;
         // The fit ratio chosen by onb.I is cut to 92 percent and multiplied by iconSize. For
         // example, a chosen ratio of 1.5 with iconSize 1 gives a scale of 1.38.
         float scale = (((ah2)onb.I(new ah2(availableWidth / frameWidth + 0.0F), new ah2(availableHeight / frameHeight + 0.0F))).v * 0.92F + 0.0F) * this.iconSize + 0.0F;
         float width = spec.e * scale + 0.0F;
         LayoutModifiers modifierCompanion = LayoutModifiers.b;
         Modifier2 sizeModifier = androidx.compose.foundation.layout.b.q(modifierCompanion, width, frameHeight * scale + 0.0F);
         oi5 outerPolicy = BoxMeasure.d(center, false);
         int outerKey = Long.hashCode(composerImpl.U);
         th6 outerLocals = composerImpl.l();
         Modifier2 outerModifier = jk4.K(composer, sizeModifier);
         lf1.d.getClass();
         // inserting selects between k(factory) and s0(). Policy, locals, key and modifier are
         // then set in that order, and the inner node below repeats the same sequence.
         composerImpl.j0();
         boolean inserting = composerImpl.T;
         ComposerKey factory = b05.o0;
         if(inserting) {
            composerImpl.k(factory);
         } else {
            composerImpl.s0();
         }

         kf1 setPolicy = gx3.H;
         h1a.h(composer, setPolicy, outerPolicy);
         kf1 setLocals = gx3.G;
         h1a.h(composer, setLocals, outerLocals);
         Integer outerKeyValue = outerKey;
         kf1 setKey = gx3.K;
         h1a.h(composer, setKey, outerKeyValue);
         h1a.f(composer);
         re1 setModifier = gx3.E;
         h1a.h(composer, setModifier, outerModifier);
         // The inner area moves by minus scale times the spec point (a, b). For example, a point
         // of (10, 4) at scale 2 shifts it by (-20, -8).
         float negativeScale = -scale + 0.0F;
         Modifier2 iconArea = androidx.compose.foundation.layout.b.p(ViewHelper.offset(modifierCompanion, spec.a * negativeScale + 0.0F, negativeScale * spec.b + 0.0F), scale);
         Callback2 iconModifier = this.iconModifier;
         // The callback wrapper is stored in the composition and rebuilt only when iconModifier
         // changes or the stored slot still holds sf1.a.
         boolean modifierChanged = composerImpl.f(iconModifier);
         Object remembered = composerImpl.Q();
         if(modifierChanged || remembered == sf1.a) {
            remembered = new CallbackLambda(16, iconModifier);
            composerImpl.p0(remembered);
         }

         Modifier2 callbackModifier = bc9.M(iconArea, (Callback2)remembered);
         oi5 innerPolicy = BoxMeasure.d(center, false);
         int innerKey = Long.hashCode(composerImpl.U);
         th6 innerLocals = composerImpl.l();
         Modifier2 innerModifier = jk4.K(composer, callbackModifier);
         composerImpl.j0();
         if(composerImpl.T) {
            composerImpl.k(factory);
         } else {
            composerImpl.s0();
         }

         h1a.h(composer, setPolicy, innerPolicy);
         h1a.h(composer, setLocals, innerLocals);
         CompositionKeys.setInt(innerKey, composer, setKey, composer);
         h1a.h(composer, setModifier, innerModifier);
         FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
         float padding = this.padding;
         Modifier2 backgroundModifier = ChainBuilderBase.z(fillMaxSize, padding);
         kh3.e(hm3.K(2131233403, 0, composer), null, backgroundModifier, null, contentScale, 0.0F, composer, 24632, 104);
         composerImpl.f0(508628692);

         // Each frame is aligned to center, then offset by its scaled position minus half its
         // scaled size. For example, a = 40 and c = 20 at scale 2 give an x offset of 80 - 20 =
         // 60.
         for(ProgressFrame frame : (ArrayList<ProgressFrame>)ProgressFrames.c) {
            Modifier2 aligned = Alpha.a.a(modifierCompanion, center);
            FrameBounds bounds = frame.b;
            Modifier2 offsetModifier = ViewHelper.offset(aligned, bounds.a * scale + 0.0F - ((bounds.c * scale + 0.0F) / 2.0F + 0.0F) + 0.0F,
                  bounds.b * scale + 0.0F - ((bounds.d * scale + 0.0F) / 2.0F + 0.0F) + 0.0F);
            FrameBounds sizeBounds = frame.b;
            // Each frame is sized to its scaled c by d and gets the same padding as the fixed
            // resource.
            Modifier2 frameModifier = ChainBuilderBase.z(androidx.compose.foundation.layout.b.q(offsetModifier, sizeBounds.c * scale + 0.0F, sizeBounds.d * scale + 0.0F), padding);
            kh3.e(hm3.K(frame.a, 0, composer), null, frameModifier, null, contentScale, 0.0F, composer, 24632, 104);
         }

         IntHashing.endRestartGroup(composerImpl, false, true, true);
      } else {
         // When the work is skipped, only Y is called and no nodes are emitted.
         composerImpl.Y();
      }

      return f6a.a;
   }
}
