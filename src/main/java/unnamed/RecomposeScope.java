package unnamed;

/** The restart scope under the name RecomposeScope; see {@link RestartScope}. */
public final class RecomposeScope extends ScopeUpdate {
}
