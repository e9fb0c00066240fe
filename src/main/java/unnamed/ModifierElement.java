/*
 * Describes a text layout node by a style and two integers. createNode builds a fresh
 * TextLayoutNode from them, and onAttach copies them onto an existing node only when any of the
 * three differs, re-resolving the style against the node's layout direction and invalidating its
 * measurement. equals and hashCode use exactly these three fields, so equal elements describe the
 * same node state.
 */
package unnamed;

final class ModifierElement extends NodeFactory {
   public StyleSpec element;
   public byte kind;
   public int level;

   @Override
   public final ModifierNode createNode() {
      StyleSpec style = this.element;
      byte kind = this.kind;
      int level = this.level;
      TextLayoutNode node = new TextLayoutNode();
      node.inputStyle = style;
      node.minLines = kind;
      node.maxLines = level;
      // Width bounds start at -1 on each new node, and onAttach never changes them.
      node.minWidth = -1;
      node.maxWidth = -1;
      return node;
   }

   @Override
   public final void onAttach(ModifierNode node) {
      TextLayoutNode layoutNode = (TextLayoutNode) node;
      StyleSpec style = this.element;
      byte kind = this.kind;
      int level = this.level;
      if (!Equality.areEqual(layoutNode.inputStyle, style) || layoutNode.minLines != kind || layoutNode.maxLines != level) {
         layoutNode.inputStyle = style;
         layoutNode.minLines = kind;
         layoutNode.maxLines = level;
         layoutNode.resolvedStyle = StyleResolver.resolve(style, ParseUtils.requireLayoutNode(layoutNode).layoutDirection);
         layoutNode.dirty = true;
         Invalidations.invalidateMeasurement(layoutNode);
      }
   }

   @Override
   public final int hashCode() {
      // Usual 31-multiplier combination: a style hash of 1, kind 2 and level 3 give (31 + 2) * 31
      // + 3 = 1026.
      return (this.element.hashCode() * 31 + this.kind) * 31 + this.level;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ModifierElement) ? false : Equality.areEqual(this.element, ((ModifierElement) other).element) && this.kind == ((ModifierElement) other).kind && this.level == ((ModifierElement) other).level;
      }
   }

   public ModifierElement() {}
}
