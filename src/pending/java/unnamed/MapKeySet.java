/*
 * Set of a map's keys that takes membership and size from the map, and iteration, list view and
 * copying from a separate key list, so both must hold the same keys.
 */
package unnamed;

/**
 * Key set view backed by a map and a list of its keys.
 */
public final class MapKeySet extends ImmutableSetBase {
  public final transient ArrayImmutableMap map;
  public final transient KeyListView list;

  public MapKeySet(ArrayImmutableMap map, KeyListView list) {
    this.map = map;
    this.list = list;
  }

  @Override
  public final ReadOnlyIterator iterator() {
    return list.listIterator(0);
  }

  @Override
  public final boolean contains(Object target) {
    // A key counts as present only when the map's lookup returns non-null.
    return map.get(target) != null;
  }

  @Override
  public final int size() {
    return map.size;
  }

  @Override
  public final ImmutableSequence asList() {
    return list;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int copyInto(Object[] dst) {
    return list.copyInto(dst);
  }
}
