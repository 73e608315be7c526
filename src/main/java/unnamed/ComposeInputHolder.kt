package unnamed

import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase_Impl

/** The DAO that StructuredNotificationsDatabase.notificationDao() hands out; its queries are still to be joined. */
class ComposeInputHolder(val database: StructuredNotificationsDatabase_Impl)
