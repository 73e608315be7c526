/*
 * Lite message holding a schedule and a timestamp, with presence bits that record which of the two
 * has been set. A default instance is created once and registered. Builders come from that default
 * instance, and the static setters write fields directly on a given event.
 */
package unnamed;

public final class ScheduleEvent extends LiteMessage {
	private static final ScheduleEvent DEFAULT_INSTANCE;
	private int bitField0_;
	private ScheduleInfo schedule_;
	private long timestamp_;

	static {
		ScheduleEvent defaultInstance = new ScheduleEvent();
		DEFAULT_INSTANCE = defaultInstance;
		LiteMessage.registerDefaultInstance(ScheduleEvent.class, defaultInstance);
	}

	public static ScheduleEventBuilder newBuilder() {
		return (ScheduleEventBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static void setSchedule(ScheduleEvent event, ScheduleInfo schedule) {
		event.schedule_ = schedule;
		// Bit 1 marks the schedule as set and bit 2 the timestamp, so after both setters
		// bitField0_ is 3.
		event.bitField0_ = event.bitField0_ | 1;
	}

	public static void setTimestamp(ScheduleEvent event, long timestamp) {
		event.bitField0_ = event.bitField0_ | 2;
		event.timestamp_ = timestamp;
	}

	@Override
	public final Object dynamicMethod(int method) {
		// Shifts the incoming code down by one before matching. Case 0 returns byte 1, 2 returns
		// schema info, 3 a new empty message, 4 a builder and 5 the shared default. Case 1 and any
		// other code reach throw null, which raises NullPointerException.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] fields = new Object[]{"", "", ""};
				return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
			case 3:
				return new ScheduleEvent();
			case 4:
				return new ScheduleEventBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				throw null;
		}
	}
}
