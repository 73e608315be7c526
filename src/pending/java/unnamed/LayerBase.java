/*
 * Base layer that holds a layout context, a layer id and a list of child items. getRoot returns
 * whatever createRoot builds, which is null unless a subclass overrides it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class LayerBase extends BaseReference implements WidgetSource {
	public final LayoutContext context;
	public final int layerId;
	public final ArrayList children = new ArrayList();

	@Override
	public void apply() {
	}

	/**
	 * Reaches BaseReference's apply, which the empty override above hides from ordinary calls.
	 */
	public final void applyParent() {
		super.apply();
	}

	public final void addAll(Object... items) {
		Collections.addAll(children, items);
	}

	@Override
	public final LayoutWidget getRoot() {
		return this.createRoot();
	}

	public GroupWidget createRoot() {
		return null;
	}

	public LayerBase(LayoutContext context, int layerId) {
		super(context);
		this.context = context;
		this.layerId = layerId;
	}
}
