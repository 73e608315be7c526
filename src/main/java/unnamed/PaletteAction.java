package unnamed;

/**
 * An action of the task editor's palette (a name, an alert, a colour, a start time, a recurrence's
 * end date), handed to the owner's dispatchAction.
 */
public interface PaletteAction extends EditorAction {
}
