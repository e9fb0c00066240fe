package unnamed;

/** The restart scope under the name p92; see {@link RestartScope}. */
public class p92 extends no2 {
}
