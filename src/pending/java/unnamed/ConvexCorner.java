/*
 * Describes one corner of a shape outline: the base class keeps its list of path points, and this
 * class adds the corner vertex, the center it bends around, and whether it is convex. transform()
 * builds a new corner with every point, the vertex and the center moved by the same offset
 * transform, and only reads the fields of this one.
 */
package unnamed;

import java.util.List;

public final class ConvexCorner extends ShapeFeature {
    public final long vertex;
    public final long center;
    public final boolean convex;

    public ConvexCorner(List list, long j, long j2, boolean z) {
        super(list);
        this.vertex = j;
        this.center = j2;
        this.convex = z;
    }

    @Override
    public final ShapeFeature transform(OffsetTransform offsetTransform) {
        GrowableList growableList = ListBuilders.newBuilder();
        List points = this.points;
        int size = points.size();
        for (int i = 0; i < size; i++) {
            growableList.add(((PathPoint) points.get(i)).transform(offsetTransform));
        }
        GrowableList transformedPoints = ListBuilders.build(growableList);
        // Vertex and center are stored as long values, so they go through transformOffset instead
        // of PathPoint.transform; the convex flag is copied unchanged.
        long transformedVertex = ComposableHelpers.transformOffset(this.vertex, offsetTransform);
        long transformedCenter = ComposableHelpers.transformOffset(this.center, offsetTransform);
        return new ConvexCorner(transformedPoints, transformedVertex, transformedCenter, this.convex);
    }

    @Override
    public final String toString() {
        return "Corner: vertex=" + OffsetFactory.format(this.vertex) + ", center=" + OffsetFactory.format(this.center) + ", convex=" + this.convex;
    }
}
