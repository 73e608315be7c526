/*
 * Immutable view of an inbox task that carries thirteen fields. Equality, hashing and toString
 * cover every field in constructor order, in the style of a Kotlin data class. Two instances with
 * equal field values are therefore interchangeable as map keys or in list diffing.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

public final class InboxTaskViewEntity {

	public final String id;

	public final String title;

	public final TaskLabels type;

	public final TaskSymbol symbol;

	public final int duration;

	public final Integer orderIndex;

	public final String note;

	public final ListLocator color;

	public final ArrayList subtasks;

	public final DateTime completedAt;

	public final DateTime modifiedAt;

	public final EnergyMonitor energyMonitor;

	public final boolean hasEvents;

	public InboxTaskViewEntity(String id, String title, TaskLabels type, TaskSymbol symbol, int duration, Integer orderIndex, String note, ListLocator color, ArrayList subtasks, DateTime completedAt, DateTime modifiedAt, EnergyMonitor energyMonitor, boolean hasEvents) {
		// id, title, type, symbol, note and color must be non-null; orderIndex, completedAt and
		// modifiedAt may be null. equals and hashCode call methods on subtasks and energyMonitor
		// directly, so those need non-null values too.
		id.getClass();
		title.getClass();
		type.getClass();
		symbol.getClass();
		note.getClass();
		color.getClass();
		this.id = id;
		this.title = title;
		this.type = type;
		this.symbol = symbol;
		this.duration = duration;
		this.orderIndex = orderIndex;
		this.note = note;
		this.color = color;
		// The list is stored by reference, so later changes made through the caller's reference
		// show up in equals and hashCode.
		this.subtasks = subtasks;
		this.completedAt = completedAt;
		this.modifiedAt = modifiedAt;
		this.energyMonitor = energyMonitor;
		this.hasEvents = hasEvents;
	}

	@Override
	public final boolean equals(Object obj) {
		// The same instance is equal without any field checks.
		if (this != obj) {
			if (!(obj instanceof InboxTaskViewEntity)) {
				return false;
			}
			InboxTaskViewEntity other = (InboxTaskViewEntity) obj;
			// type is compared by reference while the other object fields use null-safe value
			// equality. The first mismatch ends the check.
			if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.title, other.title) || this.type != other.type || !Intrinsics.areEqual(this.symbol, other.symbol) || this.duration != other.duration || !Intrinsics.areEqual(this.orderIndex, other.orderIndex) || !Intrinsics.areEqual(this.note, other.note) || !Intrinsics.areEqual(this.color, other.color) || !this.subtasks.equals(other.subtasks) || !Intrinsics.areEqual(this.completedAt, other.completedAt) || !Intrinsics.areEqual(this.modifiedAt, other.modifiedAt) || !this.energyMonitor.equals(other.energyMonitor) || this.hasEvents != other.hasEvents) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each step folds in the next field as h = (h + fieldHash) * 31, starting from
		// id.hashCode() * 31, and null nullable fields add 0. The final step adds
		// Boolean.hashCode(hasEvents), which is 1231 for true and 1237 for false, without
		// multiplying.
		int titleHash = StringBuilders.hashString(this.id.hashCode() * 31, this.title, 31);
		int typeHash = (this.type.hashCode() + titleHash) * 31;
		int symbolHash = (this.symbol.hashCode() + typeHash) * 31;
		int durationHash = BuilderAppender.hashInt(this.duration, symbolHash, 31);
		Integer num = this.orderIndex;
		int noteHash = StringBuilders.hashString((durationHash + (num == null ? 0 : num.hashCode())) * 31, this.note, 31);
		int colorHash = (this.color.hashCode() + noteHash) * 31;
		int subtasksHash = (this.subtasks.hashCode() + colorHash) * 31;
		DateTime completed = this.completedAt;
		int completedHash = (subtasksHash + (completed == null ? 0 : completed.hashCode())) * 31;
		DateTime modified = this.modifiedAt;
		int modifiedHash = (completedHash + (modified != null ? modified.hashCode() : 0)) * 31;
		int monitorHash = (this.energyMonitor.hashCode() + modifiedHash) * 31;
		return Boolean.hashCode(this.hasEvents) + monitorHash;
	}

	@Override
	public final String toString() {
		String id = this.id;
		String title = this.title;
		TaskLabels type = this.type;
		TaskSymbol symbol = this.symbol;
		int duration = this.duration;
		Integer orderIndex = this.orderIndex;
		String note = this.note;
		ListLocator color = this.color;
		ArrayList subtasks = this.subtasks;
		DateTime completedAt = this.completedAt;
		DateTime modifiedAt = this.modifiedAt;
		EnergyMonitor energyMonitor = this.energyMonitor;
		// Produces text such as "InboxTaskViewEntity(id=1, title=T, type=..., ...,
		// hasEvents=true)".
		StringBuilder r = MessageFormatter.builderOf("InboxTaskViewEntity(id=", id, ", title=", title, ", type=");
		r.append(type);
		r.append(", symbol=");
		r.append(symbol);
		r.append(", duration=");
		r.append(duration);
		r.append(", orderIndex=");
		r.append(orderIndex);
		r.append(", note=");
		r.append(note);
		r.append(", color=");
		r.append(color);
		r.append(", subtasks=");
		r.append(subtasks);
		r.append(", completedAt=");
		r.append(completedAt);
		r.append(", modifiedAt=");
		r.append(modifiedAt);
		r.append(", energyMonitor=");
		r.append(energyMonitor);
		r.append(", hasEvents=");
		return StringBuilders.appendBoolean(r, this.hasEvents, ")");
	}
}
