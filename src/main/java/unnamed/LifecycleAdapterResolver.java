/*
 * Decides, once per observer class, whether lifecycle adapters are available for it, and caches
 * the result as kind 1 or kind 2. It first looks for an adapter class next to the observer, named
 * from the class's nested name with dots turned into underscores plus _LifecycleAdapter. Failing
 * that, a class with no annotated event methods collects the adapter constructors of its observer
 * superclass and interfaces by recursing into them. Kind 2 always comes with a constructor list in
 * adapterCache; kind 1 does not. Both maps are static and shared by every call.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleAdapterResolver {
    /**
     * Maps a Class to its Integer kind, so each class is resolved at most once.
     */
    public static final HashMap typeCache = new HashMap<>();
    /**
     * Maps a Class to the list of adapter constructors found for it, filled only when its kind is
     * 2.
     */
    public static final HashMap adapterCache = new HashMap<>();

    /**
     * Invokes the adapter constructor with the observer. Checked reflection failures are rethrown
     * wrapped in RuntimeException.
     */
    public static void instantiateAdapter(Constructor adapterConstructor, ObserverMarker adapterInstance) {
        try {
            adapterConstructor.newInstance(adapterInstance).getClass();
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
    }

    public static int getGeneratedAdapterKind(Class klass) {
        HashMap typeCache = LifecycleAdapterResolver.typeCache;
        Integer cached = (Integer) typeCache.get(klass);
        if (cached != null) {
            return cached;
        }
        // Classes without a canonical name, such as anonymous or local ones, skip every lookup and
        // get kind 1.
        String canonicalName = klass.getCanonicalName();
        int kind = 1;
        if (canonicalName != null) {
            List arrayList = null;
            Constructor declaredConstructor;
            try {
                Package classPackage = klass.getPackage();
                String canonicalName2 = klass.getCanonicalName();
                String packageName;
                if (classPackage != null) {
                    packageName = classPackage.getName();
                } else {
                    packageName = "";
                }
                packageName.getClass();
                // The package prefix and its dot are removed. For example, a.b.Outer.Inner becomes
                // Outer.Inner, then Outer_Inner_LifecycleAdapter, and is looked up as
                // a.b.Outer_Inner_LifecycleAdapter.
                if (packageName.length() != 0) {
                    canonicalName2.getClass();
                    canonicalName2 = canonicalName2.substring(packageName.length() + 1);
                }
                canonicalName2.getClass();
                String substring = StringMatchUtils.replace(canonicalName2, ".", "_").concat("_LifecycleAdapter");
                // The adapter must declare a constructor that takes the observer class. A class
                // without a package is looked up by its bare name.
                declaredConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + substring : substring).getDeclaredConstructor(klass);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                declaredConstructor = null;
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            }
            HashMap adapterCache = LifecycleAdapterResolver.adapterCache;
            if (declaredConstructor != null) {
                adapterCache.put(klass, ListBuilders.listOf(declaredConstructor));
                kind = 2;
            } else {
                // Whether a class has annotated event methods is cached per class in
                // ClassInfoCache, so the declared methods are scanned at most once.
                ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
                HashMap hasLifecycleMethodsMap = classInfoCache.hasLifecycleMethodsMap;
                Boolean hasLifecycleMethodsObj = (Boolean) hasLifecycleMethodsMap.get(klass);
                boolean hasLifecycleMethods;
                if (hasLifecycleMethodsObj == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e3) {
                        // Loading the declared methods fails when a method signature refers to a
                        // class missing at runtime; this is reported as IllegalArgumentException.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e3);
                    }
                    int length = declaredMethods.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            hasLifecycleMethodsMap.put(klass, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        // The first method carrying EventAnnotation stops the scan and stores the
                        // method info. If none is found, FALSE is cached.
                        if ((EventAnnotation) declaredMethods[index].getAnnotation(EventAnnotation.class) != null) {
                            classInfoCache.cacheMethods(klass, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        index++;
                    }
                } else {
                    hasLifecycleMethods = hasLifecycleMethodsObj;
                }
                // Supertype adapters are inherited only when the class has no annotated methods of
                // its own; otherwise it stays kind 1.
                if (!hasLifecycleMethods) {
                    Class superclass = klass.getSuperclass();
                    if (superclass != null && ObserverMarker.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        // One kind-1 observer supertype makes the class kind 1 as well. Otherwise
                        // the recursion has already stored that supertype's list, so the lookup
                        // below finds it.
                        if (getGeneratedAdapterKind(superclass) == 1) {
                            typeCache.put(klass, kind);
                            return kind;
                        }
                        Object superclassAdapters = adapterCache.get(superclass);
                        superclassAdapters.getClass();
                        // The superclass's constructors come first, followed by each observer
                        // interface's, in declaration order.
                        arrayList = new ArrayList<>((Collection) superclassAdapters);
                    }
                    Class[] interfaces = klass.getInterfaces();
                    interfaces.getClass();
                    for (Class interfaceClass : interfaces) {
                        if (interfaceClass != null && ObserverMarker.class.isAssignableFrom(interfaceClass)) {
                            interfaceClass.getClass();
                            if (getGeneratedAdapterKind(interfaceClass) == 1) {
                                typeCache.put(klass, kind);
                                return kind;
                            }
                            if (arrayList == null) {
                                arrayList = new ArrayList<>();
                            }
                            Object interfaceAdapters = adapterCache.get(interfaceClass);
                            interfaceAdapters.getClass();
                            arrayList.addAll((Collection) interfaceAdapters);
                        }
                    }
                    // With no observer supertypes the list stays null and the kind remains 1.
                    if (arrayList != null) {
                        adapterCache.put(klass, arrayList);
                        kind = 2;
                    }
                }
            }
        }
        // Every path that reaches here caches the kind, so a later call returns at the first
        // lookup.
        typeCache.put(klass, kind);
        return kind;
    }
}
