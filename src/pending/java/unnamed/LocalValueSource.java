/*
 * Value source tied to the zone-offset local key; readValue turns the mutable zone offset fields
 * it receives into a zone offset.
 */
package unnamed;

public final class LocalValueSource extends AbstractValueSource {
    public final ValueProvider provider;

    public LocalValueSource(ValueProvider localKey) {
        this.provider = localKey;
    }

    @Override
    public final ValueProvider getProvider() {
        return this.provider;
    }

    @Override
    public final LocalKey getLocalKey() {
        return LocalKeys.zoneOffset;
    }

    @Override
    public final Object readValue(LocalKey localValue) {
        // The cast expects the fields object for LocalKeys.zoneOffset; any other key type throws
        // ClassCastException.
        MutableZoneOffsetFields mutableFields = (MutableZoneOffsetFields) localValue;

        mutableFields.getClass();
        return mutableFields.toZoneOffset();
    }
}
