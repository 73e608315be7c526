/*
 * Continuation contract: exposes its ResumeContext and accepts a result through resumeWith.
 */
package unnamed;

public interface Resumable {
    ResumeContext getContext();

    void resumeWith(Object result);
}
