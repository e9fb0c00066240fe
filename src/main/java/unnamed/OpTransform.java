package unnamed;

public interface OpTransform {

  /**
   * Evaluated once when the interface initializes, which also loads OpConfig.
   */
  boolean INITIALIZED = initialize();

  // Reading the field makes OpConfig initialize together with this interface.
  static boolean initialize() {
    int level = OpConfig.level;
    return true;
  }

  /**
   * By default the operation is passed through unchanged.
   */
  default Operation transform(Operation op) {
    return op;
  }
}
