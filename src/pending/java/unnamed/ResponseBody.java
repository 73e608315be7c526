package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Response body whose kind picks how value and source are read. Kind 0 stores media type text that
 * is parsed on each request; any other kind stores a parsed wm4. readString picks a charset from
 * the media type and always releases the source, whether reading succeeds or fails.
 */
public final class ResponseBody implements Closeable {
   public final int kind;
   public tb6 cachedValue;
   public final long contentLength;
   public final hf0 source;
   // media type text for kind 0, parsed media type otherwise
   public final Object value;

   public ResponseBody(Object value, long contentLength, hf0 source, int kind) {
      this.kind = kind;
      this.value = value;
      this.contentLength = contentLength;
      this.source = source;
   }

   public final InputStream openStream() {
      // Each call goes through getSource, so a source of the wrong class for this kind fails with
      // ClassCastException.
      return this.getSource().m0();
   }

   @Override
   public final void close() {
      ni8.d(this.getSource());
   }

   /**
    * Both kinds return the same stored length.
    */
   public final long getContentLength() {
      switch (this.kind) {
         case 0:
            return this.contentLength;
         default:
            return this.contentLength;
      }
   }

   public final wm4 getMediaType() {
      int kind = this.kind;
      Object value = this.value;
      switch (kind) {
         case 0:
            String text = (String)value;
            wm4 mediaType = null;
            if (text != null) {
               wm4.c.getClass();

               try {
                  // Media type text that cannot be parsed gives null instead of an exception.
                  mediaType = d11.r(text);
               } catch (IllegalArgumentException e) {
                  mediaType = null;
               }
            }

            return mediaType;
         default:
            return (wm4)value;
      }
   }

   public final hf0 getSource() {
      switch (this.kind) {
         case 0:
            return (g36)this.source;
         default:
            return (te0)this.source;
      }
   }

   public final String readString() {
      try {
         hf0 source = this.getSource();
         String result;
         try {
            wm4 mediaType = this.getMediaType();
            Charset charset;
            // With no media type, or no charset in it, fo0.a is used.
            if (mediaType == null || (charset = mediaType.a(fo0.a)) == null) {
               charset = fo0.a;
            }
            result = source.Q(ni8.s(source, charset));
         } catch (Throwable e) {
            try {
               // The failure is rethrown after ik1.V has closed the source with the exception
               // attached, so close errors do not hide the original cause.
               throw e;
            } finally {
               ik1.V(source, e);
            }
         }

         // On success the source is closed only after the whole string has been read.
         source.close();
         return result;
      } catch (Throwable thrown) {
         throw sneakyRethrow(thrown);
      }
   }

   /**
    * Rethrows any Throwable, checked ones included, without wrapping; the declared return type
    * only satisfies the throw expression in readString.
    */
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
