// The rest of class ItemContentLambda (kind 1, a list row: its constructor and its branch of
// invoke), kept out of the build until the types it names compile; move them back then. Kind 0,
// the inbox destination's content that AppNavGraph makes, is in the build.
package unnamed;

import java.util.List;

/**
 * Kind 1 renders one row of a list: a clickable box holding the label of the ListItem at the given
 * index.
 */
public final class ItemContentLambda implements Invokable4 {
    public final int kind;
    public final Object state;
    public final Object scope;
    public final Object items;
    public final Object handler;
    public final Callback callback;
    public final MutableStateHolder trigger;


    /**
     * Captures everything the row's click callback needs; the index and the composer arrive later
     * through invoke.
     */
    public ItemContentLambda(SyncController controller, WorkScope workScope, ListHandler listHandler, List list, Callback callback, MutableStateHolder trigger) {
        this.kind = 1;
        this.state = controller;
        this.scope = workScope;
        this.handler = listHandler;
        this.items = list;
        this.callback = callback;
        this.trigger = trigger;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        if (this.kind == 0) {
            // kind 0: see ItemContentLambda.java
        } else {
            SyncController controller = (SyncController) this.state;
            WorkScope workScope = (WorkScope) this.scope;
            ListHandler listHandler = (ListHandler) this.handler;
            List list = (List) this.items;
            BoxContent content = (BoxContent) first;
            int index = (Integer) second;
            ComposeContext composer = (ComposeContext) third;

            // flags carries the caller's change bits. If both bits of 0x30 are clear, they are
            // filled in from whether the index changed: 32 if it did, 16 if not.
            int flags = (Integer) fourth;
            content.getClass();
            if ((flags & 0x30) == 0) {
                flags |= (((ComposeContextImpl) composer).changedInt(index) ? 32 : 16);
            }
            // Example: flags 0x90 gives 0x90 & 0x91 = 144, so the body may be skipped. 0xA0 gives
            // 128 and 0x91 gives 145, so the body runs. The lowest bit is passed on separately as
            // forced.
            boolean shouldRun = (flags & 0x91) != 144;
            int forced = flags & 1;
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            if (composerImpl.shouldExecute(forced, shouldRun)) {
                Modifier2 fill = androidx.compose.foundation.layout.b.c(ModifierCompanion.instance, 1.0f);
                Object rememberedValue = composerImpl.rememberedValue();
                Object empty = EmptyValues.empty;
                // A value already remembered at this slot is reused; otherwise
                // ComposeScope.newChain supplies one.
                ModifierChain source = (ModifierChain) (rememberedValue == empty
                        ? ComposeScope.newChain(composerImpl)
                        : rememberedValue);
                // The non-short-circuit | makes every changed call run on every pass. (flags &
                // 0x70) == 32 is the index check, taken from flags.
                boolean changed = composerImpl.changed(controller)
                        | composerImpl.changedInstance(workScope)
                        | composerImpl.changedInstance(listHandler)
                        | (flags & 0x70) == 32
                        | composerImpl.changedInstance(list);
                boolean anyChanged = changed | composerImpl.changed(this.callback);
                Object rememberedValue2 = composerImpl.rememberedValue();
                // The click callback is rebuilt whenever a captured value, the index or the
                // callback changes, so it always uses the current index and list.
                if (anyChanged || rememberedValue2 == empty) {
                    LazyItemCallback itemCallback = new LazyItemCallback(controller, workScope, listHandler, index, list, this.callback, this.trigger);
                    composerImpl.updateRememberedValue(itemCallback);
                    rememberedValue2 = itemCallback;
                }
                Modifier2 clickable = ConfirmDelete.clickable(
                        fill,
                        source,
                        null,
                        false,
                        null,
                        (ValueProvider) rememberedValue2,
                        28);
                MeasureRule measureRule = BoxMeasure.policyFor(Alignments.itemAlignment, false);
                // The key hash and the current composition locals are read before startNode so
                // they can be written into the node.
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                ViewerMap locals = composerImpl.currentLocals();
                Modifier2 materialized = Modifiers.materialize(composer, clickable);
                NodeCompanion.instance.getClass();
                composerImpl.startNode();
                // On insertion a new layout node is created; otherwise the existing node is
                // reused, and the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeConstructors.layoutNode);
                } else {
                    composerImpl.useNode();
                }
                // The setters apply to the node just started, in this order: measure policy,
                // locals, key hash, then modifier.
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measureRule);
                NodeUpdater.set(composer, NodeSetters.setLocals, locals);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(composer, NodeSetters.setKeyHash, keyHashValue);
                NodeUpdater.applyKeyHash(composer);
                NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                // Throws if index lies outside the list, and the element at index must be a
                // ListItem.
                String label = ((ListItem) list.get(index)).label;
                // Font size 16, packed into a long for the text call.
                long fontSize = ComposeUtils.packInt(16);

                TextComposable.text(
                        label,
                        null,
                        ((ThemeValues) composerImpl.consume(ThemeLocals.current)).typography.textStyle,
                        fontSize,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        0,
                        262122);
                // Closes the node opened by startNode.
                composerImpl.endNode(true);
            } else {
                // Skip path: nothing is emitted again, and the row composed earlier stays in
                // place.
                composerImpl.skipToGroupEnd();
            }
            return VoidResult.instance;
        }
    }
}
