/*
 * Places each non-null item inside a width-by-height area, asking the policy's alignment for the
 * offset of the item's size within that area under left-to-right layout.
 */
package unnamed;

public final class PlacementLambda extends LambdaBase implements SuspendFunction1 {
    
    public final PlaceableItem[] items;
    
    public final PlacementPolicy density;
    
    public final int width;
    
    public final int height;

    public PlacementLambda(PlaceableItem[] items, 
                           PlacementPolicy density, 
                           int width, 
                           int height) {
        
        super(1);
        this.items = items;
        this.density = density;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope scope = (PlaceScope) obj;
        for (PlaceableItem item : items) {
            // Null slots are skipped, so the array may be sparse.
            if (item != null) {
                // sizes are packed with the width in the high and the height in the low 32 bits
                long align = density.config.alignment.align(
                        (long) item.width << 32 | item.height & 4294967295L,
                        (long) this.width << 32 | this.height & 4294967295L,
                        LayoutDirectionKind.Ltr
                );

                // The high half of the alignment result becomes the first coordinate and the low
                // half the second, so (10L << 32) | 20 gives 10 and 20.
                PlaceScope.place(scope, item, (int) (align >> 32), (int) (align & 4294967295L));
            }
        }
        return te8.a;
    }
}
