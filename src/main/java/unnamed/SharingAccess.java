/*
 * Immutable value holding a sharing account state, two access flags and an optional waitlist join
 * time. Equality and hashing cover all four fields, and only the join time may be null. toString
 * lists each field by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SharingAccess {
	public final SharingAccountState state;
	public final boolean hasRolloutAccess;
	public final boolean isWaitlistEnabled;
	public final String waitlistJoinedAt;
	public SharingAccess(SharingAccountState state, boolean hasRolloutAccess,
			boolean isWaitlistEnabled, String waitlistJoinedAt) {
	  this.state = state;
	  this.hasRolloutAccess = hasRolloutAccess;
	  this.isWaitlistEnabled = isWaitlistEnabled;
	  this.waitlistJoinedAt = waitlistJoinedAt;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof SharingAccess)) {
			return false;
		} else {
		  SharingAccess that = (SharingAccess)other;
		  // The state is compared by identity, the two booleans directly, and the join time
		  // through a null-aware equality check.
		  if(this.state != that.state) {
			  return false;
		  } else if(this.hasRolloutAccess != that.hasRolloutAccess) {
			  return false;
		  } else if(this.isWaitlistEnabled != that.isWaitlistEnabled) {
			  return false;
		  } else {
			  return Intrinsics.areEqual(this.waitlistJoinedAt, that.waitlistJoinedAt);
		  }
		}
	}

	@Override
	public int hashCode() {
		// Starts from the state's hash times 31, then folds in the rollout flag and the waitlist
		// flag with multiplier 31.
		int rolloutHash = DataClassHelpers.hashBoolean(this.hasRolloutAccess, this.state.hashCode() * 31, 31);
		int waitlistHash = DataClassHelpers.hashBoolean(this.isWaitlistEnabled, rolloutHash, 31);
		String joinedAt = this.waitlistJoinedAt;
		int joinedAtHash;
		// A null join time adds 0, so two accesses that differ only by a missing join time still
		// follow the equals rule.
		if(joinedAt == null) {
			joinedAtHash = 0;
		} else {
			joinedAtHash = joinedAt.hashCode();
		}

		return waitlistHash + joinedAtHash;
	}

	@Override
	public String toString() {
		SharingAccountState state = this.state;
		boolean hasRolloutAccess = this.hasRolloutAccess;
		boolean isWaitlistEnabled = this.isWaitlistEnabled;
		String waitlistJoinedAt = this.waitlistJoinedAt;
		return "SharingAccess(state=" + state + ", hasRolloutAccess=" + hasRolloutAccess + ", isWaitlistEnabled=" + isWaitlistEnabled + ", waitlistJoinedAt=" + waitlistJoinedAt + ")";
	}
}
