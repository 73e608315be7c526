/*
 * Finds the owner's item with the largest score and returns that score, or 0.0 when the list is
 * empty. Mode 0 scores items by entry.primaryValue() and every other mode by
 * entry.metrics.value(); both branches run the same scan.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSupplier implements Action {
    public final int mode;

    public final QueryRequest owner;

    public MaxValueSupplier(QueryRequest owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        float fallback = 0.0F;
        Object best = null;
        int index = 1;
        QueryRequest owner = this.owner;
        switch (mode) {
            case 0: {
                ArrayList items = (ArrayList) owner.items;
                // The scan starts with the first item and replaces it only when Float.compare
                // finds a strictly larger value, so ties keep the earlier item; scores 2, 5, 5, 3
                // pick the item at index 1 and return 5.
                if (!items.isEmpty()) {
                    best = items.get(0);
                    float max = ((ScoredItem) best).entry.primaryValue();
                    int last = items.size() - 1;
                    // A one-item list skips the loop and returns that item's score.
                    if (1 <= last) {
                        while (true) {
                            Object candidate = items.get(index);
                            float value = ((ScoredItem) candidate).entry.primaryValue();
                            // Float.compare ranks NaN above every number and 0.0 above -0.0, so
                            // those cases decide differently from the < operator.
                            if (Float.compare(max, value) < 0) {
                                best = candidate;
                                max = value;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ScoredItem bestItem = (ScoredItem) best;
                // The winning score is read again from the item rather than taken from max, and it
                // is returned boxed as a Float.
                return bestItem != null ? bestItem.entry.primaryValue() : fallback;
            }
            default: {
                ArrayList items = (ArrayList) owner.items;
                if (!items.isEmpty()) {
                    best = items.get(0);
                    float max = ((ScoredItem) best).entry.metrics.value();
                    int last = items.size() - 1;
                    if (1 <= last) {
                        while (true) {
                            Object candidate = items.get(index);
                            float value = ((ScoredItem) candidate).entry.metrics.value();
                            if (Float.compare(max, value) < 0) {
                                best = candidate;
                                max = value;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ScoredItem bestItem = (ScoredItem) best;
                return bestItem != null ? bestItem.entry.metrics.value() : fallback;
            }
        }
    }
}
