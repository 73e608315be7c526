/*
 * Maps cache identifiers to locations under a server-cache directory inside the app's no-backup
 * files directory, and removes whole directory trees. Every path part taken from caller text goes
 * through hashKey, so each name is 64 lowercase hex characters and no path separator from the
 * input can reach the file system. userDirectory nests a hashed scope directory inside a hashed
 * kind directory. deleteDirectory walks bottom up, so a directory's contents are removed before
 * the directory itself.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class ServerCacheStore {
   /**
    * Root of every path built here; the constructor does not create it on disk.
    */
   public final File cacheDir;

   public ServerCacheStore(Context context) {
      File dir = new File(context.getNoBackupFilesDir(), "server-cache");
      this.cacheDir = dir;
   }

   // Lower-case hex SHA-256 of the value, used as a file name.
   public static String hashKey(String value) {
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] bytes = digest.digest(StringsKt.encodeToByteArray(value));
         StringBuilder out = new StringBuilder(bytes.length * 2);

         for (int i = 0; i < bytes.length; ++i) {
            // Masking drops sign extension, so byte -1 becomes 255 and is written as the two
            // digits "ff".
            int unsigned = bytes[i] & 255;
            out.append("0123456789abcdef".charAt(unsigned >>> 4)).append("0123456789abcdef".charAt(unsigned & 15));
         }

         return out.toString();
      } catch (Throwable error) {
         // The checked exception that getInstance declares passes out unchecked.
         throw sneakyThrow(error);
      }
   }

   public static void deleteDirectory(File directory) {
      if (directory.exists()) {
         FileTreeWalk walk = FilesKt.walkBottomUp(directory);
         Iterator files = walk.iterator();

         // Keeps deleting after a failure and reports once at the end.
         boolean allDeleted = true;
         while (files.hasNext()) {
            File file = (File) files.next();
            // A file that is already gone counts as deleted. delete runs before the && test, so
            // every file is still tried after an earlier failure.
            allDeleted = (file.delete() || !file.exists()) && allDeleted;
         }

         if (!allDeleted) {
            AppLog.warn("Could not delete server cache directory.");
         }

      }
   }

   public final File userDirectory(String kind, String subjectId) {
      File kindDir = new File(this.cacheDir, hashKey(kind));
      String scope;
      // A null subjectId selects the shared "global" scope; otherwise "user:" plus the id, such as
      // "user:42", is hashed.
      if (subjectId != null) {
         scope = "user:" + subjectId;
      } else {
         scope = "global";
      }

      return new File(kindDir, hashKey(scope));
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
