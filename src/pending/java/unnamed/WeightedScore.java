/*
 * Serializable label and weight pair ordered by weight alone, so two scores with different labels
 * can compare equal.
 */
package unnamed;

@Serializable
public final class WeightedScore implements Comparable {
   public static final WeightedScoreCompanion Companion = new WeightedScoreCompanion();
   public final String label;
   public final double weight;

   public WeightedScore(double weight, String label) {
      this.label = label;
      this.weight = weight;
   }

   public WeightedScore(int seen0, String label, double weight) {
      // Both fields must be present.
      if (3 != (seen0 & 3)) {
         ComposeUtilsKt.throwUnchangedBits(seen0, 3, ScoreSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.label = label;
      this.weight = weight;
   }

   @Override
   public final int compareTo(Object o) {
      WeightedScore other = (WeightedScore) o;
      return Double.compare(this.weight, other.weight);
   }
}
