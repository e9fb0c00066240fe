/*
 * Combines ReadableByteChannel with z93 and adds option selection, Charset string decoding, an
 * InputStream view, a buffer, requests by byte count and peeking.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteChannelSource extends z93, ReadableByteChannel {
    int select(final fb2 p0);

    String readString(final Charset p0);

    InputStream inputStream();

    pn buffer();

    boolean request(final long p0);

    vn2 peek();
}
