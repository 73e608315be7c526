/*
 * Packs four callbacks into one Lambda1, chosen by $opcode; each one uses a DensityScope and
 * stores its result in a shared ItemActions. Opcodes 0 and 1 convert the low 32 bits of a measured
 * size to dp, and opcode 0 also adds 32. Opcode 2 builds an ActionElement whose callback is a new
 * instance with opcode 3. Any other opcode rounds a packed dimension to pixels.
 */
package unnamed;

// compiler-generated
public final class ActionLambda implements Lambda1 {

  public final int $opcode;

  public final ItemActions state;
  public final DensityScope density;

  /**
   * When no opcode is given, it defaults to 0.
   */
  public ActionLambda(DensityScope density, ItemActions state) {
    this.$opcode = 0;
    this.state = state;
    this.density = density;
  }

  public ActionLambda(DensityScope density, ItemActions state, int opcode) {
    this.$opcode = opcode;
    this.density = density;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p) {
    int opcode = this.$opcode;
    UnitValue unit = UnitValue.INSTANCE;
    ItemActions state = this.state;
    DensityScope density = this.density;
    switch (opcode) {
      case 0: {
        TextMeasureResult result = (TextMeasureResult) p;
        float v = density.toDp((int) (result.size & 0xffffffffL)) + 32.0f;
        state.setValue(new DpValue(v));
        return unit;
      }
      case 1: {
        MeasuredLayout r = (MeasuredLayout) p;
        float t = density.toDp((int) (r.size() & 0xffffffffL));
        state.setValue(new DpValue(t));
        return unit;
      }
      case 2: {
        Action m = (Action) p;
        SingletonLambdas callback = SingletonLambdas.ELEMENT_CALLBACK;
        IndexedActionLambda w = new IndexedActionLambda(12, m);
        ActionLambda l = new ActionLambda(density, state, 3);
        ColumnKey key = ColumnKeys.DEFAULT;
        return new ActionElement(w, l, callback);
      }
      default: {
        PackedDimension dimension = (PackedDimension) p;
        int x = density.roundToPx(PackedDimension.widthOf(dimension.packed));
        // y is masked before packing. A negative int widened to long has all high bits set, so
        // without the mask y = -1 would overwrite x.
        long y = density.roundToPx(PackedDimension.heightOf(dimension.packed));
        // x goes into the high 32 bits, y into the low 32 bits
        long packed = ((long) x) << 32 | (y & 0xffffffffL);
        state.setValue(new PackedOffset(packed));
        return unit;
      }
    }
  }
}
