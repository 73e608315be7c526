package unnamed;

/**
 * The clock under the name that view models take it by: the program's Clock (DefaultClock, the
 * device clock, is one).
 */
public interface TimeProvider extends Clock {
}
