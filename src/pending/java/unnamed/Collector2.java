package unnamed;

import java.util.ArrayList;

/**
 * Contract for dispatching events and for filling a list from a screen status, plus one shared
 * factory constant.
 */
public interface Collector2 {
    public static final CryptoAlgorithmFactory factory = new CryptoAlgorithmFactory(23);

    void dispatch(DispatchEvent dispatchEvent);

    void populate(ScreenStatus screenStatus, ArrayList arrayList);
}
