/*
 * Draws the tab for the item at the given index. It finds that item's position in `tabRow.tabs` by
 * id, then picks selected or unselected content and container colours depending on whether that
 * position is the pager's current page. It then draws a rounded surface whose content is a
 * `TabContent` built from the same state. Change flags from the caller decide whether the body
 * runs or is skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemTabComposable implements QuadFunction {
    public final List items;
    public final TabRowState tabRow;
    public final Tracker pagerState;
    public final LaunchScope scope;
    public final IndicatorController tabColors;

    public ItemTabComposable(List list, TabRowState tabRowState, Tracker tracker, LaunchScope launchScope, IndicatorController indicatorController) {
        this.items = list;
        this.tabRow = tabRowState;
        this.pagerState = tracker;
        this.scope = launchScope;
        this.tabColors = indicatorController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        TabItem tabItem;
        int tabIndex;
        long contentColor;
        long containerColor;
        BoxContent boxContent = (BoxContent) obj;
        int intValue = ((Number) obj2).intValue();
        ComposeContext composer = (ComposeContext) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int changed;
        // Bits 2 and 4 describe `boxContent`. If the caller set neither, the composer is asked and
        // 4 (changed) or 2 (unchanged) is added; bits 16 and 32 do the same for the index.
        if ((intValue2 & 6) == 0) {
            changed = (((ComposeContextImpl) composer).changed(boxContent) ? 4 : 2) | intValue2;
        } else {
            changed = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            changed |= ((ComposeContextImpl) composer).changedInt(intValue) ? 32 : 16;
        }
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // The masked flags equal 146 only when the flags report both arguments unchanged and the
        // low bit is clear; in that case `shouldExecute` may skip the body and jump to the group
        // end.
        if (composerImpl.shouldExecute(changed & 1, (changed & 147) != 146)) {
            tabItem = (TabItem) this.items.get(intValue);
            composerImpl.startGroup(-62460138);
            // Linear search by id; if no tab matches, the index stays -1 and is compared with the
            // current page as is.
            Iterator it = this.tabRow.tabs.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    tabIndex = -1;
                    break;
                }
                if (Equality.areEqual(((TabState) it.next()).id, tabItem.id)) {
                    tabIndex = i;
                    break;
                }
                i++;
            }
            PageTracker pageTracker = (PageTracker) this.pagerState;
            // Each colour is read inside its own group, one per branch, so switching between
            // selected and unselected keeps the composition groups distinct.
            if (pageTracker.getCurrentPage() == tabIndex) {
                composerImpl.startGroup(-62300582);
                contentColor = ((AppTheme) composerImpl.consume(TextStyles.LocalTheme)).colors.selectedContent;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-62206063);
                contentColor = ((AppTheme) composerImpl.consume(TextStyles.LocalTheme)).colors.unselectedContent;
                composerImpl.endGroup(false);
            }
            if (pageTracker.getCurrentPage() == tabIndex) {
                composerImpl.startGroup(-62015847);
                containerColor = ((AppTheme) composerImpl.consume(TextStyles.LocalTheme)).colors.selectedContainer;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-61920429);
                containerColor = ((AppTheme) composerImpl.consume(TextStyles.LocalTheme)).colors.unselectedContainer;
                composerImpl.endGroup(false);
            }
            // The container colour fills a surface with 6-unit rounded corners, and the content
            // colour is passed into `TabContent` for the inner drawing.
            CornerShape shape = Shapes.rounded(6.0F);
            SurfaceComposable.draw(null, shape, containerColor, 0L, 0.0f, 0.0f, null, JsonDates.composableLambda(425110826, new TabContent(this.scope, this.tabColors, this.tabRow, tabIndex, tabItem, contentColor), composer), composer, 12582912, 121);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
