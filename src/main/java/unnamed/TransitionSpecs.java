/*
 * Builds, once at class load, a map from packed space-id pairs to connectors: primary to itself,
 * primary to secondary, and secondary to primary.
 */
package unnamed;

public abstract class TransitionSpecs {
    public static final IntKeyMap connectors;

    static {
        SpaceDescriptor primary = SpaceRegistry.primary;
        int primaryId = primary.id;
        // The self connector is built with argument 1 and the two cross connectors with 0.
        SelfConnector selfConnector = new SelfConnector(primary, primary, 1);
        int sourceId = primary.id;
        SpaceDescriptor secondary = SpaceRegistry.secondary;
        // A key packs the destination id above bit 6 and the source id in the low six bits. For
        // example, primary id 0 and secondary id 1 give forward key 64, backward key 1 and self
        // key 0. Ids must stay below 64 so keys cannot collide.
        int forwardKey = secondary.id << 6 | sourceId;
        SpaceConnector forward = new SpaceConnector(primary, secondary, 0);
        int backwardKey = sourceId << 6 | secondary.id;
        SpaceConnector backward = new SpaceConnector(secondary, primary, 0);
        IntKeyMap shared = SharedMaps.EMPTY;
        IntKeyMap map = new IntKeyMap();
        map.put(primaryId | primaryId << 6, selfConnector);
        map.put(forwardKey, forward);
        map.put(backwardKey, backward);
        connectors = map;
    }
}
