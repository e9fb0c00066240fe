/*
 * One ly0 lambda class whose byte kind picks among five layout jobs, with first, second, third and
 * value holding what each job captured. Kinds 0, 2 and 3 place measured fh2 items through the eh2
 * scope given as input. Kind 1 records dependency levels for a derived-state read, and every kind
 * above 3 registers items with a lazy-list scope. Each branch casts the fields to its own types,
 * so a kind must be paired with the captures its branch expects.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class LayoutLambda implements ly0 {
   public int value;
   public Object first;
   public Object second;
   public Object third;
   public final byte kind;

   public LayoutLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object l(Object input) {
      byte kind = this.kind;
      int index = 0;
      tn3 resolvedNode = null;
      Object result = null;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            ArrayList rows = (ArrayList)this.first;
            ox1 scope = (ox1)this.third;
            int totalSize = this.value;
            ArrayList rowOffsets = (ArrayList)this.second;
            eh2 placement = (eh2)input;
            int rowCount = rows.size();
            for (int row = 0; row < rowCount; row++) {
               List items = (List)rows.get(row);
               int itemCount = items.size();
               int[] sizes = new int[itemCount];
               for (int item = 0; item < itemCount; item++) {
                  // Every item except the last gets a gap of scope.T(8.0F). If that gap is 8,
                  // items 40, 50 and 60 wide get sizes 48, 58 and 60.
                  sizes[item] = ((fh2)items.get(item)).Q + (item < items.size() - 1 ? scope.T(8.0F) : 0);
               }

               int[] positions = new int[itemCount];
               if (scope.getLayoutDirection() == bj1.Ltr) {
                  // Left-to-right rows are arranged by wf.c within the value width; other
                  // directions use wf.b with its reverse flag set.
                  wf.c(totalSize, sizes, positions, false);
               } else {
                  wf.b(sizes, positions, true);
               }

               int placedCount = items.size();
               for (int item = 0; item < placedCount; item++) {
                  // Each item's y comes from rowOffsets for its row, so that list needs one entry
                  // per row.
                  eh2.i(placement, (fh2)items.get(item), positions[item], ((Number)rowOffsets.get(row)).intValue());
               }
            }

            return unit;
         }
         case 1: {
            ld0 self = (ld0)this.first;
            qd1 depth = (qd1)this.second;
            r32 readLevels = (r32)this.third;
            int baseLevel = this.value;
            if (input != self) {
               if (input instanceof gc3) {
                  // Level is the distance from baseLevel, and the smaller of it and any stored
                  // value is kept. Depth 5 with base 2 gives 3, which an existing 1 outranks.
                  int level = depth.a - baseLevel;
                  int slot = readLevels.d(input);
                  readLevels.h(Math.min(level, slot >= 0 ? readLevels.slotValues[slot] : Integer.MAX_VALUE), input);
               }

               result = unit;
            } else {
               ErrorLog.q("A derived state calculation cannot read itself");
            }

            return result;
         }
         case 2: {
            h61 modifier = (h61)this.first;
            he1 scope = (ox1)this.third;
            fh2 placeable = (fh2)this.second;
            int maxWidth = this.value;
            eh2 placement = (eh2)input;
            int cursorOffset = modifier.b;
            mm3 scrollerPosition = modifier.a;
            mr3 transformedText = modifier.c;
            un3 layoutResult = (un3)modifier.d.a();
            if (layoutResult != null) {
               resolvedNode = layoutResult.a;
               result = resolvedNode;
            }

            // When there is no layout result yet, the cursor rectangle is computed from a null
            // node.
            bp2 cursorRect = ActionHelper.x(placement, cursorOffset, transformedText, resolvedNode, scope.getLayoutDirection() == bj1.Rtl, placeable.Q);
            scrollerPosition.a(FlowKey.Horizontal, cursorRect, maxWidth, placeable.Q);
            // The field is shifted left by the rounded scroll offset; an offset of 12.6 places it
            // at x -13.
            eh2.k(placement, placeable, Math.round(-scrollerPosition.a.g()), 0);
            return unit;
         }
         case 3: {
            fh2[] placeables = (fh2[])this.first;
            it2 measurePolicy = (it2)this.second;
            int crossAxisSize = this.value;
            int[] positions = (int[])this.third;
            eh2 placement = (eh2)input;
            int count = placeables.length;
            int position = 0;
            while (index < count) {
               fh2 placeable = placeables[index];
               int next = position + 1;
               placeable.getClass();
               Object data = placeable.k();
               gt2 parentData;
               if (data instanceof gt2) {
                  parentData = (gt2)data;
               } else {
                  parentData = null;
               }

               b80 alignment;
               // Alignment from gt2 parent data wins over the policy default, and it is always
               // resolved as left-to-right.
               if (parentData != null) {
                  alignment = parentData.c;
               } else {
                  alignment = null;
               }

               int offset;
               if (alignment != null) {
                  int height = placeable.R;
                  bj1 direction = bj1.Ltr;
                  offset = alignment.v.a(height, crossAxisSize, direction);
               } else {
                  offset = measurePolicy.b.a(placeable.R, crossAxisSize);
               }

               // index and position advance together, so positions needs at least as many entries
               // as placeables.
               eh2.i(placement, placeable, positions[position], offset);
               index++;
               position = next;
            }

            return unit;
         }
         default: {
            List items = (List)this.first;
            ao0 state = (ao0)this.second;
            int count = this.value;
            ly0 content = (ly0)this.third;
            an1 scope = (an1)input;
            scope.getClass();
            int size = items.size();
            // The key and content-type factories are v51 kinds 5 and 6 over the same item list.
            // Each fence publishes the stored fields before the objects go to j0.
            v51 keyFactory = new v51((byte)5);
            keyFactory.R = items;
            VarHandle.storeStoreFence();
            v51 typeFactory = new v51((byte)6);
            typeFactory.R = items;
            VarHandle.storeStoreFence();
            i14 itemContent = new i14();
            itemContent.Q = items;
            itemContent.R = state;
            itemContent.S = count;
            itemContent.T = content;
            VarHandle.storeStoreFence();
            scope.j0(size, keyFactory, typeFactory, new ComposableLambdaImpl3(802480018, true, itemContent));
            return unit;
         }
      }
   }
}
