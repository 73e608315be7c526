/*
 * Binder interface that passes a list of tasks through onTasks.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallback extends IInterface {
    void onTasks(List tasks) throws RemoteException;
}
