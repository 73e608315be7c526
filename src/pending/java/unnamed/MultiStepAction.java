/*
 * Runs one of eight branches, chosen by stepId, against five untyped slots filled by the
 * constructor that built it. Each constructor decides which object goes in which slot, and invoke
 * casts the slots to the types its case expects, so a stepId paired with slots of the wrong types
 * fails with ClassCastException. Most cases update state holders or fire callbacks and return
 * UnitValue.INSTANCE; case 4 returns formatted text instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MultiStepAction implements ValueProvider {
    public final int stepId;
    public final Object firstArg;
    public final Object fifthArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public MultiStepAction(TextFormatter textFormatter, TextResolver textResolver, FormatSpec formatSpec, Locale locale, WritableState mutableState) {
        // This constructor always builds the text-formatting action of case 4.
        this.stepId = 4;
        this.thirdArg = textFormatter;
        this.firstArg = textResolver;
        this.fifthArg = formatSpec;
        this.fourthArg = locale;
        this.secondArg = mutableState;
    }

    @Override
    public final Object invoke() {
        int stepId2 = this.stepId;
        UnitValue unit = UnitValue.INSTANCE;
        Object firstValue = this.firstArg;
        Object fifthValue = this.fifthArg;
        // Each stepId selects the action this instance was built for
        switch (stepId2) {
            case 0:
                ((Callback2) fifthValue).invoke(new SettingsState(false, (List) ((WritableState) this.secondArg).getValue(), (String) ((WritableState) this.thirdArg).getValue(), (Boolean) ((WritableState) firstValue).getValue()));
                ((ValueProvider) this.fourthArg).invoke();
                return unit;
            case 1:
                ((Renderer) this.secondArg).render((ValueProvider) this.fourthArg, (LayoutConstraintSpec) this.thirdArg, (UiLayoutDirection) firstValue, (Density2) fifthValue);
                return unit;
            case 2: {
                WritableState allColorsState = (WritableState) this.secondArg;
                WritableState currentColorsState = (WritableState) this.thirdArg;
                WritableState isLoadedState = (WritableState) firstValue;
                ReadableState resultHolder = (ReadableState) fifthValue;
                ReadableState savedColorsHolder = (ReadableState) this.fourthArg;
                // Only a Success result changes anything; any other result, null included, leaves
                // all three target states untouched.
                LoadResult resultState = (LoadResult) resultHolder.getValue();
                Success successResult = null;
                if (resultState instanceof Success) {
                    successResult = (Success) resultState;
                }
                if (successResult != null) {
                    LoadedContent content = successResult.content;
                    allColorsState.setValue(content.allColors);
                    List colors;
                    // When the loaded content says to reuse the existing file, the saved colors
                    // are taken as is; otherwise a fresh list is built with one ColorOption per
                    // ColorSpec entry, in entry order.
                    if (content.useExistingFile) {
                        colors = (List) savedColorsHolder.getValue();
                    } else {
                        EnumEntryList entries = ColorSpec.entries;
                        ArrayList list = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(entries, 10));
                        colors = list;
                        for (ColorSpec colorSpec : (Iterable<ColorSpec>) entries) {
                            list.add(new ColorOption(colorSpec));
                        }
                    }
                    currentColorsState.setValue(colors);
                    // The loaded flag is set last, after both color states hold their new lists.
                    isLoadedState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 3:
                ((WritableState) this.secondArg).setValue(null);
                ((WritableState) this.thirdArg).setValue(null);
                ((WritableState) firstValue).setValue(null);
                ((WritableState) fifthValue).setValue(new PackedOffset(0L));
                ((WritableState) this.fourthArg).setValue(new PackedOffset(0L));
                return unit;
            case 4:
                // If the text in secondArg's state is empty, the result is wrapText(""); otherwise
                // the text is resolved with the pattern and locale, formatted with the same
                // locale, then wrapped. The state is read twice, once for the length check and
                // once for the text.
                return TextWrapHelpers.wrapText(((EditableTextValue) ((WritableState) this.secondArg).getValue()).annotatedText.text.length() > 0 ? ((TextFormatter) this.thirdArg).format(((TextResolver) firstValue).resolve(((EditableTextValue) ((WritableState) this.secondArg).getValue()).annotatedText.text, ((FormatSpec) fifthValue).pattern, (Locale) this.fourthArg), (Locale) this.fourthArg) : "");
            case 5:
                // The coroutine is launched before the focus check; a focused edit state sets the
                // flag in secondArg, otherwise the flag in thirdArg, never both.
                CoreHelpers.launch((TaskScope) firstValue, null, null, new EditorCoroutine((EditorController) this.fourthArg, null, 3), 3);
                if (((EditStateImpl) fifthValue).state.focused) {
                    ((WritableState) this.secondArg).setValue(Boolean.TRUE);
                } else {
                    ((WritableState) this.thirdArg).setValue(Boolean.TRUE);
                }
                return unit;
            case 6:
                ((Callback2) fifthValue).invoke(new CopyEvent(((SharingStateHolder) this.secondArg).state.value, EventKind.COPY, EventSource.COPY_EDITOR, (String) this.thirdArg, false, null, null, null, 496));
                CoreHelpers.launch((TaskScope) firstValue, null, null, new Effect(2, null, 1), 3);
                ((ValueProvider) this.fourthArg).invoke();
                return unit;
            default:
                // Covers stepId 7 and every other unlisted value: refresh the controller, set
                // thirdArg true, pass the range end as a Date to the listener, then set secondArg
                // true.
                EditorController.refresh((EditorController) firstValue);
                ((WritableState) this.thirdArg).setValue(Boolean.TRUE);
                ((ObservationListener) this.fourthArg).onObservation(((DateRange) fifthValue).end.toDate());
                ((WritableState) this.secondArg).setValue(Boolean.TRUE);
                return unit;
        }
    }

    public MultiStepAction(Renderer renderer, ValueProvider provider, LayoutConstraintSpec constraints, UiLayoutDirection direction, Density2 density) {
        this.stepId = 1;
        this.secondArg = renderer;
        this.fourthArg = provider;
        this.thirdArg = constraints;
        this.firstArg = direction;
        this.fifthArg = density;
    }

    public MultiStepAction(Callback2 callback, SharingStateHolder holder, String text, TaskScope scope, ValueProvider onDone) {
        this.stepId = 6;
        this.fifthArg = callback;
        this.secondArg = holder;
        this.thirdArg = text;
        this.firstArg = scope;
        this.fourthArg = onDone;
    }

    /**
     * stepId comes from the caller, so one slot layout can serve several cases; the objects given
     * must match the casts of the chosen case.
     */
    public MultiStepAction(WritableState titleText, WritableState doneButtonEnabled, WritableState importDialogVisible, Object reminderList, Object callbacks, int i) {
        this.stepId = i;
        this.secondArg = titleText;
        this.thirdArg = doneButtonEnabled;
        this.firstArg = importDialogVisible;
        this.fifthArg = reminderList;
        this.fourthArg = callbacks;
    }

    public MultiStepAction(Object firstArg, Object fifthArg, WritableState mutableState, WritableState mutableState2, Object fourthArg, int stepId) {
        this.stepId = stepId;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.secondArg = mutableState;
        this.thirdArg = mutableState2;
        this.fourthArg = fourthArg;
    }
}
