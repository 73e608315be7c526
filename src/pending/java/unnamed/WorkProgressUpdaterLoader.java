/*
 * Calls StringResources.tag with "WorkProgressUpdater" once, during class initialization.
 */
package unnamed;

public final class WorkProgressUpdaterLoader {
	static {
		StringResources.tag("WorkProgressUpdater");
	}
}
