// Stand-in for the options that the session replay strategies hold (minified name); the code
// only passes them on.
package io.sentry;

public final class a1 {
}
