package unnamed;

public interface Throttle {
    /**
     * Field initialisers run in declaration order, so DEFAULT exists before runStaticInit
     * executes.
     */
    dq DEFAULT = new dq(6000L, 0);

    // Interfaces have no static block; this field runs the rest of the static initialisation.
    boolean STATIC_INIT = runStaticInit();

    static boolean runStaticInit() {
        new dq(6000L, 1);
        return true;
    }

    lc2 request(bq request);

    long getTimeout();
}
