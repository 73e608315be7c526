/*
 * Group node of a vector image tree. draw rebuilds the transform matrix and clip path only when
 * flagged, saves the canvas, applies both, draws every child in order and restores the canvas even
 * on failure. insertAt and updateClipState also track whether all solid fills and strokes below
 * share one RGB color, kept in clipRect while clipEnabled is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VGroup extends VectorNode {
    public final ArrayList children = new ArrayList<>();
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float translateX;
    public float translateY;

    /**
     * clipRect starts at zero components and is reset to them whenever tracking is switched off.
     * clipEnabled never turns back on once it is false.
     */
    public long clipRect = Colors.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceCatalog.DEFAULT_SPACE);
    public boolean clipEnabled = true;
    public List clipTarget = EmptyListHolder.INSTANCE;
    public ClipPath clipPath;
    /**
     * draw rebuilds the matrix only while this is true. Code that changes scale, rotation, pivot
     * or translation must set it again, or the old matrix stays in use.
     */
    public boolean matrixDirty = true;
    public boolean needsClip = true;
    public String name = "";
    public Callback2 parentLayer;
    public float[] matrix;
    public final SwitchLambda childListener = new SwitchLambda(this, 16);

    /**
     * Replaces the child at i when i is inside the list and appends otherwise. With two children,
     * insertAt(5, c) puts c at index 2.
     */
    public final void insertAt(int i, VectorNode childLayer) {
        ArrayList children = this.children;
        if (i < children.size()) {
            children.set(i, childLayer);
        } else {
            children.add(childLayer);
        }

        updateClipState(childLayer);
        childLayer.setParent(this.childListener);
        this.invalidate();
    }

    /**
     * Ignores 16L and takes the first other color when 16L is stored. Any RGB mismatch switches
     * tracking off. Alpha is not compared, so half-transparent red still matches opaque red.
     */
    public final void updateClipColor(long c) {
        if (!this.clipEnabled || c == 16L) {
            return;
        }

        long rgba = this.clipRect;
        if (rgba == 16L) {
            this.clipRect = c;
        } else if (ColorChannels.red(rgba) != ColorChannels.red(c)
                || ColorChannels.green(rgba) != ColorChannels.green(c)
                || ColorChannels.blue(rgba) != ColorChannels.blue(c)) {
            this.clipEnabled = false;
            this.clipRect = Colors.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceCatalog.DEFAULT_SPACE);
        }
    }

    @Override
    public final void draw(DrawingScope drawScope) {
        if (matrixDirty) {
            float[] mat = this.matrix;
            if (mat == null) {
                mat = Matrices.create();
                this.matrix = mat;
            } else {
                Matrices.reset(mat);
            }

            // Translates by translation plus pivot, rotates, scales, then translates by minus
            // pivot, so rotation and scale happen about the pivot. With pivot (10,10), no
            // translation and scale 2, the point (11,10) maps to (12,10).
            Matrices.translate(mat, translateX + pivotX, translateY + pivotY);
            Matrices.rotateZ(mat, rotation);
            Matrices.scale(mat, scaleX, scaleY);
            Matrices.translate(mat, -pivotX, -pivotY);

            matrixDirty = false;
        }

        if (needsClip) {
            // An empty clipTarget builds no path, and draw then applies none, even if an older
            // path object remains.
            if (!clipTarget.isEmpty()) {
                ClipPath path = clipPath;
                if (path == null) {
                    path = PathFactory.create();
                    clipPath = path;
                }
                MathUtils.toPath(clipTarget, path);
            }
            needsClip = false;
        }
        AtomicFileStore drawContext = drawScope.drawContext();

        // The size captured before save goes to restoreCanvas in finally, so the canvas is put
        // back even when a child's draw throws.
        long contextSize = drawContext.size();
        drawContext.canvas().save();
        try {
            AtomicFileStore target = (AtomicFileStore) ((DiffEngine) drawContext.primaryFile).value;

            float[] containerMatrix = this.matrix;
            if (containerMatrix != null) {
                target.canvas().concat(containerMatrix);
            }

            ClipPath clip = this.clipPath;
            if (!clipTarget.isEmpty() && clip != null) {
                target.canvas().clipPath(clip, 1);
            }

            ArrayList children = this.children;
            int n = children.size();

            for (int i = 0; i < n; i++) {
                VectorNode child = (VectorNode) children.get(i);
                child.draw(drawScope);
            }
        } finally {
            CompositionKeys.restoreCanvas(drawContext, contextSize);
        }
    }

    @Override
    public final Callback2 getParent() {
        return this.parentLayer;
    }

    @Override
    public final void setParent(SwitchLambda value) {
        this.parentLayer = value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList children = this.children;
        int n = children.size();
        for (int i = 0; i < n; i++) {
            VectorNode node = (VectorNode) children.get(i);
            sb.append("\t");
            sb.append(node.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * A path feeds in its fill color, then its stroke color, when they are solid brushes; any
     * other brush switches tracking off. A group child merges its own color, or turns this group's
     * tracking off if either group's tracking is off. Other nodes change nothing.
     */
    public final void updateClipState(VectorNode child) {
        if (child instanceof VectorPath) {
            VectorPath vectorPath = (VectorPath) child;
            BrushCompanion brush = vectorPath.fill;
            if (clipEnabled && brush != null) {
                if (brush instanceof SolidBrush) {
                    updateClipColor(((SolidBrush) brush).color);
                } else {
                    clipEnabled = false;
                    clipRect = Colors.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceCatalog.DEFAULT_SPACE);
                }
            }
            BrushCompanion brush2 = vectorPath.stroke;
            if (!clipEnabled || brush2 == null) {
                return;
            } else {
                if (brush2 instanceof SolidBrush) {
                    updateClipColor(((SolidBrush) brush2).color);
                    return;
                } else {
                    clipEnabled = false;
                    clipRect = Colors.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceCatalog.DEFAULT_SPACE);
                    return;
                }
            }
        }
        if (!(child instanceof VGroup)) {
            return;
        }
        VGroup vGroup = (VGroup) child;
        if (!vGroup.clipEnabled || !clipEnabled) {
            clipEnabled = false;
            clipRect = Colors.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceCatalog.DEFAULT_SPACE);
            return;
        }
        updateClipColor(vGroup.clipRect);
    }

}
