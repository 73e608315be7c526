/*
 * Implements a three-argument compose lambda whose behaviour is picked by kind, and kind is set
 * only by which constructor runs. The one taking the enabled flag first gives 0, and the one
 * taking the editor state first gives 1. Kind 1 runs in a box scope and wraps a kind 0 instance,
 * built from the same six values, in an animated visibility block. Kind 0 runs in a column scope
 * and puts the editor content lambda inside an enabled container driven by the enabled flag and
 * modifier.
 */
package unnamed;

public final class ComposableLambda3 implements ComposeLambda3 {
    public final int kind;
    public final boolean enabled;
    public final ValueProvider modifier;
    public final EditorState content;
    public final MutableState colorScheme;
    public final Callback2 action;
    public final TextState shape;

    public ComposableLambda3(boolean z, ValueProvider modifier, EditorState editorState, MutableState mutableState, Callback2 callback2, TextState textState) {
        this.kind = 0;
        this.enabled = z;
        this.modifier = modifier;
        this.content = editorState;
        this.colorScheme = mutableState;
        this.action = callback2;
        this.shape = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                // Only content, colorScheme, action and shape reach the inner editor lambda;
                // enabled and modifier go to the container instead.
                ComposableContent body = JsonDates.composableLambda(-470065000, new EditorContentLambda(this.content, this.colorScheme, this.action, this.shape), composer);
                ComposeWidgets.enabledContainer(this.enabled, this.modifier, body, composer, 384);
                return Unit.INSTANCE;
            default:
                BoxContent boxScope = (BoxContent) obj;
                Composer composer2 = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                boxScope.getClass();
                // The composer decides from the low changed bits whether to run the body; when it
                // declines, skipGroup is called and nothing new is emitted.
                if (((ComposerImpl) composer2).shouldCompose(i & 1, (i & 17) != 16)) {
                    EditorState editor = this.content;
                    TaskDraft arWriter = ((EditState) editor).draft;
                    // The block is visible only while the draft is showing and neither busy nor
                    // closing; it enters with a fade plus a scale from 0.9 and leaves with a scale
                    // to 0.9 plus a fade.
                    ComposeWidgets.animatedVisibility(!arWriter.busy && !arWriter.closing && arWriter.showing, null, Animations.fadeIn(null, 0.0f, 3).plus(Animations.scaleIn(null, 0.9f, 5)), Animations.scaleOut(null, 0.9f, 5).plus(Animations.fadeOut(null, 0.0f, 3)), null, JsonDates.composableLambda(-1648368630, new ComposableLambda3(this.enabled, this.modifier, editor, this.colorScheme, this.action, this.shape), composer2), composer2, 200064, 18);
                } else {
                    ((ComposerImpl) composer2).skipGroup();
                }
                return Unit.INSTANCE;
        }
    }

    public ComposableLambda3(EditorState editorState, boolean z, ValueProvider modifier, MutableState mutableState, Callback2 callback2, TextState textState) {
        this.kind = 1;
        this.content = editorState;
        this.enabled = z;
        this.modifier = modifier;
        this.colorScheme = mutableState;
        this.action = callback2;
        this.shape = textState;
    }
}
