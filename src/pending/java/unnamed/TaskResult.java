/*
 * Abstract xw that exposes a payload and metadata, both supplied by subclasses.
 */
package unnamed;

public abstract class TaskResult implements xw {
    public abstract t58 getPayload();

    public abstract nk9 getMetadata();
}
