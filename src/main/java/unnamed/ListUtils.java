package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Kotlin's list functions (kotlin.collections) under the name the code calls them by: those it
 * shares with CollectionUtils come from there, and the others pass to the library's function.
 */
public final class ListUtils extends CollectionUtils {

    private ListUtils() {
    }

    /** A list of the one element, which may be null (Kotlin's listOf(element)). */
    public static <T> List<T> listOfOne(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> singletonList(T item) {
        return listOfOne(item);
    }

    public static <T> List<T> of(T item) {
        return listOfOne(item);
    }

    public static <T> List<T> wrap(T item) {
        return listOfOne(item);
    }

    public static <T> java.util.ArrayList<T> mutableListOf(T[] items) {
        return arrayListOf(items);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> Sequence<T> asSequence(Iterable<? extends T> items) {
        return (Sequence<T>) CollectionsKt.asSequence(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sorted(items, comparator);
    }

    public static kotlin.ranges.IntRange indices(Collection<?> items) {
        return CollectionsKt.getIndices(items);
    }
}
