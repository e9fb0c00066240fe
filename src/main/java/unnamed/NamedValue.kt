package unnamed

/** One clipboard history entry: its text, when it was copied (epoch millis), and its pin. */
class NamedValue(@JvmField val name: String, @JvmField val time: Long, @JvmField val pinned: Boolean)
