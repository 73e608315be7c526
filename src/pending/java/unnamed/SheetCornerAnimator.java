/*
 * Copies each animated float from a ValueAnimator into the shape state of the behavior's u
 * drawable, and invalidates the drawable only when the value actually changes.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetCornerAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetCornerAnimator(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; the unboxing cast throws otherwise.
        float cornerRadius = (Float) animation.getAnimatedValue();
        updateShapeInterpolation(cornerRadius);
    }

    // Applies the animated value to the sheet's shape drawable and redraws it when the value changed
    private void updateShapeInterpolation(float cornerRadius) {
        ai5 shapeDrawable = this.behavior.u;
        // When u is null, each update does nothing.
        if (shapeDrawable != null) {
            zh5 state = shapeDrawable.a;
            // An unchanged value skips the invalidation entirely.
            if (state.h != cornerRadius) {
                state.h = cornerRadius;
                shapeDrawable.e = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }
}
