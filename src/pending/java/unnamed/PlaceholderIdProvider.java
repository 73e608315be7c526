/*
 * Shared IdProvider whose placeholder id is always the fixed string "PLACEHOLDER_ID".
 */
package unnamed;

public final class PlaceholderIdProvider extends IdProvider {
    public static final PlaceholderIdProvider INSTANCE = new PlaceholderIdProvider();

    @Override
    public final String getPlaceholderId() {
        return "PLACEHOLDER_ID";
    }
}
