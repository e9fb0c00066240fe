/*
 * Link annotation for a URL with an optional target, compared by value.
 */
package unnamed;

public final class LinkUrl extends LinkAnnotationBase {
   public String url;
   public LinkTarget target;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LinkUrl) {
            LinkUrl other1 = (LinkUrl)other;
            // url is dereferenced directly, so it must be non-null; target goes through
            // Equality.areEqual.
            if (this.url.equals(other1.url) && Equality.areEqual(this.target, other1.target)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.url.hashCode() * 31;
      // Combines the same two fields equals uses, counting a null target as 0, then multiplies by
      // 31 once more.
      return (result + (this.target != null ? this.target.hashCode() : 0)) * 31;
   }

   @Override
   public final String toString() {
      return "LinkAnnotation.Url(url=" + this.url + ')';
   }
}
