// The rest of class CanvasDrawLambda (its drawing kinds and the default), kept out of the build until
// their classes (the minified Compose draw scope) compile; move them back into the switch then.

                case 0: {
                    // obj is cast to un0, so any other type fails with ClassCastException. Only
                    // the high 32 bits of cacheScope.v.b() are used: they are read back as float
                    // bits and halved, so 120.0 gives a radius of 60.0.
                    un0 cacheScope = (un0) obj;
                    float radius = Float.intBitsToFloat((int) (cacheScope.v.b() >> 32)) / 2.0f;
                    // The same radius feeds both RangeUtils.buildPath and the CircleDrawer, and
                    // timeMillis is the first ScaleTransform argument.
                    PathData pathData = RangeUtils.buildPath(cacheScope, radius);
                    ScaleTransform transform = new ScaleTransform(this.timeMillis, 5);
                    // The CircleDrawer is passed to cacheScope.a, and the result of that call is
                    // this case's return value.
                    return cacheScope.a(new CircleDrawer(radius, pathData, transform, 0));
                }
                case 1: {
                    zj2 drawScope = (zj2) obj;
                    drawScope.getClass();
                    // Packs two floats into one long. The raw bits of the first float are shifted
                    // into the upper 32 bits. The second float is masked into the lower 32 bits,
                    // so a negative int pattern cannot sign-extend over the upper half. With a
                    // high half of 200.0, start holds 100.0 above and 0.0 (all-zero bits) below.
                    long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.b() >> 32)) / 2.0f) << 32
                            | Float.floatToRawIntBits(0.0f) & 4294967295L;
                    float centerX = Float.intBitsToFloat((int) (drawScope.b() >> 32)) / 2.0f;
                    float height = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L));
                    // end repeats start's upper half and takes the low half of b() as its lower
                    // half. With a high half of 200.0 and a low half of 50.0, start is (100.0,
                    // 0.0) and end is (100.0, 50.0).
                    long end = (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L;
                    float strokeWidth = drawScope.o0(3.0f);
                    // timeMillis is the first value argument to zj2.n0, ahead of the two packed
                    // points and the width from o0(3.0f).
                    zj2.n0(drawScope, this.timeMillis, start, end, strokeWidth, 0, 496);
                    return f6a.a;
                }
                case 2: {
                    zj2 drawScope = (zj2) obj;
                    drawScope.getClass();
                    float width = Float.intBitsToFloat((int) (drawScope.b() >> 32));
                    float height = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L));
                    // Packs 8.0 into both halves; cases 3 and 4 pack the same value.
                    long cornerRadius = (long) Float.floatToRawIntBits(8.0f) << 32
                            | Float.floatToRawIntBits(8.0f) & 4294967295L;
                    // Repacks both halves of b() unchanged. The 0L passed before it holds 0.0 in
                    // both halves.
                    long size = (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L;
                    zj2.r(drawScope, this.timeMillis, 0L, size, cornerRadius, null, 0.0f, 242);
                    return f6a.a;
                }
                case 3: {
                    zj2 drawScope = (zj2) obj;
                    drawScope.getClass();
                    float width = Float.intBitsToFloat((int) (drawScope.b() >> 32));
                    float height = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L));
                    long cornerRadius = (long) Float.floatToRawIntBits(8.0f) << 32
                            | Float.floatToRawIntBits(8.0f) & 4294967295L;
                    // Differs from case 2 only in dividing the high half by 3, so 300.0 becomes
                    // 100.0.
                    long size = (long) Float.floatToRawIntBits(width / 3.0f) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L;
                    zj2.r(drawScope, this.timeMillis, 0L, size, cornerRadius, null, 0.0f, 242);
                    return f6a.a;
                }
                case 4: {
                    zj2 drawScope = (zj2) obj;
                    drawScope.getClass();
                    float width = Float.intBitsToFloat((int) (drawScope.b() >> 32));
                    float height = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L));
                    long cornerRadius = (long) Float.floatToRawIntBits(8.0f) << 32
                            | Float.floatToRawIntBits(8.0f) & 4294967295L;
                    // Here the high half is halved instead, so 300.0 becomes 150.0.
                    long size = (long) Float.floatToRawIntBits(width / 2.0f) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L;
                    zj2.r(drawScope, this.timeMillis, 0L, size, cornerRadius, null, 0.0f, 242);
                    return f6a.a;
                }
                case 5: {
                    ki0 awaiter = (ki0) obj;
                    rk3 callback = awaiter.b;
                    // Nothing is called unless both awaiter.b and awaiter.a are non-null;
                    // otherwise the case just returns f6a.a.
                    if (callback != null) {
                        gq0 continuation = awaiter.a;
                        if (continuation != null) {
                            Object result;
                            try {
                                // The callback's result for timeMillis is passed on. A throwable
                                // from the callback is wrapped in te7 instead of escaping, so
                                // resumeWith runs in both outcomes.
                                result = callback.invoke(this.timeMillis);
                            } catch (Throwable e) {
                                result = new te7(e);
                            }
                            continuation.resumeWith(result);
                        }
                    }
                    return f6a.a;
                }
                case 6: {
                    lq7 semantics = (lq7) obj;
                    kq7 key = qp7.a;
                    op7 anchor = op7.Middle;
                    xv3 handle = xv3.Cursor;
                    long position = this.timeMillis;
                    // Builds a pp7 from xv3.Cursor, timeMillis, op7.Middle and true, and hands it
                    // with the key qp7.a to semantics.b.
                    semantics.b(key, new pp7(handle, position, anchor, true));
                    return f6a.a;
                }
                case 11: {
                    zj2 drawScope = (zj2) obj;
                    drawScope.getClass();
                    // Both points take 0.22 of the high half as their upper half, so 500.0 gives
                    // about 110.0. Their lower halves are 0.0 and the low half of b(). The width
                    // comes from c0(2.0f), not o0(3.0f).
                    float lineX = Float.intBitsToFloat((int) (drawScope.b() >> 32)) * 0.22f;
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
                    float height = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L));
                    long end = (long) Float.floatToRawIntBits(lineX) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L;
                    float strokeWidth = drawScope.c0(2.0f);
                    zj2.n0(drawScope, this.timeMillis, start, end, strokeWidth, 0, 496);
                    return f6a.a;
                }
                case 12: {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    // A predicate on a map entry: it is true when the entry's Number value, read
                    // as a long, is at most timeMillis. With timeMillis 1000, a value of 1000
                    // gives true and 1001 gives false. A null value throws NullPointerException,
                    // and a non-Number value throws ClassCastException.
                    return ((Number) entry.getValue()).longValue() <= this.timeMillis;
                }
                case 13: {
                    zj2 drawScope = (zj2) obj;
                    drawScope.getClass();
                    // Same steps as case 1.
                    long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.b() >> 32)) / 2.0f) << 32
                            | Float.floatToRawIntBits(0.0f) & 4294967295L;
                    float centerX = Float.intBitsToFloat((int) (drawScope.b() >> 32)) / 2.0f;
                    float height = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L));
                    long end = (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L;
                    float strokeWidth = drawScope.o0(3.0f);
                    zj2.n0(drawScope, this.timeMillis, start, end, strokeWidth, 0, 496);
                    return f6a.a;
                }
                case 14: {
                    zj2 drawScope = (zj2) obj;
                    drawScope.getClass();
                    float radius = Float.intBitsToFloat((int) (drawScope.b() >> 32)) / 2.0f;
                    // radius is half the high half; xe3.q receives the low half together with 0
                    // and twice the radius.
                    float clamped = xe3.q(Float.intBitsToFloat((int) (drawScope.b() & 4294967295L)), 0.0f, radius * 2.0f);
                    // If either value is zero, no path is built and only f6a.a is returned.
                    if (radius != 0.0f && clamped != 0.0f) {
                        float halfHeight = clamped / 2.0f;
                        float offset = radius - halfHeight;
                        float squared = radius * radius - offset * offset;
                        // halfChord is sqrt(radius² − offset²). With radius 10 and clamped 8:
                        // halfHeight is 4, offset is 6, 100 − 36 = 64, halfChord is 8 and startX
                        // is 2. The guard turns a negative difference into 0, so Math.sqrt cannot
                        // return NaN here.
                        float halfChord = (float) Math.sqrt(squared < 0.0f ? 0.0f : squared);
                        float startX = radius - halfChord;
                        float topRight = Float.intBitsToFloat((int) (drawScope.b() >> 32));
                        float topBottom = Float.intBitsToFloat((int) (drawScope.b() >> 32));
                        float bottomTop = clamped - Float.intBitsToFloat((int) (drawScope.b() >> 32));
                        float bottomRight = Float.intBitsToFloat((int) (drawScope.b() >> 32));
                        // Each angle is atan2 converted to degrees. With offset 6 and halfChord 8,
                        // the first arc runs from about −143.13 to −36.87 and the second from
                        // 36.87 to 143.13, so each sweeps about 106.26 degrees.
                        float firstStart = (float) Math.toDegrees((float) Math.atan2(-offset, -halfChord));
                        float firstEnd = (float) Math.toDegrees((float) Math.atan2(-offset, halfChord));
                        float secondStart = (float) Math.toDegrees((float) Math.atan2(offset, halfChord));
                        float secondEnd = (float) Math.toDegrees((float) Math.atan2(offset, -halfChord));
                        bs path = es.a();
                        Path androidPath = path.a;
                        path.g(startX, halfHeight);
                        float firstSweep = firstEnd - firstStart;
                        // path.b holds one RectF created on first use. Both arcs reuse it, so each
                        // set call must come directly before its own arcTo.
                        if (path.b == null) {
                            path.b = new RectF();
                        }
                        RectF topRect = path.b;
                        topRect.getClass();
                        topRect.set(0.0f, 0.0f, topRight, topBottom);
                        RectF topArcRect = path.b;
                        topArcRect.getClass();
                        // With forceMoveTo false, Path.arcTo joins the current point of
                        // androidPath to the arc's start with a line instead of starting a new
                        // contour.
                        androidPath.arcTo(topArcRect, firstStart, firstSweep, false);
                        float secondSweep = secondEnd - secondStart;
                        if (path.b == null) {
                            path.b = new RectF();
                        }
                        RectF bottomRect = path.b;
                        bottomRect.getClass();
                        // The second rectangle takes clamped minus the high half as its top and
                        // clamped as its bottom.
                        bottomRect.set(0.0f, bottomTop, bottomRight, clamped);
                        RectF bottomArcRect = path.b;
                        bottomArcRect.getClass();
                        androidPath.arcTo(bottomArcRect, secondStart, secondSweep, false);
                        // close() ends the contour before the path and timeMillis are passed to
                        // zj2.r0.
                        androidPath.close();
                        zj2.r0(drawScope, path, this.timeMillis, 0.0f, null, 60);
                    }
                    return f6a.a;
                }
                default: {
                    zj2 drawScope = (zj2) obj;
                    drawScope.getClass();
                    // Same steps as cases 1 and 13.
                    long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.b() >> 32)) / 2.0f) << 32
                            | Float.floatToRawIntBits(0.0f) & 4294967295L;
                    float centerX = Float.intBitsToFloat((int) (drawScope.b() >> 32)) / 2.0f;
                    float height = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L));
                    long end = (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L;
                    float strokeWidth = drawScope.o0(3.0f);
                    zj2.n0(drawScope, this.timeMillis, start, end, strokeWidth, 0, 496);
                    return f6a.a;
                }
                /**
                 * Although it comes after default, case 8 is still matched by its own label. obj
                 * must be a jr5, whose e receives jx3.b and timeMillis, and this case returns null
                 * rather than f6a.a.
                 */
                case 8:
                    ((jr5) obj).e(jx3.b, this.timeMillis);
                    return null;
