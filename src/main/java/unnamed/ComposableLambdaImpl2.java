package unnamed;

public final class ComposableLambdaImpl2 implements CoroutineScope2 {
    public byte kind;
    public RecomposeOptions firstOptions;
    public RecomposeOptions secondOptions;
    public CoroutineScope2 header;
    public CoroutineScope2 content;
    public Measurer measurer;
    public CoroutineScope2 footer;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Fields are copied to locals and forwarded unchanged to Layouts.render. kind is passed on
        // as an argument, not switched on here.
        byte kind = this.kind;
        RecomposeOptions first = this.firstOptions;
        RecomposeOptions second = this.secondOptions;
        CoroutineScope2 header = this.header;
        CoroutineScope2 content = this.content;
        Measurer measurer = this.measurer;
        CoroutineScope2 footer = this.footer;
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();

        // The incoming int is ignored, and fixed flags from changedFlags(1) are passed instead.
        Layouts.render(kind, first, second, header, content, measurer, footer, composer, Integers.changedFlags(1));
        return Unit.INSTANCE;
    }

    public ComposableLambdaImpl2() {}

}
