package unnamed;

/**
 * Where the task editor was opened from, as its route's analyticsSource carries it (value). The
 * home screen's, "home", is the one that the navigation's own example names.
 */
public enum EditorSource {
    HOME("home");

    public final String value;

    EditorSource(String value) {
        this.value = value;
    }
}
