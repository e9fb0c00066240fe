package unnamed;

/**
 * close() touches only the lazy client; the pool, config and label are left as they are.
 */
public final class LazyCloseable implements AutoCloseable {
	public ConnectionPool connectionPool;
	public Config config;
	public String label;
	public LazyValue lazyClient;

	@Override
	public final void close() throws Exception {
		// Close the lazy value only if it has been initialized
    	if (this.lazyClient.storedValue != SharedDefaults.UNINITIALIZED) {
        	((ManagedClient)this.lazyClient.getValue()).close();
    	}
	}
}
