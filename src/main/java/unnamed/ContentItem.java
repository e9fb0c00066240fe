/*
 * Supplies a pager's items to Compose. The count comes from the key's config. Each item is looked
 * up in the content buffer, with the key as a fallback. drawItem renders an item inside a
 * restartable group through CharClass.draw, using the pager's shared slots. Equality and hashing
 * rest on the key alone.
 */
package unnamed;

public final class ContentItem implements ItemProvider {
    public PagerState pager;
    public ItemKey key;
    public SampleBuffer content;

    @Override // unnamed.ItemProvider
    public final int itemCount() {
        return this.key.config.count;
    }

    @Override // unnamed.ItemProvider
    public final Object getItem(int index) {
        Object itemAt = this.content.get(index);
        // A null from the buffer means it holds no entry at that index, so the key supplies the
        // item instead.
        if (itemAt == null) {
            itemAt = this.key.itemAt(index);
        }
        return itemAt;
    }

    @Override // unnamed.ItemProvider
    public final void drawItem(int index, Object key, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1201380429);
        // Each parameter adds bits to dirty according to whether Compose sees it as changed since
        // the last composition; shouldExecute then either runs the body or skips the whole group.
        int withIndex = ($composer.changedInt(index) ? 4 : 2) | $changed;
        int withKey = withIndex | ($composer.changedInstance(key) ? 32 : 16);
        int dirty = withKey | ($composer.changed(this) ? 256 : 128);
        if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ContentLambda5 itemContent = new ContentLambda5((byte) 3);
            itemContent.data = this;
            itemContent.index = index;
            CharClass.draw(key, index, this.pager.slots, Emitter.composableLambda(1142237095, itemContent, $composer), $composer, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        } else {
            $composer.skipCurrentGroup();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        // When the group can be restarted, its scope gets a call carrying this item, the index and
        // the key, so a later recomposition can rerun drawItem on its own.
        if (endRestartGroup != null) {
            ComposableCall call = new ComposableCall((byte) 9);
            call.owner = this;
            call.index = index;
            call.key = key;
            endRestartGroup.block = call;
        }
    }

    @Override // unnamed.ItemProvider
    public final int indexOfItem(Object key) {
        return this.content.indexOf(key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Two items with equal keys are equal and hash alike, whatever their pager or content.
        return this.key.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentItem)) {
            return false;
        }
        return ObjectUtils.equal(this.key, ((ContentItem) other).key);
    }
}
