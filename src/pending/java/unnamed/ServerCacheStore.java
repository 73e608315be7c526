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

/**
 * Keeps cached server responses under the app's no-backup directory, so they stay out of device
 * backups. Every name below the root is a SHA-256 hash.
 */
public final class ServerCacheStore {
   public final File cacheDir;

   public ServerCacheStore(Context context) {
      File dir = new File(context.getNoBackupFilesDir(), "server-cache");
      this.cacheDir = dir;
   }

   // Lower-case hex SHA-256 of the value, used as a file name.
   public static String hashKey(String value) {
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] bytes = digest.digest(TextEncoding.encode(value));
         StringBuilder out = new StringBuilder(bytes.length * 2);

         for (int i = 0; i < bytes.length; ++i) {
            // Masking to 0..255 keeps negative bytes from indexing out of range. For example, byte
            // -1 becomes 255 and is written as "ff". The 32 digest bytes give 64 characters.
            int unsigned = bytes[i] & 255;
            out.append("0123456789abcdef".charAt(unsigned >>> 4)).append("0123456789abcdef".charAt(unsigned & 15));
         }

         return out.toString();
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public static void deleteDirectory(File directory) {
      if (directory.exists()) {
         FileWalk walk = new FileWalk(directory);
         ComputingIterator files = new FileWalkIterator(walk);

         // Keeps deleting after a failure and reports once at the end.
         boolean allDeleted = true;
         while (files.hasNext()) {
            File file = (File) files.next();
            // allDeleted sits on the right so a failure never short-circuits the next delete. A
            // file that is already gone counts as deleted.
            allDeleted = (file.delete() || !file.exists()) && allDeleted;
         }

         if (!allDeleted) {
            Diagnostics.warn("Could not delete server cache directory.");
         }

      }
   }

   /**
    * Layout: user dir / http / _operation / one hash per path part / _semantic / one hash per
    * variant. Order matters, and empty lists leave only the marker directories.
    */
   public final File buildEntryDirectory(String kind, String subjectId, CacheOperation operation, List semanticVariant) {
      File userDir = this.userDirectory(kind, subjectId);
      String protocol = "Http".toLowerCase(Locale.ROOT);
      File protocolDir = new File(userDir, protocol);
      File entryDir = new File(protocolDir, "_operation");
      Iterator parts = operation.pathParts.iterator();

      while(parts.hasNext()) {
         String part = (String)parts.next();
         entryDir = new File(entryDir, hashKey(part));
      }

      entryDir = new File(entryDir, "_semantic");
      Iterator variants = semanticVariant.iterator();

      while(variants.hasNext()) {
         String hashed = hashKey((String)variants.next());
         entryDir = new File(entryDir, hashed);
      }

      return entryDir;
   }

   public final File userDirectory(String kind, String subjectId) {
      File kindDir = new File(this.cacheDir, hashKey(kind));
      String scope;
      // A null subjectId maps to the shared "global" scope. The "user:" prefix keeps a subject
      // named "global" separate from it.
      if (subjectId != null) {
         scope = "user:" + subjectId;
      } else {
         scope = "global";
      }

      return new File(kindDir, hashKey(scope));
   }

   public final File entryFile(CacheKey key) {
      File entryDir = this.buildEntryDirectory("collaboration", key.subjectId, key.operation, key.semanticVariant);
      // Every entry has the same file name, so the directory alone identifies it.
      String fileName = hashKey("_default");
      return new File(entryDir, fileName + ".json");
   }

   public final void writeEntry(CacheKey key, byte[] body) {
      File target = this.entryFile(key);
      File targetParent = target.getParentFile();
      if (targetParent != null && !targetParent.isDirectory()) {
         // mkdirs can return false when another writer created the directory first. Checking again
         // avoids a false failure. On a real failure the write is skipped without throwing.
         if (!targetParent.mkdirs() && !targetParent.isDirectory()) {
            Diagnostics.warn("Could not create server cache directory.");
            return;
         }
      }

      // Written to a hidden temporary file first, then moved over the target.
      File temp = new File(target.getParentFile(), "." + target.getName() + "." + UUID.randomUUID() + ".tmp");

      try {
         FileOutputStream stream = io.sentry.config.a.h(new FileOutputStream(temp), temp);

         try {
            stream.write(body);
            // Syncing before the move means the renamed file already holds the whole body on
            // storage.
            stream.getFD().sync();
         } catch (Throwable writeError) {
            CloseableSupport.closeFinally(stream, writeError);
            throw writeError;
         }

         stream.close();

         try {
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
         } catch (AtomicMoveNotSupportedException moveError) {
            // Falls back to a plain replace where an atomic move is unsupported.
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
         }
      } catch (Throwable error) {
         // Any failure removes the temporary file and rethrows the error unchecked.
         temp.delete();
         throw sneakyThrow(error);
      }

      temp.delete();
   }

   public final void deleteEntry(CacheKey key) {
      File target = this.entryFile(key);
      // A missing entry is not an error. Empty parent directories stay in place.
      if (target.exists()) {
         boolean deleteFailed;
         if (!target.delete()) {
            deleteFailed = true;
         } else {
            deleteFailed = false;
         }

         if (deleteFailed) {
            Diagnostics.warn("Could not delete server cache entry.");
         }

      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
