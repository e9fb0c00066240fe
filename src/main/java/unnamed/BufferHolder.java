/*
 * Wraps a ByteBuffer and an int offset behind ByteBufferSource. The no-argument constructor gives
 * kind 0 with a null buffer and offset 0 until the public fields are set. The two-argument
 * constructor gives kind 1 with both fields set.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferHolder implements ByteBufferSource
{
    public final byte kind;
    public ByteBuffer buffer;
    public int offset;
    
    public BufferHolder()
    {
        this.kind = (byte)0;
    }
    
    public BufferHolder(ByteBuffer byteBuffer, int i)
    {
        this.kind = (byte)1;
        this.buffer = byteBuffer;
        this.offset = i;
    }
    
    @Override
    public final ByteBuffer getBuffer()
    {
        switch(this.kind)
        {
            case 0:
                return this.buffer;
            default:
                return this.buffer;
        }
    }
    
    @Override
    public final int getOffset()
    {
        switch(this.kind)
        {
            case 0:
                return this.offset;
            default:
                return this.offset;
        }
    }
    
    @Override
    public final int getType()
    {
        // Kind 0 reports type 1 and every other kind reports 2, while both getters return the
        // fields whatever the kind.
        switch(this.kind)
        {
            case 0:
                return 1;
            default:
                return 2;
        }
    }
}
