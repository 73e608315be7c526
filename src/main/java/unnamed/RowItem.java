package unnamed;

/**
 * One synced table's row as an item of its kind, such as RecurringRowItem (a repeating task's
 * row): getRow gives the row as the backend holds it.
 */
public interface RowItem {

    BaseDto getRow();
}
