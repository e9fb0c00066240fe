package unnamed

/**
 * The bodies of a file's static composable lambdas, by kind. Kind 9 is the body of
 * ComposeUtilsKt's composableLambdaStatusIcon, which nothing reads and whose body appears in no
 * file of this version; running it says so.
 */
class StaticComposableBlock(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw IllegalStateException("StaticComposableBlock kind $kind: its body appears in no file of this version")
}
