/*
 * A sheet type that inherits all of SheetBase and adds nothing.
 */
package unnamed;

public final class SupportSheet extends SheetBase {}
