/*
 * Starts a text input session through the owner of an attached node when the node's layout locals
 * hold no session under sessionKey, and otherwise reports a nested session.
 */
package unnamed

val sessionKey = WatchfaceInfo { null }

suspend fun establishTextInputSession(source: SuspendSource, session: SuspendLambdaState) {
    check(source.node.isAttached) { "establishTextInputSession called from an unattached node" }
    val owner = ParseUtils.requireOwner(source)
    val locals = ParseUtils.requireLayoutNode(source).localMap as LocalValueMap
    // Only one session may be active for the node.
    if (readLocal(locals, sessionKey) == null) {
        startInputSession(owner, session)
    }
    // This is reached only when a session is already recorded, because startInputSession is
    // declared to return Nothing and so never returns normally.
    ErrorLog.throwNestedSession()
}

suspend fun startInputSession(owner: NodeOwner, session: (Any?, Any?) -> Any?): Nothing {
    (owner as AndroidOwnerView).textInputSession(session)
}
