package unnamed;
import android.view.View;

import com.cytavex.vocaphone.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DictationComposablesKt {
    public static final at2 ROUNDED_SHAPE = bt2.a(7.0F);
    public static final float BASE_SIZE;

    public static final void SearchContent(
            float boardWidth, String searchQuery,
            List searchResults, EmojiSuggestionStore recentEmojiStore,
            int highlightedSearchIndex, KeyboardState state,
            KeyListener searchKeyListener, ly0 onSearchQueryChange,
            ly0 onSearchResultClick, zy0 onRecentEmojiClick, zy0 onSuggestionClick,
            ly0 onBackspace, ly0 onDone, jy0 onExitSearch,
            d01 composer, int changed) {
        composer.b0(69965648);
        int dirty = changed | (composer.c(boardWidth) ? 4 : 2)
                | (composer.f(searchQuery) ? 32 : 16)
                | (composer.f(searchResults) ? 256 : 128)
                | (composer.f(recentEmojiStore) ? 2048 : 1024)
                | (composer.d(highlightedSearchIndex) ? 16384 : 8192)
                | (composer.f(state) ? 131072 : 65536)
                | (composer.h(searchKeyListener) ? 1048576 : 524288);
        // Each tested argument sets one of two bits in its own 3-bit group: the "differs" bit (4,
        // 32, 256, …) or the "same" bit (2, 16, 128, …). The mask keeps bit 0 and the "same" bits,
        // so the comparison is false only when bit 0 is clear and all of those bits are set. That
        // covers all seven arguments, plus bits 22, 25 and 28, which come only from changed.
        if (com.cytavex.vocaphone.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            KeyboardLayoutType kbLayoutType = state.layoutType;
            String letterKeyLabels = state.letterKeyLabels;
            // The letter rows are rebuilt only when the layout type's ordinal or the letter labels
            // report a change, or when nothing has been stored yet. Otherwise the stored rows are
            // reused.
            boolean layoutChanged = composer.d(kbLayoutType.ordinal()) | composer.f(letterKeyLabels);
            Object localValue = composer.O();
            r7 composer$Empty = d20.a;
            if (layoutChanged || localValue == composer$Empty) {
                KeyRowBuilder rowBuilder = KeyRowBuilder.INSTANCE;
                localValue = KeyRowBuilder.buildRows(KeyboardLayer.LETTERS, state, false);
                composer.k0(localValue);
            }
            List letterRows = (List) localValue;
            Object localValue2 = composer.O();
            // The pressCounts map is created once and then kept. A later change of state does not
            // replace it.
            if (localValue2 == composer$Empty) {
                localValue2 = new LinkedHashMap<>();
                composer.k0(localValue2);
            }
            Map pressCounts = (Map) localValue2;
            // Key width: board width minus side areas and gaps, split over the rows' keys, at least 30
            float keyWidth = ((kj0) k22.g(kj0.a((boardWidth - 44.0F - 34.0F - 8.0F - 5.0F * (letterRows.size() - 1)) / letterRows.size()),
                    kj0.a(30.0F))).Q;
            h12 instantCompanion = h12.a;
            k12 boxModifier1 = w73.f(instantCompanion, 1.0F);
            yy column = wy.a(wf.c, s11.d0, composer, 0);
            int boxHash1 = Long.hashCode(composer.T);
            jg2 boxHash2 = composer.l();
            k12 boxModifier2 = ay.O(composer, boxModifier1);
            x10.g.getClass();
            composer.d0();
            boolean inserting = composer.S;
            bf1 nodeFactory = sj1.I0;
            // A new node is created only while inserting; otherwise n0 is called instead. Either
            // way the same four setters follow, in the same order as every other node in this
            // file.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            i10 setMeasurePolicy = s11.o0;
            q02.K(setMeasurePolicy, composer, column);
            i10 setLocals = s11.n0;
            q02.K(setLocals, composer, boxHash2);
            Integer boxHashValue = boxHash1;
            i10 setHash = s11.p0;
            q02.K(setHash, composer, boxHashValue);
            q02.J(composer);
            i10 setModifier = s11.m0;
            q02.K(setModifier, composer, boxModifier2);
            // This 44 must match the 44 subtracted in the key width.
            k12 searchResultsModifier = w73.h(w73.f(instantCompanion, 1.0F), 44.0F);
            mx1 bottomCenter = km.c(s11.U, false);
            int composeHash3 = Long.hashCode(composer.T);
            jg2 composeHash4 = composer.l();
            k12 composeModifier = ay.O(composer, searchResultsModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, bottomCenter);
            q02.K(setLocals, composer, composeHash4);
            ur.u(composeHash3, composer, setHash, composer);
            q02.K(setModifier, composer, composeModifier);
            // With no results, the strip shows a text message instead of the list. The message
            // depends on the query, and the query is passed through md3.B0 before it is quoted.
            if (searchResults.isEmpty()) {
                composer.a0(-1809804859);
                String staticString = md3.e0(searchQuery) ? "Type to search emoji"
                        : ur.k("No emoji for \u201c", md3.B0(searchQuery).toString(), "\u201d");
                k12 paddedModifier = b74.Q(instantCompanion, 12.0F, 0.0F, 2);
                long noResultsFontSize = g52.i(13);
                qn3.b(staticString, paddedModifier, ((ny) composer.j(py.a)).s, noResultsFontSize, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.p(false);
            } else {
                composer.a0(-1809444081);
                k12 columnModifier1 = w73.f(instantCompanion, 1.0F);
                uf verticalArrangement = wf.f(2.0F);
                uc2 startPadding = b74.f(4.0F, 2);
                // The items block is rebuilt only when recentEmojiStore, searchResults or
                // highlightedSearchIndex reports "differs" (2048, 256, 16384), or when nothing has
                // been stored yet. onSearchQueryChange is stored in the block but is not part of
                // this test.
                int itemsChanged = ((dirty & 0x1c00) != 2048 ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : 1)
                        | ((0xe000 & dirty) == 16384 ? 1 : 0);
                Object localValue3 = composer.O();
                if (itemsChanged != 0 || localValue3 == composer$Empty) {
                    q3 itemsBlock = new q3((byte) 4);
                    localValue3 = itemsBlock;
                    itemsBlock.S = searchResults;
                    itemsBlock.T = recentEmojiStore;
                    com.cytavex.vocaphone.R = highlightedSearchIndex;
                    itemsBlock.U = onSearchQueryChange;
                    // The fence keeps the field writes above from being reordered after the store
                    // that publishes the block.
                    VarHandle.storeStoreFence();
                    composer.k0(localValue3);
                }
                k6.k(columnModifier1, null, startPadding, verticalArrangement, null, null, false, null,
                        (ly0) localValue3, composer, 24966, 490);
                composer.p(false);
            }
            composer.p(true);
            // This 34 is the row height subtracted in the key width.
            k12 rowModifier = b74.Q(w73.h(w73.f(instantCompanion, 1.0F), 34.0F), 4.0F, 0.0F, 2);
            il horizontalArrangement = s11.b0;
            it2 rowPolicy = ht2.a(wf.a, horizontalArrangement, composer, 48);
            int rowHash1 = Long.hashCode(composer.T);
            jg2 rowHash2 = composer.l();
            k12 rowModifier2 = ay.O(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, rowPolicy);
            q02.K(setLocals, composer, rowHash2);
            ur.u(rowHash1, composer, setHash, composer);
            q02.K(setModifier, composer, rowModifier2);
            k12 searchIconModifier = w73.m(instantCompanion, 34.0F);
            Object localValue4 = composer.O();
            if (localValue4 == composer$Empty) {
                localValue4 = new gw3((byte) 12);
                composer.k0(localValue4);
            }
            k12 clickableSearchIconModifier = oe1.s(j03.b(searchIconModifier, false, (ly0) localValue4), false, null,
                    null, onExitSearch, 15);
            mx1 bottomEnd = km.c(s11.V, false);
            int backHash1 = Long.hashCode(composer.T);
            jg2 backHash2 = composer.l();
            k12 searchIconComposeModifier = ay.O(composer, clickableSearchIconModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, bottomEnd);
            q02.K(setLocals, composer, backHash2);
            ur.u(backHash1, composer, setHash, composer);
            q02.K(setModifier, composer, searchIconComposeModifier);
            vd2 backIcon = k22.y(R.drawable.ic_arrow_back, 0, composer);
            k12 backIconModifier = w73.m(instantCompanion, 18.0F);
            kc3 localColorScheme = py.a;
            f81.b(backIcon, null, backIconModifier, ((ny) composer.j(localColorScheme)).s, composer, 440, 0);
            composer.p(true);
            k12 queryArrangement = b74.Q(new ik1(1.0F, true).d(w73.b), 0.0F, 2.0F, 1);
            Object localValue5 = composer.O();
            if (localValue5 == composer$Empty) {
                localValue5 = new gw3((byte) 14);
                composer.k0(localValue5);
            }
            k12 queryFieldArrangement = j03.b(queryArrangement, false, (ly0) localValue5);
            at2 searchFieldShape = bt2.a(15.0F);
            long surface2Color = ((ny) composer.j(localColorScheme)).G;
            i00 searchQuery2 = new i00((byte) 17);
            com.cytavex.vocaphone.R = searchQuery;
            VarHandle.storeStoreFence();
            yf3.a(queryFieldArrangement, searchFieldShape, surface2Color, 0L, 0.0F, 0.0F, null,
                    cu.N(-244253691, searchQuery2, composer), composer, 12582912, 120);
            composer.p(true);
            // This 8 is the spacer height subtracted in the key width.
            u22.c(composer, w73.h(instantCompanion, 8.0F));
            // Search typing always uses the LETTERS layer with ShiftState.OFF. dirty >> 12 moves
            // searchKeyListener's bits 19–21 down to bits 7–9, which is the slot of the 13th
            // argument in the second flag word. 0x200 always sets bit 9 of that slot.
            KeyboardLayout(letterRows, ShiftState.OFF, KeyboardLayer.LETTERS, state.layoutType, keyWidth, pressCounts,
                    false, false, false, false, null, null, searchKeyListener, null, false, 0.0F,
                    false, null, null, null, null, onDone, onBackspace, onSearchResultClick, onRecentEmojiClick,
                    onSuggestionClick, null, composer, 432, 0x200 | dirty >> 12 & 0x380, 224688,
                    69201856);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 endRGroup = composer.t();
        // When composer.t() returns non-null, a block holding the arguments is attached to it. The
        // fence orders the block's field writes before it is published through endRGroup.d.
        if (endRGroup != null) {
            xz3 block = new xz3();
            block.Q = boardWidth;
            com.cytavex.vocaphone.R = searchQuery;
            block.S = searchResults;
            block.T = recentEmojiStore;
            block.U = highlightedSearchIndex;
            block.V = state;
            block.W = searchKeyListener;
            block.X = onSearchQueryChange;
            block.Y = onSearchResultClick;
            block.Z = onRecentEmojiClick;
            block.a0 = onSuggestionClick;
            block.b0 = onBackspace;
            block.c0 = onDone;
            block.d0 = onExitSearch;
            VarHandle.storeStoreFence();
            endRGroup.d = block;
        }
    }

    public static final void Placeholder(
            jy0 onClick,
            d01 composer,
            int changed) {
        composer.b0(99444080);
        int forceRecreateKey;
        // onClick is compared only when the caller left both of its bits in changed at 0.
        // Otherwise the caller's bits are used as given.
        if ((changed & 6) == 0) {
            forceRecreateKey = changed | (composer.h(onClick) ? 4 : 2);
        } else {
            forceRecreateKey = changed;
        }
        // The body is skipped only when onClick reported "same" (bit 1) and bit 0 is clear.
        if (com.cytavex.vocaphone.R(forceRecreateKey & 1, (forceRecreateKey & 3) != 2)) {
            k12 remembered = w73.h(w73.f(h12.a, 1.0F), 30.0F);
            Object rememberClick = composer.O();
            if (rememberClick == d20.a) {
                rememberClick = new gw3((byte) 23);
                composer.k0(rememberClick);
            }
            yf3.c(onClick, j03.b(remembered, false, (ly0) rememberClick), false, bt2.a(15.0F),
                    ((ny) composer.j(py.a)).G, 0L, 0.0F, null, null, ts2.e, composer,
                    forceRecreateKey & 0xe, 996);
        } else {
            composer.U();
        }
        no2 endRGroup = composer.t();
        if (endRGroup != null) {
            j04 block = new j04((byte) 2);
            com.cytavex.vocaphone.R = onClick;
            block.S = changed;
            VarHandle.storeStoreFence();
            endRGroup.d = block;
        }
    }

    public static final void SearchSuggestions(
            String searchQuery,
            EmojiSuggestionStore recentEmojiStore,
            int highlightedSearchIndex,
            zy0 onSuggestionClick,
            jy0 onClearSearch,
            d01 composer,
            int changed) {
        i10 setModifier = s11.m0;
        i10 setHash = s11.p0;
        i10 setLocals = s11.n0;
        i10 setMeasurePolicy = s11.o0;
        composer.b0(-913155102);
        int dirty;
        // Each argument is compared only when the caller left its two bits at 0. For
        // recentEmojiStore, bit 0x40 selects which of the two comparisons is used.
        if ((changed & 6) == 0) {
            dirty = (composer.f(searchQuery) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0
                    ? composer.f(recentEmojiStore) : composer.h(recentEmojiStore)) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.d(highlightedSearchIndex) ? 256 : 128) : dirty;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.h(onSuggestionClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.h(onClearSearch) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and the "same" bits of the five arguments. The body is
        // skipped only when bit 0 is clear and all five report "same".
        if (com.cytavex.vocaphone.R(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            // The query itself comes first, followed by the stored suggestions for it
            List queryList = ay.J(searchQuery);
            List candidates = (List) recentEmojiStore.emojisByQuery.get(searchQuery);
            // A missing entry for the query falls back to ho0.Q, so null never reaches the list.
            // Position 0 is always the query itself, and this is the numbering that
            // highlightedSearchIndex uses.
            ArrayList displayList = zx.B0(queryList, candidates == null ? ho0.Q : candidates);
            h12 companion = h12.a;
            k12 rowModifier = w73.f(companion, 1.0F);
            il rowArrangement = s11.b0;
            it2 rowPolicy = ht2.a(wf.f(2.0F), rowArrangement, composer, 54);
            int rowHash1 = Long.hashCode(composer.T);
            jg2 rowHash2 = composer.l();
            k12 rowModifier2 = ay.O(composer, rowModifier);
            x10.g.getClass();
            composer.d0();
            boolean inserting = composer.S;
            bf1 nodeFactory = sj1.I0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, rowPolicy);
            q02.K(setLocals, composer, rowHash2);
            q02.K(setHash, composer, rowHash1);
            q02.J(composer);
            q02.K(setModifier, composer, rowModifier2);
            composer.a0(2024332171);
            int size = displayList.size();
            int forceRecreateKey = 0;
            int position = 0;
            r7 composer$Empty;
            while (true) {
                composer$Empty = d20.a;
                if (position >= size) {
                    break;
                }
                Object item = displayList.get(position);
                position++;
                int nextKey = forceRecreateKey + 1;
                // The index can go negative only by wrapping past Integer.MAX_VALUE, and this
                // branch always ends in a throw.
                if (forceRecreateKey < 0) {
                    ay.X();
                    throw null;
                }
                String suggestion = (String) item;
                k12 itemModifier = w73.h(new ik1(1.0F, true), 34.0F);
                // The item's block is rebuilt when its position or text changes, or when
                // highlightedSearchIndex reports "differs" (256).
                boolean remembered$iv$iv = composer.d(forceRecreateKey) | composer.f(suggestion)
                        | (dirty2 & 0x380) == 256;
                Object rememberClick = composer.O();
                if (remembered$iv$iv || rememberClick == composer$Empty) {
                    r22 semanticsBlock = new r22((byte) 1);
                    rememberClick = semanticsBlock;
                    com.cytavex.vocaphone.R = forceRecreateKey;
                    semanticsBlock.T = suggestion;
                    semanticsBlock.S = highlightedSearchIndex;
                    VarHandle.storeStoreFence();
                    composer.k0(rememberClick);
                }
                k12 clickableModifier = j03.b(itemModifier, false, (ly0) rememberClick);
                at2 shape = bt2.a(8.0F);
                long bgColor;
                // Only an exact match of the position is highlighted, so an index outside
                // 0..size-1 highlights nothing.
                if (forceRecreateKey == highlightedSearchIndex) {
                    composer.a0(-1968485048);
                    bgColor = ((ny) composer.j(py.a)).c;
                    composer.p(false);
                } else {
                    composer.a0(-1968484157);
                    composer.p(false);
                    bgColor = iy.f;
                }
                // This handler stores the query and onSuggestionClick, not the suggestion text. It
                // is rebuilt when the query (4) or the callback (2048) reports "differs", or when
                // the position differs.
                boolean clickChanged = (dirty2 & 0xe) == 4 | (dirty2 & 0x1c00) == 2048 | composer.d(forceRecreateKey);
                Object rememberClick2 = composer.O();
                if (clickChanged || rememberClick2 == composer$Empty) {
                    d71 block = new d71((byte) 1);
                    rememberClick2 = block;
                    block.S = onSuggestionClick;
                    block.T = searchQuery;
                    com.cytavex.vocaphone.R = forceRecreateKey;
                    VarHandle.storeStoreFence();
                    composer.k0(rememberClick2);
                }
                jy0 rememberClick3 = (jy0) rememberClick2;
                i00 block2 = new i00((byte) 16);
                com.cytavex.vocaphone.R = suggestion;
                VarHandle.storeStoreFence();
                yf3.c(rememberClick3, clickableModifier, false, shape, bgColor, 0L, 0.0F, null, null,
                        cu.N(1318555885, block2, composer), composer, 0, 996);
                forceRecreateKey = nextKey;
            }
            composer.p(false);
            k12 clearButtonModifier2 = w73.m(companion, 34.0F);
            Object localValue4 = composer.O();
            if (localValue4 == composer$Empty) {
                localValue4 = new gw3((byte) 9);
                composer.k0(localValue4);
            }
            k12 clearButtonModifier3 = oe1.s(j03.b(clearButtonModifier2, false, (ly0) localValue4), false,
                    null, null, onClearSearch, 15);
            mx1 clearAlignmentModifier = km.c(s11.V, false);
            int alignHashModifier = Long.hashCode(composer.T);
            jg2 clearHash3 = composer.l();
            k12 composeModifier = ay.O(composer, clearButtonModifier3);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, clearAlignmentModifier);
            q02.K(setLocals, composer, clearHash3);
            q02.K(setHash, composer, alignHashModifier);
            q02.J(composer);
            q02.K(setModifier, composer, composeModifier);
            f81.b(k22.y(R.drawable.ic_cancel, 0, composer), null, w73.m(companion, 14.0F),
                    ((ny) composer.j(py.a)).s, composer, 440, 0);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 endRGroup = composer.t();
        // The block keeps every argument together with the caller's changed flags. The fence
        // orders its field writes before publication.
        if (endRGroup != null) {
            nz3 block = new nz3();
            block.Q = searchQuery;
            com.cytavex.vocaphone.R = recentEmojiStore;
            block.S = highlightedSearchIndex;
            block.T = onSuggestionClick;
            block.U = onClearSearch;
            block.V = changed;
            VarHandle.storeStoreFence();
            endRGroup.d = block;
        }
    }

    public static final void ViewsRow(
            List<? extends View> views,
            d01 composer,
            int changed) {
        composer.b0(-696904170);
        kt2 rowScope = kt2.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0
                    ? composer.f(views) : composer.h(views)) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the "same" bits of rowScope and views. The body is skipped only
        // when bit 0 is clear and both report "same".
        if (com.cytavex.vocaphone.R(dirty & 1, (dirty & 0x13) != 18)) {
            k12 rowModifier = ts2.L(rowScope.a(h12.a, 1.0F, true).d(w73.b), ts2.K(composer), false);
            il rowArrangement = s11.b0;
            it2 rowPolicy = ht2.a(wf.f(6.0F), rowArrangement, composer, 54);
            int rowHash1 = Long.hashCode(composer.T);
            jg2 rowHash2 = composer.l();
            k12 rowModifier2 = ay.O(composer, rowModifier);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(sj1.I0);
            } else {
                composer.n0();
            }
            q02.K(s11.o0, composer, rowPolicy);
            q02.K(s11.n0, composer, rowHash2);
            Integer rowHashValue = rowHash1;
            q02.K(s11.p0, composer, rowHashValue);
            q02.J(composer);
            q02.K(s11.m0, composer, rowModifier2);
            composer.a0(-150026462);
            // Every pass opens a group with the view and closes it with composer.p(false), so the
            // two calls must stay paired inside the loop.
            for (View view : views) {
                composer.Y(1637362968, view);
                boolean viewChanged = composer.h(view);
                Object localValue = composer.O();
                // The factory is rebuilt only when composer.h reports a different view, or when
                // nothing has been stored yet.
                if (viewChanged || localValue == d20.a) {
                    yt2 factory = new yt2((byte) 24);
                    localValue = factory;
                    com.cytavex.vocaphone.R = view;
                    VarHandle.storeStoreFence();
                    composer.k0(localValue);
                }
                ew1.b((ly0) localValue, null, null, composer, 0);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 endRGroup = composer.t();
        // If composer.t() returns non-null, the views and changed are kept in a block. The fence
        // orders these writes before the store to endRGroup.d.
        if (endRGroup != null) {
            o block = new o((byte) 5);
            block.S = views;
            com.cytavex.vocaphone.R = changed;
            VarHandle.storeStoreFence();
            endRGroup.d = block;
        }
    }

}
