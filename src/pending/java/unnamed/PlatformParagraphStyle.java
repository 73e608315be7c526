/*
 * Immutable value pairing an emoji support match code with an includeFontPadding flag, compared
 * and hashed by both fields.
 */
package unnamed;

public final class PlatformParagraphStyle {
   /**
    * Holds the same values as the no-argument constructor: match code 0 and padding off.
    */
   public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
   public final boolean includeFontPadding;
   public final int emojiSupportMatch;

   public PlatformParagraphStyle() {
      this.includeFontPadding = false;
      this.emojiSupportMatch = 0;
   }

   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PlatformParagraphStyle)) {
         return false;
      } else {
         PlatformParagraphStyle style = (PlatformParagraphStyle)other;
         if(this.includeFontPadding != style.includeFontPadding) {
            return false;
         } else {
            return this.emojiSupportMatch == style.emojiSupportMatch;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, match code 0 with padding false gives 0 + 1237 * 31 = 38347, since
      // Boolean.hashCode(false) is 1237.
      return Integer.hashCode(this.emojiSupportMatch) + Boolean.hashCode(this.includeFontPadding) * 31;
   }

   @Override
   public final String toString() {
      // The match code is rendered through EmojiMatchModes.describe rather than as a bare number.
      return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchModes.describe(this.emojiSupportMatch) + ")";
   }
}
