// Stand-in for Compose foundation's Column (a renderer not rebuilt here): the measure policy
// that the inlined Column calls put on their node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment,
                                                    Composer composer, int changed) {
        return new RowColumnMeasurePolicy("column", verticalArrangement, horizontalAlignment);
    }
}
