/*
 * Holds one shared constant: the string di4.j returns for "BatteryChrgTracker".
 */
package unnamed;

public abstract class d90 {

    public static final String a = di4.j("BatteryChrgTracker");

}
