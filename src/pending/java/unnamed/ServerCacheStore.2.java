/*
 * Builds the path for a single cache entry under a userDirectory result, and writes or deletes
 * that entry. The path is the user directory, then http, then _operation with one hashed level per
 * operation path part, then _semantic with one hashed level per semantic variant, and finally the
 * hash of _default plus .json. writeEntry creates missing parents, writes and syncs a temporary
 * file beside the target, then moves it over the target. deleteEntry warns only when an existing
 * file cannot be removed.
 */
package unnamed;

// The rest of class ServerCacheStore (its entries by CacheKey: the layout below a user's directory,
// writing and deleting one entry), kept out of the build until the key that they read (CacheKey
// with subjectId, operation and semanticVariant, as CollaborationCacheKeys makes it) and
// CacheOperation compile; move them back then.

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

public final class ServerCacheStore {
   public final File buildEntryDirectory(String kind, String subjectId, CacheOperation operation, List semanticVariant) {
      File userDir = this.userDirectory(kind, subjectId);
      // Locale.ROOT keeps the result "http" the same under any default locale.
      String protocol = "Http".toLowerCase(Locale.ROOT);
      File protocolDir = new File(userDir, protocol);
      File entryDir = new File(protocolDir, "_operation");
      Iterator parts = operation.pathParts.iterator();

      while(parts.hasNext()) {
         String part = (String)parts.next();
         // Each part adds its own hashed level, so parts ["a","b"] give
         // _operation/hash(a)/hash(b); a different order gives a different path.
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

   public final File entryFile(CacheKey key) {
      // The kind is always "collaboration"; a null subjectId falls into the global scope.
      File entryDir = this.buildEntryDirectory("collaboration", key.subjectId, key.operation, key.semanticVariant);
      // Every key whose directory matches shares this one file name.
      String fileName = hashKey("_default");
      return new File(entryDir, fileName + ".json");
   }

   public final void writeEntry(CacheKey key, byte[] body) {
      File target = this.entryFile(key);
      File targetParent = target.getParentFile();
      // mkdirs can return false when the directory appears at the same time, so isDirectory is
      // checked again. A real failure skips the write with a warning instead of throwing.
      if (targetParent != null && !targetParent.isDirectory()) {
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
            // The sync runs before the move, so the file that appears under the target name
            // already has its bytes on disk.
            stream.getFD().sync();
         } catch (Throwable writeError) {
            // Closes the stream before the write error reaches the outer handler, which deletes
            // the temporary file.
            CloseableSupport.closeFinally(stream, writeError);
            throw writeError;
         }

         stream.close();

         try {
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
         } catch (AtomicMoveNotSupportedException moveError) {
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
         }
      } catch (Throwable error) {
         // On any failure the temporary file is removed and the error is rethrown unchecked.
         temp.delete();
         throw sneakyThrow(error);
      }

      // After a successful move the temporary path no longer exists, so this delete has nothing
      // left to remove.
      temp.delete();
   }

   public final void deleteEntry(CacheKey key) {
      File target = this.entryFile(key);
      // A missing entry is not treated as an error.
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

}
