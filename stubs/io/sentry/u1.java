// Stand-in for a crash reporting helper (minified name) that the code calls where it gives up on
// a path (it then returns null or throws itself). Nothing is reported here, so it returns.
package io.sentry;

public final class u1 {
    public static void j() {
    }
}
