/*
 * Function reference that creates segments. Given an id and the previous segment, it returns a new
 * z03 built from the id, the previous segment and 0. CREATE_SEGMENT is the shared instance that
 * refers to SegmentFactory.createSegment.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentCreator extends FunctionReferenceImpl implements zy0 {
   public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, SegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object g(Object first, Object second) {
      long id = ((Number) first).longValue();
      z03 previous = (z03) second;
      // segmentSize is read here but is not passed to the new segment.
      int segmentSize = SegmentFactory.segmentSize;
      return new z03(id, previous, 0);
   }
}
