package unnamed;

/**
 * A comparator whose ordering is selected by kind. Its kinds stand in KeyComparator.2.java until
 * the types they name are in the build. TaskSerializer builds one from a KeyExtractor and kind 9
 * (a constructor that is not written yet).
 */
public final class KeyComparator {
}
