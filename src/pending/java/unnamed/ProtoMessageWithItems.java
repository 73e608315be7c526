/*
 * Protocol-buffer style message holding a presence bitfield, a version, a name, a repeated item
 * list, a config and several booleans. A single default instance registered in the static block
 * backs newBuilder and the lookups in s. s maps method codes to a marker, schema data, new
 * instances, builders, the default instance and a lazily built parser.
 */
package unnamed;

import java.util.List;

public final class ProtoMessageWithItems extends ProtoBase {

   /**
    * s creates this lazily under double-checked locking, and volatile makes the parser it
    * publishes visible to other threads.
    */
   private static volatile ProtoParser PARSER;
   private static final ProtoMessageWithItems DEFAULT_INSTANCE;
   /**
    * Presence bits as used below: 1 is version, 2 is name, 8 is config and 64 is flag four.
    */
   private int zzb;
   private int zze;
   private boolean zzh;
   private ProtoConfig zzi;
   private boolean zzj;
   private boolean zzk;
   private boolean zzl;
   private String zzf = "";
   /**
    * Starts as the static list pua.z, which setItem copies before its first write.
    */
   private ProtoList zzg = pua.z;


   static {
      ProtoMessageWithItems defaultInstance = new ProtoMessageWithItems();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoBase.o(ProtoMessageWithItems.class, defaultInstance);
   }

   public static ProtoMessageWithItemsBuilder newBuilder() {
      return (ProtoMessageWithItemsBuilder)DEFAULT_INSTANCE.j();
   }

   public final ProtoConfig getConfig() {
      ProtoConfig config = this.zzi;
      // An unset config returns ProtoConfig.C() rather than null.
      return config == null?ProtoConfig.C():config;
   }

   public final boolean getFlagTwo() {
      return this.zzj;
   }

   public final boolean getFlagThree() {
      return this.zzk;
   }

   public final boolean hasFlagFour() {
      return (this.zzb & 64) != 0;
   }

   public final boolean getFlagFour() {
      return this.zzl;
   }

   public final void setName(String name) {
      // Sets presence bit 2 and stores name exactly as passed.
      this.zzb |= 2;
      this.zzf = name;
   }

   public final void setItem(int index, ProtoItem item) {
      ProtoList items = this.zzg;
      // A list not flagged mutable is replaced by a mutable copy first, so setItem never writes
      // into such a list.
      if(!((MutableProtoList)items).mutable) {
         this.zzg = ListHashing.mutableCopy(items);
      }

      this.zzg.set(index, item);
   }

   @Override
   public final Object s(int method) {
      // Codes are shifted down by one. Code 1 returns 1, 3 returns a qua built from the default
      // instance, 4 a new message, 5 a builder, 6 the default instance and 7 the parser. Code 2
      // and all others reach throw null, which raises NullPointerException.
      switch(method - 1) {
         case 0: {
            return (byte)1;
         }
         case 2: {
            Object[] objects = new Object[]{"", "", "", "", ProtoItem.class, "", "", "", "", ""};
            ProtoMessageWithItems defaultInstance = DEFAULT_INSTANCE;
            return new qua(defaultInstance, "", objects);
         }
         case 3: {
            return new ProtoMessageWithItems();
         }
         case 4: {
            return new ProtoMessageWithItemsBuilder(DEFAULT_INSTANCE);
         }
         case 5: {
            return DEFAULT_INSTANCE;
         }
         case 6: {
            ProtoParser parser = PARSER;
            if(parser == null) {
               synchronized(ProtoMessageWithItems.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new LazyMessageParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
         default: {
            throw null;
         }
      }
   }

   public final boolean hasVersion() {
      return (this.zzb & 1) != 0;
   }

   public final int getVersion() {
      return this.zze;
   }

   public final String getName() {
      return this.zzf;
   }

   public final List getItems() {
      return this.zzg;
   }

   public final int getItemCount() {
      return this.zzg.size();
   }

   public final ProtoItem getItem(int index) {
      return (ProtoItem)this.zzg.get(index);
   }

   public final boolean hasConfig() {
      return (this.zzb & 8) != 0;
   }
}
