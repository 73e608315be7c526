// Stand-in for a performance-tracing span of the crash reporting service: it only keeps what it
// is given; nothing is timed or sent.
package io.sentry;

public final class i1 {
    public final String operation;
    public final String description;
    public SpanStatus status;
    public boolean finished;

    public i1(String operation, String description) {
        this.operation = operation;
        this.description = description;
    }

    public i1 startChild(String operation, String description) {
        return new i1(operation, description);
    }

    public void setStatus(SpanStatus status) {
        this.status = status;
    }

    public void finish() {
        finished = true;
    }
}
