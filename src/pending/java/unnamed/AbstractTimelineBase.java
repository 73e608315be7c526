/*
 * Abstract timeline base that always calls the parent constructor with zero.
 */
package unnamed;

public abstract class AbstractTimelineBase extends BaseModule implements TimelineContract {
	public static final int DEFAULT_FLAGS = 0;
	protected AbstractTimelineBase() {
		super(0);
	}
}
