/*
 * Adapts one incoming value, chosen by a fixed kind code, before handing it to a single wrapped
 * function. Most branches unpack or convert the argument, call the target for its side effect and
 * return UnitValue.INSTANCE. Kinds 3, 11 and 12 return the target's own result instead. Kind 5
 * never calls the target but stores it in inspector data, and kind 11 also records the returned
 * snapshot's id in a registry under a lock.
 */
package unnamed;

public final class MultiCaseConsumer implements SuspendFunction1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 12 behaves exactly like 13.
     */
    public final int kind;
    public final SuspendFunction1 target;

    public MultiCaseConsumer(int kind, SuspendFunction1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final int i = this.kind;
        final SuspendFunction1 target = this.target;
        switch (i) {
            default: {
                // Unboxing throws on a null argument before the target runs, and the cast rejects
                // non-Integer input.
                final Integer integer = (Integer) o;
                integer.intValue();
                target.invoke(integer);
                return UnitValue.INSTANCE;
            }
            case 13: {
                final Integer integer = (Integer) o;
                integer.intValue();
                target.invoke(integer);
                return UnitValue.INSTANCE;
            }
            case 12: {
                // The cast unboxes, so the argument must be a non-null Long; it is boxed again for
                // the call.
                final long longValue = (long) o;
                return target.invoke((Object) longValue);
            }
            case 11: {
                final StateSnapshot snapshot = (StateSnapshot) target.invoke((SnapshotIds) o);
                // Holding the lock makes reading openIds and storing the extended value one step
                // for code that synchronizes on the same lock, so concurrent additions are not
                // lost.
                synchronized (SnapshotRegistry.LOCK) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.with(snapshot.getId());
                }
                return snapshot;
            }
            case 10: {
                ((String) o).getClass();
                // The argument is only checked for null; the target always receives the fixed key,
                // never the argument.
                target.invoke("settings_ramp");
                return UnitValue.INSTANCE;
            }
            case 9: {
                final NodeCoordinates coordinates = (NodeCoordinates) o;
                coordinates.getClass();
                // The position packs x as float bits in the high 32 bits and y in the low 32 bits.
                final long position = coordinates.positionInWindow(0L);
                final int y = (int) (position & 0xffffffffL);
                final int x = (int) (position >> 32);
                // getSize() is split the same way, but its halves are added as ints, so a position
                // of (10f, 20f) with size halves 100 and 50 yields Bounds(10, 20, 110, 70).
                target.invoke(new Bounds(Float.intBitsToFloat(x), Float.intBitsToFloat(y),
                        Float.intBitsToFloat(x) + (int) (coordinates.getSize() >> 32),
                        Float.intBitsToFloat(y) + (int) (0xffffffffL & coordinates.getSize())));
                return UnitValue.INSTANCE;
            }
            case 8: {
                // The argument must be a non-null Boolean: true maps to AUTHORIZED and false to
                // DENIED.
                target.invoke(((boolean) o) ? PermissionStatus.AUTHORIZED : PermissionStatus.DENIED);
                return UnitValue.INSTANCE;
            }
            case 7: {
                ((PermissionResult) o).getClass();
                // The result's contents are ignored; any non-null result reports NOT_DETERMINED.
                target.invoke(PermissionStatus.NOT_DETERMINED);
                return UnitValue.INSTANCE;
            }
            case 6: {
                final NodeCoordinates coordinates = (NodeCoordinates) o;
                // Same computation as kind 9.
                coordinates.getClass();
                final long position = coordinates.positionInWindow(0L);
                final int y = (int) (position & 0xffffffffL);
                final int x = (int) (position >> 32);
                target.invoke(new Bounds(Float.intBitsToFloat(x), Float.intBitsToFloat(y),
                        Float.intBitsToFloat(x) + (int) (coordinates.getSize() >> 32),
                        Float.intBitsToFloat(y) + (int) (0xffffffffL & coordinates.getSize())));
                return UnitValue.INSTANCE;
            }
            case 5: {
                final InspectorData info = (InspectorData) o;
                // The target itself becomes the offset property and is not invoked.
                info.name = "offset";
                info.properties.set("offset", target);
                return UnitValue.INSTANCE;
            }
            case 4: {
                final LayoutSnapshot snapshot = (LayoutSnapshot) o;
                snapshot.getClass();
                target.invoke(snapshot);
                return UnitValue.INSTANCE;
            }
            case 3: {
                final TreeNode node = (TreeNode) o;
                // Only a GestureNode is forwarded: the target gets its delegate and must return a
                // non-null Boolean, which is passed back.
                if (node instanceof GestureNode) {
                    final Boolean b = (Boolean) target.invoke(((GestureNode) node).delegate);
                    b.getClass();
                    return b;
                }
                AppLog.throwIllegalState("Node is not a GestureNode instance");
                return null;
            }
            case 2: {
                final CommentSegment segment = (CommentSegment) o;
                segment.getClass();
                // Only the segment's content reaches the target.
                target.invoke(new ItemEvent(segment.content));
                return UnitValue.INSTANCE;
            }
            case 1: {
                final ListLocator listLocator = (ListLocator) o;
                listLocator.getClass();
                // PlainListLocator instances are dropped without calling the target; any other
                // locator is wrapped in a SelectionEvent.
                if (!(listLocator instanceof PlainListLocator)) {
                    target.invoke((Object) new SelectionEvent(listLocator));
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                final long longValue2 = (long) o;
                target.invoke((Object) new ValueChangedEvent(longValue2));
                return UnitValue.INSTANCE;
            }
        }
    }
}
