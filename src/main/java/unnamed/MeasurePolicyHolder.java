/*
 * Measures a layout in one of two ways, chosen by kind. Kind 0 copies the direction held in data
 * onto the host view held in owner and reports an empty 0 by 0 layout. Any other kind expects
 * Action objects in both fields. The list from data gives rectangles that size and place the
 * children without LayoutMarker parent data. owner goes to Recompose.mapAll with the marked
 * children, and both results go to the placement block at the full incoming size.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyHolder implements LayoutPolicy
{
    public Object owner;
    public Object data;
    public final byte kind;
    
    public MeasurePolicyHolder(byte kind)
    {
        this.kind = kind;
    }
    
    @Override
    public final LayoutResult measure(LayoutScope measureScope, List list, long j)
    {
        switch(this.kind)
        {
            case 0:
                HostView i = (HostView)this.owner;
                Direction i1 = (Direction)this.data;
                i.setParentLayoutDirection(i1);
                return measureScope.layout(0, 0, EmptyLineMap.INSTANCE, new TypeMapper((byte)12));
            default:
                // Unmarked children keep their original order, so rectangle i pairs with the i-th
                // unmarked child.
                int i11 = list.size();
                ArrayList list1 = new ArrayList(i11);
                for(int i2 = 0, i3 = list.size(); i2 < i3; i2++)
                {
                    Object i5 = list.get(i2);
                    Object i6 = ((MeasurableChild)i5).getParentData();
                    if(!(i6 instanceof LayoutMarker))
                    {
                        list1.add(i5);
                    }
                }
                // A null rectangle list leaves list2 null, so nothing is measured and the
                // placement block gets null as first.
                Object i7 = ((Action)this.data).get();
                List list3 = (List)i7;
                List list2 = null;
                if(list3 != null)
                {
                    int i12 = list3.size();
                    list2 = new ArrayList(i12);
                    int size = list3.size();
                    for(int i8 = 0; i8 < size; i8++)
                    {
                        Completion completion = (Completion)list3.get(i8);
                        Pair2 pair2 = null;
                        // A null rectangle skips its child but still uses up index i8, which keeps
                        // later pairs aligned; there must be an unmarked child for every index
                        // that has a non-null rectangle.
                        if(completion != null)
                        {
                            float b = completion.top;
                            float f2 = completion.left;
                            float width = completion.right - f2;
                            float heightValue = completion.bottom - b;
                            // Width and height are floored: a rectangle spanning 0.4 to 10.9
                            // across measures with width 10.
                            double d = Math.floor(width);
                            int i9 = (int)(float)d;
                            d = Math.floor(heightValue);
                            LayerBase layerBase = ((MeasurableChild)list1.get(i8))
                                    .measure(SizeConstraints.create(0, i9, 0, (int)(float)d, 5));
                            int i10 = Math.round(f2);
                            // x in the high 32 bits, y in the low 32 bits
                            long j3 = Math.round(b) & 0x00000000FFFFFFFFL;
                            long j4 = (long)i10 << 32;
                            // Masking y to 32 bits stops a negative top from filling the x half
                            // through sign extension; left 10.6 and top 4.2 pack as (11 << 32) |
                            // 4.
                            long j5 = j4 | j3;
                            PackedOffset packedOffset = PackedOffset.of(j5);
                            pair2 = new Pair2(layerBase, packedOffset);
                        }
                        if(pair2 != null)
                        {
                            list2.add(pair2);
                        }
                    }
                }
                int size2 = list.size();
                ArrayList list4 = new ArrayList(size2);
                for(int i13 = 0, i14 = list.size(); i13 < i14; i13++)
                {
                    Object i15 = list.get(i13);
                    Object i16 = ((MeasurableChild)i15).getParentData();
                    if(i16 instanceof LayoutMarker)
                    {
                        list4.add(i15);
                    }
                }
                ArrayList list5 = Recompose.mapAll(list4, ((Action)this.owner));
                // The layout takes its width and height from the incoming constraints j, not from
                // any child.
                int layoutWidth = SizeUtils.widthOf(j);
                int layoutHeight = SizeUtils.heightOf(j);
                SwitchLambda2 switchLambda2 = new SwitchLambda2((byte)5);
                switchLambda2.first = list2;
                switchLambda2.second = list5;
                VarHandle.storeStoreFence();
                return measureScope.layout(layoutWidth, layoutHeight, EmptyLineMap.INSTANCE, switchLambda2);
        }
    }
}
