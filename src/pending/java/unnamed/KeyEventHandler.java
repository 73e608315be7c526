/*
 * Modifier node forwarding key-down and key-up events, each wrapped in a KeyEventWrapper, to
 * optional listeners; with no listener the event is reported as unhandled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends ModifierNode implements KeyEventListener {
    public zu2 keyDownListener;
    public zu2 keyUpListener;

    @Override // unnamed.KeyEventListener
    public final boolean onKeyUp(KeyEvent keyEvent) {
        zu2 listener = this.keyUpListener;
        if (listener != null) {
            // The listener must return a Boolean, which becomes this method's answer.
            return ((Boolean) listener.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override // unnamed.KeyEventListener
    public final boolean onKeyDown(KeyEvent keyEvent) {
        zu2 listener = this.keyDownListener;
        if (listener != null) {
            return ((Boolean) listener.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
