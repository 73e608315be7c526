/*
 * Resolves Android string resources through the application context held at construction, either
 * plain or formatted with one or two arguments.
 */
package unnamed;

import android.content.Context;

public final class StringResolver {
    public final Context context;

    public StringResolver(Context applicationContext) {
        this.context = applicationContext;
    }

    public final String string(int i) {
        String string = context.getString(i);
        // Each getClass() call here is only a null check: a null argument or result throws
        // NullPointerException.
        string.getClass();
        return string;
    }

    public final String format(int i, Object obj) {
        obj.getClass();
        String string = context.getString(i, new Object[]{obj});
        string.getClass();
        return string;
    }

    public final String format(int i, String str, String str2) {
        str.getClass();
        str2.getClass();
        String string = context.getString(i, new Object[]{str, str2});
        string.getClass();
        return string;
    }
}
