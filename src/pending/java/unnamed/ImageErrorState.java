/*
 * Represents a failed image load with an optional drawable, the request info and the error. Both
 * equality and hashing cover all three fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ImageErrorState extends LoadResult {

  public final Drawable drawable;
  public final RequestInfo result;
  public final Throwable error;

  @Override
  public final Drawable getDrawable() {
    return this.drawable;
  }

  @Override
  public final RequestInfo getRequestInfo() {
    return this.result;
  }

  public ImageErrorState(Drawable drawable, RequestInfo result, Throwable error) {
    this.drawable = drawable;
    this.result = result;
    this.error = error;
  }

  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof ImageErrorState)) {
        return false;
      } else {
        ImageErrorState state = (ImageErrorState) other;
        // error is compared through its own equals, so both equals and hashCode need a non-null
        // error.
        return !Objects2.areEqual(this.drawable, state.drawable) ? false : (Objects2.areEqual(this.result, state.result) ? this.error.equals(state.error) : false);
      }
    } else {
      return true;
    }
  }

  public final int hashCode() {
    int drawableHash = 0;
    Drawable current = this.drawable;
    if (current != null) {
      drawableHash = current.hashCode();
    }

    // The hash combines as (d * 31 + r) * 31 + e, where d is 0 for a null drawable. For example,
    // hashes of 0, 1 and 2 give 33.
    return this.error.hashCode() + (drawableHash * 31 + this.result.hashCode()) * 31;
  }
}
