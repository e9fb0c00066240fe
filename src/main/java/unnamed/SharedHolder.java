/*
 * Holds a single LocalKey, created once at class load from a FactoryLambda given 17.
 */
package unnamed;

public abstract class SharedHolder {
    
    public static final LocalKey instance;
    
    static {
        FactoryLambda local = new FactoryLambda(17);
        instance = new LocalKey(local);
    }
}
