package unnamed

/** Recomposes a body that takes no arguments but the composer; kind 4 is BulletList. */
class StatelessRestart(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        BulletList(KeyFlags.updateChangedFlags(1), composer as Composer)
        return kotlin.Unit
    }
}
