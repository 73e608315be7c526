/*
 * Item renderer for two sections of a task list, in one class whose variant selects the section.
 * Variant 0 measures against sections.firstSection and any other variant against
 * sections.secondSection. Both branches take the item at the given index from items and pass
 * single, first and last flags to SharedUtils.renderShapedBox.
 */
package unnamed;

import java.util.List;

public final class TaskItemLambda implements fv2 {

    public final int variant;

    public final List items;

    public final SectionedItems sections;

    public TaskItemLambda(List items, SectionedItems sections, int variant) {
        this.variant = variant;
        this.items = items;
        this.sections = sections;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        te8 unit = te8.a;
        List list = this.items;
        // Fallback bits: 2 for the scope argument and 16 for the index, used when the caller's
        // change flags leave those arguments unset.
        int indexUnchanged = 16;
        int scopeUnchanged = 2;
        SectionedItems sections = this.sections;
        switch (variant) {
            case 0: {
                v74 scope = (v74) obj;
                int index = ((Number) obj2).intValue();
                d01 composer = (d01) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // When bits 2 and 4 of changed are clear, the scope check adds 4 or 2. When bits
                // 16 and 32 are clear, the index check adds 32 or 16.
                if ((changed & 6) == 0) {
                    flags = changed | (((dx2) composer).f(scope) ? 4 : scopeUnchanged);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((dx2) composer).d(index) ? 32 : indexUnchanged;
                }
                dx2 dx = (dx2) composer;
                // Bits 1, 2, 16 and 128 are masked and compared with 146. For example, changed 0
                // with both checks false gives flags 18, and 18 & 147 = 18 is not 146, so the
                // second argument is true.
                if (dx.V(flags & 1, (flags & 147) != 146)) {
                    SectionItem item = (SectionItem) list.get(index);
                    dx.f0(-1380919895);
                    boolean isFirst = index == 0;
                    // Position flags use the section's size, not items.size(). A section of three
                    // makes index 2 last, and a section of one sets the single flag and makes
                    // index 0 both first and last.
                    boolean isLast = index == sections.firstSection.size() - 1;
                    SharedUtils.renderShapedBox(sections.firstSection.size() == 1, isFirst, isLast, item, dx, 0);
                    dx.q(false);
                } else {
                    dx.Y();
                }
                return unit;
            }
            // Every variant other than 0 renders against the second section.
            default: {
                v74 scope = (v74) obj;
                int index = ((Number) obj2).intValue();
                d01 composer = (d01) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (((dx2) composer).f(scope) ? 4 : scopeUnchanged);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((dx2) composer).d(index) ? 32 : indexUnchanged;
                }
                dx2 dx = (dx2) composer;
                if (dx.V(flags & 1, (flags & 147) != 146)) {
                    SectionItem item = (SectionItem) list.get(index);
                    dx.f0(507814234);
                    boolean isFirst = index == 0;
                    boolean isLast = index == sections.secondSection.size() - 1;
                    SharedUtils.renderShapedBox(sections.secondSection.size() == 1, isFirst, isLast, item, dx, 0);
                    dx.q(false);
                } else {
                    dx.Y();
                }
                return unit;
            }
        }
    }
}
