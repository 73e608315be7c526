/*
 * Builds Compose-style UI pieces for a list of catalog entries: a colored avatar label with an
 * optional badge dot, dropdown menu items, a styled title, a tab-only dropdown, a filtered
 * dropdown that splits entries into three groups, a caption, a clickable icon card, and a
 * grayscale color helper. Each composable opens a restart group and folds each argument's change
 * state into 3-bit slots of an int (slot n at bits 3n+1 to 3n+3). It then emits its content or
 * skips to the group end, and finally registers a restart block that holds the same arguments.
 * When one composable calls another, it shifts the bits of an argument it passes on into the
 * callee's matching slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileCatalog {
   public static final int DEFAULT_VALUE = 0;

   static {
      // Builds four CatalogEntry values, each with an id, a display name, a two-letter code, a
      // color value, three boolean flags and an int.
      ArrayHelpers.asList(new CatalogEntry[]{new CatalogEntry("ella", "Ella", "EL", 4287528131L, true, true, false, 8064), new CatalogEntry("bella", "Bella", "BE", 4285507804L, true, false, false, 7936), new CatalogEntry("carl", "Carl", "CA", 4287874173L, false, true, false, 8064), new CatalogEntry("dana", "Dana", "DA", 4294357611L, true, true, true, 8064)});
   }

   /**
    * Draws a 28-unit avatar for label and color inside a box anchored at the top start, and adds a
    * small dot over the avatar's edge when showBadge is true. Defaults bit 4 marks showBadge as
    * omitted, and the method then uses false.
    */
   public static final void ColorLabel(String label, long color, boolean showBadge, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-22107089);
      // label fills slot 0 (4 if changed, 2 if not) and color fills slot 1 (32 or 16); the
      // caller's own bits in changed are kept by the OR.
      int flags = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(color) ? 32 : 16);
      int badgeDefault = defaults & 4;
      if (badgeDefault != 0) {
         // A defaulted showBadge gets both bits of its slot (128 and 256) instead of a comparison;
         // only bit 128 is read by the test below, so a defaulted badge never forces content to be
         // emitted again.
         flags |= 0x180;
      } else {
         flags |= composerImpl.changed(showBadge) ? 256 : 128;
      }

      // The mask 0x93 reads bit 0 plus the low bit of each of the three slots; the second argument
      // is false only when every slot reads "unchanged" (2, 16, 128 = 146) and bit 0 is clear.
      if (composerImpl.V(flags & 1, (flags & 0x93) != 146)) {
         if (badgeDefault != 0) {
            showBadge = false;
         }

         LayoutMeasurePolicy measurePolicy = BoxMeasure.policy(Alignments.TopStart, false);
         int keyHash = Long.hashCode(composerImpl.U);
         LocalValues locals = composerImpl.l();
         LayoutModifiers modifier = LayoutModifiers.INSTANCE;
         Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, modifier);
         // Emits one layout node: a new node is created while inserting, otherwise the existing
         // node is reused, and the setters below then apply to that node.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(NodeConstructors.LAYOUT_NODE);
         } else {
            composerImpl.useNode();
         }

         // The measure policy, locals, key hash and materialized modifier are all written before
         // the children are emitted, so the children attach to a fully configured box.
         NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
         NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
         NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHash);
         NodeUpdater.syncKeyHash(composerImpl);
         NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
         // Shifting left by 3 moves label's slot (bits 1–3) to bits 4–6 and color's slot (bits
         // 4–6) to bits 7–9; these become Avatar's second and third slots, matching where label
         // and color sit in its argument list.
         int shiftedFlags = flags << 3;
         JsonObjects.Avatar(null, label, color, null, false, 28.0F, 0.0F, null, null, false, null, composerImpl, shiftedFlags & 0x70 | 0x36000 | shiftedFlags & 0x380, 4041);
         // The two branches open groups with different keys, so the slot table can tell the badge
         // and no-badge shapes apart when showBadge flips.
         if (showBadge) {
            composerImpl.f0(1786906563);
            long badgeColor = ColorTokens.resolve(composerImpl, 36);
            AlignmentBias alignment = Alignments.Center;
            Modifier2 aligned = Alpha.INSTANCE.align(modifier, alignment);
            // moves the badge onto the edge of the 28dp avatar at 45 degrees
            float offset = 28.0F / ((float)Math.sqrt(2.0) * 2.0F) + 0.0F;
            // The offset is 28 / (1.4142 × 2) ≈ 9.9 on both axes, which is 14 × cos 45°: the point
            // on a circle of radius 14 measured from the center at 45 degrees.
            IconPainter.Dot(0, badgeColor, composerImpl, ViewHelper.offset(aligned, offset, offset));
         } else {
            composerImpl.f0(1769488345);
         }

         // end(false) closes the badge group opened in either branch, and end(true) closes the
         // layout node; if this order is swapped the groups no longer match.
         composerImpl.end(false);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The scope is null when nothing needs to re-run this call; otherwise its block replays it
      // with the original changed and defaults values.
      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ColorLabelUpdate(changed, defaults, color, label, showBadge);
      }

   }

   /**
    * Draws one dropdown menu item whose text comes from an ItemTitleContent for entry and whose
    * trailing part comes from a ToggleContent for checked. Defaults bit 8 marks selection as
    * omitted, and the method then uses null.
    */
   public static final void ItemButton(CatalogEntry entry, boolean checked, boolean enabled, ItemSelection selection, ValueProvider onClick, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-747490632);
      // checked, enabled and onClick are compared only when the caller left their slots empty in
      // changed; entry and selection are always compared.
      int flags = (composerImpl.changed(entry) ? 4 : 2) | changed;
      if ((changed & 0x30) == 0) {
         flags |= composerImpl.changed(checked) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         flags |= composerImpl.changed(enabled) ? 256 : 128;
      }

      int selectionDefault = defaults & 8;
      ItemSelection currentSelection = selection;
      if (selectionDefault != 0) {
         flags |= 0xc00;
      } else {
         flags |= composerImpl.changed(selection) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         flags |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
      }

      // 0x2493 reads bit 0 and the low bit of the five slots; 9362 (0x2492) means each of them is
      // unchanged.
      if (composerImpl.V(flags & 1, (flags & 0x2493) != 9362)) {
         if (selectionDefault != 0) {
            currentSelection = null;
         }

         // flags >> 9 & 0x70 moves onClick's slot (bits 13–15) into the menu item's second slot,
         // and flags << 9 & 0x70000 moves enabled's slot (bits 7–9) to bits 16–18, its sixth slot.
         // 0x6006 fills slots 0 and 4 for the two remembered content objects.
         SurfaceComposables.DropdownMenuItem(JsonDates.remember(1994610312, new ItemTitleContent(entry, currentSelection, enabled, 14), composerImpl), onClick, null, null, JsonDates.remember(-2068427892, new ToggleContent(checked, 6, (byte)0), composerImpl), enabled, null, null, composerImpl, flags >> 9 & 0x70 | 0x6006 | flags << 9 & 0x70000, 460);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // currentSelection, not selection, is stored, so a defaulted selection re-runs as null.
         scope.block = new ItemButtonUpdate(entry, checked, enabled, currentSelection, onClick, changed, defaults);
      }

   }

   /**
    * Renders the entry's name and, when detail is present, appends " · " followed by the detail in
    * the theme's muted text color.
    */
   public static final void ItemTitle(CatalogEntry entry, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1983013825);
      int flags = (composerImpl.changed(entry) ? 4 : 2) | changed;
      if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
         composerImpl.f0(1289197983);
         // The outer group (1289197983) wraps building the text and is closed only after build(),
         // so the inner null/non-null group sits entirely inside it.
         AnnotatedBuilder builder = new AnnotatedBuilder();
         builder.append(entry.name);
         String detail = entry.detail;
         // Different group keys for a missing and a present detail keep the composer's slot layout
         // stable when detail switches between null and a value.
         if (detail == null) {
            composerImpl.f0(144206760);
         } else {
            composerImpl.f0(144206761);
            // The style is pushed before the separator and popped after the detail, so only " ·
            // detail" is muted while the name keeps the default style.
            builder.pushStyle(new TextSpanStyle(((AppTheme)composerImpl.consume(TextStyles.LOCAL_THEME)).colors.mutedText, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            builder.append(" · ");
            builder.append(detail);
            builder.pop();
         }

         composerImpl.end(false);
         AnnotatedText text = builder.build();
         composerImpl.end(false);
         TextComposable.StyledText(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, composerImpl, 0, 24960, 503806);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ItemContent(entry, changed);
      }

   }

   /**
    * Shows a dropdown whose content is a TabBarContent for the given tab and the three callbacks;
    * onDismiss is passed both to the dropdown and to that content.
    */
   public static final void TabBar(boolean expanded, TabKind tab, ValueProvider onDismiss, ValueProvider onConfirm, ValueProvider onCancel, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-398779198);
      int flags;
      if ((changed & 6) == 0) {
         flags = (composerImpl.changed(expanded) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 0x30) == 0) {
         // The tab is compared by its ordinal, so two tabs count as the same when their enum
         // positions are equal.
         flags |= composerImpl.changed(tab.ordinal()) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         flags |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         flags |= composerImpl.changedInstance(onConfirm) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         flags |= composerImpl.changedInstance(onCancel) ? 16384 : 8192;
      }

      if (composerImpl.V(flags & 1, (flags & 0x2493) != 9362)) {
         // flags & 0xe keeps expanded's slot, flags >> 3 & 0x70 moves onDismiss from slot 2 to the
         // dropdown's slot 1, and 0x180 fills the modifier slot.
         SurfaceComposables.DropdownMenu(expanded, onDismiss, androidx.compose.foundation.layout.b.t(LayoutModifiers.INSTANCE, 280.0F), 0L, null, null, null, 0L, 0.0F, JsonDates.remember(-1363034073, new TabBarContent(tab, onDismiss, onConfirm, onCancel, 0), composerImpl), composerImpl, flags & 0xe | 0x180 | flags >> 3 & 0x70, 2040);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new TabBarUpdate(expanded, tab, onDismiss, onConfirm, onCancel, changed);
      }

   }

   /**
    * Shows either the tab-only dropdown or a dropdown of entries from state split into three
    * groups. Defaults bits 8 and 0x800–0x8000 mark selection, onRemove, onImport, onExport,
    * onConfirm and onCancel as omitted; the parameter index of each matches its bit position.
    */
   public static final void FilteredItemList(boolean expanded, FilterState state, List items, ItemSelection selection, ValueProvider onDismiss, ValueHandler onSelect, ValueProvider onOpen, ValueHandler onToggle, ValueProvider onAdd, ValueProvider onManage, ValueProvider onRefresh, ValueHandler onRemove, ValueProvider onImport, ValueProvider onExport, ValueProvider onConfirm, ValueProvider onCancel, Composer composer, int changed, int changed1, int defaults) {
      TabKind pendingTab = state.pendingTab;
      List entries = state.entries;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(10193096);
      // expanded is compared only when the caller left bits 1–2 clear, while state is always
      // compared by instance.
      int flags = ((changed & 6) == 0 ? (composerImpl.changed(expanded) ? 4 : 2) | changed : changed) | (composerImpl.changedInstance(state) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         flags |= composerImpl.changedInstance(items) ? 256 : 128;
      }

      int selectionDefault = defaults & 8;
      ItemSelection currentSelection = selection;
      if (selectionDefault != 0) {
         flags |= 0xc00;
      } else {
         flags |= composerImpl.changed(selection) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         flags |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         flags |= composerImpl.changedInstance(onSelect) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         flags |= composerImpl.changedInstance(onOpen) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         flags |= composerImpl.changedInstance(onToggle) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         flags |= composerImpl.changedInstance(onAdd) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         flags |= composerImpl.changedInstance(onManage) ? 536870912 : 268435456;
      }

      // A second flag word holds the slots of the parameters after onManage, with onRefresh in its
      // slot 0.
      int flags1 = changed1;
      if ((changed1 & 6) == 0) {
         flags1 |= composerImpl.changedInstance(onRefresh) ? 4 : 2;
      }

      int removeDefault = defaults & 0x800;
      if (removeDefault != 0) {
         flags1 |= 0x30;
      } else {
         flags1 |= composerImpl.changedInstance(onRemove) ? 32 : 16;
      }

      int importDefault = defaults & 0x1000;
      if (importDefault != 0) {
         flags1 |= 0x180;
      } else {
         flags1 |= composerImpl.changedInstance(onImport) ? 256 : 128;
      }

      int exportDefault = defaults & 0x2000;
      if (exportDefault != 0) {
         flags1 |= 0xc00;
      } else {
         flags1 |= composerImpl.changedInstance(onExport) ? 2048 : 1024;
      }

      int confirmDefault = defaults & 0x4000;
      if (confirmDefault != 0) {
         flags1 |= 0x6000;
      } else {
         flags1 |= composerImpl.changedInstance(onConfirm) ? 16384 : 8192;
      }

      int cancelDefault = defaults & 0x8000;
      if (cancelDefault != 0) {
         flags1 |= 0x30000;
      } else {
         flags1 |= composerImpl.changedInstance(onCancel) ? 131072 : 65536;
      }

      ValueHandler currentOnRemove = onRemove;
      ValueProvider currentOnImport = onImport;
      ValueProvider currentOnExport = onExport;
      ValueProvider currentOnConfirm = onConfirm;
      ValueProvider currentOnCancel = onCancel;
      // Content is emitted when any of the ten slots in flags or the six in flags1 is not reported
      // unchanged (0x12492492 and 0x12492 are the all-unchanged patterns).
      if (composerImpl.V(flags & 1, (flags & 0x12492493) != 306783378 || (flags1 & 0x12493) != 74898)) {
         if (selectionDefault != 0) {
            currentSelection = null;
         }

         EmptyMarker empty = ComposerEmpty.EMPTY;
         if (removeDefault != 0) {
            // Each omitted callback is taken from the composer's remembered slots and created only
            // on the first pass (when EMPTY comes back), so the same handler instance survives
            // later passes; these reads are positional, so their order must stay fixed.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
               remembered = new DefaultHandlers(12);
               composerImpl.updateRememberedValue(remembered);
            }

            currentOnRemove = (ValueHandler)remembered;
         }

         if (importDefault != 0) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
               remembered = new DefaultActions(26);
               composerImpl.updateRememberedValue(remembered);
            }

            currentOnImport = (ValueProvider)remembered;
         }

         if (exportDefault != 0) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
               remembered = new DefaultActions(26);
               composerImpl.updateRememberedValue(remembered);
            }

            currentOnExport = (ValueProvider)remembered;
         }

         if (confirmDefault != 0) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
               remembered = new DefaultActions(26);
               composerImpl.updateRememberedValue(remembered);
            }

            currentOnConfirm = (ValueProvider)remembered;
         }

         if (cancelDefault != 0) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
               remembered = new DefaultActions(26);
               composerImpl.updateRememberedValue(remembered);
            }

            currentOnCancel = (ValueProvider)remembered;
         }

         // without entries but with a pending tab only the tab bar is shown
         if (entries.isEmpty() && pendingTab != null) {
            // This branch closes its group and the restart group itself and registers its own
            // restart block, because the early return skips the shared ending below.
            composerImpl.f0(-1279329734);
            int shiftedFlags1 = flags1 >> 3;
            // flags >> 6 & 0x380 moves onDismiss from slot 4 to TabBar's slot 2; flags1 >> 3 moves
            // onConfirm (bits 13–15) and onCancel (bits 16–18) to TabBar's slots 3 and 4. The
            // tab's slot is left empty, so TabBar compares it itself.
            TabBar(expanded, pendingTab, onDismiss, currentOnConfirm, currentOnCancel, composerImpl, flags & 0xe | flags >> 6 & 0x380 | shiftedFlags1 & 0x1c00 | shiftedFlags1 & 0xe000);
            composerImpl.end(false);
            RecomposeScopeImpl scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.block = new FilteredItemListUpdate(expanded, state, items, currentSelection, onDismiss, onSelect, onOpen, onToggle, onAdd, onManage, onRefresh, currentOnRemove, currentOnImport, currentOnExport, currentOnConfirm, currentOnCancel, changed, changed1, defaults, 0);
            }

            return;
         }

         // An empty group with its own key stands in for the tab-only branch, so both paths leave
         // a group at this position.
         composerImpl.f0(-1282281926);
         composerImpl.end(false);
         CatalogEntry selectedEntry = state.selectedEntry();
         ArrayList primaryEntries = new ArrayList<>();
         // Primary holds primary entries that are not legacy; secondary holds secondary entries
         // that are neither primary nor legacy, so an entry marked both goes to primary only. An
         // entry with none of the three flags is in no group.
         for (Object item : entries) {
            CatalogEntry entry = (CatalogEntry)item;
            if (entry.primary && !entry.legacy) {
               primaryEntries.add(item);
            }
         }

         ArrayList secondaryEntries = new ArrayList<>();
         for (Object item : entries) {
            CatalogEntry entry = (CatalogEntry)item;
            if (entry.secondary && !entry.primary && !entry.legacy) {
               secondaryEntries.add(item);
            }
         }

         // Legacy entries are gathered regardless of their primary and secondary flags.
         ArrayList legacyEntries = new ArrayList<>();
         for (Object item : entries) {
            if (((CatalogEntry)item).legacy) {
               legacyEntries.add(item);
            }
         }

         // flags >> 9 & 0x70 moves onDismiss (slot 4) into the dropdown's slot 1. onConfirm and
         // onCancel are not passed to this content.
         SurfaceComposables.DropdownMenu(expanded, onDismiss, androidx.compose.foundation.layout.b.t(LayoutModifiers.INSTANCE, 280.0F), 0L, null, null, null, 0L, 0.0F, JsonDates.remember(-1765828883, new FilteredItemListContent(selectedEntry, primaryEntries, secondaryEntries, legacyEntries, currentSelection, onManage, onDismiss, currentOnImport, currentOnExport, state, onRefresh, items, onToggle, onAdd, onOpen, onSelect, currentOnRemove), composerImpl), composerImpl, flags & 0xe | 0x180 | flags >> 9 & 0x70, 2040);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new FilteredItemListUpdate(expanded, state, items, currentSelection, onDismiss, onSelect, onOpen, onToggle, onAdd, onManage, onRefresh, currentOnRemove, currentOnImport, currentOnExport, currentOnConfirm, currentOnCancel, changed, changed1, defaults, 1);
      }

   }

   /**
    * Draws a dropdown menu item from an ItemContent for entry, with item colors built from the
    * theme's muted text color.
    */
   public static final void ItemTooltip(CatalogEntry entry, ValueProvider onClick, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1537568604);
      int flags = (composerImpl.changed(entry) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
      if (composerImpl.V(flags & 1, (flags & 0x13) != 18)) {
         ItemColors colors = ButtonStyles.colors(((AppTheme)composerImpl.consume(TextStyles.LOCAL_THEME)).colors.mutedText, 0L, 0L, 0L, composerImpl, 62);
         // flags & 0x70 passes onClick's slot through unchanged, since onClick is also the item's
         // second argument; 6 fills the content slot.
         SurfaceComposables.DropdownMenuItem(JsonDates.remember(1413809876, new ItemContent(entry), composerImpl), onClick, null, null, null, false, colors, null, composerImpl, flags & 0x70 | 6, 444);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ItemTooltipUpdate(entry, onClick, changed, 11);
      }

   }

   /**
    * Draws text with padding of 16 and 6, in the theme's caption typography and muted text color.
    */
   public static final void CaptionText(String text, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(880516227);
      int flags = changed | (composerImpl.changed(text) ? 4 : 2);
      if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
         Modifier2 padded = ListUtil.padding(LayoutModifiers.INSTANCE, 16.0F, 6.0F);
         LocalTypography themeLocal = TextStyles.LOCAL_THEME;
         TextAppearance style = ((AppTheme)composerImpl.consume(themeLocal)).typography.caption;
         // flags & 0xe keeps the text's slot 0; 0x30 fills the modifier slot.
         TextComposable.Text(text, padded, ((AppTheme)composerImpl.consume(themeLocal)).colors.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, flags & 0xe | 0x30, 0, 131064);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new CaptionTextUpdate(text, changed, 21);
      }

   }

   /**
    * Draws a clickable row clipped to the theme's card shape, holding a single 20-unit icon loaded
    * from iconRes and tinted with the theme's icon color. The highlight color is used as its
    * background when selected.
    */
   public static final void InfoCard(Modifier2 modifier, boolean selected, int iconRes, ValueProvider onClick, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-15719035);
      int flags = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(iconRes) ? 2048 : 1024) | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
      if (composerImpl.V(flags & 1, (flags & 0x2493) != 9362)) {
         LocalTypography themeLocal = TextStyles.LOCAL_THEME;
         OutlineShape shape = ((AppTheme)composerImpl.consume(themeLocal)).shapes.cardShape;
         Object remembered = composerImpl.rememberedValue();
         // The interaction tracker comes from the remembered slot when present, and from
         // createTracker on the first pass.
         InteractionTracker tracker = (InteractionTracker)(remembered == ComposerEmpty.EMPTY ? CompositionKeys.createTracker(composerImpl) : remembered);
         Modifier2 clipped = ClipModifiers.clip(modifier, shape);
         long background;
         // Both branches open and close their own group before the clickable chain is built, so
         // only the background value depends on selected; an unselected card passes 0L.
         if (selected) {
            composerImpl.f0(-133925049);
            background = ((AppTheme)composerImpl.consume(themeLocal)).colors.highlight;
            composerImpl.end(false);
         } else {
            composerImpl.f0(-133834684);
            composerImpl.end(false);
            background = 0L;
         }

         // The chain runs clip, background, clickable with a ripple and the tracker, then padding
         // of 4 and 8. Because padding comes last, the clickable and tinted area covers the
         // padding.
         Modifier2 content = ListUtil.padding(PressableConfig.clickable(Backgrounds.background(clipped, background, shape), tracker, InteractionDefaults.ripple(false, 0L, null, 255), true, null, onClick, 24), 4.0F, 8.0F);
         VerticalBias verticalAlignment = Alignments.CenterVertically;
         // Row children are spaced by 4 and centered vertically.
         BoxMeasurer rowPolicy = BoxComposables.measurePolicy(new SpacedArrangement(4.0F, true, new ErrorReporter(8)), verticalAlignment, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.U);
         LocalValues locals = composerImpl.l();
         Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, content);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(NodeConstructors.LAYOUT_NODE);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
         NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
         NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHash);
         NodeUpdater.syncKeyHash(composerImpl);
         NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
         Modifier2 iconModifier = androidx.compose.foundation.layout.b.p(LayoutModifiers.INSTANCE, 20.0F);
         // flags >> 9 & 0xe moves the bits at 10–12, where iconRes's change state was stored, into
         // the loader's slot 0.
         PainterResource icon = Painters.fromResource(iconRes, flags >> 9 & 0xe, composerImpl);
         composerImpl.f0(1011831344);
         long tint = ((AppTheme)composerImpl.consume(themeLocal)).colors.iconTint;
         composerImpl.end(false);
         ImageIcon.Icon(icon, null, iconModifier, tint, composerImpl, 440, 0);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new InfoCardUpdate(modifier, selected, iconRes, onClick, changed);
      }

   }

   /**
    * Returns a gray color with the same alpha, whose three channels all equal the weighted luma of
    * the input.
    */
   public static final long toGrayscale(long color) {
      float red = Color2.red(color);
      float green = Color2.green(color);
      float blue = Color2.blue(color);
      // weighted luma of the red, green and blue channels
      float luma = red * 0.299F + green * 0.587F + blue * 0.114F;
      // The weights add up to 1.0, so white stays 1.0 and pure red (1, 0, 0) becomes 0.299 in each
      // channel of the sRGB result.
      return ColorFactory.color(luma, luma, luma, Color2.alpha(color), ColorSchemes.srgb);
   }
}
