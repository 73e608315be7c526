/*
 * A three-argument callback whose body is chosen by caseId, and the constructor used sets caseId:
 * the vr5 one selects 0, the SharingAvailability one selects 1. Case 0 reads text from the vr5
 * state and passes it to ue8.B.f with the incoming fl3 handler, enabled, and colors built from
 * colorValue. Any other id casts content to SharingAvailability, picks a label string by its
 * ordinal and passes it to fk9.d with a theme color when enabled, colorValue otherwise. When
 * composerImpl.V returns false, both cases call Y instead.
 */
package unnamed;

public final class ScheduleLambda implements gl3 {
  public final int caseId;
  public final long colorValue;
  public final boolean enabled;
  public final Object content;

  public ScheduleLambda(final long colorValue, final boolean enabled, final vr5 content) {
    this.caseId = 0;
    this.colorValue = colorValue;
    this.enabled = enabled;
    this.content = content;
  }

  public ScheduleLambda(final SharingAvailability content, final boolean enabled, final long colorValue) {
    this.caseId = 1;
    this.content = content;
    this.enabled = enabled;
    this.colorValue = colorValue;
  }

  @Override
  public final Object invoke(final Object o, final Object o2, final Object o3) {
    switch (this.caseId) {
      default: {
        final SharingAvailability availability = (SharingAvailability) this.content;
        final lb1 scope = (lb1) o;
        final uf1 composer = (uf1) o2;
        final int changed = (Integer) o3;
        scope.getClass();
        // The skip test: changed 0x10 gives false, while 0x11 or 0 gives true. The low bit of
        // changed is passed to V separately.
        boolean shouldExecute = (changed & 0x11) != 0x10;
        final int skipFlag = changed & 0x1;
        final mn3 composerImpl = (mn3) composer;
        if (composerImpl.V(skipFlag, shouldExecute)) {
          final ln5 baseModifier = ln5.b;
          final on5 rowModifier = gla.V(androidx.compose.foundation.layout.b.f(baseModifier, 1f), 12f);
          final td0 verticalAlignment = em2.I;
          final ii7 measurePolicy = hi7.a(s20.e, verticalAlignment, composer, 54);
          final int hashCode = Long.hashCode(composerImpl.U);
          final th6 localMap = composerImpl.l();
          final on5 materializedModifier = jk4.K(composer, rowModifier);
          lf1.d.getClass();
          // The calls from j0 through the last h1a.h run in a fixed order, and composerImpl.T
          // decides whether k(b05.o0) or s0() runs between them.
          composerImpl.j0();
          if (composerImpl.T) {
            composerImpl.k(b05.o0);
          }
          else {
            composerImpl.s0();
          }
          h1a.h(composer, gx3.H, measurePolicy);
          h1a.h(composer, gx3.G, localMap);
          final Integer value = hashCode;
          h1a.h(composer, gx3.K, value);
          h1a.f(composer);
          h1a.h(composer, gx3.E, materializedModifier);

          final on5 labelModifier = gla.X(baseModifier, 8f, 0f, 2);

          // Ordinals 0 and 2 map to named string resources and ordinal 1 to a numeric id. Any
          // other ordinal calls rz2.b() and returns null, so neither fk9.d nor q(true) runs.
          final int ordinal = availability.ordinal();
          final int labelRes;
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal != 2) {
                rz2.b();
                return null;
              }
              labelRes = R.string.event_editor_table_how_you_are_rsvped;
            }
            else {
              labelRes = 2131887097;
            }
          }
          else {
            labelRes = R.string.event_editor_table_guest_permissions;
          }

          final String label = mi3.f0(composer, labelRes);
          final tm8 themeLocal = gi5.a;
          final al9 textStyle = ((di5) composerImpl.j(themeLocal)).b.i;
          final long fontSize = vm3.T(18);
          long color;
          // Both branches open f0 with their own constant and close with q(false); only the
          // enabled branch reads a color from the theme in between.
          if (enabled) {
            composerImpl.f0(1238165561);
            color = ((di5) composerImpl.j(themeLocal)).a.s;
            composerImpl.q(false);
          }
          else {
            composerImpl.f0(1238166258);
            composerImpl.q(false);
            color = colorValue;
          }
          fk9.d(
                  label,
                  labelModifier,
                  color,
                  fontSize,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  textStyle,
                  composer,
                  24624,
                  0,
                  131048);
          // Runs only on the branch that began at j0, after the text call.
          composerImpl.q(true);
        }
        else {
          composerImpl.Y();
        }
        return f6a.a;
      }
      case 0 : {
          final bm8 textState = (vr5) this.content;
          final fl3 onValueChange = (fl3) o;
          final uf1 composer = (uf1) o2;
          int changed = (Integer) o3;
          onValueChange.getClass();
          // If bits 0x6 of changed are clear, 4 or 2 is added from composerImpl.h(onValueChange):
          // with changed 0 and h true, changed becomes 4.
          if ((changed & 0x6) == 0) {
            changed |= ((mn3) composer).h(onValueChange) ? 4 : 2;
          }
          // With changed 4, 4 & 0x13 is 0, which differs from 0x12, so the work runs.
          final boolean shouldExecute = (changed & 0x13) != 0x12;
          final mn3 composerImpl = (mn3) composer;
          if (composerImpl.V(changed & 1, shouldExecute)) {
            final ue8 textField = ue8.B;
            final String text = ((rj9) textState.getValue()).a.w;
            final rk8 fieldStyle = ue8.G;
            final Object remembered = composerImpl.Q();
            // Q() is compared with sf1.a; on a match a new source comes from fr1.i(composerImpl),
            // otherwise the stored object is reused.
            final tq5 interactionSource = (tq5) (remembered == sf1.a ? fr1.i(composerImpl) : remembered);
            final ea6 contentPadding = new ea6(4.0F, 4.0F, 4.0F, 4.0F);
            final long surfaceColor = ((di5) composerImpl.j(gi5.a)).a.A;
            final long color = colorValue;
            // colorValue is passed twice, next to the surface color read from the theme.
            final ci9 colors = ue8.j(0L, 0L, 0L, 0L, 0L, 0L, 0L, color, color, surfaceColor, composer, 2147469199);
            final zd1 decoration = sya.n;
            textField.f(
                    text,
                    onValueChange,
                    enabled,
                    true,
                    fieldStyle,
                    interactionSource,
                    decoration,
                    null,
                    null,
                    null,
                    colors,
                    contentPadding,
                    null,
                    composer,
                    changed << 3 & 0x70 | 0x6036c00,
                    102236160,
                    163520);
          } else {
            composerImpl.Y();
          }
          return f6a.a;
        }
    }
  }

}
