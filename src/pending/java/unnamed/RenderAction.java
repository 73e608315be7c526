/*
 * A single ValueTransform whose kind field picks what invoke does with its argument, using the
 * long value as the shared parameter. Kinds 0 to 4, 10 to 12 and the default branch draw, passing
 * value as the second argument of the drawing helper. Kind 5 runs a continuation block with value
 * and resumes the continuation. Kind 6 stores value as a cursor ValueItem, kind 7 returns it
 * boxed, and kinds 8 and 9 delete notification rows whose trigger time is below it. A kind outside
 * 0 to 12 behaves exactly like kinds 1 and 11. Only kinds 0 and 7 return their own result; the
 * rest return te8.a.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class RenderAction implements ValueTransform {
    public final int kind;
    public final long value;

    /**
     * The arguments are (value, kind), the reverse of the field declaration order.
     */
    public RenderAction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        long j = this.value;
        te8 unit = te8.a;
        switch (i) {
            case 0:
                cj0 drawscope = (cj0) it;
                // Sizes here are two floats packed into one long: the high 32 bits hold one float
                // and the low 32 bits the other, read back with intBitsToFloat. The radius is half
                // the high-half float of drawscope.m.b().
                float radius = Float.intBitsToFloat((int) (drawscope.m.b() >> 32)) / 2.0f;
                po brush = DrawUtils.brush(drawscope, radius);
                ta0 solidColor = new ta0(j, 5);
                return drawscope.a(new DrawLambda(radius, brush, solidColor, 0));
            case 1:
                DrawScopeHelper drawScopeHelper = (DrawScopeHelper) it;
                // The offset packs (half the high extent, 0). Together with size, the box starts
                // halfway along the high extent and covers the rest of it and the full low extent.
                // For a size of (100, 40) that gives offset (50, 0) and size (50, 40).
                long offset = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScopeHelper.getSize() >> 32)) / 2.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
                float b1 = Float.intBitsToFloat((int) (drawScopeHelper.getSize() >> 32)) / 2.0f;
                int i4 = (int) (drawScopeHelper.getSize() & 0xFFFFFFFFL);
                long size = (((long) Float.floatToRawIntBits(b1)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat(i4)) & 0xFFFFFFFFL);
                float dp = drawScopeHelper.toPx(3.0f);
                DrawScopeHelper.drawBox(drawScopeHelper, j, offset, size, dp, 0, 496);
                break;
            case 2:
                DrawScopeHelper lineBodySkeleton = (DrawScopeHelper) it;
                float b2 = Float.intBitsToFloat((int) (lineBodySkeleton.getSize() >> 32));
                int i6 = (int) (lineBodySkeleton.getSize() & 0xFFFFFFFFL);
                float b3 = Float.intBitsToFloat(i6);
                // The start point 0L packs (0.0f, 0.0f), because both raw bit patterns are zero.
                // The line ends at the full size, for example (100, 40), and a packed (8, 8) is
                // passed after it. Kinds 3 and 4 differ only in ending at a third or half of the
                // high extent, for example (30, 40) or (45, 40) for size (90, 40).
                long arrowOffset = (((long) Float.floatToRawIntBits(8.0f)) << 32) | (Float.floatToRawIntBits(8.0f) & 0xFFFFFFFFL);
                long arrowLength = (((long) Float.floatToRawIntBits(b2)) << 32) | (Float.floatToRawIntBits(b3) & 0xFFFFFFFFL);
                DrawScopeHelper.drawLine(lineBodySkeleton, j, 0L, arrowLength, arrowOffset, null, 0.0f, 242);
                break;
            case 3:
                DrawScopeHelper lineBodySkeleton2 = (DrawScopeHelper) it;
                float b4 = Float.intBitsToFloat((int) (lineBodySkeleton2.getSize() >> 32));
                int i8 = (int) (lineBodySkeleton2.getSize() & 0xFFFFFFFFL);
                float b5 = Float.intBitsToFloat(i8);
                long arrowOffset2 = (((long) Float.floatToRawIntBits(8.0f)) << 32) | (Float.floatToRawIntBits(8.0f) & 0xFFFFFFFFL);
                long arrowLength2 = (((long) Float.floatToRawIntBits(b4 / 3.0f)) << 32) | (Float.floatToRawIntBits(b5) & 0xFFFFFFFFL);
                DrawScopeHelper.drawLine(lineBodySkeleton2, j, 0L, arrowLength2, arrowOffset2, null, 0.0f, 242);
                break;
            case 4:
                DrawScopeHelper lineBodySkeleton3 = (DrawScopeHelper) it;
                float b6 = Float.intBitsToFloat((int) (lineBodySkeleton3.getSize() >> 32));
                int i10 = (int) (lineBodySkeleton3.getSize() & 0xFFFFFFFFL);
                float b7 = Float.intBitsToFloat(i10);
                long arrowOffset3 = (((long) Float.floatToRawIntBits(8.0f)) << 32) | (Float.floatToRawIntBits(8.0f) & 0xFFFFFFFFL);
                long arrowLength3 = (((long) Float.floatToRawIntBits(b6 / 2.0f)) << 32) | (Float.floatToRawIntBits(b7) & 0xFFFFFFFFL);
                DrawScopeHelper.drawLine(lineBodySkeleton3, j, 0L, arrowLength3, arrowOffset3, null, 0.0f, 242);
                break;
            case 5:
                ContinuationHolder continuationHolder = (ContinuationHolder) it;
                ValueTransform valueTransform = continuationHolder.block;
                // Nothing runs unless both the block and the continuation are present. The block
                // receives value boxed as a Long, and any Throwable it throws is wrapped in bc6
                // and handed to resumeWith instead of propagating.
                if (valueTransform != null) {
                    Continuation2 completion = continuationHolder.continuation;
                    if (completion != null) {
                        Object outcome;
                        try {
                            Object result = valueTransform.invoke(j);
                            outcome = result;
                        } catch (Throwable th) {
                            outcome = new bc6(th);
                        }
                        completion.resumeWith(outcome);
                    }
                }
                break;
            case 6:
                ValueBuilder valueBuilder = (ValueBuilder) it;
                ColumnKey columnKey = ColumnKeys.INSTANCE;
                Placement placement = Placement.Middle;
                SelectionType selectionType = SelectionType.Cursor;
                long id = j;
                valueBuilder.put(columnKey, new ValueItem(selectionType, id, placement, true));
                break;
            case 7:
                return Long.valueOf(j);
            case 8:
                DatabaseConnection connection = (DatabaseConnection) it;
                // Removes fired rows whose triggerAtMillis is strictly below value, which is bound
                // as the only parameter. The finally block closes the statement whether execute
                // succeeds or throws, and the break inside try still runs it.
                String statement = "DELETE FROM notifications WHERE status = 'fired' AND triggerAtMillis < ?";
                SqlStatement stmt = connection.prepareStatement(statement);
                try {
                    stmt.bindLong(1, j);
                    stmt.execute();
                    break;
                } finally {
                    stmt.close();
                }
            case 9:
                DatabaseConnection connection2 = (DatabaseConnection) it;
                // Same as kind 8, but for rows still in scheduled status.
                String statement2 = "DELETE FROM notifications WHERE status = 'scheduled' AND triggerAtMillis < ?";
                SqlStatement stmt2 = connection2.prepareStatement(statement2);
                try {
                    stmt2.bindLong(1, j);
                    stmt2.execute();
                    break;
                } finally {
                    stmt2.close();
                }
            case 10:
                DrawScopeHelper drawScopeHelper2 = (DrawScopeHelper) it;
                // The box offset and its high-extent size are both 0.22 of the high extent. For
                // size (100, 40), the box sits at (22, 0) with size (22, 40), and the px argument
                // comes from toPxScaled rather than toPx.
                float b8 = Float.intBitsToFloat((int) (drawScopeHelper2.getSize() >> 32)) * 0.22f;
                long offset2 = (((long) Float.floatToRawIntBits(b8)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
                int i12 = (int) (drawScopeHelper2.getSize() & 0xFFFFFFFFL);
                long size2 = (((long) Float.floatToRawIntBits(b8)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat(i12)) & 0xFFFFFFFFL);
                float px = drawScopeHelper2.toPxScaled(2.0f);
                DrawScopeHelper.drawBox(drawScopeHelper2, j, offset2, size2, px, 0, 496);
                break;
            case 11:
                DrawScopeHelper paintCache = (DrawScopeHelper) it;
                long offset3 = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (paintCache.getSize() >> 32)) / 2.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
                float b9 = Float.intBitsToFloat((int) (paintCache.getSize() >> 32)) / 2.0f;
                int i14 = (int) (paintCache.getSize() & 0xFFFFFFFFL);
                long size3 = (((long) Float.floatToRawIntBits(b9)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat(i14)) & 0xFFFFFFFFL);
                float dpR = paintCache.toPx(3.0f);
                DrawScopeHelper.drawBox(paintCache, j, offset3, size3, dpR, 0, 496);
                break;
            case 12:
                DrawScopeHelper drawScopeHelper4 = (DrawScopeHelper) it;
                float b10 = Float.intBitsToFloat((int) (drawScopeHelper4.getSize() >> 32)) / 2.0f;
                int i16 = (int) (drawScopeHelper4.getSize() & 0xFFFFFFFFL);
                // The low extent goes through om5.A with bounds 0 and twice b10. If b10 or that
                // result is zero, nothing is drawn.
                float coerceIn = om5.A(Float.intBitsToFloat(i16), 0.0f, 2.0f * b10);
                if (!(b10 == 0.0f) && !(coerceIn == 0.0f)) {
                    // Example: a high extent of 100 gives b10 = 50. Taking coerceIn as 40,
                    // distance = 50 − 20 = 30, magnitude = 2500 − 900 = 1600, v = 40 and topInset
                    // = 10.
                    float distance = b10 - (coerceIn / 2.0f);
                    float magnitude = (b10 * b10) - (distance * distance);
                    // Clamping at zero keeps float rounding from handing sqrt a negative number,
                    // which would give NaN.
                    if (magnitude < 0.0f) {
                        magnitude = 0.0f;
                    }
                    float v = (float) Math.sqrt(magnitude);
                    float topInset = b10 - v;
                    float topLength = Float.intBitsToFloat((int) (drawScopeHelper4.getSize() >> 32));
                    float topRadius = Float.intBitsToFloat((int) (drawScopeHelper4.getSize() >> 32));
                    float bottomOffset = coerceIn - Float.intBitsToFloat((int) (drawScopeHelper4.getSize() >> 32));
                    float bottomRadius = Float.intBitsToFloat((int) (drawScopeHelper4.getSize() >> 32));
                    // With distance 30 and v 40, v1 ≈ −143.13, v2 ≈ −36.87, v3 ≈ 36.87 and v4 ≈
                    // 143.13 degrees, so each arc sweeps about 106.26 degrees.
                    float v1 = (float) Math.toDegrees((float) Math.atan2(-distance, -v));
                    float v2 = (float) Math.toDegrees((float) Math.atan2(-distance, v));
                    float v3 = (float) Math.toDegrees((float) Math.atan2(distance, v));
                    float v4 = (float) Math.toDegrees((float) Math.atan2(distance, -v));
                    mp path = PathPool.obtain();
                    Path backend = path.a;
                    // (topInset, coerceIn / 2), which is (10, 20) in the example, is where the
                    // first arc starts.
                    path.g(topInset, coerceIn / 2.0f);
                    float v5 = v2 - v1;
                    // One RectF is kept on the path and reused for both arcs; it is created only
                    // when absent.
                    if (path.b == null) {
                        path.b = new RectF();
                    }
                    RectF rect = path.b;
                    // The first arc lies on the circle inscribed in (0, 0, X, X), where X is the
                    // high extent. In the example it runs over the top of that circle from (10,
                    // 20) to (90, 20).
                    rect.set(0.0f, 0.0f, topLength, topRadius);
                    RectF rect2 = path.b;
                    backend.arcTo(rect2, v1, v5, false);
                    float v6 = v4 - v3;
                    if (path.b == null) {
                        path.b = new RectF();
                    }
                    RectF rect3 = path.b;
                    // The second oval is the same circle shifted so that its bottom sits at
                    // coerceIn, spanning y −60 to 40 in the example. Its arc runs along the lower
                    // side from (90, 20) back to (10, 20), so close() yields the lens where the
                    // two circles overlap, spanning y 0 to coerceIn.
                    rect3.set(0.0f, bottomOffset, bottomRadius, coerceIn);
                    RectF rect4 = path.b;
                    backend.arcTo(rect4, v3, v6, false);
                    backend.close();
                    DrawScopeHelper.drawPath(drawScopeHelper4, path, j, null, 60);
                    break;
                }
                break;
            default:
                DrawScopeHelper paintCache2 = (DrawScopeHelper) it;
                long offset4 = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (paintCache2.getSize() >> 32)) / 2.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
                float b11 = Float.intBitsToFloat((int) (paintCache2.getSize() >> 32)) / 2.0f;
                int i18 = (int) (paintCache2.getSize() & 0xFFFFFFFFL);
                long size4 = (((long) Float.floatToRawIntBits(b11)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat(i18)) & 0xFFFFFFFFL);
                float dp2 = paintCache2.toPx(3.0f);
                DrawScopeHelper.drawBox(paintCache2, j, offset4, size4, dp2, 0, 496);
                break;
        }
        return unit;
    }
}
