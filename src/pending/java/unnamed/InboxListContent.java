/*
 * Fills a lazy list scope with the inbox layout in this order: a header item, the uncompleted
 * items, a footer item, an optional completed header, then the completed items. Each item list is
 * registered with its size, a key provider, a content type provider and a composable body. Every
 * body is built from the same style, divider flag, empty message and click handlers.
 */
package unnamed;

import java.util.List;

public final class InboxListContent implements SuspendFunction1 {
   public final List uncompletedItems;
   public final boolean hasCompletedSection;
   public final List completedItems;
   public final InboxListState headerStyle;
   public final boolean showDividers;
   public final String emptyMessage;
   public final SuspendFunction1 onItemClick;
   public final SuspendFunction1 onItemLongClick;

   public InboxListContent(List uncompletedItems, boolean hasCompletedSection, List completedItems, InboxListState headerStyle, boolean showDividers, String emptyMessage, SuspendFunction1 onItemClick, SuspendFunction1 onItemLongClick) {
      this.uncompletedItems = uncompletedItems;
      this.hasCompletedSection = hasCompletedSection;
      this.completedItems = completedItems;
      this.headerStyle = headerStyle;
      this.showDividers = showDividers;
      this.emptyMessage = emptyMessage;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
   }

   @Override
   public final Object invoke(Object obj) {
      LazyListScope scope = (LazyListScope) obj;
      InboxListState headerStyle = this.headerStyle;
      InboxHeaderComposable uncompletedHeader = new InboxHeaderComposable(headerStyle, 0);
      // Fixed string keys give the header, footer and completed header stable identities in the
      // list.
      LazyListScope.item(scope, "INBOX_UNCOMPLETED_HEADER_ID", new ComposeLambda(1222577331, uncompletedHeader, true), 2);
      ClientOptions uncompletedKeyLambda = new ClientOptions(1);
      List uncompleted = this.uncompletedItems;
      // The count passed to items is the list size at the moment this lambda runs.
      int uncompletedSize = uncompleted.size();
      ContinuationDispatcher uncompletedKeys = new ContinuationDispatcher(18, uncompletedKeyLambda, uncompleted);
      IndexedListAction uncompletedTypes = new IndexedListAction(7, uncompleted);
      InboxItemsComposable uncompletedContent = new InboxItemsComposable(uncompleted, headerStyle, this.showDividers, this.emptyMessage, this.onItemClick, this.onItemLongClick, 0);
      ComposeLambda uncompletedLambda = new ComposeLambda(802480018, uncompletedContent, true);
      LazyListContentBuilder builder = (LazyListContentBuilder) scope;
      builder.items(uncompletedSize, uncompletedKeys, uncompletedTypes, uncompletedLambda);
      InboxHeaderComposable uncompletedFooter = new InboxHeaderComposable(headerStyle, 1);
      LazyListScope.item(scope, "INBOX_UNCOMPLETED_FOOTER_ID", new ComposeLambda(-56790372, uncompletedFooter, true), 2);
      // Only the completed header depends on hasCompletedSection; the completed items below are
      // always registered, and an empty list adds none.
      if (this.hasCompletedSection) {
         InboxHeaderComposable completedHeader = new InboxHeaderComposable(headerStyle, 2);
         LazyListScope.item(scope, "INBOX_COMPLETED_HEADER_ID", new ComposeLambda(1742562296, completedHeader, true), 2);
      }

      ClientOptions completedKeyLambda = new ClientOptions(2);
      List completed = this.completedItems;
      int completedSize = completed.size();
      ContinuationDispatcher completedKeys = new ContinuationDispatcher(19, completedKeyLambda, completed);
      IndexedListAction completedTypes = new IndexedListAction(8, completed);
      // The final argument 1 marks this body as the completed section, where the uncompleted one
      // passes 0; both bodies use the same lambda key 802480018.
      InboxItemsComposable completedContent = new InboxItemsComposable(completed, headerStyle, this.showDividers, this.emptyMessage, this.onItemClick, this.onItemLongClick, 1);
      builder.items(completedSize, completedKeys, completedTypes, new ComposeLambda(802480018, completedContent, true));
      return Unit.INSTANCE;
   }
}
