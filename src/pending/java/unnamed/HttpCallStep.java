package unnamed;

/**
 * One HTTP step of the sync; mode 1 is the first step, 0 the second (ServiceProvider, binding 6).
 */
public final class HttpCallStep {
    public final HttpCall call;
    public final int mode;

    public HttpCallStep(HttpCall call, int mode) {
        this.call = call;
        this.mode = mode;
    }
}
