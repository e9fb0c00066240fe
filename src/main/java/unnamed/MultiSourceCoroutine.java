/*
 * Runs one of seven short coroutine bodies, chosen by the kind byte, against the source object.
 * The bodies clear a RetryController, increment a CounterHolder counter, or refresh ModelManager
 * storage and network state. Others open a text classification session, list launchable apps, free
 * a WhisperTranscriber native context, or set a MutableState to false. g is the two-argument entry
 * point: it calls create to make a fresh copy bound to the given continuation, then runs
 * invokeSuspend on that copy. kind and source must stay paired, because every body casts source by
 * kind without a check.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class MultiSourceCoroutine extends SuspendBlock implements zy0 {

    /**
     * Selects the branch in g, create and invokeSuspend. Values 0 to 5 name specific source types;
     * any other value takes the default MutableState branch.
     */
    public final byte kind;
    /**
     * The object each body acts on. Its runtime type must match kind, or the cast in create or
     * invokeSuspend throws ClassCastException.
     */
    public final Object source;

    public MultiSourceCoroutine(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Kinds 0, 1, 2, 5 and the default return Unit whatever the body produced. Kinds 3 and 4
        // return the body's own value: the classifier session or the app list.
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                MultiSourceCoroutine multiSourceCoroutine = (MultiSourceCoroutine) create((Continuation) obj2, coroutineScope2);
                Unit unit = Unit.INSTANCE;
                multiSourceCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                // Kind 1 receives a CollectScope rather than a CoroutineScope as its first
                // argument. It is passed to create, which does not read it.
                CollectScope collectScope = (CollectScope) obj;
                MultiSourceCoroutine multiSourceCoroutine2 = (MultiSourceCoroutine) create((Continuation) obj2, collectScope);
                Unit unit2 = Unit.INSTANCE;
                multiSourceCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope coroutineScope22 = (CoroutineScope) obj;
                MultiSourceCoroutine multiSourceCoroutine3 = (MultiSourceCoroutine) create((Continuation) obj2, coroutineScope22);
                Unit unit3 = Unit.INSTANCE;
                multiSourceCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                // Returns the body's result, so the caller of g gets the TextClassifier session
                // for kind 3.
                return ((MultiSourceCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // Returns the sorted list of launchable apps with duplicates removed.
                return ((MultiSourceCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                CoroutineScope coroutineScope23 = (CoroutineScope) obj;
                MultiSourceCoroutine multiSourceCoroutine4 = (MultiSourceCoroutine) create((Continuation) obj2, coroutineScope23);
                Unit unit4 = Unit.INSTANCE;
                multiSourceCoroutine4.invokeSuspend(unit4);
                return unit4;
            default:
                CoroutineScope coroutineScope24 = (CoroutineScope) obj;
                MultiSourceCoroutine multiSourceCoroutine5 = (MultiSourceCoroutine) create((Continuation) obj2, coroutineScope24);
                Unit unit5 = Unit.INSTANCE;
                multiSourceCoroutine5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Builds a new instance with the same source and kind; the obj argument plays no part. An
        // unknown kind becomes 6, which invokeSuspend handles in its default branch.
        switch (this.kind) {
            case 0:
                // The cast checks the source type here, so a mismatched source fails at creation
                // rather than inside the body.
                return new MultiSourceCoroutine((RetryController) this.source, continuation, (byte) 0);
            case 1:
                return new MultiSourceCoroutine((CounterHolder) this.source, continuation, (byte) 1);
            case 2:
                return new MultiSourceCoroutine((ModelManager) this.source, continuation, (byte) 2);
            case 3:
                return new MultiSourceCoroutine((TextClassifierHolder) this.source, continuation, (byte) 3);
            case 4:
                return new MultiSourceCoroutine((CompanionAppController) this.source, continuation, (byte) 4);
            case 5:
                return new MultiSourceCoroutine((WhisperTranscriber) this.source, continuation, (byte) 5);
            default:
                return new MultiSourceCoroutine((MutableState) this.source, continuation, (byte) 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch first passes the resume value to WritingSuggestionsKt.throwIfFailed. It then
        // does its work without any suspension point and returns directly.
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                ((RetryController) this.source).clear();
                return Unit.INSTANCE;
            // Increments the holder's counter through incrementAndGet; the new count is dropped
            // and Unit is returned.
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                ((CounterHolder) this.source).counter.incrementAndGet();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                // Reads the current ConfigState, recomputes free space in the storage directory
                // and whether the network is metered, then stores a copy carrying those fresh
                // values.
                ModelManager modelManager = (ModelManager) this.source;
                bc3 mutableState = modelManager.state;
                ConfigState configState = (ConfigState) mutableState.getValue();
                long jAvailableSpace = AppHelpers.availableSpace(modelManager.storageDir);
                Context managerContext = modelManager.context;
                // getClass throws NullPointerException early if the manager has no context, before
                // isMeteredNetwork uses it.
                managerContext.getClass();
                // Builds the new state from configState plus the fresh space and metered values,
                // and writes it back through mutableState.j.
                mutableState.j(null, ConfigState.copy(configState, null, null, null, 0, null, 0L, null, 0L, 0L, 0L, 0L, jAvailableSpace, AppHelpers.isMeteredNetwork(managerContext), null, false, null, 59391));
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                TextClassifierHolder classifierHolder = (TextClassifierHolder) this.source;
                Context context = classifierHolder.context;
                TextWidgetType widgetType = classifierHolder.widgetType;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                // Maps the widget type ordinal to a name: 0 gives edittext and 1 gives textview.
                // Any other ordinal calls GlRenderOps.throwUnsupportedOperation and returns null
                // if that call returns.
                int iOrdinal = widgetType.ordinal();
                String widgetTypeName;
                if (iOrdinal == 0) {
                    widgetTypeName = "edittext";
                } else {
                    if (iOrdinal != 1) {
                        GlRenderOps.throwUnsupportedOperation();
                        return null;
                    }
                    widgetTypeName = "textview";
                }
                // The classification context uses this app's package name and the widget name; for
                // example, ordinal 1 produces a context tagged textview.
                TextClassificationContext textClassificationContextBuild = new TextClassificationContext.Builder(context.getPackageName(), widgetTypeName).build();
                TextClassifier textClassifierCreateTextClassificationSession = systemService.createTextClassificationSession(textClassificationContextBuild);
                // The session is stored on the holder and also returned, which is the value g
                // hands back for kind 3.
                classifierHolder.classifier = textClassifierCreateTextClassificationSession;
                return textClassifierCreateTextClassificationSession;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                CompanionAppController companionAppController = (CompanionAppController) this.source;
                Context context2 = companionAppController.context;
                context2.getClass();
                PackageManager packageManager = context2.getPackageManager();
                // Matches activities that answer ACTION_MAIN in the LAUNCHER category, that is,
                // apps with a launcher entry.
                Intent category = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                category.getClass();
                ArrayList arrayList = new ArrayList();
                // ResolveInfoFlags.of(0L) asks for no extra flags. This overload exists only from
                // API 33 on.
                for (Object obj3 : packageManager.queryIntentActivities(category, PackageManager.ResolveInfoFlags.of(0L))) {
                    InstalledApp installedApp = null;
                    ActivityInfo activityInfo = ((ResolveInfo) obj3).activityInfo;
                    // A result with no activityInfo or no applicationInfo, or one from this app's
                    // own package, produces no InstalledApp and is dropped.
                    if (activityInfo != null) {
                        ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                        // Skip this app itself
                        if (applicationInfo == null || ObjectUtils.areEqual(applicationInfo.packageName, context2.getPackageName())) {
                            applicationInfo = null;
                        }
                        if (applicationInfo != null) {
                            String packageName = applicationInfo.packageName;
                            packageName.getClass();
                            // The label comes from getApplicationLabel, so it is the application's
                            // name rather than the activity's.
                            String string = packageManager.getApplicationLabel(applicationInfo).toString();
                            string.getClass();
                            installedApp = new InstalledApp();
                            installedApp.packageName = packageName;
                            installedApp.label = string;
                        }
                    }
                    if (installedApp != null) {
                        arrayList.add(installedApp);
                    }
                }
                // Keep only the first entry per package
                HashSet hashSet = new HashSet();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj4 : arrayList) {
                    // HashSet.add returns false for a package already seen, so an app with two
                    // launcher activities keeps only the first in query order.
                    if (hashSet.add(((InstalledApp) obj4).packageName)) {
                        arrayList3.add(obj4);
                    }
                }
                // Sorts the de-duplicated apps with InstalledAppComparator kind 0 and returns that
                // new list.
                return ListUtils.sortedWith(arrayList3, new InstalledAppComparator((byte) 0));
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                WhisperTranscriber whisperTranscriber = (WhisperTranscriber) this.source;
                // Zero means no native context is held. Resetting to 0 after freeing makes a
                // second call do nothing instead of freeing the same pointer twice.
                if (whisperTranscriber.contextPointer != 0) {
                    NativeContextBridge.instance.freeContext(whisperTranscriber.contextPointer);
                    whisperTranscriber.contextPointer = 0L;
                }
                return Unit.INSTANCE;
            // Any kind above 5, including the 6 that create assigns, sets the MutableState to
            // false.
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                ((MutableState) this.source).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
