/*
 * Connects an ActionMode to an ActionModeHandler: the handler fills the menu when the mode is
 * created or prepared, supplies the bounds that place a floating toolbar, and has its session
 * closed when the mode ends.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** ActionMode 콜백 */
public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
   
    public final ActionModeHandler handler;
    
    public ActionModeCallback(ActionModeHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        handler.getClass();
        // Clicks are never consumed here.
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        handler.populateMenu(menu);
        // An empty menu returns false, which makes the framework abort creating the mode.
        return menu.size() > 0;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        handler.session.close();
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ResultType p = (ResultType)handler.boundsProvider.invoke();
        // The handler's float bounds are rounded to the nearest whole pixel.
        outRect.set(Math.round(p.left), Math.round(p.top), Math.round(p.right), Math.round(p.bottom));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The returned flag tells the framework whether the menu was changed.
        return handler.populateMenu(menu);
    }
}
