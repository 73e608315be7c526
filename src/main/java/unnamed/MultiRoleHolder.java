package unnamed;

import kotlinx.coroutines.flow.Flow;
import com.obvanex.core.notifications.storage.NotificationEntity;
import java.util.List;

/**
 * The holder's role is set by type, and delegate is the object that role works on. Each method
 * casts delegate to the type its role expects, so calling a method from another role throws
 * ClassCastException.
 */
public final class MultiRoleHolder {
    public final int type;
    public final Object delegate;

    /**
     * As NotificationStore (type 27): the rows of the notifications table, read again whenever it
     * changes, through the DAO that the store holds.
     */
    public Flow<List<NotificationEntity>> observeAll() {
        return ((ComposeInputHolder) this.delegate).observeAll();
    }

    public MultiRoleHolder(Object obj, int i) {
        this.type = i;
        this.delegate = obj;
    }

}
