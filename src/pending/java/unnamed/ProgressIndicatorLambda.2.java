/*
 * Drives a progress indicator that is drawn along a wave path, choosing the work by mode. Mode 0
 * copies an animated value, taken modulo 1, into indicator.v. Mode 1 moves indicator.x toward
 * indicator.E by launching a job, then hands a mode 2 instance to receiver.a. Mode 2 draws. It
 * rebuilds the full wave path only when size, wavelength, strokes, gap or whether amplitude is
 * zero change. It re-cuts segments and the track only when that path, the fractions, amplitude or
 * phase change, then strokes the cached paths. State kept between frames lives in the vd4 cache
 * indicator.z.
 */
package unnamed;

import java.util.Arrays;

public final class ProgressIndicatorLambda implements zu2 {
    public final int mode;
    public final al3 indicator;

    public ProgressIndicatorLambda(al3 indicator, int mode) {
        this.mode = mode;
        this.indicator = indicator;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        te8 unit = te8.a;
        final al3 indicator = this.indicator;
        switch (mode) {
            case 0: {
                final ls animatableFloat = (ls) obj;
                // Only the fractional part is kept, e.g. 2.25 becomes 0.25; Java's % keeps the
                // sign, so -0.25 stays -0.25.
                indicator.v.i(((Number) animatableFloat.e()).floatValue() % 1.0f);
                return unit;
            }
            case 1: {
                final cj0 receiver = (cj0) obj;
                final float targetValue = indicator.E;
                ls animatableFloat2 = indicator.x;
                // x is created lazily at the current target, so the first run starts at E and
                // launches nothing.
                if (animatableFloat2 == null) {
                    animatableFloat2 = zt0.b(targetValue);
                    indicator.x = animatableFloat2;
                }
                if (indicator.isAttached() && ((Number) animatableFloat2.e.getValue()).floatValue() != targetValue) {
                    final pt3 job = indicator.y;
                    // A new job replaces indicator.y only when there is none or y.S() is true; the
                    // job gets the animatable and the target through qb.
                    if (job == null || job.S()) {
                        indicator.y = xp3.y(indicator.getCoroutineScope(), null, null, new qb(animatableFloat2, targetValue, null, 1), 3);
                    }
                }
                // Returns whatever receiver.a gives for a fresh mode 2 instance, which does the
                // drawing below.
                return receiver.a(new ProgressIndicatorLambda(indicator, 2));
            }
            default: {
                final o61 drawScope = (o61) obj;
                final ls animatableFloat4 = indicator.x;
                final vd4 cache = indicator.z;
                float amplitude;
                // With no animatable yet, amplitude 0 draws a flat line.
                if (animatableFloat4 != null) {
                    amplitude = ((Number) animatableFloat4.e()).floatValue();
                } else {
                    amplitude = 0.0f;
                }
                // size packs width in the high 32 bits and height in the low 32 bits as float
                // bits, as the unpacking below shows.
                final long size = ((c54) drawScope).m.b();
                final float wavelength = indicator.t;
                final c54 contentScope = (c54) drawScope;
                final tl0 drawContext = contentScope.m;
                final float wavelengthPx = contentScope.Y(wavelength);
                final float[] fractions = indicator.F;
                // The four fractions are read on every draw in the order B, A, D, C; pairs (0,1)
                // and (2,3) are the start and end of each segment as fractions of width.
                fractions[0] = ((Number) indicator.B.invoke()).floatValue();
                fractions[1] = ((Number) indicator.A.invoke()).floatValue();
                fractions[2] = ((Number) indicator.D.invoke()).floatValue();
                fractions[3] = ((Number) indicator.C.invoke()).floatValue();
                float phase;
                // Phase matters only for a wave; with amplitude 0 it stays 0, so phase changes
                // alone don't force a re-cut.
                if (amplitude > 0.0f) {
                    phase = indicator.v.h();
                } else {
                    phase = 0.0f;
                }
                final float gap = contentScope.Y(indicator.s);
                final l57 indicatorStroke = indicator.q;
                final l57 trackStroke = indicator.r;
                final op pathMeasure = cache.k;
                final mp trackPath = cache.l;
                // cache.d and cache.m are allocated once from fractions' length, with one path per
                // start/end pair (4 fractions give 2 paths); the count check below relies on this.
                if (cache.d == null) {
                    cache.d = new float[fractions.length];
                    final int count = fractions.length / 2;
                    final nh5[] paths = new nh5[count];
                    for (int index = 0; index < count; index++) {
                        paths[index] = pp.a();
                    }
                    cache.m = paths;
                }
                final mp fullPath = cache.j;
                boolean fullPathsChanged;
                fullPaths:
                {
                    // The full path is kept when size, wavelength, both strokes (via vq3.l) and
                    // gap match and amplitude stays zero or stays non-zero. For example, 0.3 to
                    // 0.6 keeps it, because amplitude is applied per segment below, while 0 to 0.2
                    // rebuilds it.
                    if (lw6.b(cache.c, size) && cache.a == wavelengthPx && vq3.l(cache.g, indicatorStroke)
                            && vq3.l(cache.h, trackStroke) && cache.e == gap) {
                        final float previousAmplitude = cache.b;
                        if (previousAmplitude != 0.0f && amplitude != 0.0f || previousAmplitude == 0.0f && amplitude == 0.0f) {
                            fullPathsChanged = false;
                            break fullPaths;
                        }
                    }
                    final float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                    final float width = Float.intBitsToFloat((int) (size >> 32));
                    final int indicatorCap = indicatorStroke.c;
                    final float strokeWidth = indicatorStroke.a;
                    float capInset;
                    // If either stroke has a cap and the shape is no taller than wide, the ends
                    // are inset by half the wider stroke, e.g. widths 4 and 6 give 3.
                    if ((indicatorCap != 0 || trackStroke.c != 0) && !(height > width)) {
                        capInset = Math.max(strokeWidth / 2.0f, trackStroke.a / 2.0f);
                    } else {
                        capInset = 0.0f;
                    }
                    cache.n = capInset;
                    fullPath.j();
                    fullPath.g(0.0f, 0.0f);
                    if (amplitude == 0.0f) {
                        fullPath.f(width, 0.0f);
                    } else {
                        // Builds the wave as a chain of quadratic curves with alternating control points.
                        final float halfWavelength = wavelengthPx / 2.0f;
                        // The wave runs two wavelengths past width, so the window offset by shift
                        // = wavelength * phase stays on the path. With wavelengthPx 40, width 100,
                        // height 10 and stroke 4, x runs 20, 40, ... 180 (9 curves), control x
                        // runs 10, 30, ... and control y alternates 6 and -6.
                        final float end = wavelengthPx * 2.0f + width;
                        float x = halfWavelength;
                        float controlY = height - strokeWidth;
                        float controlX = halfWavelength / 2.0f;
                        while (x <= end) {
                            fullPath.a.quadTo(controlX, controlY, x, 0.0f);
                            x += halfWavelength;
                            controlX += halfWavelength;
                            controlY *= -1.0f;
                        }
                    }
                    // fullPath.l receives a packed pair with 0 in the high bits and height / 2 in
                    // the low bits, the same layout as size.
                    fullPath.l((long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(height / 2.0f) & 0xFFFFFFFFL));
                    pathMeasure.b(fullPath, false);
                    final float length = pathMeasure.a.getLength();
                    final o56 bounds = fullPath.e();
                    // cache.i is path length per unit of horizontal extent, used below to turn x
                    // positions into distances along the path; the 1e-8 keeps the division finite
                    // for zero-width bounds.
                    cache.i = length / (bounds.c - bounds.a + 1.0E-8f);
                    cache.c = size;
                    cache.a = wavelengthPx;
                    cache.g = indicatorStroke;
                    cache.h = trackStroke;
                    cache.e = gap;
                    fullPathsChanged = true;
                }
                // Drawing needs a built full path, so cache.c must differ from the constant lw6.b
                // compares it with; otherwise the error below is reported and null returned.
                if (!lw6.b(cache.c, 9205357640488583168L)) {
                    final nh5[] segments = cache.m;
                    segments.getClass();
                    // fractions must hold two values per cached segment path; a mismatch reports
                    // both counts instead of drawing.
                    if (segments.length == fractions.length / 2) {
                        if (fullPathsChanged || !Arrays.equals(cache.d, fractions) || cache.b != amplitude || cache.f != phase) {
                            final float width = Float.intBitsToFloat((int) (cache.c >> 32));
                            final float centerY = Float.intBitsToFloat((int) (cache.c & 0xFFFFFFFFL)) / 2.0f;
                            float segmentGap = cache.e;
                            // The track is traced from the right end leftward, skipping each
                            // segment and its gap.
                            float trackEnd = width - cache.n;
                            trackPath.j();
                            trackPath.g(trackEnd, centerY);
                            final nh5[] loopSegments = cache.m;
                            loopSegments.getClass();
                            final int segmentCount = loopSegments.length;
                            boolean startsAfterInset = false;
                            for (int index = 0; index < segmentCount; index++) {
                                final nh5[] resetSegments = cache.m;
                                resetSegments.getClass();
                                ((mp) resetSegments[index]).j();
                                final int pairIndex = index * 2;
                                final float startFraction = fractions[pairIndex];
                                final float endFraction = fractions[pairIndex + 1];
                                final float startX = startFraction * width;
                                final float endX = endFraction * width;
                                // The gap is set from the first pair only: 0 if that pair ends
                                // inside the inset, otherwise endX - inset capped at cache.e; e.g.
                                // endX 50, inset 3 and gap 8 give 8.
                                if (index == 0) {
                                    final float firstInset = cache.n;
                                    if (endX < firstInset) {
                                        segmentGap = 0.0f;
                                    } else {
                                        segmentGap = Math.min(endX - firstInset, cache.e);
                                    }
                                    startsAfterInset = endX >= cache.n;
                                }
                                final float inset = cache.n;
                                final float maxX = width - inset;
                                float clampedEnd;
                                // Both ends are clamped into inset..width - inset, so with width
                                // 100 and inset 3 the range 0..50 becomes 3..50.
                                if (endX < inset) {
                                    clampedEnd = inset;
                                } else {
                                    clampedEnd = endX;
                                }
                                if (clampedEnd > maxX) {
                                    clampedEnd = maxX;
                                }
                                float clampedStart = startX;
                                if (startX < inset) {
                                    clampedStart = inset;
                                }
                                if (clampedStart > maxX) {
                                    clampedStart = maxX;
                                }
                                // A pair whose start equals its end leaves its segment path reset
                                // and empty.
                                if (Math.abs(endFraction - startFraction) > 0.0f) {
                                    float shift;
                                    if (amplitude == 0.0f) {
                                        shift = 0.0f;
                                    } else {
                                        shift = cache.a * phase;
                                    }
                                    final float shiftedStart = clampedStart + shift;
                                    final float scale = cache.i;
                                    final nh5[] targetSegments = cache.m;
                                    targetSegments.getClass();
                                    // The clamped range is offset by shift and scaled by cache.i
                                    // into distances along the path; pathMeasure.a then writes
                                    // that piece into the segment path.
                                    pathMeasure.a(shiftedStart * scale, scale * (clampedEnd + shift), targetSegments[index]);
                                    final nh5[] transformSegments = cache.m;
                                    transformSegments.getClass();
                                    final nh5 segment = transformSegments[index];
                                    final float[] matrix = gm4.a();
                                    // The matrix gets -shift (when shift is positive) and (1 -
                                    // amplitude) * centerY, then 1 and amplitude when amplitude
                                    // isn't 1, and is applied to the segment.
                                    gm4.i(matrix, shift > 0.0f ? -shift : 0.0f, (1.0f - amplitude) * centerY);
                                    if (amplitude != 1.0f) {
                                        gm4.g(matrix, 1.0f, amplitude);
                                    }
                                    ((mp) segment).k(matrix);
                                }
                                float totalGap;
                                if (startsAfterInset) {
                                    // When the first segment ends past the inset, the gap also
                                    // covers both caps, 2 * inset.
                                    totalGap = cache.n * 2.0f + segmentGap;
                                } else {
                                    totalGap = segmentGap;
                                }
                                // Worked case: width 100, inset 3, gap 8 and pair 0..0.5 give
                                // totalGap 14 and segmentEnd 64, so the track runs from 97 to 64.
                                // trackEnd then moves to max(3, 3 - 14) = 3, and no final line is
                                // added.
                                final float segmentEnd = clampedEnd + totalGap;
                                if (trackEnd > segmentEnd) {
                                    trackPath.f(Math.max(cache.n, segmentEnd), centerY);
                                }
                                if (endX > startX) {
                                    trackEnd = Math.max(cache.n, clampedStart - totalGap);
                                    trackPath.g(trackEnd, centerY);
                                }
                            }
                            final float finalInset = cache.n;
                            // Any track still left of the last segment is closed to the inset.
                            if (trackEnd > finalInset) {
                                trackPath.f(finalInset, centerY);
                            }
                            final float[] previousFractions = cache.d;
                            previousFractions.getClass();
                            // l00.X is given fractions and cache.d, and amplitude and phase are
                            // stored here; the change check at the top of this block reads all
                            // three.
                            l00.X(fractions, previousFractions, 14);
                            cache.b = amplitude;
                            cache.f = phase;
                        }
                        // For layouts other than Ltr the drawing is rotated 180 degrees about the
                        // draw center, which mirrors it.
                        final float rotation = contentScope.getLayoutDirection() == g44.Ltr ? 0.0f : 180.0f;
                        final long center = drawContext.n0();
                        final is8 transform = drawContext.n;
                        // previousSize is passed to ea5.v in finally, so that call runs even if
                        // drawing throws.
                        final long previousSize = transform.B();
                        transform.r().h();
                        try {
                            ((rk4) transform.n).O(rotation, center);
                            // The track is stroked first with indicator.p and r, then each segment
                            // with o and q, so segments paint over the track.
                            nz1.r(drawScope, trackPath, indicator.p, indicator.r, 52);
                            final nh5[] drawSegments = cache.m;
                            if (drawSegments != null) {
                                for (nh5 segment : drawSegments) {
                                    nz1.r(drawScope, segment, indicator.o, indicator.q, 52);
                                }
                            }
                        } finally {
                            ea5.v(transform, previousSize);
                        }
                        return unit;
                    }
                    final StringBuilder append = new StringBuilder("the given progress fraction pairs do not match the expected number of progress paths to draw. updateDrawPaths called with ")
                            .append(fractions.length / 2).append(" pairs, while there are ");
                    final nh5[] expectedSegments = cache.m;
                    expectedSegments.getClass();
                    dd2.h(i41.r(append, expectedSegments.length, " expected progress paths."));
                } else {
                    dd2.i("updateDrawPaths was called before updateFullPaths");
                }
                return null;
            }
        }
    }
}
