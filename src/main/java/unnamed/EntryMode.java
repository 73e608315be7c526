/*
 * Six modes, declared in a fixed order that sets their ordinals.
 */
package unnamed;

public enum EntryMode {
    CREATE,
    COPY,
    EDIT,
    ADD_FROM_INBOX,
    INBOX,
    ALL_DAY
}
