/*
 * Holds a collaboration profile, three lists and an optional sharing access in final fields. One
 * constructor builds the object from a presence bitmask, reporting a missing profile through the
 * serializer's descriptor, the other from plain values. equals, hashCode and toString each cover
 * all five fields.
 */
package unnamed;

import java.util.List;

@lr7
public final class CollaborationOverviewResponse {
	public static final CollaborationOverviewCompanion Companion = new CollaborationOverviewCompanion();

	/**
	 * One slot per field in declaration order: the three list fields get serializers from up3.O
	 * with ListSerializerFactory 4, 5 and 6, while the profile and sharingAccess slots are null.
	 */
	public static final m15[] serializers = new m15[]{null, up3.O(z65.PUBLICATION, new ListSerializerFactory(4)), up3.O(z65.PUBLICATION, new ListSerializerFactory(5)), up3.O(z65.PUBLICATION, new ListSerializerFactory(6)), null};
	public final CollaborationProfile profile;

	public final List people;

	public final List nonConnectedParticipants;

	public final List invites;
    public final SharingAccess sharingAccess;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CollaborationOverviewResponse)) return false;
        CollaborationOverviewResponse other = (CollaborationOverviewResponse) obj;
        return lj4.n(this.profile, other.profile) && lj4.n(this.people, other.people) && lj4.n(this.nonConnectedParticipants, other.nonConnectedParticipants) && lj4.n(this.invites, other.invites) && lj4.n(this.sharingAccess, other.sharingAccess);
    }

    @Override
    public final int hashCode() {
        // profile must be non-null here. A null sharingAccess adds 0, the same as an access whose
        // hashCode is 0.
        int m = ListHashing.addHash(this.invites, ListHashing.addHash(this.nonConnectedParticipants, ListHashing.addHash(this.people, this.profile.hashCode() * 31, 31), 31), 31);
        SharingAccess access = this.sharingAccess;
        return m + (access == null ? 0 : access.hashCode());
    }

    @Override
    public final String toString() {
        return "CollaborationOverviewResponse(profile=" + this.profile + ", people=" + this.people + ", nonConnectedParticipants=" + this.nonConnectedParticipants + ", invites=" + this.invites + ", sharingAccess=" + this.sharingAccess + ")";
    }

	public CollaborationOverviewResponse(int i, CollaborationProfile profile, List people, List nonConnectedParticipants, List invites, SharingAccess sharingAccess) {
		// bit 0 (profile) is required; missing lists default to empty, a missing sharingAccess to null
		if (1 != (i & 1)) {
			// Example: i = 3 keeps profile and people, and gives empty nonConnectedParticipants
			// and invites and a null sharingAccess. An even i never returns normally.
			fi3.U(i, 1, CollaborationOverviewSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.profile = profile;
		bv2 emptyList = bv2.v;

		this.people = (i & 2) == 0 ? emptyList : people;

		this.nonConnectedParticipants = (i & 4) == 0 ? emptyList : nonConnectedParticipants;

		this.invites = (i & 8) == 0 ? emptyList : invites;
		if ((i & 16) == 0) {
			this.sharingAccess = null;
			return;
		}
		this.sharingAccess = sharingAccess;
	}

	/**
	 * Only profile, nonConnectedParticipants and invites are null-checked through getClass; people
	 * and sharingAccess may be null.
	 */
	public CollaborationOverviewResponse(CollaborationProfile profile, List people, List nonConnectedParticipants, List invites, SharingAccess sharingAccess) {
		profile.getClass();
		nonConnectedParticipants.getClass();
		invites.getClass();
		this.profile = profile;
		this.people = people;
		this.nonConnectedParticipants = nonConnectedParticipants;
		this.invites = invites;
		this.sharingAccess = sharingAccess;
	}
}
