/*
 * Immutable set of text-input settings: line mode, capitalization, autocorrect, keyboard type, IME
 * action and hint locales. equals and hashCode cover all six fields so instances compare by value,
 * and toString prints the integer codes through name helpers.
 */
package unnamed;

public final class ImeOptions {
    /**
     * Shared default: multi-line, capitalization code 0, autocorrect on, keyboard type and IME
     * action codes 1, and empty hint locales.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, HintLocales.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final HintLocales hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect,
                      int keyboardType, int imeAction, HintLocales hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, null included, is unequal.
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions o = (ImeOptions) other;
        if (this.singleLine != o.singleLine) {
            return false;
        }
        // The remaining fields are checked in declaration order, and the first mismatch gives
        // false.
        if (this.capitalization == o.capitalization && this.autoCorrect == o.autoCorrect) {
            return this.keyboardType == o.keyboardType
                    && this.imeAction == o.imeAction
                    && Objects2.areEqual(this.hintLocales, o.hintLocales);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.singleLine) * 31;
        int hash1 = HashCombiner.combine(this.capitalization, hash, 31);
        int hash2 = StringBuilders.combineHash(this.autoCorrect, hash1, 31);
        int hash3 = HashCombiner.combine(this.keyboardType, hash2, 31);
        // 961 also steps over the slot of the always-null platform options
        int hash4 = HashCombiner.combine(this.imeAction, hash3, 961);
        // The locales list's hash is added last, with no further multiplier.
        return this.hintLocales.locales.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        // Integer codes are printed through the describe helpers rather than as raw numbers.
        sb.append((Object) CapitalizationNames.describe(this.capitalization));
        sb.append(", autoCorrect=");
        sb.append(this.autoCorrect);
        sb.append(", keyboardType=");
        sb.append((Object) KeyboardTypeNames.describe(this.keyboardType));
        sb.append(", imeAction=");
        sb.append((Object) ImeActionNames.describe(this.imeAction));
        // platformImeOptions always prints as null, as the class holds no such field.
        sb.append(", platformImeOptions=");
        sb.append((Object) null);
        sb.append(", hintLocales=");
        sb.append(this.hintLocales);
        sb.append(')');
        return sb.toString();
    }
}
