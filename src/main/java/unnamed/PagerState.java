/*
 * Holds the scroll and page state of a pager. The constructor checks the starting offset fraction.
 * It then builds the scroll position, the current and pending page, layout info, prefetch
 * bookkeeping, remeasurement hooks, item slots and the scroll-direction flags. Several helper
 * lambdas get this state as owner so they can call back into it. currentPageIndex returns whatever
 * the provider passed in yields, read through a mutable state holder.
 */
package unnamed;

public final class PagerState extends PagerStateBase {
    public static final Registry pageSizeSpec = CollectionUtils.registryOf(new SaverLambda((byte) 17), new ActionDispatcher((byte) 19));
    public final ValueHolder pageProvider;

    public PagerState(int initialPage, float initialPageOffsetFraction, Action pageCountProvider) {
        double fraction = initialPageOffsetFraction;
        // Because the comparisons are negated, NaN is rejected as well. The fraction must lie from
        // -0.5 to 0.5 inclusive: 0.5 passes, and 0.51 goes to Preconditions.throwIllegalArgument.
        if (!(-0.5 <= fraction) || !(fraction <= 0.5)) {
            Preconditions.throwIllegalArgument("currentPageOffsetFraction " + initialPageOffsetFraction + " is not within the range -0.5 to 0.5");
        }
        offsetState = WritingSuggestionsKt.mutableStateOf(OffsetValue.of(0L));
        // The scroll position keeps the starting page and fraction in their own observable states
        // along with a RangeWindow that starts at the initial page, and it points back to this
        // pager through owner.
        ScrollPosition position = new ScrollPosition();
        position.owner = this;
        position.pageState = new IntState(initialPage);
        position.offsetFractionState = new FloatState(initialPageOffsetFraction);
        position.nearestRange = new RangeWindow(initialPage, 30, 100);
        this.scrollPosition = position;
        this.startPage = initialPage;
        this.lastUpdateTime = Long.MAX_VALUE;
        PagerStateLambda scrollLambda = new PagerStateLambda((byte) 0);
        scrollLambda.owner = this;
        scrollableState = ScrollableStates.create(scrollLambda);
        enabled = true;
        LayoutInfo emptyLayoutInfo = PagerDefaults.EMPTY_LAYOUT_INFO;
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        layoutInfoState = new ValueHolder(emptyLayoutInfo, policy);
        density = PagerDefaults.DEFAULT_DENSITY;
        interactionSource = ObjectUtils.createSource();
        // pendingPage starts at -1, which is below every page index, while currentPageState starts
        // at the initial page.
        pendingPage = new IntState(-1);
        currentPageState = new IntState(initialPage);
        SwitchLambda defaultLambda = Lambdas.DEFAULT;
        new IntBox(0);
        long firstTime = TimeSources.current().read();
        new TimeMark(firstTime);
        new IntBox(0);
        long secondTime = TimeSources.current().read();
        new TimeMark(secondTime);
        PagerStateLambda pageLambda = new PagerStateLambda((byte) 1);
        pageLambda.owner = this;
        // derivedPage is stored here and also handed to the prefetch state below, so both read the
        // same derived value.
        DerivedValue derived = this.derivedPage = new DerivedValue(pageLambda);
        ItemLambda itemLambda = new ItemLambda((byte) 29);
        itemLambda.owner = this;
        IndexLambda indexLambda = new IndexLambda((byte) 2);
        indexLambda.owner = this;
        PrefetchState prefetch = new PrefetchState();
        prefetch.itemFactory = itemLambda;
        MutableIntMap emptyMap = EmptyMaps.EMPTY;
        prefetch.indexMap = new MutableIntMap();
        prefetch.indexSet = new MutableIntSet();
        int defaultCapacity = Capacities.DEFAULT;
        prefetch.indexList = new MutableIntList();
        prefetch.keyMap = new MutableIntMap();
        // lastIndex starts at -1, and the low and high bounds start inverted at MAX and MIN, so
        // the first real index is below the low bound and above the high bound.
        prefetch.lastIndex = -1;
        prefetch.lowIndex = Integer.MAX_VALUE;
        prefetch.highIndex = Integer.MIN_VALUE;
        prefetch.derivedPage = derived;
        SwitchLambda indexCallback = new SwitchLambda((byte) 20, false);
        indexCallback.target = indexLambda;
        prefetch.indexCallback = indexCallback;
        prefetchState = prefetch;
        layoutAwaiter = new LayoutAwaiter();
        measureHolder = new MeasureHolder();
        remeasurementState = WritingSuggestionsKt.mutableStateOf(null);
        RemeasureModifier modifier = new RemeasureModifier((byte) 2);
        modifier.owner = this;
        remeasurementModifier = modifier;
        ConstraintsFactory.create(0, 0, 0, 0, 15);
        slots = new ItemSlots();
        measureSignal = Signals.create();
        placeSignal = Signals.create();
        Boolean initialFlag = Boolean.FALSE;
        // All four scroll flags start out false.
        canScrollForwardState = WritingSuggestionsKt.mutableStateOf(initialFlag);
        canScrollBackwardState = WritingSuggestionsKt.mutableStateOf(initialFlag);
        scrollingForwardState = WritingSuggestionsKt.mutableStateOf(initialFlag);
        scrollingBackwardState = WritingSuggestionsKt.mutableStateOf(initialFlag);
        // The provider itself sits in a mutable state holder, and currentPageIndex reads that
        // holder on every call.
        this.pageProvider = WritingSuggestionsKt.mutableStateOf(pageCountProvider);
    }

    @Override // unnamed.PagerStateBase
    public final int currentPageIndex() {
        // The provider is called each time and its Number result is narrowed with intValue, so a
        // Long or Double result is truncated to an int.
        return ((Number) ((Action) this.pageProvider.getValue()).call()).intValue();
    }
}
