/*
 * Set view backed by a wh6 map, where kind 0 acts as the entry set and any other kind as the key
 * set. Membership and removal read and change the map directly, and clear empties it. In both
 * modes b reports the map's A field, and adding always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends g2 {
    public final int kind;
    public final wh6 map;

    public MapViewSet(int kind, wh6 map) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                // In kind 0, a non-entry argument fails this cast with a ClassCastException before
                // the unsupported-operation error is reached.
                Map.Entry entry = (Map.Entry) element;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int b() {
        switch (this.kind) {
            case 0:
                return this.map.A;
            default:
                return this.map.A;
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    wh6 target = this.map;
                    Object value = target.get(entry.getKey());
                    // A null lookup alone cannot tell a missing key from a null value, so an entry
                    // (k, null) matches only when containsKey(k) is also true.
                    return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && target.containsKey(entry.getKey());
                }
                return false;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new zh6(this.map);
            default:
                // The key iterator is given eight fresh h0a(1) instances alongside the map.
                g0a[] iterators = new g0a[8];
                for (int index = 0; index < 8; index++) {
                    iterators[index] = new h0a(1);
                }
                return new ai6(this.map, iterators);
        }
    }

    @Override
    public final boolean remove(Object element) {
        boolean removed = false;
        switch (this.kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // Two-argument remove deletes only when the key currently maps to an equal
                    // value, so an entry with a stale value leaves the map unchanged and returns
                    // false.
                    removed = this.map.remove(entry.getKey(), entry.getValue());
                }
                return removed;
            default:
                wh6 target = this.map;
                // Checking containsKey first lets the result be true for a key whose mapped value
                // is null, which a null return from remove could not show.
                if (target.containsKey(element)) {
                    target.remove(element);
                    removed = true;
                }
                return removed;
        }
    }
}
