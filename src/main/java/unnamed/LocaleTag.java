/*
 * Wraps a java.util.Locale so that equality, hashing and printing all go through its BCP 47
 * language tag. Two instances with equal tags are equal even when they hold different Locale
 * objects. The string constructor parses a tag and may warn, while the Locale constructor stores
 * its argument directly.
 */
package unnamed;

import java.util.Locale;

public final class LocaleTag {
    public final Locale locale;

    /**
     * Locale.forLanguageTag accepts hyphen-separated subtags only. When the check matches, a
     * warning goes to stderr, but no exception is raised and the resolved locale is kept either
     * way.
     */
    public LocaleTag(String languageTag) {
        Locale resolved = Locale.forLanguageTag(languageTag);
        if(EqualityUtils.areEqual(resolved.toLanguageTag(), "")) {
            System.err.println("The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore \'_\' is not a valid subtag delimiter and must be replaced with \'-\'.");
        }

        this.locale = resolved;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }

        if(!(obj instanceof LocaleTag)) {
            return false;
        }

        // Tags are compared as strings, so en-US from either constructor matches en-US from the
        // other.
        return obj == this ? true : EqualityUtils.areEqual(this.locale.toLanguageTag(), ((LocaleTag)obj).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        String tag = this.locale.toLanguageTag();
        return tag;
    }

    /**
     * Stores the given Locale directly, with no parsing and no well-formedness warning.
     */
    public LocaleTag(Locale locale) {
        this.locale = locale;
    }
}
