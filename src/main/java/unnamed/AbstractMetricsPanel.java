/*
 * Abstract subtype of PanelBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractMetricsPanel extends PanelBase {
}
