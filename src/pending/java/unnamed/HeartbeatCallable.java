/*
 * Runs one of two heartbeat jobs, chosen by kind, while holding the holder's lock and then the
 * storage's lock. Kind 0 reads the stored heartbeats, schedules a FlushTask on the storage
 * executor, and returns them as gzip-compressed, Base64-encoded JSON in a string. Any other kind
 * schedules a RecordTask with the current time's formatted date and the id from the id source, and
 * returns null.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
   public final int kind;
   public final HeartbeatHolder holder;

   public HeartbeatCallable(HeartbeatHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object call() throws IOException, JSONException {
      switch(this.kind) {
      case 0:
         synchronized(holder) {
            HeartbeatStorage storage = (HeartbeatStorage) holder.storageRef.get();
            ArrayList heartbeats = storage.dates();
            synchronized(storage) {
               // The FlushTask is scheduled only after dates() has returned, so the payload
               // reflects the list as it was read.
               storage.executor.execute(new FlushTask(storage, 4));
            }

            JSONArray array = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
               HeartbeatEntry entry = (HeartbeatEntry) heartbeats.get(i);
               JSONObject object = new JSONObject();
               object.put("agent", entry.agent);
               object.put("dates", new JSONArray(entry.dates));
               array.put(object);
            }

            JSONObject outerObject = new JSONObject();
            outerObject.put("heartbeats", array);
            outerObject.put("version", "2");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            try (Base64OutputStream base64 = new Base64OutputStream(bytes, 11)) {
               // Data flows from gzip to Base64 to bytes; the inner stream closes first, so the
               // gzip trailer is encoded before Base64 writes its last characters.
               try (GZIPOutputStream gzip = new GZIPOutputStream(base64)) {
                  gzip.write(outerObject.toString().getBytes("UTF-8"));
               }
            }

            // Read only after both streams have closed, so the string is complete.
            return bytes.toString("UTF-8");
         }
      default:
         synchronized(holder) {
            HeartbeatStorage storage = (HeartbeatStorage) holder.storageRef.get();
            long now = System.currentTimeMillis();
            String id = ((IdSource) holder.idSourceRef.get()).getId();
            synchronized(storage) {
               String date = HeartbeatStorage.formatDate(now);
               ValueBox box = new ValueBox(id);
               storage.executor.execute(new RecordTask(storage, date, id, box));
            }
         }

         return null;
      }
   }
}
