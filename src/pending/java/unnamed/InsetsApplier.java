/*
 * Shrinks window insets by the gap between a view group's content and its own edges. applyInsets
 * handles a single inset snapshot, and applyPadding handles the lower and upper bounds of an
 * animation tracker. Both methods branch on mode. Each returns its input unchanged when every gap
 * is zero or when the frame has already handled insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

// Mode 0 works on an InsetsHostView target, any other mode on an InsetsFrame target.
public final class InsetsApplier extends InsetsAnimationCallback {

    public final int mode;
    public final ViewGroup target;


    /**
     * In frame mode each gap is measured between the first child and the frame's edges and clamped
     * at zero. For example, a 1080x2000 frame whose child spans the full width from y 100 to 1900
     * gives inset(0, 100, 0, 100).
     */
    @Override
    public final InsetsSnapshot applyInsets(InsetsSnapshot insets, List list) {
        int mode = this.mode;
        ViewGroup target = this.target;
        switch (mode) {
            case 0:
                return ((InsetsHostView) target).dispatchInsets(insets);
            default:
                InsetsFrame frame = (InsetsFrame) target;
                if (!frame.insetsHandled) {
                    View childAt = frame.getChildAt(0);
                    int left = Math.max(0, childAt.getLeft());
                    int top = Math.max(0, childAt.getTop());
                    int right = Math.max(0, frame.getWidth() - childAt.getRight());
                    int bottom = Math.max(0, frame.getHeight() - childAt.getBottom());
                    return (((left != 0) || top != 0) || right != 0) || bottom != 0 ? insets.impl.inset(left, top, right, bottom) : insets;
                }
                return insets;
        }
    }

    public InsetsApplier(ViewGroup viewGroup, int mode) {
        // The value 1 goes to the InsetsAnimationCallback constructor unchanged for every mode.
        super(1);
        this.mode = mode;
        this.target = viewGroup;
    }

    /**
     * Mode 0 measures the node's gaps in window coordinates; the other modes measure the first
     * child inside the frame.
     */
    @Override
    public final Tracker applyPadding(InsetsAnimation animation, Tracker tracker) {
        int mode = this.mode;
        ViewGroup target = this.target;
        int bottomInset = 0;
        switch (mode) {
            case 0: {
                Coordinates coordinates = (Coordinates) ((InsetsHostView) target).rootNode.layoutDelegate.coordinates;
                if (coordinates.isAttached()) {
                    // Window position of the node's local origin, rounded and packed with x in the
                    // high 32 bits and y in the low 32 bits.
                    long topLeft = OffsetMath.round(coordinates.localToWindow(0L));
                    int left = (int) (topLeft >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (topLeft & 0xffffffffL);
                    if (top < 0) {
                        top = 0;
                    }
                    long rootSize = LayoutTree.rootCoordinates(coordinates).boundsSize();
                    int rootHeight = (int) (rootSize & 0xffffffffL);
                    long size = coordinates.size;
                    // Widens width and height to floats and packs them as an offset, so the node's
                    // bottom-right corner is mapped into window coordinates.
                    long bottomRight = OffsetMath.round(coordinates.localToWindow((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
                    // The right and bottom gaps are the root bounds minus the mapped corner, and
                    // negative gaps become zero.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottom = rootHeight - (int) (bottomRight & 0xffffffffL);
                    if (bottom >= 0) {
                        bottomInset = bottom;
                    }
                    if (left != 0 || top != 0 || right != 0 || bottomInset != 0) {
                        // Both tracker bounds shrink by the same four gaps.
                        tracker = new Tracker(23, InsetsMath.shrink((InsetValues) tracker.lower, left, top, right, bottomInset),
                                InsetsMath.shrink((InsetValues) tracker.upper, left, top, right, bottomInset));
                    }
                }
                // A node that is not attached leaves the tracker exactly as given.
                return tracker;
            }
            default: {
                InsetsFrame frame = (InsetsFrame) target;
                // Uses the same child-to-frame gap measurement as applyInsets, applied here to
                // both tracker bounds.
                if (!frame.insetsHandled) {
                    View childAt = frame.getChildAt(0);
                    int left = Math.max(0, childAt.getLeft());
                    int top = Math.max(0, childAt.getTop());
                    int right = Math.max(0, frame.getWidth() - childAt.getRight());
                    int bottom = Math.max(0, frame.getHeight() - childAt.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        InsetValues values = InsetValues.of(left, top, right, bottom);
                        tracker = new Tracker(23,
                                InsetsSnapshot.insetBy((InsetValues) tracker.lower, values.left, values.top, values.right, values.bottom),
                                InsetsSnapshot.insetBy((InsetValues) tracker.upper, values.left, values.top, values.right, values.bottom));
                    }
                }
                return tracker;
            }
        }
    }
}
