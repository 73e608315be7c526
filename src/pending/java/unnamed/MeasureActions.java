/*
 * No-argument Action whose mode picks one of three layout jobs for a MeasureDelegate. Mode 0 lays
 * out the node's children: it resets per-child placement bookkeeping, runs placeChildren on the
 * inner coordinator's measure result, then invalidates the node for any child whose place order
 * changed. Mode 1 places the outer coordinator with the delegate's placeBlock. Any other mode
 * places the outer coordinator at the delegate's position and zIndex, using its layer or layer
 * block, in a placement scope taken from lookahead info or from the owner.
 */
package unnamed;

import java.util.Objects;

public final class MeasureActions extends LambdaBase implements Action {
   public final int mode;
   public final MeasureDelegate delegate;

   public MeasureActions(MeasureDelegate delegate, int mode) {
      super(0);
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      UnitResult unit = UnitResult.INSTANCE;
      MeasureDelegate delegate = this.delegate;
      switch(mode) {
      case 0: {
         LayoutNodeState layoutState = delegate.layoutState;
         int index = 0;
         layoutState.nextChildPlaceOrder = 0;
         NodeVector children = layoutState.node.childrenVector();
         Object[] content = children.content;
         int size = children.size;

         // Before placement, each child's order is saved and reset to Integer.MAX_VALUE, so a
         // child still at MAX_VALUE afterwards was given no new order in this pass.
         for(int i = 0; i < size; ++i) {
            MeasureDelegate child = ((LayoutNodeImpl)content[i]).layoutState.measureDelegate;
            child.previousPlaceOrder = child.placeOrder;
            child.placeOrder = Integer.MAX_VALUE;
            child.placedOnce = false;
            if(child.usage == UsageMode.InLayoutBlock) {
               child.usage = UsageMode.NotUsed;
            }
         }

         LayoutNodeImpl node = layoutState.node;
         NodeVector alignmentChildren = node.childrenVector();
         Object[] alignmentContent = alignmentChildren.content;
         int alignmentSize = alignmentChildren.size;

         for(int i = 0; i < alignmentSize; ++i) {
            ((LayoutNodeImpl)alignmentContent[i]).layoutState.measureDelegate.alignmentState.usedDuringParentLayout = false;
         }

         // The placingForAlignment flag is copied onto each child's inner coordinator only while
         // placeChildren runs, and it is cleared right after.
         if(delegate.innerCoordinator().placingForAlignment) {
            NodeList list = (NodeList)node.children();
            int count = ((NodeVector)list.vector).size;

            for(int i = 0; i < count; ++i) {
               ((Coordinator)((LayoutNodeImpl)list.get(i)).nodeChain.innerCoordinator).placingForAlignment = true;
            }
         }

         delegate.innerCoordinator().measureResult().placeChildren();
         if(delegate.innerCoordinator().placingForAlignment) {
            NodeList list = (NodeList)node.children();
            int count = ((NodeVector)list.vector).size;

            for(int i = 0; i < count; ++i) {
               ((Coordinator)((LayoutNodeImpl)list.get(i)).nodeChain.innerCoordinator).placingForAlignment = false;
            }
         }

         NodeVector placedChildren = node.childrenVector();
         Object[] placedContent = placedChildren.content;
         int placedSize = placedChildren.size;

         // For example, a child saved at order 2 and given 2 again triggers nothing. A child left
         // at MAX_VALUE differs, so the node's z-sort and measurements are invalidated and the
         // child is marked detached.
         for(int i = 0; i < placedSize; ++i) {
            LayoutNodeImpl child = (LayoutNodeImpl)placedContent[i];
            LayoutNodeState childState = child.layoutState;
            // a child whose place order changed needs its parent invalidated
            if(childState.measureDelegate.previousPlaceOrder != child.placeOrder()) {
               node.invalidateZSort();
               node.invalidateMeasurements();
               if(child.placeOrder() == Integer.MAX_VALUE) {
                  if(childState.detachedFromParent || NodeChecks.isInLookahead(child)) {
                     LookaheadPass lookahead = childState.lookaheadPass;
                     // A detached or lookahead child must have a lookahead pass here, or this call
                     // throws.
                     Objects.requireNonNull(lookahead);
                     lookahead.setPlaced(false);
                  }

                  childState.measureDelegate.markDetached();
               }
            }
         }

         NodeVector finalChildren = node.childrenVector();
         Object[] finalContent = finalChildren.content;
         int finalSize = finalChildren.size;

         // Runs after placement so that previouslyUsed records the alignment usage from this pass.
         for(; index < finalSize; ++index) {
            AlignmentState alignment = ((LayoutNodeImpl)finalContent[index]).layoutState.measureDelegate.alignmentState;
            alignment.previouslyUsed = alignment.usedDuringParentLayout;
         }

         return unit;
      }
      case 1:
         delegate.layoutState.outerCoordinator().place(delegate.placeBlock);
         return unit;
      default: {
         LayoutNodeState layoutState = delegate.layoutState;
         LookaheadInfo lookahead = layoutState.outerCoordinator().lookahead;
         PlacementContext scope;
         // Falls back to the owner's placement scope when there is no lookahead info or the
         // lookahead info has no scope.
         if(lookahead == null || (scope = lookahead.placementScope) == null) {
            scope = NodeOwners.requireOwner(layoutState.node).getPlacementScope();
         }

         ValueTransform layerBlock = delegate.layerBlock;
         LayerHandle layer = delegate.layer;
         // A layer takes precedence over a layer block, and with neither, placeAt gets a null
         // block. Each branch prepares the scope first and adds the coordinator's apparentOffset
         // to the packed position.
         if(layer != null) {
            Coordinator coordinator = layoutState.outerCoordinator();
            long position = delegate.position;
            float zIndex = delegate.zIndex;
            Objects.requireNonNull(scope);
            PlacementContext.prepare(scope, coordinator);
            coordinator.placeWithLayer(IntOffsets.plus(position, coordinator.apparentOffset), zIndex, layer);
         } else if(layerBlock == null) {
            PlaceableNode placeable = layoutState.outerCoordinator();
            long position = delegate.position;
            float zIndex = delegate.zIndex;
            Objects.requireNonNull(scope);
            PlacementContext.prepare(scope, placeable);
            placeable.placeAt(IntOffsets.plus(position, placeable.apparentOffset), zIndex, null);
         } else {
            PlaceableNode placeable = layoutState.outerCoordinator();
            long position = delegate.position;
            float zIndex = delegate.zIndex;
            Objects.requireNonNull(scope);
            PlacementContext.prepare(scope, placeable);
            placeable.placeAt(IntOffsets.plus(position, placeable.apparentOffset), zIndex, layerBlock);
         }

         return unit;
      }
      }
   }
}
