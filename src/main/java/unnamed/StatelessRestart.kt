package unnamed

/**
 * Recomposes a body that takes no arguments but the composer; kind 4 is BulletList (in
 * ComposeUtilsKt.kt, out of the build for now, so reached by name).
 */
class StatelessRestart(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        OtherVersion.callStatic("unnamed.ComposeUtilsKtKt", "BulletList", KeyFlags.updateChangedFlags(1), composer)
        return kotlin.Unit
    }
}
