package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

/**
 * Each function ends by storing its arguments in a block on scope.d whenever composer.t() returns
 * non-null. mediumSpacing is also passed as the shape to cu.p in SuggestionRow.
 */
public abstract class DictationComposablesKt {
    public static final at2 smallSpacing = bt2.a(7.0F);
    public static final at2 mediumSpacing = bt2.a(9.0F);
    public static final float borderWidth;
    public static final float MinHeight;
    public static final float MaxHeight;
    public static final float bottomPadding;
    public static final float iconSize;

    /**
     * Draws one key's content, chosen by key.keyType. lockState matters only for case 1 and
     * returnKeyType only for case 4.
     */
    public static final void KeyButton(ElementKey key, String text, LockState lockState, ReturnKeyType returnKeyType,
            long color, String hint, d01 composer, int changed) {
        i10 setModifier = s11.m0;
        i10 setCompositeKeyHash = s11.p0;
        i10 setLocalMap = s11.n0;
        i10 setMeasurePolicy = s11.o0;
        composer.b0(1304153152);
        int dirty;
        // Each parameter owns a 3-bit slot in changed, starting at bit 1: key 1–3, text 4–6,
        // lockState 7–9, returnKeyType 10–12, color 13–15, hint 16–18. A slot is queried through
        // the composer only when the caller left its low two bits zero. The answer then stores 4
        // or 2 shifted into that slot.
        if ((changed & 6) == 0) {
            // Bit 3 (value 8) of changed decides whether key is checked with composer.h or
            // composer.f.
            dirty = (((changed & 8) == 0 ? composer.f(key) : composer.h(key)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(lockState.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(returnKeyType.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(color) ? 16384 : 8192;
        }
        int dirtyFlags = (0x30000 & changed) == 0 ? dirty | (composer.f(hint) ? 131072 : 65536) : dirty;
        // 0x12493 is bit 0 plus the 2-bit of each of the six 3-bit slots (2+16+128+1024+8192+65536
        // = 74898). The second argument is false only when every slot has its 2-bit set and bit 0
        // is clear. In that case the else branch calls composer.U() and emits nothing.
        if (com.cytavex.vocaphone.R(dirtyFlags & 1, (dirtyFlags & 0x12493) != 74898)) {
            KeyType keyType = key.keyType;
            String keyLabel = key.label;
            // Cases follow the declaration order of KeyType through ordinal(), so reordering that
            // enum changes which branch runs. The inner switch depends on ReturnKeyType's order in
            // the same way.
            switch (keyType.ordinal()) {
                case 0:
                    {
                        composer.a0(-245583803);
                        h12 modifier = h12.a;
                        bf1 nodeFactory = sj1.I0;
                        // A non-null key.label takes precedence and hint is then ignored. hint is
                        // drawn only when label is null.
                        if (keyLabel != null) {
                            // Main text followed by the key's secondary label in a row
                            composer.a0(-245573914);
                            hl verticalAlignment = s11.e0;
                            yy rowPolicy = wy.a(wf.c, verticalAlignment, composer, 48);
                            int hashCode = Long.hashCode(composer.T);
                            jg2 localMap = composer.l();
                            k12 materialized = ay.O(composer, modifier);
                            x10.g.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            q02.K(setMeasurePolicy, composer, rowPolicy);
                            q02.K(setLocalMap, composer, localMap);
                            ur.u(hashCode, composer, setCompositeKeyHash, composer);
                            q02.K(setModifier, composer, materialized);
                            // This repacks slots for KeyLabel. text moves from bits 4–6 to 1–3
                            // (>>3) and color moves from 13–15 to 4–6 (>>9). 0x180 fills the
                            // compact slot because false is a literal, so KeyLabel never queries
                            // it.
                            KeyLabel(text, color, false, composer, dirtyFlags >> 3 & 0xe | 0x180 | dirtyFlags >> 9 & 0x70);
                            String secondaryLabel = key.label;
                            long dimmedColor = iy.c(0.6F, color);
                            kc3 localDensity = s20.h;
                            qn3.b(secondaryLabel, null, dimmedColor, ((cd0) composer.j(localDensity)).v(10.0F), null, null, 0L, null,
                                    ((cd0) composer.j(localDensity)).v(11.0F), 0, false, 0, 0, null, composer, 0, 0, 260074);
                            composer.p(true);
                            composer.p(false);
                        } else if (hint == null) {
                            composer.a0(-245028779);
                            KeyLabel(text, color, false, composer, dirtyFlags >> 3 & 0xe | 0x180 | dirtyFlags >> 9 & 0x70);
                            composer.p(false);
                        } else {
                            // Hint in the corner, main text centered over the whole key
                            composer.a0(-244924867);
                            k12 fillModifier = w73.f(modifier, 1.0F).d(w73.b);
                            jl alignment = s11.R;
                            mx1 boxPolicy = km.c(alignment, false);
                            int hashCode = Long.hashCode(composer.T);
                            jg2 localMap = composer.l();
                            k12 materialized = ay.O(composer, fillModifier);
                            x10.g.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            q02.K(setMeasurePolicy, composer, boxPolicy);
                            q02.K(setLocalMap, composer, localMap);
                            ur.u(hashCode, composer, setCompositeKeyHash, composer);
                            q02.K(setModifier, composer, materialized);
                            s11 boxScope = s11.i0;
                            long hintColor = iy.c(0.38F, color);
                            long hintSize = ((cd0) composer.j(s20.h)).v(10.0F);
                            // dirtyFlags >> 15 & 0xe moves the hint slot (bits 16–18) into bits
                            // 1–3 for this call.
                            qn3.b(hint, b74.S(boxScope.c(modifier, s11.T), 0.0F, 2.0F, 3.0F, 0.0F, 9), hintColor, hintSize, null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, dirtyFlags >> 15 & 0xe, 0, 262120);
                            k12 centeredModifier = boxScope.c(modifier, s11.V);
                            mx1 innerPolicy = km.c(alignment, false);
                            int innerHashCode = Long.hashCode(composer.T);
                            jg2 innerLocalMap = composer.l();
                            k12 innerMaterialized = ay.O(composer, centeredModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            q02.K(setMeasurePolicy, composer, innerPolicy);
                            q02.K(setLocalMap, composer, innerLocalMap);
                            ur.u(innerHashCode, composer, setCompositeKeyHash, composer);
                            q02.K(setModifier, composer, innerMaterialized);
                            KeyLabel(text, color, false, composer, dirtyFlags >> 3 & 0xe | 0x180 | dirtyFlags >> 9 & 0x70);
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        }
                        composer.p(false);
                        break;
                    }
                case 1:
                    composer.a0(-839264233);
                    // Unlike the other KeyIcon calls, no 6 is OR-ed into the iconKind slot here,
                    // because the icon depends on lockState, so KeyIcon checks iconKind itself.
                    // The trailing 4 sets the modifier-default bit.
                    KeyIcon(lockState == LockState.LOCKED ? IconKind.CAPS_LOCK : IconKind.SHIFT, color, null, composer, dirtyFlags >> 9 & 0x70, 4);
                    composer.p(false);
                    break;
                case 2:
                    composer.a0(-839259392);
                    // The 6 marks the iconKind slot as filled by the caller, since the kind is a
                    // literal. KeyIcon's (dirty & 0xe) == 4 test is then false, so the kind alone
                    // never forces a new painter.
                    KeyIcon(IconKind.DELETE, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                    composer.p(false);
                    break;
                case 3:
                    composer.a0(-246441387);
                    // When a key of this type has no label, it opens a different group key
                    // (-246441388) and draws nothing.
                    if (keyLabel == null) {
                        composer.a0(-246441388);
                        composer.p(false);
                    } else {
                        composer.a0(-246441387);
                        qn3.b(keyLabel, null, iy.c(0.6F, color), g52.i(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                                24576, 24960, 241642);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 4:
                    composer.a0(-247156123);
                    switch (returnKeyType.ordinal()) {
                        case 0:
                            composer.a0(-839255521);
                            KeyIcon(IconKind.ENTER, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                            composer.p(false);
                            break;
                        case 1:
                            composer.a0(-839244764);
                            // 0x186 fills both the text slot (6) and the compact slot (0x180),
                            // since both arguments are literals. Only color is forwarded.
                            KeyLabel("Go", color, true, composer, dirtyFlags >> 9 & 0x70 | 0x186);
                            composer.p(false);
                            break;
                        case 2:
                            composer.a0(-839251202);
                            KeyIcon(IconKind.NEXT, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                            composer.p(false);
                            break;
                        case 3:
                            composer.a0(-839253344);
                            KeyIcon(IconKind.SEARCH, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                            composer.p(false);
                            break;
                        case 4:
                            composer.a0(-839242490);
                            KeyLabel("Send", color, true, composer, dirtyFlags >> 9 & 0x70 | 0x186);
                            composer.p(false);
                            break;
                        case 5:
                            composer.a0(-839246786);
                            KeyIcon(IconKind.DONE, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                            composer.p(false);
                            break;
                        case 6:
                            composer.a0(-839248990);
                            KeyIcon(IconKind.PREVIOUS, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                            composer.p(false);
                            break;
                        default:
                            composer.a0(-839256771);
                            composer.p(false);
                            // Every group opened on this path is closed by p(false) before c.r().
                            // The return then skips registering a KeyButtonBlock.
                            c.r();
                            return;
                    }
                    composer.p(false);
                    break;
                case 5:
                    composer.a0(-839214099);
                    // Case 5 shows an icon only when key.inputMode is EMOJI; otherwise it shows
                    // text in compact form.
                    if (key.inputMode == InputMode.EMOJI) {
                        composer.a0(-245793301);
                        KeyIcon(IconKind.EMOJI, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                        composer.p(false);
                    } else {
                        composer.a0(-245732386);
                        KeyLabel(text, color, true, composer, dirtyFlags >> 3 & 0xe | 0x180 | dirtyFlags >> 9 & 0x70);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 6:
                    composer.a0(-839223841);
                    KeyIcon(IconKind.GLOBE, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                    composer.p(false);
                    break;
                default:
                    composer.a0(-839262682);
                    composer.p(false);
                    c.r();
                    return;
            }
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            KeyButtonBlock block = new KeyButtonBlock();
            block.key = key;
            block.text = text;
            block.lockState = lockState;
            block.returnKeyType = returnKeyType;
            block.color = color;
            block.hint = hint;
            block.changed = changed;
            // The fence keeps the writes to block's fields from moving after the store to scope.d,
            // so a reader of scope.d sees a filled block. The block keeps the caller's changed,
            // not dirtyFlags.
            VarHandle.storeStoreFence();
            scope.d = block;
        }
    }

    /**
     * Draws text at size 22 with gx0.S, or at 13 with gx0.T when compact. Slots are text 1–3,
     * color 4–6 and compact 7–9.
     */
    public static final void KeyLabel(String text, long color, boolean compact, d01 composer, int changed) {
        composer.b0(1352481040);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(compact) ? 256 : 128;
        }
        // 0x93 is bit 0 + 2 + 16 + 128. It equals 146 only when all three slots carry their 2-bit
        // and bit 0 is clear.
        if (com.cytavex.vocaphone.R(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty << 3 & 0x380 moves color from bits 4–6 to 7–9, while text keeps bits 1–3.
            qn3.b(text, null, color, g52.i(compact ? 13 : 22), compact ? gx0.T : gx0.S, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | dirty << 3 & 0x380, 0, 262058);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            KeyLabelBlock block = new KeyLabelBlock();
            block.text = text;
            block.color = color;
            block.compact = compact;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.d = block;
        }
    }

    /**
     * Shows either a row of candidate cells or one preview box for spec.label, offset from
     * coordinates[0]. coordinates must have at least one element, or the index throws. Only the
     * coordinates slot (bits 4–6) is queried; the state slot is taken from changed as passed.
     */
    public static final void SuggestionRow(k42 state, aj1[] coordinates, d01 composer, int changed) {
        i10 setModifier = s11.m0;
        i10 setCompositeKeyHash = s11.p0;
        i10 setLocalMap = s11.n0;
        i10 setMeasurePolicy = s11.o0;
        i61 backgroundShape = dx1.e;
        jl centerAlignment = s11.V;
        composer.b0(837902349);
        int dirty = changed | (composer.h(coordinates) ? 32 : 16);
        // 0x13 is bit 0 + 2 + 16, so the value 18 means both slots carry their 2-bit.
        if (com.cytavex.vocaphone.R(dirty & 1, (dirty & 0x13) != 18)) {
            cd0 density = (cd0) composer.j(s20.h);
            SuggestionSpec spec = (SuggestionSpec) state.getValue();
            // A null spec or a null coordinates[0] ends the function before anything is emitted.
            // Every exit calls composer.t() once and registers a SuggestionRowBlock tagged 0, 1 or
            // 2 by exit point.
            if (spec == null) {
                no2 scope = composer.t();
                if (scope != null) {
                    SuggestionRowBlock block = new SuggestionRowBlock((byte) 0);
                    block.state = state;
                    block.coordinates = coordinates;
                    VarHandle.storeStoreFence();
                    scope.d = block;
                    return;
                }
                return;
            }
            int selectedIndex = spec.selectedIndex;
            List candidates = spec.candidateList;
            aj1 anchorCoordinates = coordinates[0];
            if (anchorCoordinates == null) {
                no2 scope = composer.t();
                if (scope != null) {
                    SuggestionRowBlock block = new SuggestionRowBlock((byte) 1);
                    block.state = state;
                    block.coordinates = coordinates;
                    VarHandle.storeStoreFence();
                    scope.d = block;
                    return;
                }
                return;
            }
            float anchorX = spec.anchorX;
            float anchorY = spec.anchorY;
            // Anchor packed as x in the high 32 bits and y in the low 32 bits
            long anchor = anchorCoordinates.h((long) Float.floatToRawIntBits(anchorX) << 32 | Float.floatToRawIntBits(anchorY) & 0xffffffffL);
            int popupHeight = density.T(52.0F);
            int popupWidth = density.T(42.0F);
            float cellWidth = density.y(36.0F);
            int showCandidates;
            // A negative selectedIndex or an empty list falls back to the spec.label preview, even
            // when candidates exist.
            if (selectedIndex >= 0 && !candidates.isEmpty()) {
                showCandidates = 1;
            } else {
                showCandidates = 0;
            }
            float offsetX;
            if (showCandidates != 0) {
                // Center the row on the anchor while keeping it inside the available width
                float x = Float.intBitsToFloat((int) (anchor >> 32));
                int size = candidates.size();
                // Here the high half of L() is read as an int, not as float bits the way anchor
                // is.
                float availableWidth = (int) (anchorCoordinates.L() >> 32);
                float rowWidth = size * cellWidth;
                if (size > 0 && !(cellWidth <= 0.0F)) {
                    // Once the row is at least as wide as the space, the upper bound would be zero
                    // or negative, so the offset is pinned at 0.
                    if (rowWidth >= availableWidth) {
                        offsetX = 0.0F;
                    } else {
                        offsetX = k22.i(x - cellWidth / 2.0F, 0.0F, availableWidth - rowWidth);
                    }
                } else {
                    offsetX = 0.0F;
                }
            } else {
                // popupWidth is derived from 42, the same width passed to w73.n for the preview
                // box below. With popupWidth 42 this gives x − 21.
                offsetX = Float.intBitsToFloat((int) (anchor >> 32)) - popupWidth / 2.0F;
            }
            // This uses | rather than || so all four composer checks run on every pass. The offset
            // block is rebuilt only when one of them reports true or composer.O() returns d20.a.
            // popupWidth is not among the checked values.
            boolean invalid = composer.c(offsetX) | composer.e(anchor) | composer.d(popupHeight) | composer.f(density);
            Object offsetBlock = composer.O();
            if (invalid || offsetBlock == d20.a) {
                PopupOffsetBlock block = new PopupOffsetBlock();
                offsetBlock = block;
                block.targetX = offsetX;
                block.offset = anchor;
                block.index = popupHeight;
                block.density = density;
                VarHandle.storeStoreFence();
                composer.k0(offsetBlock);
            }
            k12 offsetModifier = mn2.l((ly0) offsetBlock);
            mx1 boxPolicy = km.c(s11.R, false);
            int hashCode = Long.hashCode(composer.T);
            jg2 localMap = composer.l();
            k12 materialized = ay.O(composer, offsetModifier);
            x10.g.getClass();
            composer.d0();
            boolean inserting = composer.S;
            bf1 nodeFactory = sj1.I0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, boxPolicy);
            q02.K(setLocalMap, composer, localMap);
            ur.u(hashCode, composer, setCompositeKeyHash, composer);
            q02.K(setModifier, composer, materialized);
            h12 modifier = h12.a;
            at2 shape = DictationComposablesKt.mediumSpacing;
            if (showCandidates != 0) {
                composer.a0(-1363764654);
                k12 rowModifier = b74.Q(bb4.y(cu.p(modifier, shape), ((ny) composer.j(py.a)).H, backgroundShape), 0.0F, 4.0F, 1);
                it2 rowPolicy = ht2.a(wf.a, s11.a0, composer, 0);
                int rowHashCode = Long.hashCode(composer.T);
                jg2 rowLocalMap = composer.l();
                k12 rowMaterialized = ay.O(composer, rowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                q02.K(setMeasurePolicy, composer, rowPolicy);
                q02.K(setLocalMap, composer, rowLocalMap);
                ur.u(rowHashCode, composer, setCompositeKeyHash, composer);
                q02.K(setModifier, composer, rowMaterialized);
                composer.a0(843893415);
                Iterator iterator = candidates.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index starts at 0 and only increments, so it can go negative only through
                    // int overflow.
                    if (index < 0) {
                        ay.X();
                        throw null;
                    }
                    // Every element of candidateList must be a String, or this cast throws
                    // ClassCastException.
                    String candidate = (String) item;
                    k12 cellModifier = cu.p(w73.q(modifier, 36.0F), bt2.a(6.0F));
                    long cellColor;
                    // Only the cell at selectedIndex gets color c from py.a. A selectedIndex past
                    // the end highlights no cell.
                    if (index == selectedIndex) {
                        composer.a0(307147982);
                        cellColor = ((ny) composer.j(py.a)).c;
                        composer.p(false);
                    } else {
                        composer.a0(307266247);
                        composer.p(false);
                        cellColor = iy.f;
                    }
                    k12 cellBackground = b74.Q(bb4.y(cellModifier, cellColor, backgroundShape), 0.0F, 6.0F, 1);
                    mx1 cellPolicy = km.c(centerAlignment, false);
                    int cellHashCode = Long.hashCode(composer.T);
                    jg2 cellLocalMap = composer.l();
                    k12 cellMaterialized = ay.O(composer, cellBackground);
                    x10.g.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    q02.K(setMeasurePolicy, composer, cellPolicy);
                    q02.K(setLocalMap, composer, cellLocalMap);
                    ur.u(cellHashCode, composer, setCompositeKeyHash, composer);
                    q02.K(setModifier, composer, cellMaterialized);
                    long textSize = g52.i(20);
                    qn3.b(candidate, null, ((ny) composer.j(py.a)).q, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                    composer.p(true);
                    index = nextIndex;
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-1362535008);
                k12 sizedModifier = cu.p(w73.n(modifier, 42.0F, 52.0F), shape);
                kc3 localColors = py.a;
                k12 previewBackground = bb4.y(sizedModifier, ((ny) composer.j(localColors)).H, backgroundShape);
                mx1 previewPolicy = km.c(centerAlignment, false);
                int previewHashCode = Long.hashCode(composer.T);
                jg2 previewLocalMap = composer.l();
                k12 previewMaterialized = ay.O(composer, previewBackground);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                q02.K(setMeasurePolicy, composer, previewPolicy);
                q02.K(setLocalMap, composer, previewLocalMap);
                ur.u(previewHashCode, composer, setCompositeKeyHash, composer);
                q02.K(setModifier, composer, previewMaterialized);
                String label = spec.label;
                long textSize = g52.i(27);
                qn3.b(label, null, ((ny) composer.j(localColors)).q, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            SuggestionRowBlock block = new SuggestionRowBlock((byte) 2);
            block.state = state;
            block.coordinates = coordinates;
            VarHandle.storeStoreFence();
            scope.d = block;
        }
    }

    /**
     * Slots are iconKind 1–3, color 4–6 and modifier 7–9. Bit 4 of defaults replaces modifier with
     * the w73.m value.
     */
    public static final void KeyIcon(IconKind iconKind, long color, k12 modifier, d01 composer, int changed, int defaults) {
        composer.b0(-550843455);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(iconKind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // The default modifier is fixed, so its slot is set to 0x180 and never queried.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int none = 0;
        if (com.cytavex.vocaphone.R(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = w73.m(h12.a, 23.0F);
            }
            // The painter is rebuilt only when the iconKind slot holds 4, the color slot holds 32,
            // or composer.O() returns d20.a. modifier is not part of this check; it goes straight
            // to ew1.c.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : none);
            Object painter = composer.O();
            if (invalid != 0 || painter == d20.a) {
                KeyPainter keyPainter = new KeyPainter((byte) 1);
                painter = keyPainter;
                keyPainter.spec = iconKind;
                keyPainter.color = color;
                VarHandle.storeStoreFence();
                composer.k0(painter);
            }
            // dirty >> 6 & 0xe moves the modifier slot from bits 7–9 to 1–3.
            ew1.c(dirty >> 6 & 0xe, (ly0) painter, composer, modifier);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            TimedComposable block = new TimedComposable();
            block.iconKind = iconKind;
            block.color = color;
            block.modifier = modifier;
            block.changed = changed;
            // defaults is narrowed to byte, and only bit 4 is ever read, so nothing is lost. When
            // the body ran, block.modifier holds the substituted default.
            block.defaults = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.d = block;
        }
    }
}
