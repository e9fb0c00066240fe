/*
 * Thin static wrappers, each forwarding straight to one Android accessibility, context or
 * text-layout call. Only getRangeForRect has logic: it picks a SegmentFinder from the requested
 * granularity, wraps the caller's callback in a c8 holder, and asks the holder's Layout for the
 * character range inside a rectangle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.Layout;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.invoke.VarHandle;

public abstract class AccessibilityHelper {
   public static Context deviceContext(Context context, int deviceId) {
      return context.createDeviceContext(deviceId);
   }

   public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
      return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
   }

   public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect rect) {
      info.getBoundsInWindow(rect);
   }

   public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
      return info.getContainerTitle();
   }

   public static int getDeviceId(Context context) {
      return context.getDeviceId();
   }

   public static int getDeviceIdFallback(Context context) {
      return context.getDeviceId();
   }

   /**
    * Returns what Layout.getRangeForRect answers: a start and end offset pair, or null when no
    * segment falls inside the rectangle. Granularity 1 builds a custom finder from the layout text
    * and holder.l(). Any other value, including 0 or a negative one, uses grapheme clusters
    * measured with holder.a.
    */
   public static int[] getRangeForRect(rn3 holder, RectF rect, int granularity, n callback) {
      SegmentFinder finder;
      if (granularity == 1) {
         CharSequence text = holder.f.getText();
         ve2 segmentSource = holder.l();
         Registry segmentLocator = new Registry(text, segmentSource, (byte)27);
         finder = new yd(segmentLocator);
      } else {
         CharSequence text = holder.f.getText();
         TextPaint paint = holder.a;
         finder = new GraphemeClusterSegmentFinder(text, paint);
      }

      Layout layout = holder.f;
      c8 callbackHolder = new c8();
      callbackHolder.a = callback;
      // Orders the write of callbackHolder.a before later stores, so the holder is seen fully set
      // up once the layout receives it.
      VarHandle.storeStoreFence();
      return layout.getRangeForRect(rect, finder, callbackHolder);
   }

   public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
      return info.isAccessibilityDataSensitive();
   }

   public static boolean isRequestFromAccessibilityTool(AccessibilityManager manager) {
      return manager.isRequestFromAccessibilityTool();
   }

   public static void setEventAccessibilityDataSensitive(AccessibilityEvent event, boolean sensitive) {
      event.setAccessibilityDataSensitive(sensitive);
   }

   public static void setNodeAccessibilityDataSensitive(AccessibilityNodeInfo info, boolean sensitive) {
      info.setAccessibilityDataSensitive(sensitive);
   }
}
