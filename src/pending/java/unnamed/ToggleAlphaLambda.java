/*
 * One callable class for two behaviours, chosen by classId. Mode 0 fills a lazy list with one
 * colour row per item. Mode 1 sets scale, alpha and background on a graphics layer from the
 * visible flag and a selection state. The four Object fields hold different types in each mode,
 * and the casts in invoke must match the constructor that was used.
 */
package unnamed;

import java.util.List;

public final class ToggleAlphaLambda implements SuspendFunction1 {
    public final int classId;
    public final Object title;
    public final boolean visible;
    public final Object valueState;
    public final Object onValueChangeState;
    public final Object sliderState;

    @Override
    public final Object invoke(Object scope) {
        switch (classId) {
            case 0: {
                List items = (List) title;
                TaskColor taskColor = (TaskColor) valueState;
                SuspendFunction1 onValueChange = (SuspendFunction1) onValueChangeState;
                StateSource stateSource = (StateSource) sliderState;
                TextValue LazyColumn = (TextValue) scope;
                ItemsHolder1 itemsHolder1 = new ItemsHolder1(4);
                // The item count comes from the list at call time and is passed with the key, type
                // and content lambdas to LazyListBuilder.items.
                int size = items.size();
                ItemKeyLambda listWrapper = new ItemKeyLambda(13, itemsHolder1, items);
                ItemTypeLambda sortWrapper = new ItemTypeLambda(4, items);
                ColorModifier colorModifier = new ColorModifier(items, visible, taskColor, onValueChange, stateSource);
                ComposableState touchTargetAwareSize = new ComposableState(802480018, colorModifier, true);
                LazyListBuilder lazyColumn = (LazyListBuilder) LazyColumn;
                lazyColumn.items(size, listWrapper, sortWrapper, touchTargetAwareSize);
                return Unit.INSTANCE;
            }
            default: {
                SelectionState sortSelectionCallback = ((ItemsHolder) title).selectedState;
                ObservableState onStartDrag = (ItemActions) valueState;
                ObservableState min = (ObservableState) onValueChangeState;
                ObservableState max = (ObservableState) sliderState;
                Color composed = (Color) scope;
                float f = 0.8f;
                float f2 = 1.0f;
                // Hidden: scale follows min's value. Visible: 1.0 when selected, 0.8 otherwise.
                // For example, visible and unselected gives 0.8 on both axes.
                float f3 = !visible ? ((Number) min.getValue()).floatValue() : ((Boolean) sortSelectionCallback.getValue()).booleanValue() ? 1.0f : 0.8f;
                GraphicsTarget graphicsTarget = (GraphicsTarget) composed;
                graphicsTarget.setScaleX(f3);
                // scaleY repeats the scaleX rule, so both axes always get the same scale.
                if (!visible) {
                    f = ((Number) min.getValue()).floatValue();
                } else if (((Boolean) sortSelectionCallback.getValue()).booleanValue()) {
                    f = 1.0f;
                }
                graphicsTarget.setScaleY(f);
                // Alpha differs from scale: hidden uses max's value, visible and unselected gives
                // 0.0. For example, hidden with min=0.5 and max=0.3 draws at half scale with alpha
                // 0.3.
                if (!visible) {
                    f2 = ((Number) max.getValue()).floatValue();
                } else if (!((Boolean) sortSelectionCallback.getValue()).booleanValue()) {
                    f2 = 0.0f;
                }
                graphicsTarget.setAlpha(f2);
                // The background colour is read from onStartDrag's current ColorValue on every
                // call.
                graphicsTarget.setBackground(((ColorValue) onStartDrag.getValue()).value);
                return Unit.INSTANCE;
            }
        }
    }

    public ToggleAlphaLambda(List list, boolean z, TaskColor taskColor, SuspendFunction1 suspendFunction1, StateSource stateSource) {
        this.classId = 0;
        this.title = list;
        this.visible = z;
        this.valueState = taskColor;
        this.onValueChangeState = suspendFunction1;
        this.sliderState = stateSource;
    }

    /**
     * Mode 1; the flag comes first here, unlike mode 0, but it lands in the same field.
     */
    public ToggleAlphaLambda(boolean z, ItemsHolder itemsHolder, ItemActions itemActions, FloatState floatState, FloatState floatState2) {
        this.classId = 1;
        this.visible = z;
        this.title = itemsHolder;
        this.valueState = itemActions;
        this.onValueChangeState = floatState;
        this.sliderState = floatState2;
    }
}
