/*
 * Forwards calls to the reflective setters of android.widget.RemoteViews. Each of those setters
 * records an action that calls a named method on the view with a given id. Every wrapper first
 * null-checks the RemoteViews and the method name through getClass(), which throws
 * NullPointerException on null before anything is recorded. It then passes its arguments unchanged
 * to the RemoteViews method of the same name; setIconPair is the one exception, calling setIcon.
 * The wrappers keep no state and need no call order.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

public abstract class RemoteViewsSettersKt {
    /**
     * Only views and str are checked; a null blendMode is handed to RemoteViews as it is.
     */
    public static final void setBlendMode(RemoteViews views, int i, String str, BlendMode blendMode) {
        views.getClass();
        str.getClass();
        views.setBlendMode(i, str, blendMode);
    }

    /**
     * The int here is a string resource id, resolved into the CharSequence argument when
     * RemoteViews applies the action, whereas setCharSequenceAttr's int is a theme attribute.
     */
    public static final void setCharSequence(RemoteViews views, int i, String str, int i2) {
        views.getClass();
        str.getClass();
        views.setCharSequence(i, str, i2);
    }

    public static final void setCharSequenceAttr(RemoteViews views, int i, String str, int i2) {
        views.getClass();
        str.getClass();
        views.setCharSequenceAttr(i, str, i2);
    }

    public static final void setColor(RemoteViews views, int i, String str, int i2) {
        views.getClass();
        str.getClass();
        views.setColor(i, str, i2);
    }

    public static final void setColorAttr(RemoteViews views, int i, String str, int i2) {
        views.getClass();
        str.getClass();
        views.setColorAttr(i, str, i2);
    }

    /**
     * The two ints are the colors RemoteViews uses in light mode and in night mode, in that order.
     */
    public static final void setColorInt(RemoteViews views, int i, String str, int i2, int i3) {
        views.getClass();
        str.getClass();
        views.setColorInt(i, str, i2, i3);
    }

    public static final void setColorStateList(RemoteViews views, int i, String str, int i2) {
        views.getClass();
        str.getClass();
        views.setColorStateList(i, str, i2);
    }

    public static final void setColorStateList(RemoteViews views, int i, String str, ColorStateList colorStateList) {
        views.getClass();
        str.getClass();
        views.setColorStateList(i, str, colorStateList);
    }

    public static final void setColorStateList(RemoteViews views, int i, String str, ColorStateList colorStateList, ColorStateList colorStateList2) {
        views.getClass();
        str.getClass();
        views.setColorStateList(i, str, colorStateList, colorStateList2);
    }

    public static final void setColorStateListAttr(RemoteViews views, int i, String str, int i2) {
        views.getClass();
        str.getClass();
        views.setColorStateListAttr(i, str, i2);
    }

    /**
     * The float is a dimension value in the unit given by i2, while the overload below takes a
     * dimension resource id instead.
     */
    public static final void setFloatDimen(RemoteViews views, int i, String str, float f, int i2) {
        views.getClass();
        str.getClass();
        views.setFloatDimen(i, str, f, i2);
    }

    public static final void setFloatDimen(RemoteViews views, int i, String str, int i2) {
        views.getClass();
        str.getClass();
        views.setFloatDimen(i, str, i2);
    }

    public static final void setFloatDimenAttr(RemoteViews views, int i, String str, int i2) {
        views.getClass();
        str.getClass();
        views.setFloatDimenAttr(i, str, i2);
    }

    /**
     * Maps onto the RemoteViews.setIcon overload that takes two icons, one for light mode and one
     * for night mode.
     */
    public static final void setIconPair(RemoteViews views, int i, String str, Icon icon, Icon icon2) {
        views.getClass();
        str.getClass();
        views.setIcon(i, str, icon, icon2);
    }

    public static final void setIntDimen(RemoteViews views, int i, String str, float f, int i2) {
        views.getClass();
        str.getClass();
        views.setIntDimen(i, str, f, i2);
    }

    public static final void setIntDimen(RemoteViews views, int i, String str, int i2) {
        views.getClass();
        str.getClass();
        views.setIntDimen(i, str, i2);
    }

    public static final void setIntDimenAttr(RemoteViews views, int i, String str, int i2) {
        views.getClass();
        str.getClass();
        views.setIntDimenAttr(i, str, i2);
    }
}
