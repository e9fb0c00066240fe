package unnamed

/** What ModelResolver.resolveModel settled on for a model name. */
sealed class ResolveResult

/** The name needs no stand-in: it is empty, the catalog knows it, or no candidates are listed. */
object ResolveNone : ResolveResult()

/** The candidate chosen to stand in for the name. */
data class ResolveFound(val name: String) : ResolveResult()

/** Candidates were listed, but none is usable here. */
object ResolveFallback : ResolveResult()
