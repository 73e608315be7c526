/*
 * Identifies one day of a collaboration timeline by four strings: owner user, connection, day and
 * viewer timezone. The constructor stores all four fields and then checks them in order, reporting
 * the first blank one as an invalid argument. Equality, hashing and the text form all use the same
 * four fields, so keys built from equal strings compare and hash alike.
 */
package unnamed;

public final class CollaborationTimelineDayKey {
	public final String connectionId;
	public final String day;
	public final String ownerUserId;
	public final String viewerTimezone;
	/**
	 * Fields are assigned before validation, and the checks run in a fixed order: owner,
	 * connection, day, then timezone. With both owner and day blank, only the owner message is
	 * reported.
	 */
	public CollaborationTimelineDayKey(String ownerUserId, String connectionId, String day, String timezone) {
		this.ownerUserId = ownerUserId;
		this.connectionId = connectionId;
		this.day = day;
		this.viewerTimezone = timezone;
		if(StringChecks.isBlank(ownerUserId)) {
		  ErrorReporter.invalidArgument("A timeline owner ID is required.");
		  throw null;
		} else if(StringChecks.isBlank(connectionId)) {
		  ErrorReporter.invalidArgument("A connection ID is required.");
		  throw null;
		} else if(StringChecks.isBlank(day)) {
		  ErrorReporter.invalidArgument("A timeline day is required.");
		  throw null;
		} else if(StringChecks.isBlank(timezone)) {
		  ErrorReporter.invalidArgument("A viewer timezone is required.");
		  throw null;
		}
	}

	/**
	 * Two keys are equal only when all four fields match. The fields are compared one after
	 * another, stopping at the first mismatch.
	 */
	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof CollaborationTimelineDayKey)) {
			return false;
		} else {
		  CollaborationTimelineDayKey that = (CollaborationTimelineDayKey)other;
		  if(!EqualityUtils.areEqual(this.ownerUserId, that.ownerUserId)) {
			  return false;
		  } else if(!EqualityUtils.areEqual(this.connectionId, that.connectionId)) {
			  return false;
		  } else if(!EqualityUtils.areEqual(this.day, that.day)) {
			  return false;
		  } else {
			  return EqualityUtils.areEqual(this.viewerTimezone, that.viewerTimezone);
		  }
		}
	}

	/**
	 * Takes the owner hash times 31, folds in the connection and the day with multiplier 31, then
	 * adds the timezone hash. It reads the same four fields that equals compares.
	 */
	@Override
	public int hashCode() {
		int hash = StringHashing.hashWith(StringHashing.hashWith(this.ownerUserId.hashCode() * 31, this.connectionId, 31), this.day, 31);
		return this.viewerTimezone.hashCode() + hash;
	}

	@Override
	public String toString() {
		String owner = this.ownerUserId;
		String connection = this.connectionId;
		String timelineDay = this.day;
		String timezone = this.viewerTimezone;

		return "CollaborationTimelineDayKey(ownerUserId=" + owner + ", connectionId=" + connection + ", day=" + timelineDay + ", viewerTimezone=" + timezone + ")";
	}
}
