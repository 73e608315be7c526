package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * kind picks the constructor's meaning of state, scope, handler and items. invoke casts them back
 * to the types that constructor took, so the two must stay matched.
 */
public final class ItemContentLambda implements Function4 {
    public final int kind;
    public final Object state;
    public final Object scope;
    public final Object items;
    public final Object handler;
    public final Callback callback;
    public final MutableStateHolder trigger;

    public ItemContentLambda(InboxViewModel model, UiState uiState, MutableStateHolder trigger, EventHandler eventHandler, Callback callback, ItemList itemList) {
        this.kind = 0;
        this.state = model;
        this.scope = uiState;
        this.trigger = trigger;
        this.handler = eventHandler;
        this.callback = callback;
        this.items = itemList;
    }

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
            ItemScope itemScope = (ItemScope) first;
            ContentScope contentScope = (ContentScope) second;
            ComposeContext composer = (ComposeContext) third;
            ((Integer) fourth).getClass();

            itemScope.getClass();
            contentScope.getClass();

            // The wrapper is rebuilt only when callback changes or nothing is remembered yet.
            // Otherwise the same instance is passed on each recomposition.
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            boolean changed = composerImpl.changed(this.callback);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = EmptyValues.empty;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ConsumerWrapper(13, this.callback);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Callback wrapped = (Callback) rememberedValue;
            InboxComposables.inboxContent(null,
                    (InboxViewModel) this.state,
                    (UiState) this.scope,
                    this.trigger,
                    (EventHandler) this.handler,
                    wrapped,
                    (ItemList) this.items,
                    composer,
                    0,
                    1);
            return VoidResult.instance;
        } else {
            SyncController controller = (SyncController) this.state;
            WorkScope workScope = (WorkScope) this.scope;
            ListHandler listHandler = (ListHandler) this.handler;
            List list = (List) this.items;
            BoxContent content = (BoxContent) first;
            int index = (Integer) second;
            ComposeContext composer = (ComposeContext) third;

            int flags = (Integer) fourth;
            content.getClass();
            // If the caller gave no change bits for index (0x30 clear), they are filled in here:
            // 32 when index changed, 16 when not.
            if ((flags & 0x30) == 0) {
                flags |= (((ComposeContextImpl) composer).changedInt(index) ? 32 : 16);
            }
            // Skipping is possible only when the masked bits equal 144, that is bits 4 and 7 set
            // and bit 0 clear, and shouldExecute then allows it.
            boolean shouldRun = (flags & 0x91) != 144;
            int forced = flags & 1;
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            if (composerImpl.shouldExecute(forced, shouldRun)) {
                Modifier fill = androidx.compose.foundation.layout.b.c(Modifier.Companion, 1.0f);
                Object rememberedValue = composerImpl.rememberedValue();
                Object empty = EmptyValues.empty;
                ModifierChain source = (ModifierChain) (rememberedValue == empty
                        ? ComposeScope.newChain(composerImpl)
                        : rememberedValue);
                // Non-short-circuit | makes every changed check run on each pass, so the
                // composer's stored slots stay in step.
                boolean changed = composerImpl.changed(controller)
                        | composerImpl.changedInstance(workScope)
                        | composerImpl.changedInstance(listHandler)
                        | (flags & 0x70) == 32
                        | composerImpl.changedInstance(list);
                boolean anyChanged = changed | composerImpl.changed(this.callback);
                Object rememberedValue2 = composerImpl.rememberedValue();
                // Rebuilding captures the current index and list. A stale callback would act on
                // the old item.
                if (anyChanged || rememberedValue2 == empty) {
                    LazyItemCallback itemCallback = new LazyItemCallback(controller, workScope, listHandler, index, list, this.callback, this.trigger);
                    composerImpl.updateRememberedValue(itemCallback);
                    rememberedValue2 = itemCallback;
                }
                Modifier clickable = ClickableKt.clickable(
                        fill,
                        source,
                        null,
                        false,
                        null,
                        (ValueProvider) rememberedValue2,
                        28);
                MeasureRule measureRule = BoxMeasure.policyFor(Alignments.itemAlignment, false);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                ViewerMap locals = composerImpl.currentLocals();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                NodeCompanion.instance.getClass();
                // startNode, then createNode or useNode, then endNode must stay paired. inserting
                // tells whether a new node is needed.
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(NodeConstructors.layoutNode);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measureRule);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), locals);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                NodeUpdater.reconcile(composer);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // index must lie within list, or get throws.
                String label = ((ListItem) list.get(index)).label;
                long fontSize = ComposeUtils.packInt(16);

                TextKt.Text(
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
                composerImpl.endNode(true);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return VoidResult.instance;
        }
    }
}
