/*
 * LayoutBase variant with a shared DEFAULT built from 0, 0 and 3; render calls
 * ComposeUtil.advanceUntil on the writer and source with 0, then finishes the writer.
 */
package unnamed;

public final class ZeroPaddingLayout extends LayoutBase {
   public static final ZeroPaddingLayout DEFAULT = new ZeroPaddingLayout(0, 0, 3);

   public ZeroPaddingLayout(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void render(LayoutScope scope, Source source, CursorWriter writer, SizeConstraints constraints, LayoutFlags flags) {
      ComposeUtil.advanceUntil(writer, source, 0);
      writer.finish();
   }
}
