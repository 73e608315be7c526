/*
 * Element factory bound to one DataSource that uses a single fixed key. create casts the key to
 * ElementHolder, so a key of another type throws ClassCastException and a null key throws
 * NullPointerException.
 */
package unnamed;

public final class ElementAdapter extends ElementBase {

	public final DataSource source;

	public ElementAdapter(DataSource source) {
		this.source = source;
	}

	@Override
	public final DataSource getSource() {
		return this.source;
	}

	@Override
	public final ElementKey getKey() {
		return ElementKeys.KEY;
	}

	@Override
	public final Object create(ElementKey key) {
		ElementHolder holder = (ElementHolder) key;
		holder.getClass();
		return new ElementImpl(holder);
	}
}
