package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tags of a store offer that the paywall names, each by the prefix that the store's tag starts
 * with and the text shown for it. The fragment names none, so no tag gets a text.
 */
public enum OfferTag {
    ;

    public static final List<OfferTag> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String prefix;

    public final int resId;

    OfferTag(String prefix, int resId) {
        this.prefix = prefix;
        this.resId = resId;
    }
}
