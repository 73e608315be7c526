/*
 * A singleton-style error for an unavailable calendar service. INSTANCE carries a fixed message
 * and no cause.
 */
package unnamed;

public final class ServerUnavailableError extends WrappedException {
   public static final ServerUnavailableError INSTANCE = new ServerUnavailableError("Google Calendar service is currently unavailable.", null);

   public ServerUnavailableError(String message, Throwable cause) {
      super(message, cause);
   }

	/**
	 * Every instance equals every other instance whatever its message or cause, which matches the
	 * constant hashCode below.
	 */
	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else {
			return !(other instanceof ServerUnavailableError)?false:true;
		}
	}

	@Override
	public int hashCode() {
		return 1086669418;
	}

	@Override
	public String toString() {
		return "ServerUnavailable";
	}
}
