package unnamed;

/**
 * A dialog that a screen asks for, such as ShowHideTaskDialog (the hide or show dialog of a
 * timeline task). Its subclasses say which dialog and for what; nothing else of it is named.
 */
public abstract class DialogState {
}
