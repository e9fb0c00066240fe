/*
 * Holds five Registry constants, each built once at class load by ConverterFactory.create from a
 * ConverterKey and a ConverterValue that carry their own byte tags.
 */
package unnamed;

public abstract class ConverterTable {
    public static final Registry CONVERTER_A;
    public static final Registry CONVERTER_B;
    public static final Registry CONVERTER_C;
    public static final Registry CONVERTER_D;
    public static final Registry CONVERTER_E;

    static {
        // Keys 3 to 7 pair in step with values 22 to 26; keep each pair together when adding or
        // moving entries.
        CONVERTER_A = ConverterFactory.create(new ConverterKey((byte) 3), new ConverterValue((byte) 22));
        CONVERTER_B = ConverterFactory.create(new ConverterKey((byte) 4), new ConverterValue((byte) 23));
        CONVERTER_C = ConverterFactory.create(new ConverterKey((byte) 5), new ConverterValue((byte) 24));
        CONVERTER_D = ConverterFactory.create(new ConverterKey((byte) 6), new ConverterValue((byte) 25));
        CONVERTER_E = ConverterFactory.create(new ConverterKey((byte) 7), new ConverterValue((byte) 26));
    }
}
