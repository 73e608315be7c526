/*
 * Provides a single Comparator whose compare method switches on an integer kind fixed at
 * construction, covering unrelated element types such as layout bounds, focus nodes, composition
 * nodes by depth or ancestry, names, indexes, timestamps and strings. Each branch casts both
 * arguments to the type it expects, so an instance must only sort elements of that type or compare
 * throws ClassCastException. The six static instances preset kinds 0 to 5, and other kinds are
 * reached by constructing with the number directly. priorityOf supplies the rank that kind 2
 * compares.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * A comparator whose ordering is selected by {@link #kind}.
 */
public final class KeyComparator implements Comparator {
    public static final KeyComparator FOCUS_ANCESTRY = new KeyComparator(0);
    public static final KeyComparator BOUNDS_LEFT_TOP = new KeyComparator(1);
    public static final KeyComparator VIEW_TYPE = new KeyComparator(2);
    public static final KeyComparator NODE_HASH = new KeyComparator(3);
    public static final KeyComparator BOUNDS_BOTTOM_RIGHT = new KeyComparator(4);
    public static final KeyComparator FLOAT_VALUE = new KeyComparator(5);

    /**
     * Set once in the constructor, so one instance always applies the same ordering.
     */
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Ranks a node for kind 2 from 8 down to 0, with checks run top to bottom, so a root node gets
     * 8 even if it is also a RootFocusNode. Leaf and group views rank one higher without a focused
     * child: a FocusLeafView with none gets 6, with one 5. Nodes matching no check get 0.
     */
    public static int priorityOf(FocusNode node) {
        if (FocusUtils.isRoot(node)) return 8;
        if (node instanceof RootFocusNode) return 7;
        if (node instanceof FocusLeafView) {
            var v = (FocusLeafView) node;
            if (v.getFocusedChild() == null) return 6;
            else return 5;
        }
        if (node instanceof FocusGroupView) {
            var n = (FocusGroupView) node;
            if (n.getFocusedChild() == null) return 4;
            else return 3;
        }
        if (node instanceof ClassDescriptor) return 2;
        if (node instanceof FocusFrame) return 1;
        return 0;
    }


    @Override
    public final int compare(java.lang.Object o1, java.lang.Object o2) {
        switch (kind) {

            // Ascending by depth, then by hash code.
            case 11: {
                ComposableSingletons a = (ComposableSingletons) o1;
                ComposableSingletons b = (ComposableSingletons) o2;
                // On equal depth the hashCode breaks the tie, so two different nodes at one depth
                // only compare as 0 when their hash codes also match.
                int c = KtRuntime.compare(a.depth, b.depth);
                return c == 0 ? KtRuntime.compare(a.hashCode(), b.hashCode()) : c;
            }

            // Descending by depth, then by hash code.
            case 3: {
                ComposableSingletons a = (ComposableSingletons) o1;
                ComposableSingletons b = (ComposableSingletons) o2;
                // Only the depth arguments are swapped, so deeper nodes come first while the hash
                // tie-break stays ascending; depths 5 and 2 give a negative result, putting the
                // depth-5 node first.
                int c = KtRuntime.compare(b.depth, a.depth);
                return c == 0 ? KtRuntime.compare(a.hashCode(), b.hashCode()) : c;
            }

            // Right edge descending, then top, bottom, and left edge descending.
            case 4: {
                var a = (LayoutNode) o1;
                var b = (LayoutNode) o2;

                var boundsA = a.getBounds();
                var boundsB = b.getBounds();

                // Putting b first makes the right edge descending: rights of 10 and 20 give a
                // positive result, so the node at 20 sorts first.
                int c = Float.compare(boundsB.right, boundsA.right);
                if (c == 0) {
                    c = Float.compare(boundsA.top, boundsB.top);
                    if (c == 0) {
                        c = Float.compare(boundsA.bottom, boundsB.bottom);
                        if (c == 0) c = Float.compare(boundsB.left, boundsA.left);
                    }
                }
                return c;
            }

            // Left, top, bottom, then right edge, all ascending.
            case 1: {
                var a = (LayoutNode) o1;
                var b = (LayoutNode) o2;
                var boundsA = a.getBounds();
                var boundsB = b.getBounds();

                // Float.compare orders NaN above every value and -0.0 below 0.0, giving a
                // consistent total order where < would not.
                int c = Float.compare(boundsA.left, boundsB.left);
                if (c == 0) {
                    c = Float.compare(boundsA.top, boundsB.top);
                    if (c == 0) {
                        c = Float.compare(boundsA.bottom, boundsB.bottom);
                        if (c == 0) {
                            c = Float.compare(boundsA.right, boundsB.right);
                        }
                    }
                }
                return c;
            }

            // Orders focus modifiers by their nodes: the first differing ancestor,
            // counted from the root, decides. Modifiers without a node sort last.
            case 0: {
                var a = (FocusModifierA) o1;
                var b = (FocusModifierA) o2;

                if (ChunkedQuery.hasNode(a) && ChunkedQuery.hasNode(b)) {
                    var nodeA = NodeUtils.nodeOf(a);
                    var nodeB = NodeUtils.nodeOf(b);
                    if (!KtRuntime.areEqual(nodeA, nodeB)) {
                        // Inserting at index 0 while walking getParent upward builds each chain
                        // root-first, so the same index on both lists is the same depth.
                        var ancestry1 = new ArrayList<ComposableSingletons>();
                        ComposableSingletons node = nodeA;
                        while (node != null) {
                            ancestry1.add(0, node);
                            node = node.getParent();
                        }

                        var ancestry2 = new ArrayList<ComposableSingletons>();
                        node = nodeB;
                        while (node != null) {
                            ancestry2.add(0, node);
                            node = node.getParent();
                        }
                        // Last index both chains share; chains R-P-A and R-Q-X-B have sizes 3 and
                        // 4, so lowerChain is 2 and indexes 0 to 2 are checked.
                        int lowerChain = Math.min(ancestry1.size() - 1, ancestry2.size() - 1);
                        for (int i = 0; i <= lowerChain; i++) {
                            // At the first differing depth the two nodes' zIndex decides; for
                            // R-P-A against R-Q-B, index 0 matches and P is compared with Q at
                            // index 1.
                            if (!KtRuntime.areEqual(ancestry1.get(i), ancestry2.get(i))) {
                                return KtRuntime.compare(
                                        ancestry1.get(i).zIndex(),
                                        ancestry2.get(i).zIndex()
                                );
                            } else if (i == lowerChain) break;
                        }
                        // Reached only when one chain is a prefix of the other, meaning one node
                        // is an ancestor of the other; after the report the pair compares as 0.
                        ErrorReporter.report("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (ChunkedQuery.hasNode(a)) {
                    return -1;
                } else if (ChunkedQuery.hasNode(b)) {
                    return 1;
                }
                // Also reached when neither modifier has a node or both share the same node.
                return 0;
            }

            // Higher priority first, then by name.
            case 2: {
                var a = (FocusNode) o1;
                var b = (FocusNode) o2;
                var priorityA = priorityOf(a);
                var priorityB = priorityOf(b);
                // Subtracting A from B puts higher priority first: a root (8) against a
                // FocusGroupView with a focused child (3) gives -5, so the root sorts first.
                // Priorities lie in 0 to 8, so the subtraction cannot overflow.
                Integer diff = priorityB - priorityA;
                if (diff != 0) return diff;

                if (FocusUtils.isRoot(a) && FocusUtils.isRoot(b)) return 0;

                NodeName aName = a.getName();
                NodeName bName = b.getName();
                // Equal-priority nodes that are not both roots are ordered by the compareTo of
                // their names' value fields.
                diff = aName.value.compareTo(bName.value);
                if (diff != 0) return diff;
                diff = 0;
                return diff;
            }
            case 9:
                return KtExtensions.compareValues(NodeWrapper.unwrap((ClassDescriptor) o1).node.name, NodeWrapper.unwrap((ClassDescriptor) o2).node.name);
            case 14: {
                // Lowercasing with Locale.ROOT makes the comparison case-insensitive in the same
                // way on every device, whatever the default locale's case rules.
                Locale locale = Locale.ROOT;
                String a = ((NamedItem) o1).name.toLowerCase(locale);
                String b = ((NamedItem) o2).name.toLowerCase(locale);
                return KtExtensions.compareValues(a, b);
            }
            case 15: {
                Locale locale = Locale.ROOT;
                String a = ((NamedItem) o1).name.toLowerCase(locale);
                String b = ((NamedItem) o2).name.toLowerCase(locale);
                return KtExtensions.compareValues(a, b);
            }
            case 18: {
                var a = ((Charset) o1).name();
                var b = ((Charset) o2).name();
                return KtExtensions.compareValues(a, b);
            }
            case 6:
                return KtExtensions.compareValues(((ValueHolder) o1).index, ((ValueHolder) o2).index);
            case 7:
                return KtExtensions.compareValues(((ValueHolder) o1).index, ((ValueHolder) o2).index);
            case 13:
                return KtExtensions.compareValues(((SubtaskRef) o1).value, ((SubtaskRef) o2).value);
            case 19:
                // Arguments are swapped, so larger second values come first: 0.9 sorts before 0.2.
                return KtExtensions.compareValues((Float) ((ValuePair) o2).second, (Float) ((ValuePair) o1).second);
            case 17:
                // Also swapped, so larger subsections values come first.
                return KtExtensions.compareValues(((TimestampedItem) o2).subsections, ((TimestampedItem) o1).subsections);
            case 5: {
                var a = (ValuePair) o1;
                var b = (ValuePair) o2;
                // Only first, cast to BoundsRect, is read: top ascending, then bottom ascending.
                int c = Float.compare(((BoundsRect) a.first).top, ((BoundsRect) b.first).top);
                if (c == 0)
                    c = Float.compare(((BoundsRect) a.first).bottom, ((BoundsRect) b.first).bottom);
                return c;
            }
            case 22: {
                var a = ((Task2) o1).orderIndex;
                // A null orderIndex counts as 0, so it ties with an explicit 0, sorts before 1 and
                // after -1.
                if (a == null) a = 0;
                var b = ((Task2) o2).orderIndex;
                if (b == null) b = 0;
                return KtExtensions.compareValues(a, b);
            }
            case 28:
                return KtExtensions.compareValues((DateTime) ((ValuePair) o1).second, (DateTime) ((ValuePair) o2).second);
            case 21: {
                var a = ((Task2) o1).orderIndex;
                if (a == null) a = 0;
                var b = ((Task2) o2).orderIndex;
                if (b == null) b = 0;
                return KtExtensions.compareValues(a, b);
            }
            case 20:
                return KtExtensions.compareValues(((Setting) o1).value, ((Setting) o2).value);
            case 10:
                return KtExtensions.compareValues(((Setting) o1).value, ((Setting) o2).value);
            case 16:
                return KtExtensions.compareValues(((KeyedEntry) o1).key(), ((KeyedEntry) o2).key());
            case 25: {
                var a = ((Shape) o1);
                var b = ((Shape) o2);
                ComparisonSettings settings = ComparisonDefaults.DEFAULT;
                // A null result from compareShapes is treated as equal.
                Integer result = ShapeSet.compareShapes(a, b);
                return result != null ? result.intValue() : 0;
            }
            // Compares from the fifth character on; on a common prefix the shorter string is first.
            case 8: {
                String i1 = (String) o1;
                String i2 = (String) o2;
                int min = Math.min(i1.length(), i2.length());
                // Starting at index 4 means the first four characters never affect order: "zzzzA"
                // sorts before "aaaaB". Strings of length 4 or less skip the loop and reach the
                // length check.
                for (int i = 4; i < min; i++) {
                    char c1 = i1.charAt(i);
                    char c2 = i2.charAt(i);
                    if (c1 != c2) {
                        return KtRuntime.compare(c1, c2) >= 0 ? 1 : -1;
                    }
                }
                int length1 = i1.length();
                int length2 = i2.length();
                if (length1 == length2) return 0;
                // Reached when the compared range matched, e.g. "abcdX" against "abcdXY": lengths
                // 5 and 6 give -1.
                return length1 >= length2 ? 1 : -1;
            }
            case 26:
                return KtExtensions.compareValues(NodeWrapper.unwrap((ClassDescriptor) o1).node.name, NodeWrapper.unwrap((ClassDescriptor) o2).node.name);
            case 23:
                return KtExtensions.compareValues(((Method) o1).getName(), ((Method) o2).getName());
            case 24:
                return KtExtensions.compareValues(((NamedMember) o1).getName(), ((NamedMember) o2).getName());
            case 12:
                return KtExtensions.compareValues(((SequenceSelection) o1).index, ((SequenceSelection) o2).index);
            case 27:
                // Uses the elements' natural ordering, so both must be Comparable with each other.
                return ((Comparable) o1).compareTo((Comparable) o2);
            default:
                // Every kind from 0 to 28 has its own case, so only values outside that range,
                // negatives included, compare LocalTime values here.
                return KtExtensions.compareValues((LocalTime) o1, (LocalTime) o2);
        }
    }
}
