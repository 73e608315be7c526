/*
 * Font base that fixes a loading strategy, a typeface loader and variation settings at
 * construction and exposes them through final getters, the strategy getter fulfilling the
 * LoadableFont contract.
 */
package unnamed;

public abstract class BaseVariableFont implements LoadableFont {
    public static final int $stable = 0;

    private final int loadingStrategy;

    private final TypefaceLoader typefaceLoader;

    private final VariationSettings variationSettings;

    @Override
    public final int getLoadingStrategy_PKNRLFQ() {
        return loadingStrategy;
    }

    public final TypefaceLoader getTypefaceLoader() {
        return typefaceLoader;
    }

    public final VariationSettings getVariationSettings() {
        return variationSettings;
    }

    /**
     * Stores the arguments exactly as given; no null checks are made.
     */
    public BaseVariableFont(int loadingStrategy, TypefaceLoader typefaceLoader, VariationSettings variationSettings) {
        this.loadingStrategy = loadingStrategy;
        this.typefaceLoader = typefaceLoader;
        this.variationSettings = variationSettings;
    }
}
