/*
 * Iterates a MapList's entries with a single cursor, position, that counts the list's slots first
 * and keeps counting into the map. The map's entry iterator is created only when first needed, and
 * removal goes to whichever part produced the last entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Walks the owner's list entries first, then the entries of its map.
public final class MergedEntryIterator implements Iterator
{
    public MapList owner;
    public Iterator mapIterator;
    public int position;
    public boolean removable;
    
    public final Iterator getMapIterator()
    {
        Iterator iterator = this.mapIterator;
        if(iterator == null)
        {
            iterator = this.owner.map.entrySet().iterator();
            this.mapIterator = iterator;
        }
        return iterator;
    }
    
    @Override
    public final boolean hasNext()
    {
        int i = this.position + 1;
        MapList i1 = this.owner;
        if(i < i1.list.size())
        {
            return true;
        }
        // The empty-map check comes first, so hasNext never creates an iterator for an empty map.
        if(!i1.map.isEmpty() && this.getMapIterator().hasNext())
        {
            return true;
        }
        return false;
    }
    
    @Override
    public final Object next()
    {
        // Set on every next so that exactly one remove may follow it.
        this.removable = true;
        int i = ++this.position;
        MapList i1 = this.owner;
        if(i < i1.list.size())
        {
            return (Map.Entry)i1.list.get(this.position);
        }
        else
        {
            return (Map.Entry)this.getMapIterator().next();
        }
    }
    
    @Override
    public final void remove()
    {
        MapList mapList = this.owner;
        if(this.removable)
        {
            this.removable = false;
            int modCount = MapList.modCount;
            mapList.checkWritable();
            // A position still inside the list means the last entry came from the list.
            if(this.position < mapList.list.size())
            {
                // The post-decrement steps the cursor back, so the entry that slides into this
                // slot is the one the next call returns.
                mapList.removeAt(this.position--);
            }
            else
            {
                this.getMapIterator().remove();
            }
        }
        else
        {
            GlRenderOps.throwIllegalStateText("remove() was called before next()");
        }
    }
}
