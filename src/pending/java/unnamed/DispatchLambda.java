package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Intent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchLambda implements Function2 {

  public final int index;
  public final Object first;
  public final Object second;

  public DispatchLambda(int index, Object first, Object second) {
    this.index = index;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object composed, Object key) {
    final int i = this.index;
    te8 unit = te8.a;
    Object second = this.second;
    Object first = this.first;
    switch(i) {
      case 0: {
        Intent intent = (Intent)first;
        hv0 captured = (hv0)second;
        Composer composer = (Composer)composed;
        int flags = (Integer)key;
        if(((flags & 3) != 2 || !composer.getSkipping())) {
          e03 padding = AppUtils.createPadding(36.0f);
          ResourceIcon icon = new ResourceIcon(R.drawable.ic_close);
          hv0 tint = ((z02)composer.consume(g11.e)).a;
          TextFieldComposable.render(icon, en5.s(intent), padding, false, tint, captured, composer, 48);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        ItemActions itemActions = (ItemActions)first;
        ey0 content = (ey0)second;
        Composer composer = (Composer)composed;
        int flags = (Integer)key;
        if(((flags & 3) != 2 || !composer.getSkipping())) {
          Object remembered = composer.rememberedValue();
          if(remembered == Composer.Companion.getEmpty()) {
            remembered = new ItemActionLambda(itemActions, 5);
            composer.updateRememberedValue(remembered);
          }

          Function1 onClick = (Function1)remembered;
          Modifier modifier = ik1.g0(Modifier.Companion, onClick);
          mm4 measurePolicy = cd0.d(p12.r, false);
          int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
          uj5 locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = a01.K(composer, modifier);
          e11 constructor = rz0.b;
          composer.startReusableNode();
          if(composer.getInserting()) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }

          iy8.U(composer, rz0.g, measurePolicy);
          iy8.U(composer, rz0.f, locals);
          iy8.U(composer, rz0.j, Integer.valueOf(compositeKeyHash));
          iy8.P(composer, rz0.k);
          iy8.U(composer, rz0.d, materialized);
          MessageBuilder.invokeContent(0, content, composer, true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        r91 scope = (r91)first;
        DateTaskEditState session = (DateTaskEditState)second;
        float value = (Float)key;
        xp3.y(scope, null, null, new StateUpdateLambda(session, value, null, 3), 3);
        return unit;
      }
    }
  }
}
