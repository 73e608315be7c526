/*
 * Supplies a color taken from an Android color resource id. The resource is looked up anew for the
 * given Context on each call. Instances are equal, and hash alike, exactly when their resource ids
 * match.
 */
package unnamed;

import android.content.Context;

public final class ResourceColorProvider implements hv0 {
    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public final long resolveColor(Context context) {
        // The resource id is resolved through ResourceResolver for the given Context on every
        // call. The result is converted to a packed long color, and nothing is cached.
        return ColorConverter.toColorLong(ResourceResolver.INSTANCE.getColorRes(context, this.resId));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceColorProvider)) {
            return false;
        }
        ResourceColorProvider resourceColorProvider = (ResourceColorProvider)other;
        // Only the resource id is compared, so two providers for the same id are interchangeable.
        return this.resId == resourceColorProvider.resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return "ResourceColorProvider(resId=" + this.resId + ')';
    }
}
