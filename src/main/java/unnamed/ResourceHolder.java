/*
 * Pairs a ResourceToken and a ResourceHandle in two mutable fields.
 */
package unnamed;

public final class ResourceHolder {
   public ResourceToken token;
   public ResourceHandle handle;
}
