package unnamed;

/**
 * A task that is linked to a parent.
 */
public interface ChildTask extends ParentTask {
   ParentRef getParent();

   /**
    * Returns whether the parent took the child's cancellation.
    */
   boolean childCancelled(Throwable cause);
}
