package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The reads of each observed scope: scopeReads maps a scope to its ReadSet (value -> the token of
 * the observation that read it) and scopesByValue a value to the scopes that read it.
 */
public final class ScopeMap {
    public Object currentScope;
    public int currentToken;
    public ReadSet currentScopeReads;
    public final HashMap<Object, ReadSet> scopeReads = new HashMap<>();
    public final HashMap<Object, HashSet<Object>> scopesByValue = new HashMap<>();

    public final void recordRead(Object value, int token, Object scope, ReadSet reads) {
        reads.put(value, token);
        scopesByValue.computeIfAbsent(value, key -> new HashSet<>()).add(scope);
    }
}
