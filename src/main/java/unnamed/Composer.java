/*
 * Bridges the bodies' calls onto a running Compose composer. A body gets the wrapper through of,
 * calls names that forward to the real composer, and reads mirrored insertion and key-hash fields
 * that sync refreshes after each group, node or provider change. Function objects go the other
 * way: lambda and rememberLambda wrap them in a Body class of the arity Compose casts to, and each
 * Body call wraps the composer again and dispatches through invokeBlock. invokeBlock reflects on
 * the block's interface methods through a cache that all instances share. callStatic and callOn
 * reach library methods by their JVM names.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.tooling.CompositionData;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composer that the Compose bodies call, under the names they use for it ({@code Composer},
 * {@code d01}, {@code UiComposer}, {@code ls0}: one object, see {@link #of}). It hands every call on to
 * the running androidx composer, so the bodies run in a real composition; the short and invented
 * method names map onto the real ones, and the fields the bodies read ({@code S}/{@code inserting},
 * {@code T}/{@code compoundKeyHash}) are kept in step after every call.
 */
public class Composer implements androidx.compose.runtime.Composer {
    /**
     * The composer every call is handed to, fixed for this object's lifetime; of makes a new ls0
     * for each raw composer it is given rather than reusing one.
     */
    public final androidx.compose.runtime.Composer real;
    /**
     * Mirrors real.getInserting() for bodies that read it as a field; it and the hash fields are
     * only as current as the last call that ran sync.
     */
    public boolean S;
    public boolean inserting;
    /**
     * The compound key hash as an unsigned long; all seven hash fields hold the same value, one
     * for each name the bodies read.
     */
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long keyHash;
    public long compositionKey;
    public long compoundKey;
    public long currentKey;

    /**
     * sync runs here so the mirrored fields are valid before the first forwarded call.
     */
    Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The composer object for a running androidx composer (itself when it already is one). */
    public static ls0 of(Object composer) {
        // An ls0 is returned as is, so repeated calls never wrap twice; anything else is cast to
        // androidx's Composer (ClassCastException otherwise) and wrapped in a new ls0.
        if (composer instanceof ls0) {
            return (ls0) composer;
        }
        return new ls0((androidx.compose.runtime.Composer) composer);
    }

    private void sync() {
        boolean ins = real.getInserting();
        S = ins;
        inserting = ins;
        // Masking to the low 32 bits keeps a negative int hash positive: -1 becomes 4294967295
        // rather than -1L.
        long hash = real.getCompoundKeyHash() & 0xFFFFFFFFL;
        T = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        keyHash = hash;
        compositionKey = hash;
        compoundKey = hash;
        currentKey = hash;
    }

    // ---- calling the bodies' own function objects from Compose ----

    private static final ConcurrentHashMap<Class<?>, Method[]> INVOKERS = new ConcurrentHashMap<>();

    /** Calls a body's function object (Kotlin FunctionN or a renamed one) with the given arguments. */
    public static Object invokeBlock(Object block, Object... args) {
        // Fast paths for Kotlin's own function types when the argument count matches; a Function2
        // called with three arguments falls through to reflection instead.
        if (args.length == 2 && block instanceof Function2) {
            return ((Function2) block).invoke(args[0], args[1]);
        }
        if (args.length == 3 && block instanceof Function3) {
            return ((Function3) block).invoke(args[0], args[1], args[2]);
        }
        // findInvokers runs once per block class, and its array is indexed by argument count: a
        // block whose interface declares invoke(Object, Object, Object, Object) is called through
        // slot 4.
        Method[] methods = INVOKERS.computeIfAbsent(block.getClass(), Composer::findInvokers);
        // More than 22 arguments, or no method of that count, gives null and the
        // IllegalArgumentException below.
        Method method = methods.length > args.length ? methods[args.length] : null;
        if (method == null) {
            throw new IllegalArgumentException(block.getClass() + " takes no " + args.length + " arguments");
        }
        return invoke(method, block, args);
    }

    /** Invokes m, throwing what the called method threw rather than its reflective wrapper. */
    private static Object invoke(Method m, Object receiver, Object[] args) {
        // Unwraps InvocationTargetException so callers see the body's own RuntimeException or
        // Error; a checked cause is wrapped in a RuntimeException, as is an access failure.
        try {
            return m.invoke(receiver, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The interface method taking n Object arguments, by n, from the class's interfaces. */
    private static Method[] findInvokers(Class<?> type) {
        // Slot n holds the method with n parameters; 23 slots cover 0 to 22 parameters, the
        // arities of Kotlin's Function0 to Function22.
        Method[] found = new Method[23];
        // Walks the class and then its superclasses, and itf.getMethods() also yields methods
        // inherited from superinterfaces; the first method found for an arity wins, so a
        // subclass's interfaces take precedence over its parent's.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> itf : c.getInterfaces()) {
                for (Method m : itf.getMethods()) {
                    Class<?>[] params = m.getParameterTypes();
                    boolean allObjects = true;
                    for (Class<?> p : params) {
                        allObjects &= p == Object.class;
                    }
                    // Only methods whose every parameter and return type is exactly Object
                    // qualify, which fits the erased invoke of a generic function interface;
                    // default methods are skipped so the abstract method the block implements is
                    // used.
                    if (allObjects && m.getReturnType() == Object.class && !m.isDefault() && found[params.length] == null) {
                        found[params.length] = m;
                    }
                }
            }
        }
        return found;
    }

    /** A body's function object of no arguments as a Kotlin Function0. */
    public static kotlin.jvm.functions.Function0 fn0(Object block) {
        // Here and in fn1 and fn2, null and instances of the Kotlin type pass through unchanged;
        // anything else gets an adapter that dispatches through invokeBlock on every call.
        if (block == null || block instanceof kotlin.jvm.functions.Function0) {
            return (kotlin.jvm.functions.Function0) block;
        }
        return () -> invokeBlock(block);
    }

    /** A body's function object of one argument as a Kotlin Function1. */
    public static kotlin.jvm.functions.Function1 fn1(Object block) {
        if (block == null || block instanceof kotlin.jvm.functions.Function1) {
            return (kotlin.jvm.functions.Function1) block;
        }
        return a -> invokeBlock(block, a);
    }

    /** A body's function object of two arguments as a Kotlin Function2. */
    public static Function2 fn2(Object block) {
        if (block == null || block instanceof Function2) {
            return (Function2) block;
        }
        return (a, b) -> invokeBlock(block, a, b);
    }

    /**
     * Calls a library's static method by its JVM name (Compose's functions with value-class
     * parameters carry names Java source cannot spell, such as {@code Scaffold-TvnljyQ}).
     */
    public static Object callStatic(Class<?> owner, String name, Object... args) {
        // With a null receiver, Method.invoke treats the found method as static.
        return callOn(owner, null, name, args);
    }

    /**
     * Matches arguments without conversions: null fits only a reference type, and a primitive
     * parameter takes only its own wrapper, so a long parameter accepts a Long but rejects an
     * Integer such as 5.
     */
    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (a == null) {
                if (t.isPrimitive()) {
                    return false;
                }
            } else if (t.isPrimitive()) {
                // MethodType.wrap maps a primitive to its box, for example float to Float.
                Class<?> boxed = java.lang.invoke.MethodType.methodType(t).wrap().returnType();
                if (!boxed.isInstance(a)) {
                    return false;
                }
            } else if (!t.isInstance(a)) {
                return false;
            }
        }
        return true;
    }

    /** The same for a method of an object (receiver), such as Arrangement's {@code spacedBy-0680j_4}. */
    public static Object callOn(Class<?> owner, Object receiver, String name, Object... args) {
        // getMethods includes inherited public methods in no fixed order, so when several
        // overloads of the same name and arity accept the arguments, any one of them may be the
        // one called.
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length && accepts(m.getParameterTypes(), args)) {
                return invoke(m, receiver, args);
            }
        }
        throw new IllegalArgumentException(owner.getName() + " has no " + name + "/" + args.length);
    }

    /** A composable lambda whose body is one of the bodies' function objects. */
    public static ComposableLambda lambda(int key, boolean tracked, Object block) {
        // Builds a new composable lambda on each call without remembering it; body adapts the
        // block to the function type Compose casts it to.
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, body(block));
    }

    /** rememberComposableLambda with one of the bodies' function objects. */
    public static ComposableLambda rememberLambda(int key, boolean tracked, Object block, Object composer) {
        // Stored in the slot table under key, so recomposition gets back the same lambda instance
        // instead of a new one.
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, body(block), of(composer), 48);
    }

    /**
     * Compose casts a composable lambda's body to the Kotlin function type of its arity (the
     * composer and changed flags plus any content parameters), so the body is handed on by an
     * object of exactly that arity, taken from the body's own function interface.
     */
    static Object body(Object block) {
        int arity;
        // Function3 is checked before Function2, so an object implementing both, such as
        // ComposableLambdaImpl3, gets arity 3.
        if (block instanceof Function3) {
            arity = 3;
        } else if (block instanceof Function2) {
            arity = 2;
        } else {
            Method[] methods = INVOKERS.computeIfAbsent(block.getClass(), Composer::findInvokers);
            // Otherwise the widest of 5, 4 and 3 declared arguments wins, with 2 as the fallback
            // even when the class has no two-argument method; in that case invokeBlock throws
            // IllegalArgumentException on the first call rather than here.
            arity = methods[5] != null ? 5 : methods[4] != null ? 4 : methods[3] != null ? 3 : 2;
        }
        switch (arity) {
            case 3:
                return new Body3(block);
            case 4:
                return new Body4(block);
            case 5:
                return new Body5(block);
            default:
                return new Body2(block);
        }
    }

    /**
     * Each Body passes the content arguments through unchanged, then the composer wrapped by of,
     * then the changed flags, so the block always receives the bodies' composer type.
     */
    static final class Body2 implements Function2<Object, Object, Object> {
        final Object block;

        Body2(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return invokeBlock(block, of(composer), changed);
        }
    }

    static final class Body3 implements Function3<Object, Object, Object, Object> {
        final Object block;

        Body3(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return invokeBlock(block, p1, of(composer), changed);
        }
    }

    static final class Body4 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
        final Object block;

        Body4(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return invokeBlock(block, p1, p2, of(composer), changed);
        }
    }

    static final class Body5 implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
        final Object block;

        Body5(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return invokeBlock(block, p1, p2, p3, of(composer), changed);
        }
    }

    /**
     * null from the real composer stays null; otherwise a new RecomposeScope is registered with
     * updateScope, whose function Compose calls to recompose the group.
     */
    private RecomposeScope scope(ScopeUpdateScope realScope) {
        if (realScope == null) {
            return null;
        }
        RecomposeScope scope = new RecomposeScope();
        realScope.updateScope(scope);
        return scope;
    }

    // ---- androidx.compose.runtime.Composer, handed on ----

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    /**
     * Calls that open, close, skip or insert groups, nodes and providers run sync afterwards;
     * reads, remembered values, changed checks, reuse toggles and source markers do not.
     */
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    /**
     * Returns this wrapper rather than the real composer's result, so a body keeps calling through
     * the wrapper and reading its mirrored fields.
     */
    @Override public Composer startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }
    @Override public RecomposeScope endRestartGroup() { ScopeUpdateScope s = real.endRestartGroup(); sync(); return scope(s); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    /**
     * changed and changedInstance compare with the next slot and store into it, so a body must
     * make them in the same order on every composition; changedInstance compares by identity
     * rather than with equals.
     */
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }

    // ---- the names the bodies use ----

    /** Whether a body runs: parameters changed, or the composer is not skipping. */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return parametersChanged || !real.getSkipping(); }
    /**
     * The same test with the arguments swapped; no variant here ever reads flags.
     */
    public boolean shouldExecute(boolean parametersChanged, int flags) { return shouldExecute(flags, parametersChanged); }
    /**
     * Each alias down to R returns shouldExecute's result unchanged: with parameters unchanged and
     * the real composer skipping it gives false, and if either condition is otherwise it gives
     * true.
     */
    public boolean shouldRecompose(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public boolean shouldRender(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public boolean shouldRun(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public boolean shouldSkip(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public boolean shouldUpdate(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public boolean P(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public boolean R(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }

    /** Ends the group the body opened last: a node when isNode, any other group otherwise. */
    public void end(boolean isNode) {
        // isNode alone chooses the call: true ends with endNode, false always ends with
        // endReplaceGroup, whichever start call opened the group.
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }
    /**
     * In these aliases the boolean, not the name, decides what closes, so endNode(false) ends a
     * replace group.
     */
    public void endGroup(boolean isNode) { end(isNode); }
    public void endReplaceGroup(boolean isNode) { end(isNode); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    public void endNode(boolean isNode) { end(isNode); }
    public void p(boolean isNode) { end(isNode); }

    /**
     * Opens the group with startReplaceableGroup, unlike X and a0(int) below, which call
     * startReplaceGroup.
     */
    public void startGroup(int key) { startReplaceableGroup(key); }
    /** Opens a reusable node group (followed by the insert-or-reuse choice of the node). */
    public void startGroup() { startReusableNode(); }
    /**
     * V and Y key a movable group by dataKey as well as key, so its slots follow dataKey when
     * siblings are reordered.
     */
    public void V(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public void Y(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public void X(int key) { startReplaceGroup(key); }
    public void a0(int key) { startReplaceGroup(key); }
    /**
     * Y(int) overloads Y(int, Object): one argument starts a restart group and returns this
     * wrapper, two arguments start a movable group.
     */
    public Composer Y(int key) { return startRestartGroup(key); }
    public Composer b0(int key) { return startRestartGroup(key); }
    /**
     * s and t close the restart group and return scope()'s result, which is null when the real
     * composer returns none.
     */
    public RecomposeScope s() { return endRestartGroup(); }
    public RecomposeScope t() { return endRestartGroup(); }
    /**
     * W and q bracket the default-argument block; A and z report whether defaults must be worked
     * out again.
     */
    public void W() { startDefaults(); }
    public void q() { endDefaults(); }
    public boolean A() { return getDefaultsInvalid(); }
    public boolean z() { return getDefaultsInvalid(); }
    public boolean isDefaultsInvalid() { return getDefaultsInvalid(); }

    /**
     * S() and U() skip to the group end; the method S() is separate from the field S, since Java
     * keeps field and method names in separate namespaces.
     */
    public void S() { skipToGroupEnd(); }
    public void U() { skipToGroupEnd(); }
    public void skip() { skipToGroupEnd(); }
    public void skipGroup() { skipToGroupEnd(); }

    /**
     * a0() with no argument starts a reusable node, unlike a0(int), which starts a replace group.
     */
    public void a0() { startReusableNode(); }
    public void d0() { startReusableNode(); }
    /**
     * The cast selects the interface's createNode(Function0) overload rather than
     * createNode(Object), so the call is handed on instead of recursing; a factory that is not a
     * Function0 throws ClassCastException.
     */
    public void k(Object factory) { createNode((Function0) factory); }
    public void createNode(Object factory) { createNode((Function0) factory); }
    public void reuseNode(Object factory) { createNode((Function0) factory); }
    /**
     * k0() and n0() use the node already there; k0(Object) below stores a remembered value
     * instead.
     */
    public void k0() { useNode(); }
    public void n0() { useNode(); }
    public void reuseNode() { useNode(); }
    /** Uses the node already there (the other choice after createNode's). */
    public void createNode() { useNode(); }

    /**
     * Reads the next slot; Composer.Empty (Colors.EMPTY and its twins) means nothing is stored
     * yet, and the body then computes the value and stores it with h0 or an alias.
     */
    public Object M() { return rememberedValue(); }
    public Object O() { return rememberedValue(); }
    public Object E() { return rememberedValue(); }
    public Object cachedValue() { return rememberedValue(); }
    public Object nextSlot() { return rememberedValue(); }
    /**
     * Writes to the slot that rememberedValue just read, so each write must follow that read.
     */
    public void h0(Object value) { updateRememberedValue(value); }
    public void k0(Object value) { updateRememberedValue(value); }
    public void i0(Object value) { updateRememberedValue(value); }
    public void updateRemembered(Object value) { updateRememberedValue(value); }
    public void updateValue(Object value) { updateRememberedValue(value); }
    public void storeValue(Object value) { updateRememberedValue(value); }

    /**
     * Letter aliases by argument type: f tests an Object with equals, h by identity, g a boolean,
     * d an int, e a long and c a float.
     */
    public boolean f(Object value) { return changed(value); }
    public boolean changedValue(Object value) { return changed(value); }
    public boolean valueChanged(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean instanceChanged(Object value) { return changedInstance(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedFlag(boolean value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean e(long value) { return changed(value); }
    public boolean c(float value) { return changed(value); }
    public boolean changedFloat(float value) { return changed(value); }

    /**
     * The cast selects the generic consume(CompositionLocal) rather than consume(Object), so these
     * forward instead of recursing; any other argument throws ClassCastException.
     */
    public Object j(Object local) { return consume((CompositionLocal) local); }
    public Object consume(Object local) { return consume((CompositionLocal) local); }
    public Object readLocal(Object local) { return consume((CompositionLocal) local); }

    /**
     * Every name here returns the real composer's current CompositionLocalMap, currentState and
     * currentRef included.
     */
    public CompositionLocalMap l() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap currentLocals() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap currentLocalMap() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap getCurrentLocals() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap currentState() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap currentRef() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap getCompositionLocalScope() { return getCurrentCompositionLocalMap(); }

    /**
     * shouldCompose answers as shouldExecute does, storeSlot writes as h0 does, and changedLong
     * tests as e does.
     */
    public boolean shouldCompose(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public void storeSlot(Object value) { updateRememberedValue(value); }
    public boolean changedLong(long value) { return changed(value); }

    /** Composer's defaultsInvalid under the call form UiHelpers' bodies use. */
    public boolean defaultsInvalid() { return getDefaultsInvalid(); }
}
