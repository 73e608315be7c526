// Stand-in for a session replay touch event (minified name): n is its timestamp in ms.
package io.sentry.rrweb;

public final class b {
    public long n;
}
