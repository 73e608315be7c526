/*
 * A font variation setting fixed to the ital axis, holding only a float value; equality, hashing
 * and text depend on that value alone.
 */
package unnamed;

public final class ItalicSetting implements FontVariationSetting {
    
    public final float value;
    
    public ItalicSetting(float value) {
        this.value = value;
    }

    @Override
    public final float getValue() {
        return value;
    }

    @Override
    public final String getAxisName() {
        return "ital";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItalicSetting)) {
            return false;
        }
        ItalicSetting setting = (ItalicSetting) other;
        // Primitive == means two settings of 0.5f are equal, while NaN values never match one
        // another.
        return value == setting.value;
    }

    @Override
    public final int hashCode() {
        // 100522026 is "ital".hashCode() * 31
        return Float.hashCode(value) + 100522026;
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendFloat(new StringBuilder("FontVariation.Setting(axisName='ital', value="), value, ')');
    }
}
