/*
 * Three-argument composable content whose kind picks one of two layouts, each drawn from string
 * and drawable resources and given dialogState plus a remembered LinkAction. Both branches read
 * the change flags, then draw or skip, and rebuild the LinkAction only when context, text, scope
 * or error callback changed or nothing is remembered yet.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

public final class ComposableContent implements SuspendPair {
    public final int kind;
    public final Action dialogState;
    public final Context context;
    public final String text;
    public final CoroutineScope2 callback;
    public final ErrorCallback options;

    public ComposableContent(Action action, Context context, String str, CoroutineScope2 coroutineScope, ErrorCallback errorCallback, int i) {
        this.kind = i;
        this.dialogState = action;
        this.context = context;
        this.text = str;
        this.callback = coroutineScope;
        this.options = errorCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Context context = this.context;
        int i = this.kind;
        Action action = this.dialogState;
        te8 unit = te8.a;
        ErrorCallback errorCallback = this.options;
        CoroutineScope2 coroutineScope = this.callback;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        String str = this.text;
        switch (i) {
            case 0: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                ComposerScope composerScope = (ComposerScope) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScopeWrapper.getClass();
                // (flags & 17) equals 16 only when bit 16 is set and bit 1 clear; for flags 16 z
                // is false, for 0 or 17 it is true, and shouldRun weighs it with bit 1 to choose
                // between drawing and skip.
                boolean z = (intValue & 17) != 16;
                int i2 = intValue & 1;
                Composer2 composer = (Composer2) composerScope;
                if (composer.shouldRun(i2, z)) {
                    // The message is a resource string wrapped in a SpannableStringBuilder and
                    // passed through ea5.e.
                    ou message = ea5.e(new SpannableStringBuilder(ResourceText.load(composer, 2131821097)), 0L, composer, 1);
                    AppSelectionScreen.render(null, ResourceText.load(composer, 2131821099), composer, 0);
                    Icon2 icon = uv0.B(2131232638, 0, composer);
                    SessionHolder sessionHolder = ColorSchemeKey.CURRENT;
                    // Two colors come from the current color scheme, primary and onSurface, and
                    // are passed beside the icon and the title.
                    long j = ((ColorSchemeHolder) composer.read(sessionHolder)).colors.primary;
                    String title = ResourceText.load(composer, 2131821098);
                    long j2 = ((ColorSchemeHolder) composer.read(sessionHolder)).colors.onSurface;
                    // Bitwise | keeps every changed and changedInstance call running on each pass
                    // instead of stopping at the first true.
                    boolean changed = composer.changedInstance(context) | composer.changed(str) | composer.changedInstance(coroutineScope) | composer.changed(errorCallback);
                    Object remembered = composer.rememberedValue();
                    // Equality with the composer's empty marker means nothing has been remembered
                    // yet.
                    if (changed || remembered == empty) {
                        remembered = new LinkAction(context, str, coroutineScope, errorCallback, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    TypeArguments.show(null, icon, j, title, j2, message, action, (Action) remembered, composer, 64, 1);
                } else {
                    // When shouldRun is false, nothing is drawn and the remembered action stays as
                    // it is.
                    composer.skip();
                }
                return unit;
            }
            default: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                ComposerScope composerScope = (ComposerScope) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScopeWrapper.getClass();
                boolean z = (intValue & 17) != 16;
                int i2 = intValue & 1;
                Composer2 composer = (Composer2) composerScope;
                if (composer.shouldRun(i2, z)) {
                    yq4 modifier = ArrayUtil.padding(vq4.b, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    long j3 = ColorConstants.DEFAULT;
                    boolean changed = composer.changedInstance(context) | composer.changed(str) | composer.changedInstance(coroutineScope) | composer.changed(errorCallback);
                    Object remembered = composer.rememberedValue();
                    // Same caching rule as kind 0, but the LinkAction is built with last argument
                    // 17 rather than 13.
                    if (changed || remembered == empty) {
                        LinkAction linkAction = new LinkAction(context, str, coroutineScope, errorCallback, 17);
                        composer.updateRememberedValue(linkAction);
                        remembered = linkAction;
                    }
                    // Resource ids, a default color and both actions go to renderTextBlock;
                    // dialogState and the remembered LinkAction are its two Action arguments
                    // before the composer.
                    ComposeUtil.renderTextBlock(modifier, 2131231876, j3, 2131821137, 2131821133, 2131821130, null, action, (Action) remembered, composer, 1572870, 0);
                } else {
                    composer.skip();
                }
                return unit;
            }
        }
    }
}
