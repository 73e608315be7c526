/*
 * Holds up to six captured objects and, according to mode, does one of five jobs. Modes 0 and 1
 * draw an outline path from a round rect and an inset. Mode 2 places box children. Mode 3 fills a
 * ValueBuilder with a title, a hint and an action. The default mode draws two circles' worth of
 * colour and a partial three-point stroke. Both outline modes cache the path they build in
 * ShapeHolder and the inset they used in FrameState, and rebuild the path only when the inset
 * changes.
 */
package unnamed;

import java.util.List;

public final class DrawLambda implements SuspendFunction1 {
    public final Object capture6;
    /**
     * Selects the branch in invoke. The first constructor fixes it at 1.
     */
    public final int mode;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;

    public DrawLambda(MetricsBatcher metricsBatcher, FrameState frameState, ShapeHolder shapeHolder, DrawPath drawPath, RoundRectHolder roundRectHolder, PremiumCheckData premiumCheckData) {
        this.mode = 1;
        this.capture1 = metricsBatcher;
        this.capture2 = frameState;
        this.capture3 = shapeHolder;
        this.capture4 = drawPath;
        this.capture5 = roundRectHolder;
        this.capture6 = premiumCheckData;
    }

    /**
     * The arguments do not map to the fields in numeric order: obj goes to capture1, obj2 to
     * capture5, obj3 to capture2, obj4 to capture3, obj5 to capture4 and obj6 to capture6. In mode
     * 0 this means the round rect is the second argument.
     */
    public DrawLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.mode = i;
        this.capture1 = obj;
        this.capture5 = obj2;
        this.capture2 = obj3;
        this.capture3 = obj4;
        this.capture4 = obj5;
        this.capture6 = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        te8 unit = te8.a;
        Object obj2 = this.capture6;
        Object obj3 = this.capture4;
        Object obj4 = this.capture3;
        Object obj5 = this.capture2;
        Object obj6 = this.capture5;
        Object obj7 = this.capture1;
        switch (i) {
            case 0:
                QueryRequest queryRequest = (QueryRequest) obj7;
                cf6 roundRect = (cf6) obj6;
                FrameState frameState = (FrameState) obj5;
                ShapeHolder shapeHolder = (ShapeHolder) obj4;
                DrawPath drawPath = (DrawPath) obj3;
                oe0 brush = (oe0) obj2;
                nz1 drawScope = (nz1) obj;
                // The inset comes from the SizeHolder stored in queryRequest.size. A negative
                // inset is clamped to 0.
                SizeHolder sizeHolder = (SizeHolder) queryRequest.size;
                sizeHolder.getClass();
                float floatValue = Float.valueOf(sizeHolder.value).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                boolean z = false;
                // z marks an inset too large for an inner rect: twice the inset is larger than the
                // smaller of |roundRect.b()| and |roundRect.a()|. For example, an inset of 30
                // against a smaller value of 50 gives 60 > 50, so only the outer rect goes into
                // the path.
                if (2.0f * floatValue > Math.min(Math.abs(roundRect.b()), Math.abs(roundRect.a()))) {
                    z = true;
                }
                // The path is rebuilt only when the inset differs from frameState.lastValue.
                // Otherwise the path cached in shapeHolder.shape is drawn again.
                if (frameState.lastValue != floatValue) {
                    MutablePath mutablePath = (MutablePath) drawPath;
                    mutablePath.reset();
                    DrawPath.addRoundRect(mutablePath, roundRect);
                    if (!z) {
                        MutablePath create = PathFactory.create();
                        // For the inner rect, a and b grow by the inset and c and d shrink by it.
                        // With an inset of 4, a=0 and c=100 become 4 and 96. Each corner value
                        // passes through SwitchRowComposable.shrink with the inset and keeps its
                        // e, f, g, h position in the new cf6.
                        float f = roundRect.a + floatValue;
                        float f2 = roundRect.b + floatValue;
                        float f3 = roundRect.c - floatValue;
                        float f4 = roundRect.d - floatValue;
                        long shrink = SwitchRowComposable.shrink(floatValue, roundRect.e);
                        long shrink2 = SwitchRowComposable.shrink(floatValue, roundRect.f);
                        long shrink3 = SwitchRowComposable.shrink(floatValue, roundRect.h);
                        long shrink4 = SwitchRowComposable.shrink(floatValue, roundRect.g);
                        cf6 roundRect2 = new cf6(f, f2, f3, f4, shrink, shrink2, shrink4, shrink3);
                        DrawPath.addRoundRect(create, roundRect2);
                        // The inner path is combined into mutablePath with operation 0.
                        // mutablePath is both the destination and the first operand.
                        mutablePath.combine(mutablePath, create, 0);
                    }
                    shapeHolder.shape = mutablePath;
                    frameState.lastValue = floatValue;
                }
                Object shape = shapeHolder.shape;
                // getClass throws NullPointerException if no shape has been built yet.
                shape.getClass();
                nz1.e0(drawScope, (DrawPath) shape, brush, 0.0f, null, null, 60);
                break;
            case 1:
                MetricsBatcher metricsBatcher = (MetricsBatcher) obj7;
                FrameState frameState2 = (FrameState) obj5;
                ShapeHolder shapeHolder2 = (ShapeHolder) obj4;
                DrawPath drawPath2 = (DrawPath) obj3;
                RoundRectHolder roundRectHolder = (RoundRectHolder) obj6;
                PremiumCheckData premiumCheckData = (PremiumCheckData) obj2;
                nz1 drawScope2 = (nz1) obj;
                // The target and buffer actions on metricsBatcher each yield an ow1 whose m value
                // is read. When ow1.b matches the target value against 0, ceil becomes 1.
                // Otherwise it is the ceiling of drawScope2.Y of that value.
                Action targetAction = (Action) metricsBatcher.target;
                targetAction.getClass();
                float f5 = ((ow1) targetAction.invoke()).m;
                float ceil = ow1.b(f5, 0.0f) ? 1.0f : (float) Math.ceil(drawScope2.Y(f5));
                float unpackWidth = PointValue.unpackWidth(drawScope2.b());
                Action bufferAction = (Action) metricsBatcher.buffer;
                bufferAction.getClass();
                // The inset is the smaller of ceil and half of what is left of the width after
                // subtracting the rounded buffer value twice, then clamped to 0. For example, a
                // width of 100 and a buffer of 10 give (100 − 20) / 2 = 40, so f6 = min(ceil, 40).
                float min = Math.min(ceil, (float) Math.ceil((unpackWidth - (((float) Math.ceil(drawScope2.Y(((ow1) bufferAction.invoke()).m))) * 2.0f)) / 2.0f));
                float f6 = min < 0.0f ? 0.0f : min;
                Action bufferAction2 = (Action) metricsBatcher.buffer;
                bufferAction2.getClass();
                float ceil2 = (float) Math.ceil(drawScope2.Y(((ow1) bufferAction2.invoke()).m));
                // z2 is true only when the rounded buffer value is 0 and twice the inset exceeds
                // the width. In that case only the outer rect is added.
                boolean z2 = 0.0f == ceil2 && 2.0f * f6 > PointValue.unpackWidth(drawScope2.b());
                if (frameState2.lastValue != f6) {
                    cf6 roundRect3 = roundRectHolder.rect;
                    MutablePath mutablePath2 = (MutablePath) drawPath2;
                    mutablePath2.reset();
                    // The outer rect comes from roundRectAt(ceil2) on the holder's rect. The inner
                    // rect uses ceil2 + f6, so the gap between the two rects is the inset.
                    DrawPath.addRoundRect(mutablePath2, RoundRectFactory.roundRectAt(ceil2, roundRect3));
                    if (!z2) {
                        MutablePath create2 = PathFactory.create();
                        DrawPath.addRoundRect(create2, RoundRectFactory.roundRectAt(ceil2 + f6, roundRect3));
                        mutablePath2.combine(mutablePath2, create2, 0);
                    }
                    shapeHolder2.shape = mutablePath2;
                    frameState2.lastValue = f6;
                }
                Object shape2 = shapeHolder2.shape;
                shape2.getClass();
                nz1.e0(drawScope2, (DrawPath) shape2, premiumCheckData, 0.0f, null, null, 60);
                break;
            case 2:
                BoxChild[] adjustedChildren = (BoxChild[]) obj7;
                List list = (List) obj6;
                LayoutScope layoutScope = (LayoutMeasureContext) obj5;
                int i2 = 0;
                ResultHolder resultHolder = (ResultHolder) obj4;
                ResultHolder resultHolder2 = (ResultHolder) obj3;
                AlignmentHolder alignmentHolder = (AlignmentHolder) obj2;
                wk5 placementScope = (wk5) obj;
                // Children are placed in array order, and child i2 is paired with list.get(i2).
                // The list therefore needs an entry for every child index.
                for (BoxChild boxChild : adjustedChildren) {
                    boxChild.getClass();
                    BoxAlignmentFactory.drawBox(placementScope, boxChild, (BoxPlaceable) list.get(i2), layoutScope.getLayoutDirection(), resultHolder.value, resultHolder2.value, alignmentHolder.alignment);
                    i2++;
                }
                break;
            case 3:
                String str = (String) obj7;
                String str2 = (String) obj6;
                TextFormatter textFormatter = (TextFormatter) obj5;
                String str3 = (String) obj4;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj3;
                SemanticsCallback semanticsCallback = (SemanticsCallback) obj2;
                ValueBuilder valueBuilder = (ValueBuilder) obj;
                // The title is always set. The hint is set only when str2 is non-null. The action
                // is bound, with str3 and an ActionTask of code 28, only when textFormatter is
                // non-null.
                ValueBinders.setTitle(valueBuilder, str);
                if (str2 != null) {
                    ValueKey hint = ColumnKeys.HINT;
                    PropertyRef property = ValueBinders.properties[0];
                    valueBuilder.set(hint, str2);
                }
                if (textFormatter != null) {
                    ValueBinders.bindAction(valueBuilder, str3, new ActionTask(coroutineScope2, semanticsCallback, textFormatter, 28));
                }
                break;
            default:
                StateHolder stateHolder = (StateHolder) obj7;
                StateHolder stateHolder2 = (StateHolder) obj6;
                StateHolder stateHolder3 = (StateHolder) obj5;
                StateHolder stateHolder4 = (StateHolder) obj4;
                StateHolder stateHolder5 = (StateHolder) obj3;
                ChevronPaths chevronPaths = (ChevronPaths) obj2;
                nz1 drawScope3 = (nz1) obj;
                drawScope3.getClass();
                // floor is the rounded-down value of drawScope3.Y(2.5f). It is the first argument
                // of both StrokeStyle values, and it also reduces the sizes passed to c0.
                float floor = (float) Math.floor(drawScope3.Y(2.5f));
                long packed = ((ColorValue) stateHolder.getValue()).packed;
                long packed2 = ((ColorValue) stateHolder2.getValue()).packed;
                drawScope3.Y(2.0f);
                StrokeStyle strokeStyle = new StrokeStyle(floor, 0.0f, 0, 0, 30);
                long sizePacked = drawScope3.b();
                // The high 32 bits of the packed size, read as a float, give the size s that sets
                // the circle values and the path coordinates.
                float intBitsToFloat = Float.intBitsToFloat((int) (sizePacked >> 32));
                // When both colors are equal, s/2 is passed once with FillStyle. Otherwise (s −
                // 2·floor)/2 is passed with the first color and FillStyle, then (s − floor)/2 with
                // the second color and strokeStyle. For example, s=48 and floor=3 give 21 and
                // 22.5.
                if (ColorValue.equalsColor(packed, packed2)) {
                    nz1.c0(drawScope3, packed, intBitsToFloat / 2.0f, 0L, FillStyle.INSTANCE, 108);
                } else {
                    nz1.c0(drawScope3, packed, (intBitsToFloat - (floor * 2.0f)) / 2.0f, 0L, FillStyle.INSTANCE, 108);
                    nz1.c0(drawScope3, packed2, (intBitsToFloat - floor) / 2.0f, 0L, strokeStyle, 108);
                }
                long packed3 = ((ColorValue) stateHolder3.getValue()).packed;
                float floatValue2 = ((Number) stateHolder4.getValue()).floatValue();
                float floatValue3 = ((Number) stateHolder5.getValue()).floatValue();
                StrokeStyle strokeStyle2 = new StrokeStyle(floor, 0.0f, 1, 0, 26);
                long sizePacked2 = drawScope3.b();
                float intBitsToFloat2 = Float.intBitsToFloat((int) (sizePacked2 >> 32));
                // Each varying coordinate is SymbolIcons.lerpFloat of a start fraction and 0.5,
                // driven by floatValue3. The results are scaled by s to give the three points of
                // the path.
                float lerpFloat = SymbolIcons.lerpFloat(0.45f, 0.5f, floatValue3);
                float lerpFloat2 = SymbolIcons.lerpFloat(0.7f, 0.5f, floatValue3);
                float lerpFloat3 = SymbolIcons.lerpFloat(0.6f, 0.5f, floatValue3);
                float lerpFloat4 = SymbolIcons.lerpFloat(0.3f, 0.5f, floatValue3);
                MutablePath mutablePath3 = (MutablePath) chevronPaths.path;
                mutablePath3.reset();
                mutablePath3.moveTo(0.3f * intBitsToFloat2, lerpFloat3 * intBitsToFloat2);
                mutablePath3.lineTo(lerpFloat * intBitsToFloat2, lerpFloat2 * intBitsToFloat2);
                mutablePath3.lineTo(intBitsToFloat2 * 0.7f, intBitsToFloat2 * lerpFloat4);
                // The measure is loaded with the full three-point path. Then only the part from 0
                // to length × floatValue2 is extracted into arrowPath, and only that part is
                // stroked. A floatValue2 of 0.5 draws the first half of the length.
                chevronPaths.measure.assignPath(mutablePath3, false);
                DrawPath drawPath3 = (DrawPath) chevronPaths.arrowPath;
                MutablePath mutablePath4 = (MutablePath) drawPath3;
                mutablePath4.reset();
                chevronPaths.measure.extractSegment(0.0f, chevronPaths.measure.platformMeasure.getLength() * floatValue2, drawPath3);
                nz1.r(drawScope3, chevronPaths.arrowPath, packed3, strokeStyle2, 52);
                break;
        }
        return unit;
    }
}
