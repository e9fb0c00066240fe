/*
 * Vector group that applies a cached transform matrix and an optional clip path to the canvas,
 * draws its children in order, and then restores the canvas. The matrix and the clip path are
 * rebuilt only while their dirty flags are set. insertChild links each child to the group's draw
 * context and merges the child's solid colors into one group color, which stays set only while all
 * merged colors share red, green and blue.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class VGroup extends VectorElement {
   public OneArgFunction owner;
   public float pivotX;
   public float pivotY;
   public String name;
   public float rotation;
   public float scaleX;
   public float scaleY;
   public float translationX;
   public float translationY;
   public float[] matrix;
   public GraphicsPath clipPath;
   public boolean matrixDirty;
   public final ArrayList<VectorElement> children;
   public List clipPathNames;
   public boolean needsClipUpdate;
   public final TaggedInvoker drawContext;
   /**
    * True while every merged color shares one RGB; in this class only the constructor sets it to
    * true.
    */
   public boolean opaque;
   public long color;

   public VGroup() {
      this.children = new ArrayList<>();
      this.opaque = true;
      this.color = ColorValues.UNSPECIFIED;
      int marker = ColorDefaults.INIT_MARKER;
      this.clipPathNames = EmptyItemList.INSTANCE;
      this.needsClipUpdate = true;
      TaggedInvoker invoker = new TaggedInvoker((byte) 0);
      invoker.target = this;
      // The fence orders the write of the invoker's target before the invoker is published through
      // the final field.
      VarHandle.storeStoreFence();
      this.drawContext = invoker;
      this.name = "";
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.matrixDirty = true;
   }

   @Override
   public final void draw(DrawingScope scope) {
      // The matrix is allocated once and then reset in place on each later rebuild.
      if (this.matrixDirty) {
         float[] values = this.matrix;
         if (values == null) {
            values = Matrices.create();
            this.matrix = values;
         } else {
            Matrices.reset(values);
         }

         // Built as translate(pivot + translation), then rotate, then scale, then
         // translate(-pivot), so rotation and scaling happen about the pivot and the translation
         // is added on top.
         Matrices.translate(values, this.pivotX + this.translationX, this.pivotY + this.translationY);
         float rotation = this.rotation;
         // Column 0 becomes cos*col0 + sin*col1 and column 1 becomes -sin*col0 + cos*col1; at 90
         // degrees column 0 takes the old column 1. Arrays shorter than 16 skip this step and the
         // scale step.
         if (values.length >= 16) {
            // Degrees to radians.
            double angleRad = rotation * 0.017453292519943295;
            float sinAngle = (float) Math.sin(angleRad);
            float cosAngle = (float) Math.cos(angleRad);
            float m00 = values[0];
            float m10 = values[4];
            float m01 = values[1];
            float m11 = values[5];
            float m02 = values[2];
            float m12 = values[6];
            float m03 = values[3];
            float m13 = values[7];
            values[0] = cosAngle * m00 + sinAngle * m10;
            values[1] = cosAngle * m01 + sinAngle * m11;
            values[2] = cosAngle * m02 + sinAngle * m12;
            values[3] = cosAngle * m03 + sinAngle * m13;
            values[4] = -sinAngle * m00 + cosAngle * m10;
            values[5] = -sinAngle * m01 + cosAngle * m11;
            values[6] = -sinAngle * m02 + cosAngle * m12;
            values[7] = -sinAngle * m03 + cosAngle * m13;
         }

         float sx = this.scaleX;
         float sy = this.scaleY;
         // Column 0 is multiplied by scaleX and column 1 by scaleY.
         if (values.length >= 16) {
            values[0] *= sx;
            values[1] *= sx;
            values[2] *= sx;
            values[3] *= sx;
            values[4] *= sy;
            values[5] *= sy;
            values[6] *= sy;
            values[7] *= sy;
            values[8] *= 1.0F;
            values[9] *= 1.0F;
            values[10] *= 1.0F;
            values[11] *= 1.0F;
         }

         Matrices.translate(values, -this.pivotX, -this.pivotY);
         this.matrixDirty = false;
      }

      // The clip path is created on first need and filled from clipPathNames; with no names it is
      // not touched here or applied below.
      if (this.needsClipUpdate) {
         if (!this.clipPathNames.isEmpty()) {
            GraphicsPath path = this.clipPath;
            if (path == null) {
               path = GraphicsPaths.create();
               this.clipPath = path;
            }

            ChangeFlags.addPathNodes(this.clipPathNames, path);
         }

         this.needsClipUpdate = false;
      }

      EditBuffer context = scope.getDrawContext();
      // The size recorded before save lets the finally block restore the canvas to this depth even
      // if a child's draw throws.
      long saveCount = context.getSize();
      context.getCanvas().save();

      try {
         ContextTransform transform = (ContextTransform) context.transform;
         float[] matrix = this.matrix;
         if (matrix != null) {
            float[] values = Matrices.wrap(matrix).values;
            ((EditBuffer) transform.context).getCanvas().concat(values);
         }

         GraphicsPath clip = this.clipPath;
         if (!this.clipPathNames.isEmpty() && clip != null) {
            ((EditBuffer) transform.context).getCanvas().clipPath(clip);
         }

         ArrayList<VectorElement> children = this.children;
         int size = children.size();
         for (int i = 0; i < size; i++) {
            children.get(i).draw(scope);
         }
      } finally {
         StringFormatter.restore(context, saveCount);
      }
   }

   @Override
   public final OneArgFunction getOwner() {
      return this.owner;
   }

   @Override
   public final void setOwner(TaggedInvoker invoker) {
      this.owner = invoker;
   }

   public final void insertChild(int index, VectorElement instance) {
      // An index at or past the end appends, so index 5 on a two-child group adds a third child
      // instead of failing.
      if (index < this.children.size()) {
         this.children.set(index, instance);
      } else {
         this.children.add(instance);
      }

      // The child's colors are merged into the group color, and the child gets the shared
      // drawContext as its owner before invalidation.
      this.inheritColor(instance);
      instance.setOwner(this.drawContext);
      this.invalidate();
   }

   public final void setColor(long newColor) {
      // Nothing changes for a color of 16L or once the group is non-uniform; otherwise a current
      // color of 16L simply takes the new one.
      if (this.opaque && newColor != 16L) {
         long current = this.color;
         if (current == 16L) {
            this.color = newColor;
            return;
         }

         int marker = ColorDefaults.INIT_MARKER;
         // Only red, green and blue are compared, so colors that differ only in alpha keep the
         // group uniform.
         if (ColorValues.red(current) != ColorValues.red(newColor)
               || ColorValues.green(current) != ColorValues.green(newColor)
               || ColorValues.blue(current) != ColorValues.blue(newColor)) {
            this.opaque = false;
            this.color = ColorValues.UNSPECIFIED;
         }
      }
   }

   public final void inheritColor(VectorElement element) {
      // A path's fill and stroke are merged separately: a null brush is skipped, and any brush
      // that is not solid ends uniformity.
      if (element instanceof PathElement) {
         PathElement path = (PathElement) element;
         PaintBrush fill = path.fill;
         if (this.opaque && fill != null) {
            if (fill instanceof SolidBrush) {
               this.setColor(((SolidBrush) fill).color);
            } else {
               this.opaque = false;
               this.color = ColorValues.UNSPECIFIED;
            }
         }

         PaintBrush stroke = path.stroke;
         if (this.opaque && stroke != null) {
            if (stroke instanceof SolidBrush) {
               this.setColor(((SolidBrush) stroke).color);
            } else {
               this.opaque = false;
               this.color = ColorValues.UNSPECIFIED;
            }
         }
      } else if (element instanceof VGroup) {
         // A child group adds its color only while both groups are uniform; element types other
         // than paths and groups change nothing.
         VGroup group = (VGroup) element;
         if (group.opaque && this.opaque) {
            this.setColor(group.color);
         } else {
            this.opaque = false;
            this.color = ColorValues.UNSPECIFIED;
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VGroup: ");
      builder.append(this.name);

      // Children follow the name on the same line, each preceded by a tab and followed by a
      // newline: name g with children A and B gives "VGroup: g", tab, A, newline, tab, B, newline.
      for (VectorElement element : children) {
         StringBuilder append = builder.append("\t");
         String instance = element.toString();
         append.append(instance);
         builder.append("\n");
      }

      return builder.toString();
   }
}
