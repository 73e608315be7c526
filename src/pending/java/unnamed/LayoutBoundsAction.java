/*
 * One callback class serves two actions chosen by classId. With 0 it forwards owner, arg, width,
 * height and the incoming Integer to LayoutOwner.updateBounds. With any other value, owner is a
 * TimelineList and the argument a DrawScope: the node's edges are measured against the root to get
 * insets, which are published only when they change, and then the content is drawn at exactly the
 * captured size.
 */
package unnamed;

public final class LayoutBoundsAction implements Function1 {
    public final int classId;
    public final Object owner;
    public final Object arg;
    public final int width;
    public final int height;

    public LayoutBoundsAction(Object obj, Object obj2, int i, int i2, int i3) {
        this.classId = i3;
        this.owner = obj;
        this.arg = obj2;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        int height = this.height;
        int width = this.width;
        Object obj2 = this.arg;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                ((LayoutOwner) obj3).updateBounds((LayoutRequest) obj2, width, height, (Integer) obj);
                return unit;
            default: {
                TimelineList timelineList = (TimelineList) obj3;
                InsetsHolder insetsHolder = timelineList.insets;
                GlWidgetState content = (GlWidgetState) obj2;
                DrawScope drawScope = (DrawScope) obj;
                Clock2 d = drawScope.getLayoutInfo();
                // Without layout info, inset tracking is skipped but the content is still drawn
                // below.
                if (d != null) {
                    // The node's origin mapped through mapToLocal gives left and top, each rounded
                    // to the nearest pixel.
                    long position = d.mapToLocal(0L);
                    long size = d.getSize();
                    long widthBits = Float.floatToRawIntBits((int) (size >> 32));
                    // Bottom-right corner of the node, packed as (x << 32 | y).
                    long mapToLocal = d.mapToLocal(Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                    long rootSize = TimelineLayoutKt.rootOf(d).getSize();
                    int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
                    int top = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
                    // Right and bottom are distances from the root's far edges. For example, a
                    // root 1080 wide with the corner at x 1000.4 gives right = 1080 - 1000 = 80.
                    int right = (int) (rootSize >> 32) - Math.round(Float.intBitsToFloat((int) (mapToLocal >> 32)));
                    int bottom = (int) (rootSize & 0xffffffffL) - Math.round(Float.intBitsToFloat((int) (mapToLocal & 0xffffffffL)));
                    InsetsValue insetsValue = insetsHolder.getState();
                    // A new InsetsValue is written and onInsetsChanged is called only when at
                    // least one of the four edges differs, so an unchanged layout causes no state
                    // update.
                    if (insetsValue.left != left || insetsValue.top != top || insetsValue.right != right || insetsValue.bottom != bottom) {
                        insetsHolder.setState(new InsetsValue(left, top, right, bottom));
                        timelineList.onInsetsChanged();
                    }
                }
                // Width and height must both be non-negative; otherwise Preconditions.check
                // receives the message before the size is built.
                if (((height < 0 ? 0 : 1) & (width >= 0 ? 1 : 0)) == 0) {
                    Preconditions.check("width and height must be >= 0");
                }
                // Minimum and maximum are the same on each axis, which pins the content to exactly
                // width by height.
                drawScope.drawPainter(content.draw(ExactSize.of(width, width, height, height)), 0, 0, 0.0F);
                return unit;
            }
        }
    }
}
