/*
 * Node that answers whether a lazy list has items beyond a given range in a direction, and
 * measures its single child unchanged. Directions 1 and 2 always apply; 5 and 6 answer false for a
 * horizontal orientation o, and 3 and 4 for a vertical one; other values report through dd2.o. F0
 * decides whether a direction points toward higher indices, and E0 then compares the range's end
 * with the last index from m, or its start with zero.
 */
package unnamed;

public final class d94 extends xq4 implements q44 {

    public static final b94 p = new b94();
    public e94 m;
    public xd0 n;
    public qa5 o;

    // Whether more items lie beyond the given range in the requested direction
    public final boolean E0(z84 range, int direction) {
        if (direction == 5 || direction == 6) {
            if (o == qa5.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (o == qa5.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            dd2.o("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Example with m.a() of 10: a forward direction gives true only while range.b is below 9,
        // a backward one only while range.a is above 0.
        if (F0(direction) ? range.b < m.a() - 1 : range.a > 0) {
            return true;
        }
        return false;
    }

    // Whether the direction points toward later items, honouring the layout direction for 3 and 4
    public final boolean F0(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        // For direction 3, ordinal 0 of the layout direction M counts as backward and 1 as
        // forward; direction 4 is the mirror image; any other ordinal calls dd2.c and falls
        // through to false.
        if (direction == 3) {
            int ordinal = d11.K(this).M.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            dd2.c();
        } else if (direction == 4) {
            int ordinal = d11.K(this).M.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                return false;
            }
            dd2.c();
        } else {
            dd2.o("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    @Override
    public final nm4 measure_3p2s80s(om4 scope, hm4 measurable, long constraints) {
        xk5 placeable = measurable.w(constraints);
        int width = placeable.m;
        int height = placeable.n;
        // The layout takes the placeable's own width and height, so the child is placed at its
        // measured size.
        n0 placement = new n0(placeable, 10);
        return scope.v0(width, height, y82.m, placement);
    }
}
