/*
 * Builds once, at class load, a table of three converters: an identity entry for sy.e and one p30
 * in each direction between sy.e and sy.x.
 */
package unnamed;

public abstract class TransitionTable {
   public static final i32 table;

   static {
      qy source = sy.e;
      int sourceCode = source.code;
      OffsetSpanMapping identity = new OffsetSpanMapping(source, source, 1);
      int sourceCodeAgain = source.code;
      qy target = sy.x;
      // Keys pack two 6-bit codes: source | target << 6
      int forwardKey = target.code << 6 | sourceCodeAgain;
      p30 forward = new p30(source, target, 0);
      int backwardKey = sourceCodeAgain << 6 | target.code;
      p30 backward = new p30(target, source, 0);
      i32 empty = kd1.a;
      i32 map = new i32();
      map.i(sourceCode | sourceCode << 6, identity);
      map.i(forwardKey, forward);
      map.i(backwardKey, backward);
      table = map;
   }
}
