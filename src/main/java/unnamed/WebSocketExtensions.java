/*
 * Value holder for six extension settings: a deflate flag, optional client and server window-bit
 * sizes, two no-context-takeover flags and an unknown-values flag. equals, hashCode and toString
 * all cover these six fields in declaration order.
 */
package unnamed;

public final class WebSocketExtensions {
   public boolean perMessageDeflate;
   public Integer clientMaxWindowBits;
   public boolean clientNoContextTakeover;
   public Integer serverMaxWindowBits;
   public boolean serverNoContextTakeover;
   public boolean unknownValues;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebSocketExtensions)) {
         return false;
      } else {
         WebSocketExtensions that = (WebSocketExtensions)other;
         // Compares field by field in declaration order and stops at the first difference; the
         // Integer fields go through Equality.areEqual rather than ==, which on boxed Integers
         // would compare references.
         if (this.perMessageDeflate != that.perMessageDeflate) {
            return false;
         } else if (!Equality.areEqual(this.clientMaxWindowBits, that.clientMaxWindowBits)) {
            return false;
         } else if (this.clientNoContextTakeover != that.clientNoContextTakeover) {
            return false;
         } else if (!Equality.areEqual(this.serverMaxWindowBits, that.serverMaxWindowBits)) {
            return false;
         } else if (this.serverNoContextTakeover != that.serverNoContextTakeover) {
            return false;
         } else {
            return this.unknownValues == that.unknownValues;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Boolean.hashCode(this.perMessageDeflate) * 31;
      Integer clientBits = this.clientMaxWindowBits;
      // A null window-bits value adds 0; each step multiplies by 31 before adding the next field,
      // and HashMix.mixBoolean folds in the no-context flags.
      int withClient = HashMix.mixBoolean((hash + (clientBits == null ? 0 : clientBits.hashCode())) * 31, 31, this.clientNoContextTakeover);
      Integer serverBits = this.serverMaxWindowBits;
      int withServer = HashMix.mixBoolean((withClient + (serverBits != null ? serverBits.hashCode() : 0)) * 31, 31, this.serverNoContextTakeover);
      // unknownValues is added last, with no further multiply.
      return Boolean.hashCode(this.unknownValues) + withServer;
   }

   @Override
   public final String toString() {
      // Prints every field by name, with nulls shown as null, for example
      // WebSocketExtensions(perMessageDeflate=true, clientMaxWindowBits=null, ...).
      StringBuilder builder = new StringBuilder("WebSocketExtensions(perMessageDeflate=");
      builder.append(this.perMessageDeflate);
      builder.append(", clientMaxWindowBits=");
      builder.append(this.clientMaxWindowBits);
      builder.append(", clientNoContextTakeover=");
      builder.append(this.clientNoContextTakeover);
      builder.append(", serverMaxWindowBits=");
      builder.append(this.serverMaxWindowBits);
      builder.append(", serverNoContextTakeover=");
      builder.append(this.serverNoContextTakeover);
      builder.append(", unknownValues=");
      builder.append(this.unknownValues);
      builder.append(')');
      return builder.toString();
   }
}
