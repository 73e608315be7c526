// The rest of class TaskDbOperation (every kind but 6, which ServiceProvider makes for the Json
// builder), kept out of the build until the types they name compile; move them back then (their
// cases into invoke's switch). Kinds 4 and 9 may get a Json builder too (OptionFlags, see 6).
package unnamed;

import java.util.ArrayList;

/**
 * Holds one int kind, and each invoke runs the job that kind selects. Kinds 0–3 and 28 return
 * values, kinds 4, 5 and 9 set fields on the passed object, and kinds 7 and 8 do nothing. Kinds
 * 10–27 run one SQL statement on a DatabaseConnection, and any kind without a case issues a draw
 * call on a Receiver. Nothing is cached between calls, so each invoke repeats its work.
 */
public final class TaskDbOperation implements Callback2 {
    /**
     * The kind is set once in the constructor and is final, so an instance keeps the same job for
     * life; every value outside 0–5 and 7–28 shares the default drawing path.
     */
    public final int kind;

    public TaskDbOperation(int i) {
        this.kind = i;
    }

    /**
     * The expected type of the argument depends on kind and is checked only by that case's cast,
     * so a mismatched object fails with ClassCastException before any work is done. Counts come
     * back as Integer and side effects as Unit.
     */
    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0 and 2 return fixed strings without reading the argument, so any object,
            // including null, is accepted.
            case 0:
                return "category";
            case 1:
                Item2 it2 = (Item2) obj;
                return it2.stringId;
            case 2:
                return "card";
            case 3:
                // A new PackedValue is built on each call from the packed default ValueScope, and
                // the argument is ignored.
                return new PackedValue(PackedValues.pack(ValueScope.DEFAULT));
            case 4:
                // Kinds 4, 5 and 9 change the caller's own object and return Unit. Each sets only
                // the fields it names, so kind 4 leaves the first and second flags as they were,
                // and kind 9 leaves the third.
                OptionFlags it5 = (OptionFlags) obj;
                it5.thirdFlag = true;
                return unit;
            case 5:
                AuthOptions it6 = (AuthOptions) obj;
                it6.flow = AuthFlow.PKCE;
                it6.scheme = "structured".concat("");
                it6.host = "login-callback";
                return unit;
            // Kinds 7 and 8 neither read nor cast the argument; they just return Unit.
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                OptionFlags it8 = (OptionFlags) obj;
                it8.firstFlag = true;
                it8.secondFlag = true;
                return unit;
            case 10:
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Counts recurring rows that are out of sync, meaning the two revisions differ or
                // remoteRevision is the empty string. Under SQL rules a NULL makes != yield NULL,
                // and NULL IS '' is false, so a row whose remoteRevision is NULL is never counted.
                DatabaseCursor cursorPrepare = connection.prepare("SELECT COUNT(*) FROM recurring WHERE (remoteRevision != localRevision OR remoteRevision IS '')");
                try {
                    // When step() returns false there is no row, so the count defaults to 0;
                    // otherwise column 0 is read as a long and narrowed to int. For example, 3
                    // out-of-sync rows give Integer 3. The cursor is closed before the return and
                    // also in the catch before the same Throwable is rethrown, and every database
                    // kind below follows this pattern.
                    int i5 = cursorPrepare.step() ? (int) cursorPrepare.getLong(0) : 0;
                    cursorPrepare.close();
                    return Integer.valueOf(i5);
                } catch (Throwable th) {
                    cursorPrepare.close();
                    throw th;
                }
            case 11:
                DatabaseConnection connection2 = (DatabaseConnection) obj;
                // Kinds 11–13 have no WHERE clause, so one step rewrites every row of the table
                // and resets its sharing columns. Clearing all three tables therefore takes three
                // separate invokes.
                DatabaseCursor cursorPrepare2 = connection2.prepare("UPDATE tasks SET sharedGroupId = NULL, sharedWith = '[]', serverReceivedAt = NULL, isHiddenFromOthers = 0");
                try {
                    cursorPrepare2.step();
                    cursorPrepare2.close();
                    return unit;
                } catch (Throwable th2) {
                    cursorPrepare2.close();
                    throw th2;
                }
            case 12:
                DatabaseConnection connection3 = (DatabaseConnection) obj;
                DatabaseCursor cursorPrepare3 = connection3.prepare("UPDATE recurring_occurrences SET sharedGroupId = NULL, sharedLifecycleId = NULL, recurrenceRevision = 0, serverReceivedAt = NULL");
                try {
                    cursorPrepare3.step();
                    cursorPrepare3.close();
                    return unit;
                } catch (Throwable th3) {
                    cursorPrepare3.close();
                    throw th3;
                }
            case 13:
                DatabaseConnection connection4 = (DatabaseConnection) obj;
                DatabaseCursor cursorPrepare4 = connection4.prepare("UPDATE recurring SET sharedGroupId = NULL, sharedWith = '[]', sharedLifecycleId = NULL, sharedStructureRevision = 0, recurrenceRevision = 0, serverReceivedAt = NULL, isHiddenFromOthers = 0");
                try {
                    cursorPrepare4.step();
                    cursorPrepare4.close();
                    return unit;
                } catch (Throwable th4) {
                    cursorPrepare4.close();
                    throw th4;
                }
            case 14:
                DatabaseConnection connection5 = (DatabaseConnection) obj;
                // Returns one UsedTaskColorCount per distinct color among tasks that are neither
                // deleted nor hidden and whose color starts with '#'. The most used colors come
                // first; a tie goes to the color whose newest task has the larger createdAt. No
                // matching tasks gives an empty list.
                DatabaseCursor cursorPrepare5 = connection5.prepare("SELECT color, COUNT(*) as usageCount FROM tasks WHERE isDeleted = 0 AND isHidden = 0 AND color LIKE '#%' GROUP BY color ORDER BY usageCount DESC, MAX(createdAt) DESC");
                try {
                    ArrayList arrayList = new ArrayList();
                    // step() is called until it returns false, adding one entry per result row in
                    // query order.
                    while (cursorPrepare5.step()) {
                        String string = cursorPrepare5.getString(0);
                        long j = cursorPrepare5.getLong(1);
                        arrayList.add(new UsedTaskColorCount(string, (int) j));
                    }
                    cursorPrepare5.close();
                    return arrayList;
                } catch (Throwable th5) {
                    cursorPrepare5.close();
                    throw th5;
                }
            case 15:
                DatabaseConnection connection6 = (DatabaseConnection) obj;
                // COUNT(DISTINCT tasks.id) counts a task once even when several of its events
                // match, so a task with two matching events adds 1, not 2. Deleted and hidden
                // tasks are excluded.
                DatabaseCursor cursorPrepare6 = connection6.prepare("SELECT COUNT(DISTINCT tasks.id) FROM tasks INNER JOIN events ON tasks.id = events.taskId WHERE tasks.isDeleted = 0 AND tasks.isHidden = 0 AND events.source = 'calendar' AND events.device = '907ADD03-BD4C-40DB-BEF1-3D29A8E8B099'");
                try {
                    int i7 = cursorPrepare6.step() ? (int) cursorPrepare6.getLong(0) : 0;
                    cursorPrepare6.close();
                    return Integer.valueOf(i7);
                } catch (Throwable th6) {
                    cursorPrepare6.close();
                    throw th6;
                }
            case 16:
                DatabaseConnection connection7 = (DatabaseConnection) obj;
                // Applies the same out-of-sync test as kind 10 to the tasks table, so rows with a
                // NULL remoteRevision are again not counted.
                DatabaseCursor cursorPrepare7 = connection7.prepare("SELECT COUNT(*) FROM tasks WHERE (remoteRevision != localRevision OR remoteRevision IS '')");
                try {
                    int i8 = cursorPrepare7.step() ? (int) cursorPrepare7.getLong(0) : 0;
                    cursorPrepare7.close();
                    return Integer.valueOf(i8);
                } catch (Throwable th7) {
                    cursorPrepare7.close();
                    throw th7;
                }
            case 17:
                DatabaseConnection connection8 = (DatabaseConnection) obj;
                // Kinds 17–21 count every row of their table with no filter on the deleted or
                // hidden flags that kinds 14 and 15 apply.
                DatabaseCursor cursorPrepare8 = connection8.prepare("SELECT COUNT(*) FROM recurring_subtask_occurrences");
                try {
                    int i9 = cursorPrepare8.step() ? (int) cursorPrepare8.getLong(0) : 0;
                    cursorPrepare8.close();
                    return Integer.valueOf(i9);
                } catch (Throwable th8) {
                    cursorPrepare8.close();
                    throw th8;
                }
            case 18:
                DatabaseConnection connection9 = (DatabaseConnection) obj;
                DatabaseCursor cursorPrepare9 = connection9.prepare("SELECT COUNT(*) FROM subtasks");
                try {
                    int i10 = cursorPrepare9.step() ? (int) cursorPrepare9.getLong(0) : 0;
                    cursorPrepare9.close();
                    return Integer.valueOf(i10);
                } catch (Throwable th9) {
                    cursorPrepare9.close();
                    throw th9;
                }
            case 19:
                DatabaseConnection connection10 = (DatabaseConnection) obj;
                DatabaseCursor cursorPrepare10 = connection10.prepare("SELECT COUNT(*) FROM recurring");
                try {
                    int i11 = cursorPrepare10.step() ? (int) cursorPrepare10.getLong(0) : 0;
                    cursorPrepare10.close();
                    return Integer.valueOf(i11);
                } catch (Throwable th10) {
                    cursorPrepare10.close();
                    throw th10;
                }
            case 20:
                DatabaseConnection connection11 = (DatabaseConnection) obj;
                DatabaseCursor cursorPrepare11 = connection11.prepare("SELECT COUNT(*) FROM recurring_occurrences");
                try {
                    int i12 = cursorPrepare11.step() ? (int) cursorPrepare11.getLong(0) : 0;
                    cursorPrepare11.close();
                    return Integer.valueOf(i12);
                } catch (Throwable th11) {
                    cursorPrepare11.close();
                    throw th11;
                }
            case 21:
                DatabaseConnection connection12 = (DatabaseConnection) obj;
                DatabaseCursor cursorPrepare12 = connection12.prepare("SELECT COUNT(*) FROM tasks");
                try {
                    int i13 = cursorPrepare12.step() ? (int) cursorPrepare12.getLong(0) : 0;
                    cursorPrepare12.close();
                    return Integer.valueOf(i13);
                } catch (Throwable th12) {
                    cursorPrepare12.close();
                    throw th12;
                }
            case 22:
                DatabaseConnection connection13 = (DatabaseConnection) obj;
                // Kinds 22–26 each empty one table with an unfiltered DELETE, taking one step per
                // call; the caller decides which tables are emptied and in what order.
                DatabaseCursor cursorPrepare13 = connection13.prepare("DELETE FROM recurring_occurrences");
                try {
                    cursorPrepare13.step();
                    cursorPrepare13.close();
                    return unit;
                } catch (Throwable th13) {
                    cursorPrepare13.close();
                    throw th13;
                }
            case 23:
                DatabaseConnection connection14 = (DatabaseConnection) obj;
                DatabaseCursor cursorPrepare14 = connection14.prepare("DELETE FROM tasks");
                try {
                    cursorPrepare14.step();
                    cursorPrepare14.close();
                    return unit;
                } catch (Throwable th14) {
                    cursorPrepare14.close();
                    throw th14;
                }
            case 24:
                DatabaseConnection connection15 = (DatabaseConnection) obj;
                DatabaseCursor cursorPrepare15 = connection15.prepare("DELETE FROM recurring");
                try {
                    cursorPrepare15.step();
                    cursorPrepare15.close();
                    return unit;
                } catch (Throwable th15) {
                    cursorPrepare15.close();
                    throw th15;
                }
            case 25:
                DatabaseConnection connection16 = (DatabaseConnection) obj;
                DatabaseCursor cursorPrepare16 = connection16.prepare("DELETE FROM subtasks");
                try {
                    cursorPrepare16.step();
                    cursorPrepare16.close();
                    return unit;
                } catch (Throwable th16) {
                    cursorPrepare16.close();
                    throw th16;
                }
            case 26:
                DatabaseConnection connection17 = (DatabaseConnection) obj;
                DatabaseCursor cursorPrepare17 = connection17.prepare("DELETE FROM recurring_subtask_occurrences");
                try {
                    cursorPrepare17.step();
                    cursorPrepare17.close();
                    return unit;
                } catch (Throwable th17) {
                    cursorPrepare17.close();
                    throw th17;
                }
            case 27:
                DatabaseConnection connection18 = (DatabaseConnection) obj;
                // Works like kind 10 but for occurrences, counting only those whose recurring
                // parent still exists and whose detachedTask is NULL or names a task id present in
                // tasks. For example, an out-of-sync occurrence whose recurring row is gone is
                // left out.
                DatabaseCursor cursorPrepare18 = connection18.prepare("SELECT COUNT(*) FROM recurring_occurrences WHERE (remoteRevision != localRevision OR remoteRevision IS '') AND EXISTS (SELECT 1 FROM recurring WHERE recurring.id = recurring_occurrences.recurringId) AND (detachedTask IS NULL OR EXISTS (SELECT 1 FROM tasks WHERE tasks.id = recurring_occurrences.detachedTask))");
                try {
                    int i14 = cursorPrepare18.step() ? (int) cursorPrepare18.getLong(0) : 0;
                    cursorPrepare18.close();
                    return Integer.valueOf(i14);
                } catch (Throwable th18) {
                    cursorPrepare18.close();
                    throw th18;
                }
            case 28:
                // Returns the shared EmptyValues.EMPTY for any argument.
                return EmptyValues.EMPTY;
            default:
                Receiver receiver = (Receiver) obj;
                ReceiverImpl receiverImpl = (ReceiverImpl) receiver;
                // The default path treats the argument as a ReceiverImpl, and ensureReady runs
                // before its state is read.
                receiverImpl.ensureReady();
                NodeState nodeState = receiverImpl.state;
                // Masking packedSize with 4294967295L keeps its low 32 bits, which are read back
                // as a float and halved. For example, if those bits hold 40.0f, halfHeight is 20,
                // extent is toPixels(2) + 20, x is toPixels(8) - 20 and y is 20.
                float halfHeight = Float.intBitsToFloat((int) (nodeState.packedSize() & 4294967295L)) / 2.0f;
                float extent = receiverImpl.toPixels(2.0f) + halfHeight;
                float x = receiverImpl.toPixels(8.0f) - Float.intBitsToFloat((int) (nodeState.packedSize() & 4294967295L)) / 2.0f;
                // The bits of y are masked again when they are packed, because a negative int
                // widened to long would otherwise fill the high half that holds x with ones.
                float y = Float.intBitsToFloat((int) (nodeState.packedSize() & 4294967295L)) / 2.0f;
                // x goes into the high and y into the low 32 bits of the packed position
                NodeState.drawWithDefaults(receiver, -72057594037927936L, extent, (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), null, 56);
                return unit;
        }
    }
}
