/*
 * Defines three chain modes and fills, once at class load, a public map from each lowercase mode
 * name to an integer code.
 */
package unnamed;

import java.util.HashMap;

public enum ChainMode {
    NONE, CHAIN, ALIGNED;

    public static final HashMap codeMap;

    static {
        HashMap hashMap = new HashMap();
        codeMap = new HashMap();
        hashMap.put("none", NONE);
        hashMap.put("chain", CHAIN);
        hashMap.put("aligned", ALIGNED);

        codeMap.put("none", 0);
        codeMap.put("chain", 3);
        codeMap.put("aligned", 2);
    }
}
