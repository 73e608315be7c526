/*
 * Compose content callback with four arguments. For kind 0 it renders the inbox screen of a
 * navigation destination by passing its captured view model, session, state, settings, callback
 * and navigation lambda to InboxComposables.inboxContent. The callback is wrapped once and
 * remembered in the composition, so recompositions reuse that wrapper until the callback itself
 * changes. Every other kind throws.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemContentLambda implements Function4 {
    public final int kind;
    /**
     * The fields are typed Object so that one class can hold arguments of different types per
     * kind, and invoke casts them back.
     */
    public final Object state;
    public final Object scope;
    public final Object items;
    public final Object handler;
    public final Function1 callback;
    public final MutableState trigger;

    public ItemContentLambda(InboxViewModel model, UserSession uiState, MutableState trigger, Settings eventHandler, Function1 callback, NavigationLambda itemList) {
        this.kind = 0;
        this.state = model;
        this.scope = uiState;
        this.trigger = trigger;
        this.handler = eventHandler;
        this.callback = callback;
        this.items = itemList;
    }

    // Kind 1 (a list row) is parked in ItemContentLambda.2.java until the types it names compile.

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        if (this.kind == 0) {
            AnimatedContentScope itemScope = (AnimatedContentScope) first;
            NavBackStackEntry contentScope = (NavBackStackEntry) second;
            Composer composer = (Composer) third;
            ((Integer) fourth).getClass();

            // These getClass() calls serve as null checks: a null scope or back stack entry throws
            // NullPointerException before anything is composed.
            itemScope.getClass();
            contentScope.getClass();

            Composer composerImpl = composer;
            // The wrapper is rebuilt only when the callback differs from the one seen at the last
            // composition, or when nothing is remembered at this slot yet. Otherwise the
            // remembered ConsumerWrapper is reused, which keeps its identity stable for
            // inboxContent.
            boolean changed = composerImpl.changed(this.callback);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new ConsumerWrapper(13, this.callback);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 wrapped = (Function1) rememberedValue;
            // The same composer is passed on, so inboxContent composes inside the group that is
            // currently open.
            InboxComposables.inboxContent(null,
                    (InboxViewModel) this.state,
                    (UserSession) this.scope,
                    this.trigger,
                    (Settings) this.handler,
                    wrapped,
                    (NavigationLambda) this.items,
                    composer,
                    0,
                    1);
            return Unit.INSTANCE;
        }
        // Any kind other than 0 ends here with IllegalStateException, whose message names the
        // kind.
        throw new IllegalStateException("ItemContentLambda kind " + this.kind + " is parked");
    }
}
