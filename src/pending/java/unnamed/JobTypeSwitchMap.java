/*
 * Maps JobType ordinals to switch case numbers: ordinal 0 gives 1 and every other ordinal gives 0.
 */
package unnamed;

public abstract class JobTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$JobType;

    static {
        int[] ordinals = new int[JobType.values().length];
        try {
            ordinals[0] = 1;
        } catch(NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$JobType = ordinals;
    }
}
