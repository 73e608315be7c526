/*
 * Pushes each frame of a value animation into the bottom sheet's shape drawable as its progress.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheetBehavior;

    public SheetAnimatorListener(BottomSheetBehavior sheetBehavior) {
        this.sheetBehavior = sheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        zl4 shapeDrawable = this.sheetBehavior.e;
        // Updates are skipped when the behavior has no drawable yet.
        if (shapeDrawable != null) {
            ShapeState shapeState = shapeDrawable.a;
            // A frame that repeats the current progress changes nothing. A new value is stored,
            // flag e is set on the drawable, and the drawable is invalidated.
            if (shapeState.progress != floatValue) {
                shapeState.progress = floatValue;
                shapeDrawable.e = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }
}
