/*
 * Fills a lazy list scope with one item per entry of key2. It builds a key lambda, a content-type
 * lambda and a composable item lambda over the same list, then hands the count and all three to
 * the scope. Every other field is only passed through to SectionItemLambda, which renders each
 * item.
 */
package unnamed;

import java.util.List;

public final class LazyItemsContent implements Callback2 {
    public final Callback2 arrangement;
    public final Callback2 emptyContent;
    public final boolean tag;
    public final ColorPickerController hasHeader;
    public final ItemListState animationHandler;
    public final boolean itemProvider;
    public final List key2;
    public final String state;
    public final boolean isSticky;
    public final Callback2 footer;
    public final ValueProvider header;

    public LazyItemsContent(List key2, String state, boolean itemProvider, boolean tag, boolean isSticky, Callback2 arrangement, ItemListState animationHandler, ColorPickerController hasHeader, Callback2 emptyContent, Callback2 footer, ValueProvider header) {
        this.key2 = key2;
        this.state = state;
        this.itemProvider = itemProvider;
        this.tag = tag;
        this.isSticky = isSticky;
        this.arrangement = arrangement;
        this.animationHandler = animationHandler;
        this.hasHeader = hasHeader;
        this.emptyContent = emptyContent;
        this.footer = footer;
        this.header = header;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        ItemScope scope = (ItemScope) scopeObject;
        // A null scope throws NullPointerException here.
        scope.getClass();
        final KeySelectorLambda keyFactory = new KeySelectorLambda(18);
        List sections = this.key2;
        // The count is taken once from the same list that the key, content-type and item lambdas
        // read by index, so all three stay aligned with it.
        int count = sections.size();
        ItemKeyLambda key = new ItemKeyLambda(10, keyFactory, sections);
        ItemContentTypeLambda contentType = new ItemContentTypeLambda(2, sections);
        SectionItemLambda itemContent = new SectionItemLambda(this.key2, this.state, this.itemProvider, this.tag, this.isSticky, this.arrangement, this.animationHandler, this.hasHeader, this.emptyContent, this.footer, this.header);
        // The item lambda is wrapped with key -1942245546. The scope must be a LazyItemsScope, or
        // the cast on the next line fails.
        ComposableLambdaWrapper content = new ComposableLambdaWrapper(itemContent, true, -1942245546);
        ((LazyItemsScope) scope).items(count, key, contentType, content);
        return Unit.INSTANCE;
    }
}
