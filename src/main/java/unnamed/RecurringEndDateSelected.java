/*
 * Immutable palette action carrying one date as a long; equals and hashCode use only that value,
 * so two instances with the same date are equal and hash alike.
 */
package unnamed;

public final class RecurringEndDateSelected implements PaletteAction {
    public final long date;

    public RecurringEndDateSelected(final long date) {
        this.date = date;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof RecurringEndDateSelected && this.date == ((RecurringEndDateSelected) o).date);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.date);
    }

    @Override
    public final String toString() {
        return TextFormat.concat("RecurringEndDateSelected(date=", this.date, ")");
    }
}
