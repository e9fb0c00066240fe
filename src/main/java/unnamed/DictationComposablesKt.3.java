package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DictationComposablesKt {
    public static final Log2 smallSpacing = Dimens.paddingAll(7.0F);
    public static final Log2 mediumSpacing = Dimens.paddingAll(9.0F);
    public static final float MaxHeight;
    public static final float borderWidth;
    public static final float bottomPadding;
    public static final float headerHeight;

    public static final void emojiTitleRow(DictationState state, String title, String subtitle, ComposerHandler modifier,
            String description, UiComposer composer, int changed, int defaults) {
        String fallbackDescription = title;
        composer.startRestartGroup(28381304);
        int dirtyFlags;
        // Each parameter owns a 3-bit slot in the changed flags, starting at bit 1. In that slot,
        // 4 means the value changed and 2 means it is the same. A slot the caller already filled
        // is kept; otherwise the composer is asked.
        if ((changed & 6) == 0) {
            // When the caller sets bit 8 in this slot, state is compared by identity instead of by
            // equality.
            dirtyFlags = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFlags |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyFlags |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= composer.changed(modifier) ? 2048 : 1024;
        }
        String currentDescription;
        if ((changed & 0x6000) == 0) {
            int descriptionFlag;
            // A defaulted description is marked unchanged here because it is resolved further down
            // from state and title.
            if ((defaults & 0x10) == 0) {
                currentDescription = description;
                if (composer.changed(description)) {
                    descriptionFlag = 16384;
                } else {
                    descriptionFlag = 8192;
                }
            } else {
                currentDescription = description;
                descriptionFlag = 8192;
            }
            dirtyFlags |= descriptionFlag;
        } else {
            currentDescription = description;
        }
        // The body is skipped only when bit 0 is clear and all five slots carry the "same" value.
        // 0x2493 masks bit 0 plus each slot's "same" bit, and 9362 is those same bits without bit
        // 0.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x2493) != 9362)) {
            composer.startDefaults();
            // On a restart with valid defaults, the previous description is reused and its slot is
            // cleared, so it does not count as changed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirtyFlags &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                // Without an explicit description, the state's title is used, then the visible title.
                currentDescription = ContentUtils.defaultTitle(state);
                if (currentDescription == null) {
                    currentDescription = fallbackDescription;
                }
                dirtyFlags &= ~0xe000;
            }
            composer.endDefaults();
            ComposerHandler fullWidthModifier = modifier.then(Sizes.fullWidth);
            // The semantics block is rebuilt when the description's slot is uncertain and the
            // value differs, or when the caller already flagged it as changed.
            int descriptionChanged = (0xe000 & dirtyFlags ^ 0x6000) > 16384 && composer.changed(currentDescription)
                    || (dirtyFlags & 0x6000) == 16384 ? 1 : 0;
            // Each rememberedValue call reads the next remembered slot, so these calls must stay
            // unconditional and in the same order on every pass. EMPTY marks the first
            // composition.
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == ComposerSentinels.EMPTY) {
                TextLambda textLambda = new TextLambda((byte) 19);
                semanticsBlock = textLambda;
                textLambda.text = currentDescription;
                composer.updateRememberedValue(semanticsBlock);
            }
            ComposerHandler semanticsModifier = SemanticsModifiers.withSemantics(fullWidthModifier,
                    (RecomposeOwner) semanticsBlock);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(JobKey.titleAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            ComposerHandler materialized = ListUtils.materializeModifier(composer, semanticsModifier);
            // A new node is created only while inserting; otherwise the existing one is reused.
            // The policy, locals, key hash and modifier are then pushed onto it in that order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeContentLambda setPolicy = JobKey.kindTen;
            ContentRenderer.update(setPolicy, composer, boxPolicy);
            ComposeContentLambda setLocalMap = JobKey.kindNineB;
            ContentRenderer.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeContentLambda setKeyHash = JobKey.kindEleven;
            ContentRenderer.update(setKeyHash, composer, keyHashValue);
            ContentRenderer.applyPending(composer);
            ComposeContentLambda setModifier = JobKey.kindEight;
            ContentRenderer.update(setModifier, composer, materialized);
            boolean loading = state.loadingState.isLoading();
            Palette modifierBase = Palette.INSTANCE;
            // Both branches open a replace group with its own key, so the indicator's slots never
            // mix with the content that follows. The empty group keeps the structure the same when
            // nothing is shown.
            if (loading) {
                composer.startReplaceGroup(650814262);
                RotatingIndicator(state.progress, Sizes.height(Sizes.fillMaxWidth(modifierBase, 1.0F), 34.0F), 0.34F,
                        13, composer, 3504);
                composer.end(false);
            } else {
                composer.startReplaceGroup(651054512);
                composer.end(false);
            }
            ComposerHandler rowModifier = Sizes.fillMaxWidth(modifierBase, 1.0F);
            VerticalAlignment centerVertical = JobKey.verticalBiasCenter;
            LinearPolicy rowPolicy = LinearLayouts.linearPolicy(Arrangements.startArrangement, centerVertical, composer,
                    48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
            ComposerHandler rowMaterialized = ListUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ContentRenderer.update(setPolicy, composer, rowPolicy);
            ContentRenderer.update(setLocalMap, composer, rowLocalMap);
            StringBuilders.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ContentRenderer.update(setModifier, composer, rowMaterialized);
            ComposerHandler titleModifier = Sizes.fillMaxWidth(modifierBase, 1.0F);
            TypographyKey typographyKey = TypographyResolver.key;
            TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).titleStyle;
            // The title's slot (bits 4-6) is shifted down into the first slot of the label's
            // flags. For example, a "changed" 32 becomes 4.
            TextLabels.label(title, titleModifier, 0L, 0L, FontWeights.emphasized, null, 0L, TextAlignment.of(3), 0L, 2,
                    false, 1, 0, titleStyle, composer, dirtyFlags >> 3 & 0xe | 0x180030, 24960, 109500);
            // An empty subtitle renders nothing, but it still opens a group.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(449963905);
                ComposerHandler subtitleModifier = Sizes.fillMaxWidth(modifierBase, 1.0F);
                long subtitleColor = ((ThemeColors) composer.consume(Dimens3.colorsKey)).mutedTextColor;
                TextStyleSpec subtitleStyle = ((TypographySet) composer.consume(typographyKey)).subtitleStyle;
                // The subtitle's slot (bits 7-9) is shifted into the label's first slot. For
                // example, 256 >> 6 = 4.
                TextLabels.label(subtitle, subtitleModifier, subtitleColor, 0L, null, null, 0L, TextAlignment.of(3), 0L,
                        2, false, 1, 0, subtitleStyle, composer, dirtyFlags >> 6 & 0xe | 0x30, 24960, 109560);
                composer.end(false);
            } else {
                composer.startReplaceGroup(450351622);
                composer.end(false);
            }
            // The first end closes the row node and the second closes the outer box node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block reruns this function with the same arguments. It stores the resolved
        // description, and the defaults byte is kept so a restart still treats the description as
        // defaulted.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            TitleRowRestart restart = new TitleRowRestart();
            restart.state = state;
            restart.title = title;
            restart.subtitle = subtitle;
            restart.modifier = modifier;
            restart.description = currentDescription;
            restart.changed = changed;
            restart.defaults = (byte) defaults;
            scope.updateBlock = restart;
        }
    }

    /**
     * Only a CHARACTER key whose label is exactly one char that is a letter passes. An empty
     * label, "ab", or a letter stored as a surrogate pair (length 2) returns false.
     */
    public static final boolean isLetterCharacter(KeyItem key) {
        KeyType type = key.type;
        String label = key.label;
        return type == KeyType.CHARACTER && label.length() == 1 && Character.isLetter(label.charAt(0));
    }

    public static final void emojiCategoryRow(EmojiCategory selectedCategory, boolean showRecents, boolean showAscii,
            RecomposeOwner onSelect, ComposerHandler modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1138114171);
        int dirty;
        if ((changed & 6) == 0) {
            // Enums are compared by ordinal.
            dirty = (composer.changedInt(selectedCategory.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(showRecents) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(showAscii) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            CategoryListBuilder categories = ListUtils.newListBuilder();
            // RECENTS always comes first when enabled, followed by every category from ALL, with
            // ASCII dropped unless showAscii is set.
            if (showRecents) {
                categories.add(EmojiCategory.RECENTS);
            }
            ArrayList visibleCategories;
            if (showAscii) {
                visibleCategories = EmojiCategory.ALL;
            } else {
                ArrayList allCategories = EmojiCategory.ALL;
                visibleCategories = new ArrayList<>();
                int size = allCategories.size();
                int index = 0;
                while (index < size) {
                    Object category = allCategories.get(index);
                    index++;
                    if ((EmojiCategory) category != EmojiCategory.ASCII) {
                        visibleCategories.add(category);
                    }
                }
            }
            categories.addAll(visibleCategories);
            CategoryListBuilder builtCategories = ListUtils.buildList(categories);
            ComposerHandler rowModifier = Paddings.paddingSymmetric(Sizes.height(modifier, 36.0F), 2.0F, 0.0F, 2);
            SpacedArrangement spacing = Arrangements.spacedBy(4.0F);
            CrossAlignment alignment = JobKey.rowAlignment;
            // The row content is rebuilt when the built list is a new instance, the selected
            // category changed, or onSelect changed.
            boolean invalid = composer.changedInstance(builtCategories) | (dirty & 0xe) == 4
                    | (dirty & 0x1c00) == 2048;
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerSentinels.EMPTY) {
                CategoryRowContent rowContent = new CategoryRowContent((byte) 27);
                content = rowContent;
                rowContent.categories = builtCategories;
                rowContent.selected = selectedCategory;
                rowContent.onSelect = onSelect;
                composer.updateRememberedValue(content);
            }
            ListCodec.lazyRow(rowModifier, null, null, spacing, alignment, null, false, null, (RecomposeOwner) content,
                    composer, 221184, 462);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            CategoryRowRestart restart = new CategoryRowRestart((byte) 3);
            restart.selected = selectedCategory;
            restart.showRecents = showRecents;
            restart.showAscii = showAscii;
            restart.onSelect = onSelect;
            restart.modifier = modifier;
            restart.changed = changed;
            scope.updateBlock = restart;
        }
    }

    // Converts an offset into a fraction of the node's measured size, relative to its centre.
    public static final void normalizeOffset(SizedNode node, float[] out, long offset) {
        // measuredSize packs the width in the high 32 bits and the height in the low 32. offset
        // packs the float bits of x (high) and y (low). out is left untouched when it is null or
        // either dimension is zero or negative, which avoids dividing by zero.
        if (out != null && (int) (((MeasuredNode) node).measuredSize >> 32) > 0) {
            MeasuredNode measured = (MeasuredNode) node;
            if ((int) (measured.measuredSize & 0xffffffffL) > 0) {
                float x = Float.intBitsToFloat((int) (offset >> 32));
                long size = measured.measuredSize;
                // The result is relative to the centre. For a width of 200 and x = 150: (150 -
                // 100) / 200 = 0.25. A value of 0 is the centre and ±0.5 are the edges.
                out[0] = (x - (int) (size >> 32) / 2.0F) / (int) (size >> 32);
                float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                long currentSize = measured.measuredSize;
                out[1] = (y - (int) (currentSize & 0xffffffffL) / 2.0F) / (int) (currentSize & 0xffffffffL);
            }
        }
    }

    public static final void emojiGrid(List items, ComposerHandler modifier, RecomposeOwner onSelect,
            RecomposeOwner onDelete, RecomposeOwner onToggleCategory, UiComposer composer, int changed) {
        composer.startRestartGroup(-1063795831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onToggleCategory) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChunkSizer cells = new ChunkSizer();
            if (DpValue.compare(42.0F, 0.0F) <= 0) {
                Requirements.fail("Provided min size should be larger than zero.");
            }
            ComposerHandler gridModifier = Paddings.paddingSymmetric(modifier, 4.0F, 0.0F, 2);
            SpacedArrangement verticalSpacing = Arrangements.spacedBy(2.0F);
            SpacedArrangement horizontalSpacing = Arrangements.spacedBy(2.0F);
            // The grid content is rebuilt when the items changed (or, with bit 8 set, are a
            // different instance), or when any of the three callbacks changed.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(items)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == ComposerSentinels.EMPTY) {
                ProbeTask gridContent = new ProbeTask((byte) 10);
                content = gridContent;
                gridContent.items = items;
                gridContent.onSelect = onSelect;
                gridContent.onDelete = onDelete;
                gridContent.onToggleCategory = onToggleCategory;
                composer.updateRememberedValue(content);
            }
            LazyGrids.verticalGrid(cells, gridModifier, null, null, verticalSpacing, horizontalSpacing, null, false,
                    null, (RecomposeOwner) content, composer, 1769472, 924);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            GridRestart restart = new GridRestart((byte) 3);
            restart.items = items;
            restart.modifier = modifier;
            restart.onSelect = onSelect;
            restart.onDelete = onDelete;
            restart.onToggleCategory = onToggleCategory;
            restart.changed = changed;
            scope.updateBlock = restart;
        }
    }

    public static final void emojiPickerPage(EmojiPickerState pickerState, int selectedIndex, String searchQuery,
            RecomposeOwner onEmojiPicked, CoroutineScope2 searchAction, ContentBlock searchContent,
            ContentBlock placeholderContent, float totalHeight, float keyboardHeight, DictationAvailability settings,
            LockState lockState, KeyboardMode keyboardMode, List allEmojis, List recentEmojis, EmojiCategory category,
            boolean hapticsEnabled, float keyScale, boolean includeVariants, SoundEffectPlayer soundPlayer,
            RecomposeOwner onKeyPress, RecomposeOwner onGridAction, RecomposeOwner onKeyRelease,
            CoroutineScope2 onKeyGesture, CoroutineScope2 onKeySwipe, ContentBlock keyContent,
            RecomposeOwner onKeyDown, RecomposeOwner onKeyRepeat, UiComposer composer, int changed) {
        List recents = recentEmojis;
        composer.startRestartGroup(-242657086);
        // These flags are always computed from the composer; the caller's bits are only OR-ed in.
        // Slots: pickerState 0, selectedIndex 1, searchQuery 2, searchAction 4, totalHeight 7,
        // keyboardHeight 8, settings 9.
        int dirty0 = changed | (composer.changed(pickerState) ? 4 : 2) | (composer.changedInt(selectedIndex) ? 32 : 16);
        int dirty1 = dirty0 | (composer.changed(searchQuery) ? 256 : 128);
        int dirty2 = dirty1 | (composer.changedInstance(searchAction) ? 16384 : 8192);
        int dirty3 = dirty2 | (composer.changedFloat(totalHeight) ? 8388608 : 4194304);
        int dirty = dirty3 | (composer.changedFloat(keyboardHeight) ? 67108864 : 33554432)
                | (composer.changed(settings) ? 536870912 : 268435456);
        int extraDirty0 = 0x38000000 | (composer.changedInt(lockState.ordinal()) ? 4 : 2)
                | (composer.changedInt(keyboardMode.ordinal()) ? 32 : 16) | (composer.changed(allEmojis) ? 256 : 128);
        int extraDirty = extraDirty0 | (composer.changed(recentEmojis) ? 2048 : 1024)
                | (composer.changedInt(category.ordinal()) ? 16384 : 8192)
                | (composer.changedBoolean(hapticsEnabled) ? 131072 : 65536)
                | (composer.changedFloat(keyScale) ? 1048576 : 524288)
                | (composer.changedBoolean(includeVariants) ? 8388608 : 4194304)
                | (composer.changedInstance(soundPlayer) ? 67108864 : 33554432);
        // The body is skipped only when every slot of both flag words reads "same".
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (extraDirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The alternates map is created empty on the first composition and never replaced, so
            // keyboardKeys receives the same instance every time.
            Object storedMap = composer.rememberedValue();
            ContextKey empty = ComposerSentinels.EMPTY;
            if (storedMap == empty) {
                storedMap = new LinkedHashMap<>();
                composer.updateRememberedValue(storedMap);
            }
            Map alternatesMap = (Map) storedMap;
            DictationSearch searchMode = settings.searchMode;
            String languageTag = settings.languageTag;
            // The keys are rebuilt when the keyboard mode, the search mode, the language tag or
            // includeVariants changes. They are always built for EMOJI, whatever keyboardMode is.
            boolean keysInvalid = (extraDirty & 0x70) == 32 | composer.changedInt(searchMode.ordinal())
                    | composer.changed(languageTag) | (0x1c00000 & extraDirty) == 8388608;
            Object storedKeys = composer.rememberedValue();
            if (keysInvalid || storedKeys == empty) {
                storedKeys = KeyLayouts.buildKeys(KeyboardMode.EMOJI, settings, includeVariants);
                composer.updateRememberedValue(storedKeys);
            }
            List emojiKeys = (List) storedKeys;
            int categoryInvalid = ((extraDirty & 0xe000) == 16384 ? 1 : 0) | ((extraDirty & 0x380) != 256 ? 0 : 1);
            int stateDirty = dirty & 0xe ^ 6;
            int stateChanged;
            if ((stateDirty <= 4 || !composer.changed(pickerState)) && (dirty & 6) != 4) {
                stateChanged = 0;
            } else {
                stateChanged = 1;
            }
            // The emoji list is recomputed when the category, allEmojis, pickerState or
            // recentEmojis changes.
            int emojisInvalid = categoryInvalid | stateChanged | ((extraDirty & 0x1c00) != 2048 ? 0 : 1);
            Object storedEmojis = composer.rememberedValue();
            if (emojisInvalid != 0 || storedEmojis == empty) {
                // Ordinal 0 uses the recents list as given and ordinal 1 uses the default catalog.
                // Neither of them is filtered by pickerState.excluded.
                int ordinal = category.ordinal();
                if (ordinal != 0) {
                    List emojiList;
                    if (ordinal != 1) {
                        Iterable source;
                        // Other categories keep only the entries whose category equals the key.
                        // RECENTS and ASCII yield nothing on this path.
                        if (category != EmojiCategory.RECENTS && category != EmojiCategory.ASCII) {
                            ArrayList matching = new ArrayList<>();
                            source = matching;
                            for (Object entry : allEmojis) {
                                if (((EmojiEntry) entry).category.equals(category.key)) {
                                    matching.add(entry);
                                }
                            }
                        } else {
                            source = EmptyItems.INSTANCE;
                        }
                        // Excluded emojis are dropped before the entries are reduced to their
                        // emoji strings.
                        ArrayList visible = new ArrayList<>();
                        for (Object entry : source) {
                            String emoji = ((EmojiEntry) entry).emoji;
                            if (!pickerState.excluded.contains(emoji)) {
                                visible.add(entry);
                            }
                        }
                        ArrayList emojis = new ArrayList<>(ListUtils.sizeOrDefault(visible, 10));
                        emojiList = emojis;
                        int size = visible.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = visible.get(index);
                            index++;
                            emojis.add(((EmojiEntry) entry).emoji);
                        }
                    } else {
                        emojiList = EmojiCatalog.defaultEmojis;
                    }
                    storedEmojis = emojiList;
                } else {
                    storedEmojis = recents;
                }
                composer.updateRememberedValue(storedEmojis);
            }
            List gridEmojis = (List) storedEmojis;
            Palette modifierBase = Palette.INSTANCE;
            ComposerHandler columnModifier = Sizes.fillMaxWidth(modifierBase, 1.0F);
            LinearPolicy columnPolicy = LinearLayouts.linearPolicy(Arrangements.startArrangement,
                    JobKey.verticalBiasTop, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposerHandler columnMaterialized = ListUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeContentLambda setPolicy = JobKey.kindTen;
            ContentRenderer.update(setPolicy, composer, columnPolicy);
            ComposeContentLambda setLocalMap = JobKey.kindNineB;
            ContentRenderer.update(setLocalMap, composer, columnLocalMap);
            Integer keyHashValue = columnKeyHash;
            ComposeContentLambda setKeyHash = JobKey.kindEleven;
            ContentRenderer.update(setKeyHash, composer, keyHashValue);
            ContentRenderer.applyPending(composer);
            ComposeContentLambda setModifier = JobKey.kindEight;
            ContentRenderer.update(setModifier, composer, columnMaterialized);
            ComposerHandler headerBase = Sizes.fillMaxWidth(modifierBase, 1.0F);
            float height = headerHeight;
            ComposerHandler headerModifier = Paddings.paddingSymmetric(Sizes.height(headerBase, height), 4.0F, 0.0F, 2);
            LayoutPolicy headerPolicy = BoxLayouts.boxPolicy(JobKey.headerAlignment, false);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocalMap = composer.currentCompositionLocalMap();
            ComposerHandler headerMaterialized = ListUtils.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ContentRenderer.update(setPolicy, composer, headerPolicy);
            ContentRenderer.update(setLocalMap, composer, headerLocalMap);
            StringBuilders.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ContentRenderer.update(setModifier, composer, headerMaterialized);
            // A null query shows the placeholder. Any non-null query, including an empty one,
            // shows the suggestions.
            if (searchQuery != null) {
                composer.startReplaceGroup(1871127875);
                int shifted = dirty << 3;
                // The flags are remapped into the callee's parameter order. searchQuery moves slot
                // 2→0, pickerState 0→1, selectedIndex 1→2 and searchAction 4→3, and searchContent
                // is passed as fixed.
                SearchSuggestions(searchQuery, pickerState, selectedIndex, searchAction, searchContent, composer,
                        dirty >> 6 & 0xe | shifted & 0x70 | shifted & 0x380 | dirty >> 3 & 0x1c00 | 0x6000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1871282937);
                Placeholder(placeholderContent, composer, 6);
                composer.end(false);
            }
            composer.end(true);
            // The grid takes the height left over by the header and the keyboard, but at least 48.
            ComposerHandler gridModifier = Sizes.height(Sizes.fillMaxWidth(modifierBase, 1.0F),
                    ((DpValue) IndexRanges.coerceAtLeast(DpValue.of(totalHeight - keyboardHeight - 5.0F - height),
                            DpValue.of(48.0F))).value);
            // The click handler captures selectedIndex and pickerState, so it is rebuilt when
            // either one changes.
            int clickInvalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | (stateDirty > 4 && composer.changedInstance(pickerState) || (dirty & 6) == 4 ? 1 : 0);
            Object storedClick = composer.rememberedValue();
            if (clickInvalid != 0 || storedClick == empty) {
                GridClickHandler clickHandler = new GridClickHandler((byte) 2);
                storedClick = clickHandler;
                clickHandler.state = pickerState;
                clickHandler.index = selectedIndex;
                composer.updateRememberedValue(storedClick);
            }
            RecomposeOwner onGridSelect = (RecomposeOwner) storedClick;
            // The pick handler is rebuilt only when pickerState changes.
            int pickInvalid = stateDirty > 4 && composer.changedInstance(pickerState) || (dirty & 6) == 4 ? 1 : 0;
            Object storedPick = composer.rememberedValue();
            if (pickInvalid != 0 || storedPick == empty) {
                EmojiPickHandler pickHandler = new EmojiPickHandler((byte) 15);
                storedPick = pickHandler;
                pickHandler.state = pickerState;
                pickHandler.onPick = onEmojiPicked;
                composer.updateRememberedValue(storedPick);
            }
            // The click handler is passed as onSelect and the pick handler as onDelete.
            emojiGrid(gridEmojis, gridModifier, onGridSelect, (RecomposeOwner) storedPick, onGridAction, composer,
                    24576);
            DictationSearch keySearchMode = settings.searchMode;
            int shiftedExtra = extraDirty >> 3;
            keyboardKeys(emojiKeys, lockState, keyboardMode, keySearchMode, keyboardHeight, alternatesMap, false, false,
                    false, false, null, null, soundPlayer, onKeyPress, hapticsEnabled, keyScale, false, null, null,
                    null, null, onKeyRepeat, onKeyDown, onKeyRelease, onKeyGesture, onKeySwipe, keyContent, composer,
                    extraDirty << 3 & 0x3f0 | dirty >> 12 & 0xe000,
                    extraDirty >> 18 & 0x380 | 0xe00 | shiftedExtra & 0xe000 | shiftedExtra & 0x70000, 1797552,
                    2035648);
            // This end closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            PickerPageRestart restart = new PickerPageRestart();
            restart.pickerState = pickerState;
            restart.selectedIndex = selectedIndex;
            restart.searchQuery = searchQuery;
            restart.onEmojiPicked = onEmojiPicked;
            restart.searchAction = searchAction;
            restart.searchContent = searchContent;
            restart.placeholderContent = placeholderContent;
            restart.totalHeight = totalHeight;
            restart.keyboardHeight = keyboardHeight;
            restart.settings = settings;
            restart.lockState = lockState;
            restart.keyboardMode = keyboardMode;
            restart.allEmojis = allEmojis;
            restart.recentEmojis = recentEmojis;
            restart.category = category;
            restart.hapticsEnabled = hapticsEnabled;
            restart.keyScale = keyScale;
            restart.includeVariants = includeVariants;
            restart.soundPlayer = soundPlayer;
            restart.onKeyPress = onKeyPress;
            restart.onGridAction = onGridAction;
            restart.onKeyRelease = onKeyRelease;
            restart.onKeyGesture = onKeyGesture;
            restart.onKeySwipe = onKeySwipe;
            restart.keyContent = keyContent;
            restart.onKeyDown = onKeyDown;
            restart.onKeyRepeat = onKeyRepeat;
            scope.updateBlock = restart;
        }
    }
}
