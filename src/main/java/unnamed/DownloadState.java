package unnamed;

/** A download's state, as DownloadProgress (completed of total) is one; its callers call no member of it. */
public abstract class DownloadState {
}
