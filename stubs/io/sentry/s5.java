// Stand-in for a batch of metrics events of the crash reporting service (minified name).
package io.sentry;

import java.util.List;

public final class s5 {
    public final List<r5> items;

    public s5(List<r5> items) {
        this.items = items;
    }
}
