/*
 * Immutable auth state that pairs a session with its source and uses both fields for equality,
 * hashing and the string form.
 */
package unnamed;

public final class Authenticated implements AuthState {
	public final SessionHolder session;
	public final AuthSource source;

	public Authenticated(SessionHolder session, AuthSource aSource) {
		// Calling getClass on each argument throws NullPointerException for a null value, so
		// neither field can end up null.
		session.getClass();
		aSource.getClass();
		this.session=session;
		this.source=aSource;
	}

	@Override
	public final boolean equals(Object other) {
		return this==other||other instanceof Authenticated&&Objects2.equal(this.session,((Authenticated)other).session)&&Objects2.equal(this.source,((Authenticated)other).source);
	}

	@Override
	public final int hashCode() {
		// The hash is the session hash times 31, plus the source hash.
		int result=this.session.hashCode()*31;
		return this.source.hashCode()+result;
	}

	@Override
	public final String toString() {
		return "Authenticated(session="+this.session+", source="+this.source+")";
	}
}
