/*
 * Declares C() and G, which draws onto a k8 canvas with a v32 parent layer.
 */
package unnamed;

public interface r11 extends d80 {
    void C();

    void G(k8 canvas, v32 parentLayer);
}
