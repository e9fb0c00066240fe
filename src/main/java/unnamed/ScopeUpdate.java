package unnamed;

/** The restart scope under the name ScopeUpdate; see {@link RestartScope}. */
public class ScopeUpdate extends p92 {
}
