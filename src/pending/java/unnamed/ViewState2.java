/*
 * Read access to a screen's settings, loading flag and status.
 */
package unnamed;

public interface ViewState2 extends ViewBase {
    public AppSettings getSettings();

    public boolean isLoading();

    public ScreenStatus getStatus();
}
