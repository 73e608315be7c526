package unnamed;

/** An element that hands out its key (KeyedEntry, ActionWithKey); its callers call only getKey. */
public interface KeyedElement {
    Object getKey();
}
