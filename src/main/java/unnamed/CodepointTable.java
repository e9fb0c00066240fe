/*
 * Reads one emoji record out of a flat binary metadata buffer: offset indexes a table vector in
 * the repo's metadata list, and getTableAccessor resolves that entry into a per-thread reusable
 * accessor. getCodepoint reads an int vector from that record, and toString prints the record's id
 * and codepoints in hex. Each call repoints the same thread-local accessor, so an accessor
 * obtained earlier changes under a later call on the same thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * One accessor per thread, created on first use and reused after that.
     */
    public static final ThreadLocal tableCache = new ThreadLocal();

    public MetadataRepo buffer;
    public int offset;
    public volatile int version;

    public final int getCodepoint(int j) {
        FlatTable table = getTableAccessor();
        // A zero field offset means the vector is absent, and 0 is returned; otherwise element j
        // is read past the vector's 4-byte length prefix, at start + 4 + j*4.
        int fieldOffset = table.fieldOffset(16);
        if (fieldOffset != 0) {
            ByteBuffer bb = (ByteBuffer) table.buffer;
            int vectorPosition = fieldOffset + table.position;
            return bb.getInt((j * 4) + (bb.getInt(vectorPosition) + vectorPosition + 4));
        }
        return 0;
    }

    // Points the thread's cached metadata entry at this table's record in the metadata list.
    public final EmojiMetadata getTableAccessor() {
        ThreadLocal threadLocal = tableCache;
        EmojiMetadata metadata = (EmojiMetadata) threadLocal.get();
        if (metadata == null) {
            metadata = new EmojiMetadata();
            threadLocal.set(metadata);
        }
        FlatTable list = (MetadataList) this.buffer.metadataList;
        int index = this.offset;
        int fieldOffset = list.fieldOffset(6);
        if (fieldOffset != 0) {
            int vectorPosition = fieldOffset + list.position;
            // The vector's start is stored relative to its own position; element index sits after
            // the length word and holds a relative offset to the record table.
            int elementPosition = index * 4 + (((ByteBuffer) list.buffer).getInt(vectorPosition) + vectorPosition + 4);
            int tablePosition = ((ByteBuffer) list.buffer).getInt(elementPosition) + elementPosition;
            ByteBuffer bb = (ByteBuffer) list.buffer;
            metadata.buffer = bb;
            if (bb != null) {
                metadata.position = tablePosition;
                // The vtable lies at the table position minus the signed int stored there, and its
                // first short is its size.
                int vtable = metadata.vtableStart = tablePosition - bb.getInt(tablePosition);
                metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(vtable);
                return metadata;
            }
            metadata.position = 0;
            metadata.vtableStart = 0;
            metadata.vtableSize = 0;
        }
        return metadata;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatTable tableAccessor = getTableAccessor();
        int idOffset = tableAccessor.fieldOffset(4);
        sb.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) tableAccessor.buffer).getInt(idOffset + tableAccessor.position) : 0));
        sb.append(", codepoints:");
        FlatTable tableAccessor2 = getTableAccessor();
        int codepointsOffset = tableAccessor2.fieldOffset(16);
        int codepointCount = 0;
        if (codepointsOffset != 0) {
            int vectorPosition = codepointsOffset + tableAccessor2.position;
            // The count is the vector's length prefix; each getCodepoint call fetches the accessor
            // again, and it is the same object as tableAccessor2.
            codepointCount = ((ByteBuffer) tableAccessor2.buffer).getInt((((ByteBuffer) tableAccessor2.buffer).getInt(vectorPosition) + vectorPosition));
        }
        for (int j = 0; j < codepointCount; j++) {
            sb.append(Integer.toHexString(getCodepoint(j)));
            sb.append(" ");
        }
        return sb.toString();
    }

}
