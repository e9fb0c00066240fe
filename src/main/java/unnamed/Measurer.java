/*
 * Four intrinsic size queries; the height queries also take a direction mode.
 */
package unnamed;

public interface Measurer {
   int minWidth(ScreenDensity density);

   int maxWidth(ScreenDensity density);

   int minHeight(ScreenDensity density, DirectionMode direction);

   int maxHeight(ScreenDensity density, DirectionMode direction);
}
