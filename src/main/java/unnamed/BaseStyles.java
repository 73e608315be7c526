package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The style that every style of the typography starts from (TextStyles, Typography). */
public final class BaseStyles {
    public static final TextStyle base = TextStyle.Default;

    private BaseStyles() {
    }
}
