/*
 * Directive for DateFields.month, built from a MonthNameSet's names under the label "monthName".
 * Equality and hashing use only locale.names, so two instances made from different MonthNameSet
 * objects with equal name lists count as the same directive.
 */
package unnamed;

public final class MonthName extends NamedFieldDirective {
    public final MonthNameSet locale;

    public MonthName(MonthNameSet locale) {
        super(DateFields.month, locale.names, "monthName");
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MonthName)) {
            return false;
        }
        return this.locale.names.equals(((MonthName) other).locale.names);
    }

    @Override
    public int hashCode() {
        return this.locale.names.hashCode();
    }
}
