/*
 * Helpers for image support code. rememberSlotPolicy keeps a SlotPolicy in the composer's slot and
 * builds a new one only when the default-context check changes or the slot is still empty.
 * throwUnsupported always throws.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ImageSupport {

	public static final int ZERO;

	public static final long DEFAULT_CONSTRAINTS;

	static {
		ZERO = 0;
		DEFAULT_CONSTRAINTS = p51.b(0, 0, 0, 0, 5);
	}

	public static final SlotPolicy rememberSlotPolicy(LayoutContext context, d01 composer) {
		// The default layout context gets the shared SlotPolicy.SHARED. Any other context gets its
		// own SlotAwaiter with DEFAULT_CONSTRAINTS and an empty waiters list.
		boolean isDefault = vq3.l(context, LayoutContexts.DEFAULT);
		dx2 dx = (dx2) composer;
		boolean changed = dx.g(isDefault);
		Object obj = dx.Q();
		if (changed || obj == b01.a) {
			if (isDefault) {
				obj = SlotPolicy.SHARED;
			} else {
				SlotAwaiter slotAwaiter = new SlotAwaiter();
				obj = slotAwaiter;
				slotAwaiter.constraints = DEFAULT_CONSTRAINTS;
				slotAwaiter.waiters = new ArrayList<>();
			}
			// The new policy is stored back, so later calls with unchanged input return this same
			// object.
			dx.p0(obj);
		}
		return (SlotPolicy) obj;
	}

	// Rounds both packed float halves to ints and packs them back into one long.
	public static final long roundPacked(long packed) {
		int x = fm4.x(Float.intBitsToFloat((int) (packed >> 32)));
		return fm4.x(Float.intBitsToFloat((int) (packed & 4294967295L))) & 4294967295L | (long) x << 32;
	}

	public static void throwUnsupported(String type) {
		String hint = MessageBuilder.concatThree("If you wish to display this ", type, ", use androidx.compose.foundation.Image.");
		// The message names the type twice and points to androidx.compose.foundation.Image.
		throw new IllegalArgumentException(MessageBuilder.concatFour("Unsupported type: ", type, ". ", hint));
	}
}
