// Stand-in for Compose foundation's Row (a renderer not rebuilt here): the measure policy that
// the inlined Row calls put on their node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowKt {
    private RowKt() {
    }

    public static MeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment,
                                                 Composer composer, int changed) {
        return new RowColumnMeasurePolicy("row", horizontalArrangement, verticalAlignment);
    }
}
