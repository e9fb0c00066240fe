/*
 * Final IOException subtype with no members of its own, catchable by type.
 */
package unnamed;

import java.io.IOException;

public final class DecodeException extends IOException {}
