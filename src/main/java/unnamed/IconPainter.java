/*
 * Action that returns an ImageSource sized by Recompose.lerp between 24 and 16 with the source's
 * current progress. Both kinds compute the same value.
 */
package unnamed;

public final class IconPainter implements Action {
    public ProgressSource source;
    public final byte kind;

    public IconPainter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ProgressSource source = this.source;
        switch (kind) {
            case 0:
                return ImageSource.of(Recompose.lerp(24.0f, 16.0f, source.progress()));
            default:
                return ImageSource.of(Recompose.lerp(24.0f, 16.0f, source.progress()));
        }
    }
}
