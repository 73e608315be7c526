// Stand-in for Compose foundation's size modifiers under their minified name (a renderer not
// rebuilt here), in the forms that the callers use: a modifier and lengths in dp, the longer
// forms ending in a mask of the arguments left at their default (e.g. s(m, 0, 430, 1): at most
// 430 wide). Nothing is measured, so each gives the modifier back as it is; c is the whole
// fillMaxSize element.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b {
    public static final FillElement c = new FillElement("size", 1.0f);

    private b() {
    }

    public static Modifier a(Modifier modifier, float min, float max) {
        return modifier;
    }

    public static Modifier b(Modifier modifier, float min, int defaults) {
        return modifier;
    }

    public static Modifier b(Modifier modifier, float minWidth, float minHeight, int defaults) {
        return modifier;
    }

    public static Modifier c(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier d(Modifier modifier) {
        return modifier;
    }

    public static Modifier e(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier f(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier g(Modifier modifier) {
        return modifier;
    }

    public static Modifier g(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier h(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier h(Modifier modifier, float min, float max, int defaults) {
        return modifier;
    }

    public static Modifier i(Modifier modifier, float min, float max) {
        return modifier;
    }

    public static Modifier j(Modifier modifier, float min, int defaults) {
        return modifier;
    }

    public static Modifier k(Modifier modifier, float width, float height) {
        return modifier;
    }

    public static Modifier l(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier n(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier o(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier o(Modifier modifier, float width, float height) {
        return modifier;
    }

    public static Modifier p(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier q(Modifier modifier, float width, float height) {
        return modifier;
    }

    public static Modifier q(Modifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return modifier;
    }

    public static Modifier r(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier s(Modifier modifier, float min, float max, int defaults) {
        return modifier;
    }

    public static Modifier t(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier u(Modifier modifier, float min, float max, int defaults) {
        return modifier;
    }
}
