/*
 * Adapts a platform-neutral drawing interface onto an android.graphics.Canvas, forwarding each
 * call and converting DrawPaint with ScaffoldComposable.toAndroidPaint. Points and sizes arrive
 * packed into a long, with x or width in the high 32 bits and y or height in the low 32 bits. For
 * coordinates these halves hold float bits; for image rectangles they hold plain ints. The canvas
 * field is read on every call, so reassigning it redirects later drawing, and callers must pair
 * save and saveLayer with restore as on any Canvas.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasDrawer implements CanvasDrawer {
    public Canvas canvas;
    public Rect srcRect;
    public Rect dstRect;

    public AndroidCanvasDrawer() {
        // Starts from the shared CanvasProvider.canvas; callers may replace the field before
        // drawing.
        canvas = CanvasProvider.canvas;
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // A clipOp of 0 maps to DIFFERENCE, and every other value maps to INTERSECT.
        canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void clipPath(PathShape path, int clipOp) {
        Canvas canvas = this.canvas;
        // Only a PathWrapper carries an android Path; any other PathShape goes to
        // SerializationHelper.fail.
        if (path instanceof PathWrapper) {
            Path clipPath = ((PathWrapper) path).path;
            canvas.clipPath(clipPath, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
        } else {
            SerializationHelper.fail("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void disableZ() {
        canvas.disableZ();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint) {
        // useCenter is false, so the arc is drawn without lines back to the centre.
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, ScaffoldComposable.toAndroidPaint(paint));
    }

    @Override
    public final void drawCircle(long center, DrawPaint paint, float radius) {
        // Float.intBitsToFloat restores each float from its raw bits, so a center packing 5.0f
        // high and 8.0f low draws at (5, 8).
        float x = Float.intBitsToFloat((int) (center >> 32));
        float y = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        canvas.drawCircle(x, y, radius, ScaffoldComposable.toAndroidPaint(paint));
    }

    @Override
    public final void drawImage(Bitmap2 image, long srcOffset, long srcSize, long dstSize, DrawPaint paint) {
        // Both rects are created on first use and reused on later calls, so each call overwrites
        // their fields.
        if (srcRect == null) {
            srcRect = new Rect();
            dstRect = new Rect();
        }

        Canvas canvas = this.canvas;
        Bitmap androidBitmap = BitmapUtils.toBitmap(image);
        Rect srcRect = this.srcRect;
        srcRect.getClass();
        // Here the halves are ints, not float bits: offset (10, 20) with size (30, 40) gives a
        // source rect with left 10, top 20, right 40 and bottom 60.
        srcRect.left = (int) (srcOffset >> 32);
        srcRect.top = (int) (srcOffset & 0xffffffffL);
        srcRect.right = srcRect.left + (int) (srcSize >> 32);
        srcRect.bottom = srcRect.top + (int) (srcSize & 0xffffffffL);

        Rect dstRect = this.dstRect;
        dstRect.getClass();
        // The destination always starts at the origin and takes only its width and height from
        // dstSize.
        dstRect.left = 0;
        dstRect.top = 0;
        dstRect.right = (int) (dstSize >> 32);
        dstRect.bottom = (int) (dstSize & 0xffffffffL);

        canvas.drawBitmap(androidBitmap, srcRect, dstRect, ScaffoldComposable.toAndroidPaint(paint));
    }

    @Override
    public final void drawImageAt(Bitmap2 image, long topLeft, DrawPaint paint) {
        // topLeft packs float bits, as in drawCircle.
        canvas.drawBitmap(BitmapUtils.toBitmap(image), Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)), ScaffoldComposable.toAndroidPaint(paint));
    }

    @Override
    public final void drawLine(long start, long end, DrawPaint paint) {
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 0xffffffffL));
        float endX = Float.intBitsToFloat((int) (end >> 32));
        float endY = Float.intBitsToFloat((int) (end & 0xffffffffL));
        canvas.drawLine(startX, startY, endX, endY, ScaffoldComposable.toAndroidPaint(paint));
    }

    @Override
    public final void drawPath(PathShape path, DrawPaint paint) {
        Canvas canvas = this.canvas;
        if (path instanceof PathWrapper) {
            Path drawPath = ((PathWrapper) path).path;
            canvas.drawPath(drawPath, ScaffoldComposable.toAndroidPaint(paint));
        } else {
            SerializationHelper.fail("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, DrawPaint paint) {
        canvas.drawRect(left, top, right, bottom, ScaffoldComposable.toAndroidPaint(paint));
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, ScaffoldComposable.toAndroidPaint(paint));
    }

    @Override
    public final void enableZ() {
        canvas.enableZ();
    }

    @Override
    public final void restore() {
        canvas.restore();
    }

    @Override
    public final void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public final void save() {
        canvas.save();
    }

    @Override
    public final void saveLayer(Rect2 bounds, DrawPaint paint) {
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, ScaffoldComposable.toAndroidPaint(paint), 31);
    }

    @Override
    public final void scale(float scaleX, float scaleY) {
        canvas.scale(scaleX, scaleY);
    }

    @Override
    public final void transform(float[] values) {
        // An identity matrix would not change the canvas, so building and concatenating one is
        // skipped.
        if (!ComposeUtils.isIdentity(values)) {
            Matrix matrix = new Matrix();
            // AtomicOps.setValues fills the new Matrix from values, and the matrix is then
            // concatenated onto the current transform.
            AtomicOps.setValues(matrix, values);
            canvas.concat(matrix);
        }
    }

    @Override
    public final void translate(float translateX, float translateY) {
        canvas.translate(translateX, translateY);
    }
}
