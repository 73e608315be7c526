/*
 * Captures the arguments of one IconPainter.draw call and replays them each time the lambda is
 * invoked with a composer. The second invoke argument is ignored. Instead, draw receives a flag
 * value derived from a fixed constant through interleaveBits, followed by the captured flags.
 */
package unnamed;

// compiler-generated
public final class BorderedIconLambda implements Lambda2 {

  public final IconPainter painter;
  public final ChainableElement modifier;
  public final float width;
  public final float height;
  public final ResolvedColor colors;
  public final long color;
  public final int flags;

  public BorderedIconLambda(IconPainter painter, ChainableElement modifier, float width, float height, ResolvedColor colors, long color, int unused, int flags) {
    this.painter = painter;
    this.modifier = modifier;
    this.width = width;
    this.height = height;
    this.colors = colors;
    this.color = color;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object scope, Object changed) {
    ComposerScope composer = (ComposerScope) scope;
    int changedFlags = 196609;
    // This is recomputed on every invoke, and the result depends only on the constant.
    changedFlags = TimelineUiKt.interleaveBits(changedFlags);
    this.painter.draw(this.modifier, this.width, this.height, this.colors, this.color, composer, changedFlags, this.flags);
    return UnitValue.INSTANCE;
  }
}
