/*
 * Base for sources that must supply a duration. The transition defaults to null and the style
 * defaults to HeaderValuesDefaults.DEFAULT unless a subclass overrides them.
 */
package unnamed;

public abstract class TimedValueSource {
    public ContentType getTransition() {
        return null;
    }

    public HeaderValues getStyle() {
        HeaderValues.Companion.getClass();
        return HeaderValuesDefaults.DEFAULT;
    }

    public abstract Long getDuration();
}
