/*
 * Works out and caches a target capture size from the device's display. getInstance returns one
 * process-wide instance, created lazily under a lock. getCachedSize computes the size once through
 * computeTargetSize. That method takes the real size of the display chosen by getDisplay, then
 * applies, in order, a small-display fallback, a landscape flip, a full-HD cap and an
 * extra-cropping enlargement. The two quirk holders are filled once in the constructor from
 * DeviceQuirks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.lang.invoke.VarHandle;
import java.util.Locale;

public final class DisplaySizeCache {
   public static final Size fullHdSize = new Size(1920, 1080);
   public static final Size qvgaSize = new Size(320, 240);
   public static final Size vgaSize = new Size(640, 480);
   public static final Object lock;
   /**
    * The field is volatile so that the double-checked creation in getInstance publishes a fully
    * built instance.
    */
   public static volatile DisplaySizeCache instance;
   public final DisplayManager displayManager;
   public final QuirkHolder extraCroppingState;
   public final SessionHolder smallDisplayState;
   /**
    * The size is not computed under a lock, so two threads may both compute it; the last write
    * wins.
    */
   public volatile Size cachedSize;

   static {
      lock = new Object();
   }

   public DisplaySizeCache(Context context) {
      QuirkHolder croppingHolder = new QuirkHolder();
      croppingHolder.quirk = (ExtraCroppingQuirk)DeviceQuirks.quirks.get(ExtraCroppingQuirk.class);
      // The fence ensures the holder's quirk field is written before the holder reference is
      // stored.
      VarHandle.storeStoreFence();
      this.extraCroppingState = croppingHolder;
      SessionHolder smallDisplayHolder = new SessionHolder(1);
      smallDisplayHolder.value = (SmallDisplaySizeQuirk)DeviceQuirks.quirks.get(SmallDisplaySizeQuirk.class);
      VarHandle.storeStoreFence();
      this.smallDisplayState = smallDisplayHolder;
      this.cachedSize = null;
      this.displayManager = (DisplayManager)context.getSystemService("display");
   }

   /**
    * The context is used only by the call that creates the instance; contexts passed on later
    * calls are ignored.
    */
   public static DisplaySizeCache getInstance(Context context) {
      if (DisplaySizeCache.instance == null) {
         synchronized (DisplaySizeCache.lock) {
            if (DisplaySizeCache.instance == null) {
               DisplaySizeCache.instance = new DisplaySizeCache(context);
            }
         }
      }

      DisplaySizeCache current = DisplaySizeCache.instance;
      return current;
   }

   /**
    * Picks the display with the largest real pixel area, skipping displays in state 1 when onlyOn
    * is set. Because the comparison is strict, the earlier display wins a tie. It returns null for
    * an empty array or when every display is skipped. For example, a 1080x2400 display (2,592,000
    * px) beats a 720x1280 one (921,600 px).
    */
   public static Display findLargestDisplay(Display[] displays, boolean onlyOn) {
      int largestArea = -1;
      Display largestDisplay = null;

      for (Display display : displays) {
         // State 1 is Display.STATE_OFF.
         if (!onlyOn || display.getState() != 1) {
            Point point = new Point();
            display.getRealSize(point);
            int size = point.x * point.y;
            if (size > largestArea) {
               largestArea = size;
               largestDisplay = display;
            }
         }
      }

      return largestDisplay;
   }

   public final Size computeTargetSize() {
      Point displaySize = new Point();
      // Passing false means displays that are off are also considered.
      Display display = this.getDisplay(false);
      display.getRealSize((Point)displaySize);
      Size size = new Size(displaySize.x, displaySize.y);
      // Read for its class-initialisation side effect.
      Size zeroSize = SizeUtils.ZERO;
      // Areas below 320x240 (76,800 px) take a model-specific size when the small-display quirk is
      // present, and otherwise fall back to 640x480.
      if (((Size)size).getWidth() * ((Size)size).getHeight() < SizeUtils.area((Size)qvgaSize)) {
         size = this.smallDisplayState.value != null
            ? (Size)SmallDisplaySizeQuirk.a.get(Build.MODEL.toUpperCase(Locale.US))
            : null;
         if (size == null) {
            size = vgaSize;
         }
      }

      // Portrait sizes are turned to landscape; for example, 1080x2400 becomes 2400x1080.
      if (((Size)size).getHeight() > ((Size)size).getWidth()) {
         size = new Size(((Size)size).getHeight(), ((Size)size).getWidth());
      }

      // Areas above 1920x1080 (2,073,600 px) are capped; for example, 2400x1080 (2,592,000 px)
      // becomes 1920x1080.
      if (((Size)size).getWidth() * ((Size)size).getHeight() > fullHdSize.getWidth() * fullHdSize.getHeight()) {
         size = fullHdSize;
      }

      // With the cropping quirk present, its PRIV size replaces the result only when it is larger
      // in area.
      if (this.extraCroppingState.quirk != null) {
         Size croppingSize = ExtraCroppingQuirk.b(StreamConfigType.PRIV);
         if (croppingSize != null && croppingSize.getWidth() * croppingSize.getHeight() > ((Size)size).getWidth() * ((Size)size).getHeight()) {
            size = croppingSize;
         }
      }

      return (Size)size;
   }

   /**
    * A single display is returned whatever its state. With prefOn, displays that are on are tried
    * first, then every display. If none is found, Logger.fail is called and null is returned.
    */
   public final Display getDisplay(boolean prefOn) {
      Display[] displays = this.displayManager.getDisplays();
      if (displays.length == 1) {
         return displays[0];
      } else {
         Display display = findLargestDisplay(displays, prefOn);
         if (display == null && prefOn) {
            display = findLargestDisplay(displays, false);
         }

         if (display != null) {
            return display;
         } else {
            Logger.fail("No display can be found from the input display manager!");
            return null;
         }
      }
   }

   public final Size getCachedSize() {
      if (this.cachedSize != null) {
         return this.cachedSize;
      } else {
         this.cachedSize = this.computeTargetSize();
         return this.cachedSize;
      }
   }
}
