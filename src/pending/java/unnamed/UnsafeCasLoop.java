package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasLoop {
    // Retries the swap as long as the field still holds the expected value
    public static boolean compareAndSetField(Unsafe unsafe, CasTarget target, long offset, Object expected, Object update) {
        boolean changed;
        do {
            changed = UnsafeAccess.compareAndSwap(unsafe, target, offset, expected, update);
            if (changed) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        // Reached only after the field stopped holding expected, so this is false.
        return changed;
    }
}
