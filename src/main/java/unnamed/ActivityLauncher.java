/*
 * Launches a request through a shared ActivityRegistry. It looks up the integer index registered
 * for its key, adds the key to the registry's pending list, then asks the registry to dispatch the
 * index, contract and input. If dispatch throws, the key is taken back out of the pending list and
 * the exception is rethrown. So the list does not keep a key whose dispatch failed. A key with no
 * index is reported through Errors.fail and nothing is dispatched. The two branches of the kind
 * switch differ only in how the contract is typed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLauncher extends CoroutineUtils {
    /**
     * Chooses the branch in launch2: 0 casts the contract to ActivityContract, and any other value
     * passes it on uncast.
     */
    public final byte kind;
    public AppHelpers contract;
    public ActivityRegistry registry;
    public String key;

    public ActivityLauncher(byte kind) {
        this.kind = kind;
    }

    public final void launch2(Object obj) {
        switch (this.kind) {
            case 0: {
                ActivityRegistry activityRegistry = this.registry;
                LinkedHashMap indexes = activityRegistry.indexes;
                ArrayList arrayList = activityRegistry.pending;
                String str = this.key;
                Object num = indexes.get(str);
                // The cast runs before the registration check, so a contract that is not an
                // ActivityContract fails here even when the key is unregistered.
                ActivityContract activityContract = (ActivityContract) this.contract;
                if (num != null) {
                    int intValue = ((Number) num).intValue();
                    // The key is added before dispatch, so it is already pending while dispatch
                    // runs.
                    arrayList.add(str);
                    try {
                        activityRegistry.dispatch(intValue, activityContract, obj);
                    } catch (Exception e) {
                        // Rollback: only the failed launch's entry is removed, by value, before
                        // the same exception propagates.
                        arrayList.remove(str);
                        throw e;
                    }
                } else {
                    // A key missing from indexes never reaches pending, so there is nothing to
                    // undo.
                    Errors.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", activityContract,
                            " and input ", obj,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
            default: {
                ActivityRegistry activityRegistry2 = this.registry;
                LinkedHashMap indexes2 = activityRegistry2.indexes;
                ArrayList arrayList2 = activityRegistry2.pending;
                String str2 = this.key;
                Object num2 = indexes2.get(str2);
                AppHelpers appHelpers = this.contract;
                if (num2 != null) {
                    int intValue2 = ((Number) num2).intValue();
                    arrayList2.add(str2);
                    try {
                        activityRegistry2.dispatch(intValue2, appHelpers, obj);
                    } catch (Exception e2) {
                        arrayList2.remove(str2);
                        throw e2;
                    }
                } else {
                    Errors.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", appHelpers,
                            " and input ", obj,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
        }
    }
}
