/*
 * Multi-purpose base whose kind, fixed by the constructor, decides what buffer and text hold: kind
 * 3 keeps two concurrent sets of widget class names, kind 1 a string and a Bundle, kind 2 a string
 * and an Action, any other int kind a two-slot int array. The set methods move a class name
 * between the sets, rangeOf fills the array, and subclasses supply range stepping and reset.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class HasherFactory {
    public final Object buffer;
    public final int kind;
    public Serializable text;

    /**
     * Needs kind 3: the name is added to the text set and dropped from the buffer set.
     */
    public void addWidget(String str) {
        ((CopyOnWriteArraySet) this.text).add(str);
        ((CopyOnWriteArraySet) this.buffer).remove(str);
    }

    // Fills the shared buffer with the given bounds, or returns null for an empty or negative range.
    public int[] rangeOf(int start, int end) {
        if (start >= 0 && end >= 0 && start != end) {
            // The same array comes back on every call, so the next call overwrites a result the
            // caller still holds; needs the int constructor with a kind other than 3.
            int[] range = (int[]) this.buffer;
            range[0] = start;
            range[1] = end;
            return range;
        }
        return null;
    }

    public String getText() {
        String value = (String) this.text;
        if (value != null) {
            return value;
        }
        // Objects2.fail is called with the field name when no string was stored, as with the
        // int-array kinds.
        Objects2.fail("text");
        throw null;
    }

    public void setImageViewEnabled(boolean z) {
        Set set = (CopyOnWriteArraySet) this.buffer;
        Set set2 = (CopyOnWriteArraySet) this.text;
        // true moves the class name into the text set and false into the buffer set;
        // setTextViewEnabled does the same for TextView.
        if (z) {
            set2.add("android.widget.ImageView");
            set.remove("android.widget.ImageView");
            return;
        }
        set.add("android.widget.ImageView");
        set2.remove("android.widget.ImageView");
    }

    public void setTextViewEnabled(boolean z) {
        Set set = (CopyOnWriteArraySet) this.buffer;
        Set set2 = (CopyOnWriteArraySet) this.text;
        if (z) {
            set2.add("android.widget.TextView");
            set.remove("android.widget.TextView");
            return;
        }
        set.add("android.widget.TextView");
        set2.remove("android.widget.TextView");
    }

    public HasherFactory(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.text = new CopyOnWriteArraySet();
                this.buffer = new CopyOnWriteArraySet();
                return;
            default:
                this.buffer = new int[2];
                return;
        }
    }

    public HasherFactory(String str, Bundle bundle) {
        this.kind = 1;
        bundle.getClass();
        this.text = str;
        this.buffer = bundle;
    }

    public HasherFactory(String str, Action action) {
        this.kind = 2;
        this.text = str;
        this.buffer = action;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder("HasherFactory(");
                return BuilderAppender.appendTo(sb, (String) this.text, ')');
            default:
                return super.toString();
        }
    }

    public abstract int[] nextRange(int offset);

    public abstract int[] previousRange(int offset);

    public abstract void reset();
}
