/*
 * Builds a vk4 once at class load that maps five mode constants to levels: two map to 0, two map
 * to 1, and xm8.c maps to 2.
 */
package unnamed;

public abstract class LevelMapHolder {
    public static final vk4 levelsByMode;

    static {
        vk4 builder = new vk4();
        Integer zero = 0;
        builder.put(vm8.c, zero);
        builder.put(um8.c, zero);
        Integer one = 1;
        builder.put(rm8.c, one);
        builder.put(wm8.c, one);
        builder.put(xm8.c, 2);
        levelsByMode = builder.c();
    }
}
