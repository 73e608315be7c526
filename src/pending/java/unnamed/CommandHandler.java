/*
 * Contract: handle a raw command list for a TypeInfo, returning an Object.
 */
package unnamed;

import java.util.ArrayList;

public interface CommandHandler {
    Object handle(TypeInfo returnType, ArrayList commands);
}
