package unnamed;

import android.graphics.Matrix;

/**
 * Every class load and every instance allocates one Matrix.
 */
public abstract class MatrixHolder {
   // The matrices are created but not retained
   static {
      new Matrix();
   }

   public MatrixHolder() {
      new Matrix();
   }
}
