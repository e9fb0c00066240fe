/*
 * Draws the node's content, then fills its area with an animated color over it. Each draw resolves
 * the color through the transition and passes the stored lastColor to resolve only while the
 * animation state is active, null otherwise.
 */
package unnamed;

public final class AnimatedPaintNode extends ModifierNode implements DrawModifier {
    public ResolutionFactory transition;
    public BorderStyle borderStyle;
    public ColorTransition colorStyle;
    public AnimationState animationState;

    @Override
    public final void draw(DrawingScope drawingScope) {
        drawingScope.drawContent();
        ResolutionFactory resolutionFactory = this.transition;
        ValueProvider value = new ValueProvider(this, (byte) 0);
        AnimationState animationState = this.animationState;
        AnimatedValue resolve = resolutionFactory.resolve(value, animationState.isActive() ? Constants.box(animationState.lastColor) : null, null, new ValueProvider(this, (byte) 1));
        AnimationState animationState2 = this.animationState;
        long resolvedColor = ((Constants) resolve.getValue()).value;
        WordForms timelineController = animationState2.controller;
        // While the animation runs and the controller's showOverride holds true, its overrideColor
        // replaces the resolved color. While it runs, the chosen color is also saved as lastColor
        // for the next resolve.
        long color = animationState2.isRunning() && ((Boolean) ((ValueHolder) timelineController.showOverride).getValue()).booleanValue()
                ? ((Constants) ((ValueHolder) timelineController.overrideColor).getValue()).value
                : resolvedColor;
        if (animationState2.isRunning()) {
            animationState2.lastColor = color;
        }
        // A color with zero alpha would paint nothing, so the fill is skipped.
        if (Constants.alpha(color) == 0.0f) {
            return;
        }
        PaintStyle borderPaint = this.borderStyle.style;
        PaintStyle colorPaint = this.colorStyle.style;
        PaintScope.drawRectDefault(drawingScope, color, 0L, 0L, 0.0f, 126);
    }
}
