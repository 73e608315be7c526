/*
 * A Function1 whose behavior is chosen by the caseId fixed at construction, with timeMillis as the
 * one value each case uses. Case 7 returns timeMillis boxed as a Long. Cases 9 and 10 take an
 * SQLiteConnection and delete notification rows, marked 'fired' or 'scheduled', whose
 * triggerAtMillis is below timeMillis. Ids other than these throw IllegalStateException naming the
 * id. Every throwable leaving the switch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasDrawLambda implements Function1 {
    /**
     * Selects the branch of invoke; it is final, so one instance always takes the same branch.
     */
    public final int caseId;
    // The long argument of the selected case: a color, a timestamp or a frame time.
    public final long timeMillis;

    public CanvasDrawLambda(long timeMillis, int caseId) {
        this.caseId = caseId;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseId) {
                case 7:
                    return this.timeMillis;
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // getClass() above makes a null connection fail with NullPointerException
                    // before prepare. The strict < keeps rows exactly at timeMillis: with 1000, a
                    // row at 999 is deleted and one at 1000 stays.
                    SQLiteStatement statement = connection.prepare("DELETE FROM notifications WHERE status = 'fired' AND triggerAtMillis < ?");
                    try {
                        statement.bindLong(1, this.timeMillis);
                        statement.step();
                    } finally {
                        // finally closes the statement even when bindLong or step throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Same steps as case 9, but for rows whose status is 'scheduled'.
                    SQLiteStatement statement = connection.prepare("DELETE FROM notifications WHERE status = 'scheduled' AND triggerAtMillis < ?");
                    try {
                        statement.bindLong(1, this.timeMillis);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The kinds not above wait in CanvasDrawLambda.2.java until their classes compile.
            throw new IllegalStateException("CanvasDrawLambda kind " + this.caseId);
        } catch (Throwable th) {
            // sneakyThrow never returns, so this throw only ends the catch block; checked
            // exceptions from prepare or step pass out unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T has no runtime check, so the original throwable is thrown as it
        // is.
        throw (T) thrown;
    }

}
