/*
 * Names the file that a preferences DataStore is kept in, inside the app's datastore directory,
 * from the store's name.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilKt")

package unnamed

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

fun getDataStoreFile(context: Context, name: String): File {
    // For example, "settings" maps to settings.preferences_pb.
    return context.dataStoreFile(name + ".preferences_pb")
}
