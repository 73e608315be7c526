// Stand-in for Compose UI's materializeModifier (a renderer not rebuilt here): turns a modifier
// into the one a node keeps. The stand-in has no composed modifiers to expand, so it is the same.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
