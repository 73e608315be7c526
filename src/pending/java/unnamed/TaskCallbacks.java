/*
 * Callbacks for a task's start, progress, delay, cancel and finish.
 */
package unnamed;

public interface TaskCallbacks {
    void onProgress(TaskProgress taskProgress, long current, long total);

    void onCancel();

    void onDelay(long delay);

    void onFinish();

    void onStart();
}
