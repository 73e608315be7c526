package unnamed;

/** A reminder setting's alert, of which TimeAlert (an alert at a time of day) is one. */
public abstract class ReminderAlert {
}
