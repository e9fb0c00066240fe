package unnamed;

/** The restart scope under the name no2; see {@link RestartScope}. */
public class no2 extends RestartScope {
}
