/*
 * Feature holding a FeatureFormat and an integer output format code. toString prints code 0 as
 * JPEG, 1 as JPEG_R and any other code as UNDEFINED(n), so 5 prints UNDEFINED(5).
 */
package unnamed;

public final class ImageFormatFeature extends FeatureBase {
    public int imageCaptureOutputFormat;
    public FeatureFormat format;

    @Override
    public final FeatureFormat getFormat() {
        return this.format;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        int outputFormat = this.imageCaptureOutputFormat;
        return StringConcat.appendClosing(builder, outputFormat != 0 ? outputFormat != 1 ? "UNDEFINED(" + outputFormat + ")" : "JPEG_R" : "JPEG", ')');
    }
}
