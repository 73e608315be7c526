// Stand-in for Compose foundation's clickable modifiers (a renderer not rebuilt here), in the
// callers' forms: the modifier, the arguments, then a mask of those left at their default (an
// enabled flag left at default is true). Each adds a ClickableElement that keeps the handler.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** enabled is bit 0 of [defaults]. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel,
                                     Function0<Unit> onClick, int defaults) {
        return modifier.then(new ClickableElement((defaults & 1) != 0 || enabled, onClick));
    }

    /** enabled is bit 0 of [defaults]. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role,
                                     Function0<Unit> onClick, int defaults) {
        return modifier.then(new ClickableElement((defaults & 1) != 0 || enabled, onClick));
    }

    /** With an interaction source and an indication, which draw nothing here; enabled is bit 2. */
    public static Modifier clickable(Modifier modifier, Object interactionSource, Object indication, boolean enabled,
                                     Object role, Function0<Unit> onClick, int defaults) {
        return modifier.then(new ClickableElement((defaults & 4) != 0 || enabled, onClick));
    }
}
