package unnamed;

/** A sheet of the app, as SupportSheet is one; its callers call no member of it. */
public abstract class SheetBase {
}
