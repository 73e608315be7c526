/*
 * Bundles three callbacks in one class: the constructor stores a case index and two captured
 * objects, and invoke casts these and its arguments to the types the chosen case needs. Every
 * branch returns te8.a.
 */
package unnamed;

import android.content.Intent;

public final class DispatchLambda implements dv2 {

  /**
   * Picks the branch in invoke; any value other than 0 or 1 goes to the default branch.
   */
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
        dx2 composer = (dx2)composed;
        int flags = (Integer)key;
        // V receives bit 0 of flags and whether the low two bits differ from 2, so flags 2 passes
        // false and flags 3 passes true.
        if(composer.V(flags & 1, (flags & 3) != 2)) {
          e03 padding = AppUtils.createPadding(36.0f);
          ResourceIcon icon = new ResourceIcon(R.drawable.ic_close);
          hv0 tint = ((z02)composer.j(g11.e)).a;
          TextFieldComposable.render(icon, en5.s(intent), padding, false, tint, captured, composer, 48);
        } else {
          // Reached when V returns false, so nothing is emitted on this call.
          composer.Y();
        }
        return unit;
      }
      case 1: {
        ItemActions itemActions = (ItemActions)first;
        ey0 content = (ey0)second;
        dx2 composer = (dx2)composed;
        int flags = (Integer)key;
        if(composer.V(flags & 1, (flags & 3) != 2)) {
          Object remembered = composer.Q();
          // Q returns the stored slot value; when it is the b01.a sentinel, the click handler is
          // built once and stored with p0 so later calls reuse it.
          if(remembered == b01.a) {
            remembered = new ItemActionLambda(itemActions, 5);
            composer.p0(remembered);
          }

          zu2 onClick = (zu2)remembered;
          yq4 modifier = ik1.g0(vq4.b, onClick);
          mm4 measurePolicy = cd0.d(p12.r, false);
          int compositeKeyHash = Long.hashCode(composer.T);
          uj5 locals = composer.l();
          yq4 materialized = a01.K(composer, modifier);
          e11 constructor = rz0.b;
          composer.j0();
          // S decides between building the node with the constructor and calling s0 instead.
          if(composer.S) {
            composer.k(constructor);
          } else {
            composer.s0();
          }

          iy8.U(composer, rz0.g, measurePolicy);
          iy8.U(composer, rz0.f, locals);
          iy8.U(composer, rz0.j, Integer.valueOf(compositeKeyHash));
          iy8.P(composer, rz0.k);
          iy8.U(composer, rz0.d, materialized);
          MessageBuilder.invokeContent(0, content, composer, true);
        } else {
          composer.Y();
        }
        return unit;
      }
      default: {
        r91 scope = (r91)first;
        DateTaskEditState session = (DateTaskEditState)second;
        float value = (Float)key;
        // This branch ignores composed; it passes the captured scope and a StateUpdateLambda
        // holding the session and the float to xp3.y.
        xp3.y(scope, null, null, new StateUpdateLambda(session, value, null, 3), 3);
        return unit;
      }
    }
  }
}
