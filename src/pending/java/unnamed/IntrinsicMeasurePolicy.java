/*
 * Derives all four intrinsic sizes from a single measure function that implementers supply. Each
 * default method wraps every measurable in an IntrinsicMeasurableAdapter tagged min or max and
 * width or height. It then packs constraints that carry only the given cross dimension, measures
 * inside an IntrinsicMeasureContext that carries the scope's layout direction, and reads the width
 * or height back from the outcome.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
	MeasureOutcome measure_3p2s80s(MeasureContext scope, List measurables, long constraints);

	default int maxIntrinsicWidth(ScopeWithLayoutDirection scope, List measurables, int height) {
		// The adapters go into a new list sized to the input, so the caller's list is left
		// untouched.
		ArrayList wrapped = new ArrayList(measurables.size());
		int count = measurables.size();
		for(int index = 0; index < count; ++index) {
			wrapped.add(new IntrinsicMeasurableAdapter(((LayoutLine)measurables.get(index)), MinMaxKind.Max, WidthHeightKind.Width, 0));
		}
		// Only the given height is supplied to the packed constraints; the width of the resulting
		// outcome is returned as the intrinsic width.
		long constraints = ConstraintPacking.create(0, 0, 0, height, 7);
		return this.measure_3p2s80s(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), wrapped, constraints).width();
	}

	default int minIntrinsicHeight(ScopeWithLayoutDirection scope, List measurables, int width) {
		ArrayList wrapped = new ArrayList(measurables.size());
		int count = measurables.size();
		for(int index = 0; index < count; ++index) {
			wrapped.add(new IntrinsicMeasurableAdapter(((LayoutLine)measurables.get(index)), MinMaxKind.Min, WidthHeightKind.Height, 0));
		}
		// This mirrors the width case: the given width is supplied, and the height of the outcome
		// is returned.
		long constraints = ConstraintPacking.create(0, width, 0, 0, 13);
		return this.measure_3p2s80s(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), wrapped, constraints).height();
	}

	default int minIntrinsicWidth(ScopeWithLayoutDirection scope, List measurables, int height) {
		ArrayList wrapped = new ArrayList(measurables.size());
		int count = measurables.size();
		for(int index = 0; index < count; ++index) {
			wrapped.add(new IntrinsicMeasurableAdapter(((LayoutLine)measurables.get(index)), MinMaxKind.Min, WidthHeightKind.Width, 0));
		}
		long constraints = ConstraintPacking.create(0, 0, 0, height, 7);
		return this.measure_3p2s80s(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), wrapped, constraints).width();
	}

	default int maxIntrinsicHeight(ScopeWithLayoutDirection scope, List measurables, int width) {
		ArrayList wrapped = new ArrayList(measurables.size());
		int count = measurables.size();
		for(int index = 0; index < count; ++index) {
			wrapped.add(new IntrinsicMeasurableAdapter(((LayoutLine)measurables.get(index)), MinMaxKind.Max, WidthHeightKind.Height, 0));
		}
		long constraints = ConstraintPacking.create(0, width, 0, 0, 13);
		return this.measure_3p2s80s(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), wrapped, constraints).height();
	}
}
