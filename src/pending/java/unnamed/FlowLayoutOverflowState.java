/*
 * Measures up to two optional layout lines against the horizontal form of a size constraint and
 * holds no state of its own. Because it has no fields, equals treats every instance as equal, and
 * hashCode and toString report a fixed Clip type with zeros for the line count and cross size.
 */
package unnamed;

public final class FlowLayoutOverflowState {

   // Measures both lines against the horizontal constraints; the packed sizes are not kept.
   public final void measureIndicators(LayoutLine lineOne, LayoutLine lineTwo, long minSize) {
      long oriented = LayoutMath.orient(minSize, AxisOrientation.Horizontal);
      // A null line is skipped, so either line or both can be absent.
      if (lineOne != null) {
         // The main-axis size is measured first because the cross-axis measurement takes it as
         // input.
         int mainSize = lineOne.measureMain(OffsetUnit.maxCrossSize(oriented));
         long size = PackedSize.pack(mainSize, lineOne.measureCross(mainSize));
         new PackedSize(size);
      }

      if (lineTwo != null) {
         int mainSize = lineTwo.measureMain(OffsetUnit.maxCrossSize(oriented));
         long size = PackedSize.pack(mainSize, lineTwo.measureCross(mainSize));
         new PackedSize(size);
      }

   }

   @Override
   public final boolean equals(Object other) {
      return this == other
            ? true
            : other instanceof FlowLayoutOverflowState;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(0)
         + HashCombiner.combine(0, OverflowType.Clip.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      return "FlowLayoutOverflowState(type="
         + OverflowType.Clip
         + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
   }
}
