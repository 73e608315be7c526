/*
 * Holds a user id and a connection status as a serializable value. Code calls the two-argument
 * constructor directly; the kotlinx.serialization decoder calls the bitmask constructor, which
 * rejects input unless both fields were read. Equality compares the id by value and the status by
 * identity, and the hash combines both, so two payloads match only when both fields agree.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ExternalCalendarsConnectionStatusPayload {
    public static final ExternalCalendarsConnectionStatusPayloadCompanion Companion = new ExternalCalendarsConnectionStatusPayloadCompanion();

    public final String userId;

    public final ConnectionStatus status;

    /**
     * One lazy slot per property in declaration order: userId needs no stored child serializer, so
     * its slot is null, while status gets one built on first use. PUBLICATION mode lets racing
     * threads each build it, but all see a single published value.
     */
    public static final kotlin.Lazy[] childSerializers = new kotlin.Lazy[]{
            null,

            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(26)),
    };

    public ExternalCalendarsConnectionStatusPayload(String userId, ConnectionStatus status) {
        this.userId = userId;
        this.status = status;
    }

    public ExternalCalendarsConnectionStatusPayload(int seen0, String userId, ConnectionStatus status) {
        // Bit 0 marks userId as read and bit 1 marks status; both must be set. For example, seen0
        // = 1 means status was absent, so a missing-field exception is raised against this type's
        // descriptor.
        if ((seen0 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, ExternalCalendarsConnectionStatusPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalCalendarsConnectionStatusPayload)) {
            return false;
        }
        ExternalCalendarsConnectionStatusPayload that = (ExternalCalendarsConnectionStatusPayload) other;
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Assumes userId is non-null; a null id would throw here even though equals tolerates it.
        int result = this.userId.hashCode();
        result = 31 * result + this.status.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ExternalCalendarsConnectionStatusPayload("
                + "userId=" + this.userId + ", "
                + "status=" + this.status
                + ")";
    }
}
