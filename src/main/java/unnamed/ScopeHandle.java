package unnamed;

public final class ScopeHandle implements AutoCloseable, ContextScope {
   public ScopeContext context;

   /**
    * Closing cancels the scope's context with no cause.
    */
   @Override
   public final void close() {
      ScopeCancellation.cancel(context, null);
   }

   @Override
   public final ScopeContext getContext() {
      return context;
   }
}
