/*
 * Two-argument predicate that is true only when both phases are PostExit and the owner's state is
 * no longer active; the owner is fixed at construction.
 */
package unnamed;

public final class BothPostExitCondition extends ByteCodedEnum implements zy0 {
    public final CoroutineStateMachine owner;

    public BothPostExitCondition(CoroutineStateMachine coroutineStateMachine) {
        super(2);
        this.owner = coroutineStateMachine;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ExitPhase target = (ExitPhase) obj;
        ExitPhase current = (ExitPhase) obj2;
        return target == ExitPhase.PostExit && current == ExitPhase.PostExit && !this.owner.state.active;
    }
}
