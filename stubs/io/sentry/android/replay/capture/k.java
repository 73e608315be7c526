// Stand-in for the result of making a session replay segment (minified name); i is the kind that
// holds a made segment.
package io.sentry.android.replay.capture;

public interface k {
}
