/*
 * Builds Android CursorAnchorInfo for a text field and sends it, so the input method knows where
 * the cursor, composing characters and editor sit on screen. Callers fill in the mutable fields:
 * text value, offset mapping, text layout, clip and editor bounds, and the show/include switches.
 * update then reads them into one reused builder and matrix, mapping layout coordinates to screen
 * space offset by the editor origin. Editor and visible-line bounds are added only on newer
 * platform levels.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
   public final TextFieldState2 state;
   public final TextFieldHost host;
   public final Object lock;
   /**
    * Reused across updates; update resets it before each fill.
    */
   public final android.view.inputmethod.CursorAnchorInfo.Builder builder;
   /**
    * Scratch float matrix, rebuilt on every update and then copied into the Android Matrix below.
    */
   public final float[] matrixValues;
   public final Matrix matrix;
   public boolean isMonitoring;
   public TextValue textFieldValue;
   public TextLayout textLayout;
   public Rect2 clipBounds;
   public boolean showInsertionMarker;
   public boolean showCharacterBounds;
   public boolean includeVisibleBounds;
   public boolean includeEditorBounds;
   public OffsetMapper offsetMapping;
   public Rect2 editorBounds;
   public boolean isUpdatePending;

   public CursorAnchorInfoUpdater(TextFieldState2 state, TextFieldHost host) {
      this.state = state;
      this.host = host;
      this.lock = new Object();
      this.builder = new android.view.inputmethod.CursorAnchorInfo.Builder();
      this.matrixValues = MatrixUtils.createFloatMatrix();
      this.matrix = new Matrix();
   }

   /**
    * Does nothing, and leaves isUpdatePending unchanged, unless the input method manager is active
    * for the host view and value, mapping, layout, clip bounds and editor bounds are all set.
    */
   public final void update() {
      TextFieldHost host = this.host;
      InputMethodManager manager = host.getInputMethodManager();
      View view = (View)host.view;
      if (manager.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayout != null
            && this.clipBounds != null && this.editorBounds != null) {
         float[] matrixValues = this.matrixValues;
         MatrixUtils.reset(matrixValues);
         Coordinates coordinates = (Coordinates)this.state.layoutState.coordinates.getValue();
         // Coordinates that are null or detached leave the matrix at its reset state, so only the
         // editor-origin translation applies.
         if (coordinates != null) {
            if (!coordinates.isAttached()) {
               coordinates = null;
            }
            if (coordinates != null) {
               coordinates.transformToScreen(matrixValues);
            }
         }
         Rect2 origin = this.editorBounds;
         float offsetX = -origin.left;
         Rect2 originTop = this.editorBounds;
         // Combines the screen transform above with a shift by minus the editor bounds' top-left
         // corner.
         MatrixUtils.translate(matrixValues, offsetX, -originTop.top);
         Matrix matrix = this.matrix;
         AndroidMatrixUtils.setFrom(matrix, matrixValues);
         TextValue value = this.textFieldValue;
         long selection = value.selection;
         OffsetMapper offsetMapping = this.offsetMapping;
         TextLayout layout = this.textLayout;
         Rect2 clipBounds = this.clipBounds;
         Rect2 editorBounds = this.editorBounds;
         boolean showInsertionMarker = this.showInsertionMarker;
         boolean showCharacterBounds = this.showCharacterBounds;
         boolean includeEditorBounds = this.includeEditorBounds;
         boolean includeVisibleBounds = this.includeVisibleBounds;
         CursorAnchorInfo.Builder builder = this.builder;
         builder.reset();
         builder.setMatrix(matrix);
         PackedRange composition = value.composition;
         int selectionStart = PackedRange.min(selection);
         builder.setSelectionRange(selectionStart, PackedRange.max(selection));
         TextDirection rtl = TextDirection.Rtl;
         // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
         if (showInsertionMarker && selectionStart >= 0) {
            int offset = offsetMapping.toTransformed(selectionStart);
            Rect2 cursor = layout.getCursorRect(offset);
            // The upper 32 bits of the packed layout size give the width, so the cursor x is
            // clamped to 0..width.
            float x = MathUtils.coerceIn(cursor.left, 0.0F, (int)(layout.size >> 32));
            boolean topVisible = RectUtils.containsInclusive(clipBounds, x, cursor.top);
            boolean bottomVisible = RectUtils.containsInclusive(clipBounds, x, cursor.bottom);
            int isRtl = layout.getParagraphDirection(offset) == rtl ? 1 : 0;
            int flags;
            // Example: with the top inside the clip and the bottom outside, this gives 1, and the
            // step below adds 2 for 3; both inside gives 1, and both outside gives 2.
            if (!topVisible && !bottomVisible) {
               flags = 0;
            } else {
               flags = 1;
            }
            if (!topVisible || !bottomVisible) {
               flags |= 2;
            }
            int markerFlags = isRtl != 0 ? flags | 4 : flags;
            float bottom;
            // The cursor bottom is passed as both the baseline and the bottom argument.
            builder.setInsertionMarkerLocation(x, cursor.top, bottom = cursor.bottom, bottom, markerFlags);
         }
         if (showCharacterBounds) {
            int end = -1;
            int start;
            if (composition != null) {
               start = PackedRange.min(composition.value);
            } else {
               start = -1;
            }
            if (composition != null) {
               end = PackedRange.max(composition.value);
            }
            // Character bounds are sent only for a non-empty composition; with no composition,
            // start stays -1 and the block is skipped.
            if (start >= 0 && start < end) {
               // The composing text is cut from the untransformed text using untransformed
               // offsets.
               builder.setComposingText(start, value.annotatedText.text.subSequence(start, end));
               int transformedStart = offsetMapping.toTransformed(start);
               int transformedEnd = offsetMapping.toTransformed(end);
               // Four floats per transformed character; for example, transformed range 5..8 holds
               // 12 values, and the character at transformed offset 6 starts at index 4.
               float[] bounds = new float[(transformedEnd - transformedStart) * 4];
               layout.paragraphs.fillBoundingBoxes(RangeUtils.packRange(transformedStart, transformedEnd), bounds);
               for (; start < end; start++) {
                  int offset = offsetMapping.toTransformed(start);
                  int index = (offset - transformedStart) * 4;
                  float left = bounds[index];
                  float top = bounds[index + 1];
                  float right = bounds[index + 2];
                  float bottom = bounds[index + 3];
                  // Bit 1 is set only when the character box strictly overlaps the clip on both
                  // axes.
                  int flags = (clipBounds.left < right ? 1 : 0) & (left < clipBounds.right ? 1 : 0)
                        & (clipBounds.top < bottom ? 1 : 0) & (top < clipBounds.bottom ? 1 : 0);
                  // Bit 2 is set when either the top-left or the bottom-right corner lies outside
                  // the clip, so a partly clipped box gets 3.
                  if (!RectUtils.containsInclusive(clipBounds, left, top) || !RectUtils.containsInclusive(clipBounds, right, bottom)) {
                     flags |= 2;
                  }
                  if (layout.getParagraphDirection(offset) == rtl) {
                     flags |= 4;
                  }
                  builder.addCharacterBounds(start, left, top, right, bottom, flags);
               }
            }
         }
         int sdk = Build.VERSION.SDK_INT;
         // Editor bounds need API 33 and visible line bounds need API 34; on older versions these
         // switches are ignored.
         if (sdk >= 33 && includeEditorBounds) {
            Api33Helper.setEditorBoundsInfo(builder, editorBounds);
         }
         if (sdk >= 34 && includeVisibleBounds) {
            Api34Helper.addVisibleLineBounds(builder, layout, clipBounds);
         }
         CursorAnchorInfo info = builder.build();
         host.getInputMethodManager().updateCursorAnchorInfo(view, info);
         // Cleared only after the info has been handed to the input method manager.
         this.isUpdatePending = false;
      }
   }
}
