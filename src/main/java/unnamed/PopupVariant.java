package unnamed;

/** Which sharing popup shows, as SharingPopupState holds it; its callers call no member of it. */
public interface PopupVariant {
}
