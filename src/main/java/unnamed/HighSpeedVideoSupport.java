/*
 * Reads the active camera's high-speed video frame-rate ranges for an output size and narrows
 * them. queryHighSpeedFpsRanges turns any error from the camera lookup into an empty list.
 * filterFixedFpsRanges accepts one or two identical sizes and returns the matching ranges as an
 * array, or null. intersectFpsRanges keeps only the ranges common to every input list.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HighSpeedVideoSupport {
    /**
     * A fixed range whose lower and upper bounds are both 120.
     */
    public static final Range HIGH_SPEED_FPS = new Range(120, 120);
    public CameraRepository cameraRepository;
    public SizeSpec captureSize;
    public SizeSpec previewSize;
    public SizeSpec videoSize;

    /**
     * An empty input returns EmptyItems.INSTANCE. Otherwise the first list is copied and each
     * later list narrows it, keeping the first list's order. Example: [[a, b], [b, c]] gives [b].
     */
    public static List intersectFpsRanges(List list) {
        if (list.isEmpty()) {
            return EmptyItems.INSTANCE;
        }
        Collection collection = (Collection) ListUtils.first(list);
        ArrayList arrayList = new ArrayList(collection);
        Iterator it = ListUtils.drop(list, 1).iterator();
        while (it.hasNext()) {
            arrayList.retainAll((List) it.next());
        }
        return arrayList;
    }

    public final Range[] filterFixedFpsRanges(List list) {
        int size = list.size();
        // This accepts only one or two entries that are all equal. Example: [s, s] passes, while
        // [s, t] and an empty list fall through to null.
        if (1 <= size && size < 3 && ListUtils.distinct(list).size() == 1) {
            List ranges = queryHighSpeedFpsRanges((Size) list.get(0));
            if (!ranges.isEmpty()) {
                // With two entries, only fixed ranges survive. Example: 120..120 is kept and
                // 30..120 is dropped.
                if (list.size() == 2) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = ranges.iterator();
                    while (it.hasNext()) {
                        Range range = (Range) it.next();
                        if (ObjectUtils.isEqual(range.getLower(), range.getUpper())) {
                            arrayList.add(range);
                        }
                    }
                    ranges = arrayList;
                }
                return (Range[]) ranges.toArray(new Range[0]);
            }
        }
        // Null also covers a qualifying size with no high-speed ranges.
        return null;
    }

    public final List queryHighSpeedFpsRanges(Size size) {
        Range[] rangeArr;
        Object obj;
        try {
            obj = ((StreamConfigurationMap) ((ViewTreeSetup) this.cameraRepository.getActiveCamera().characteristics).map).getHighSpeedVideoFpsRangesFor(size);
        } catch (Throwable th) {
            obj = WritingSuggestionsKt.createFailure(th);
        }
        if (obj instanceof Failure) {
            rangeArr = null;
        } else {
            rangeArr = (Range[]) obj;
        }
        if (rangeArr != null) {
            return ListUtils.toList(ArrayUtil.asList(rangeArr));
        }
        return EmptyItems.INSTANCE;
    }
}
