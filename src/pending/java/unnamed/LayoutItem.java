/*
 * A contract for a measurable layout entry that reports its own layout parameters alongside a
 * measure call.
 */
package unnamed;

public interface LayoutItem {

  public Object measure(int index, LayoutConstraints constraints);

  public LayoutSpec spec();

  public float weight();
  public int size();
  public int index();

  public float scale();
}
