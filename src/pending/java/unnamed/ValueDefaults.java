/*
 * Builds a fixed table of shared specs once, during class initialization. Of the 33 fields, 23 are
 * CacheStore objects, each built from 19 and two factory objects. The other 10 are SpecPair
 * objects built from two factory objects, except specS, which pairs ValueType.INSTANCE with
 * Presets.DEFAULT. objectValueOrFalse is a separate helper that runs a resolver on a value and
 * falls back to Boolean.FALSE.
 */
package unnamed;

public abstract class ValueDefaults {
    /**
     * These fields are assigned only in the static block below, in its order and not in
     * declaration order.
     */
    public static final CacheStore specA;
    public static final CacheStore specB;
    public static final CacheStore specC;
    public static final CacheStore specD;
    public static final CacheStore specE;
    public static final CacheStore specF;
    public static final CacheStore specG;
    public static final CacheStore specH;
    public static final CacheStore specI;
    public static final CacheStore specJ;
    public static final CacheStore specK;
    public static final CacheStore specL;
    public static final CacheStore specM;
    public static final CacheStore specN;
    public static final CacheStore specO;
    public static final CacheStore specP;
    public static final CacheStore specQ;
    public static final CacheStore specR;
    /**
     * specS to specV, specY to specAa and specAe to specAg are SpecPair objects; the rest are
     * CacheStore objects.
     */
    public static final SpecPair specS;
    public static final SpecPair specT;
    public static final SpecPair specU;
    public static final SpecPair specV;
    public static final CacheStore specW;
    public static final CacheStore specX;
    public static final SpecPair specY;
    public static final SpecPair specZ;
    public static final SpecPair specAa;
    public static final CacheStore specAb;
    public static final CacheStore specAc;
    public static final CacheStore specAd;
    public static final SpecPair specAe;
    public static final SpecPair specAf;
    public static final SpecPair specAg;

    static {
        // A single local is reused for every CacheStore, and pair is reused the same way further
        // down. If any constructor here throws, class initialization fails with
        // ExceptionInInitializerError, and later uses of the class fail as well.
        CacheStore cacheStore;
        // Every CacheStore receives the same first argument, 19.
        cacheStore = new CacheStore(19, new SpecFactoryA(6), new SpecFactoryB(11));
        specA = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(13), new SpecFactoryB(23));
        specB = cacheStore;
        // Across the block, each integer id occurs once per factory class: SpecFactoryA uses 6 to
        // 29, SpecFactoryB 10 to 29, SpecFactoryC 0 to 11 and SpecFactoryD 0 to 7.
        cacheStore = new CacheStore(19, new SpecFactoryA(25), new SpecFactoryC(5));
        specC = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryD(4), new SpecFactoryC(8));
        specD = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryD(5), new SpecFactoryC(9));
        specE = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(11), new SpecFactoryB(20));
        specF = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(22), new SpecFactoryC(1));
        specG = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryD(3), new SpecFactoryC(10));
        specH = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryD(6), new SpecFactoryC(11));
        specI = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryD(7), new SpecFactoryB(10));
        specJ = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(7), new SpecFactoryB(12));
        specK = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(8), new SpecFactoryB(13));
        specL = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(9), new SpecFactoryB(14));
        specM = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(10), new SpecFactoryB(15));
        specN = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(12), new SpecFactoryB(16));
        specO = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(14), new SpecFactoryB(17));
        specP = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(15), new SpecFactoryB(18));
        specQ = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(16), new SpecFactoryB(19));
        specR = cacheStore;
        SpecPair pair;
        // This is the only pair whose parts are not built from factory classes.
        pair = new SpecPair(ValueType.INSTANCE, Presets.DEFAULT);
        specS = pair;
        pair = new SpecPair(new SpecFactoryA(17), new SpecFactoryB(21));
        specT = pair;
        pair = new SpecPair(new SpecFactoryA(18), new SpecFactoryB(22));
        specU = pair;
        pair = new SpecPair(new SpecFactoryA(19), new SpecFactoryB(24));
        specV = pair;
        cacheStore = new CacheStore(19, new SpecFactoryA(20), new SpecFactoryB(25));
        specW = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(21), new SpecFactoryB(26));
        specX = cacheStore;
        pair = new SpecPair(new SpecFactoryA(23), new SpecFactoryB(27));
        specY = pair;
        pair = new SpecPair(new SpecFactoryA(24), new SpecFactoryB(28));
        specZ = pair;
        pair = new SpecPair(new SpecFactoryA(26), new SpecFactoryB(29));
        specAa = pair;
        cacheStore = new CacheStore(19, new SpecFactoryA(27), new SpecFactoryC(0));
        specAb = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(28), new SpecFactoryC(2));
        specAc = cacheStore;
        cacheStore = new CacheStore(19, new SpecFactoryA(29), new SpecFactoryC(3));
        specAd = cacheStore;
        // The last three pairs combine SpecFactoryD ids 0 to 2 with SpecFactoryC ids 4, 6 and 7.
        pair = new SpecPair(new SpecFactoryD(0), new SpecFactoryC(4));
        specAe = pair;
        pair = new SpecPair(new SpecFactoryD(1), new SpecFactoryC(6));
        specAf = pair;
        pair = new SpecPair(new SpecFactoryD(2), new SpecFactoryC(7));
        specAg = pair;
    }

    // Resolves the value when present; falls back to FALSE for a null value or a null result.
    public static final Object objectValueOrFalse(Object value, Resolver resolver, ResolveContext context) {
        if (value != null) {
            // The resolver runs only for a non-null value and receives the context first, then the
            // value.
            Object resolved = resolver.resolve(context, value);
            if (resolved != null) {
                return resolved;
            }
        }
        // A null value, a null result and a resolver that itself returns FALSE all reach the
        // caller as the same Boolean.FALSE.
        return Boolean.FALSE;
    }
}
