/*
 * Runs one of five camera setup jobs chosen by the kind byte, each reading its inputs from the
 * shared params object, which must be set before execute is called. Kind 0 builds a composite
 * setup from an optional manifest-declared Play Services implementation and, on API 35 or later,
 * the platform CameraManager; kind 1 asks the platform directly; kind 2 asks the camera provider;
 * kind 3 derives a session from characteristics; any other kind reports whether the manifest
 * declares a Play Services provider. Every throwable, checked or not, leaves execute unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class CameraDeviceSetupTask implements Action {

    /**
     * Holds context, cameraId, cameraProvider and characteristics; each kind reads only some of
     * them.
     */
    public SetupTaskParams params;

    /**
     * Selects the job in execute: 0 to 3 are distinct jobs, and any other value runs the manifest
     * check.
     */
    public final byte kind;

    public CameraDeviceSetupTask(byte b) {
        this.kind = b;
    }

    @Override
    public final Object execute() {
        try {
            final byte id = this.kind;
            switch (id) {
                case 0: {
                    final SetupTaskParams params = this.params;
                    final Context context = params.context;
                    CameraSetupProvider pmCompat;
                    // The platform getCameraDeviceSetup call needs API level 35, so older devices
                    // get no platform implementation.
                    if (Build.VERSION.SDK_INT >= 35) {
                        pmCompat = new CameraSetupProvider();
                        pmCompat.cameraManager = context.getSystemService(CameraManager.class);
                        VarHandle.storeStoreFence();
                    } else {
                        pmCompat = null;
                    }
                    CameraSetupProvider playCompat = null;

                    PackageManager pm = context.getPackageManager();
                    try {
                        // GET_META_DATA is needed for service.metaData to be filled; GET_SERVICES
                        // fills info.services.
                        PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES | PackageManager.GET_META_DATA);
                        String playServicesImplClassName = null;
                        if (info.services != null) {
                            for (ServiceInfo service : info.services) {
                                BaseBundle metaData = service.metaData;
                                if (metaData != null) {
                                    String implClassName = metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                                    if (implClassName != null) {
                                        // A second service declaring the provider key is an error
                                        // rather than a silent override, so at most one Play
                                        // Services implementation is loaded.
                                        if (playServicesImplClassName != null) {
                                            ThrowHelper.illegalState("Multiple Play Services CameraDeviceSetupCompat " + "implementations found in the manifest.");
                                            return null;
                                        }
                                        playServicesImplClassName = implClassName;
                                    }
                                }
                            }

                            if (playServicesImplClassName != null) {
                                try {
                                    // The named class must extend CameraSetupProvider and have a
                                    // public Context constructor; any reflection failure becomes
                                    // an IllegalStateException with the cause attached.
                                    playCompat = (CameraSetupProvider) Class.forName(playServicesImplClassName).getConstructor(Context.class).newInstance(context);
                                } catch (Exception e) {
                                    throw new IllegalStateException("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e);
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException exception) {
                    }

                    String id0 = params.cameraId;
                    ArrayList implementations = new ArrayList<>();
                    // The Play Services entry is added before the platform entry, so it comes
                    // first in the list.
                    if (playCompat != null) {
                        CameraManager playManager = playCompat.cameraManager;
                        SetupCompatImpl playCameraDeviceSetup = new SetupCompatImpl((byte) 1);
                        playCameraDeviceSetup.delegate = playManager.getCameraDeviceSetup(id0);
                        VarHandle.storeStoreFence();
                        implementations.add(playCameraDeviceSetup);
                    }

                    if (pmCompat != null) {
                        // If getCameraDeviceSetup throws UnsupportedOperationException, the
                        // platform contributes no entry.
                        try {
                            CameraManager pmManager = pmCompat.cameraManager;
                            SetupCompatImpl pmCameraDeviceSetup = new SetupCompatImpl((byte) 1);
                            pmCameraDeviceSetup.delegate = pmManager.getCameraDeviceSetup(id0);
                            VarHandle.storeStoreFence();
                            implementations.add(pmCameraDeviceSetup);
                        } catch (UnsupportedOperationException exception) {
                        }
                    }

                    // The composite is returned even when the list is empty, for example below API
                    // 35 with no provider declared.
                    SetupCompatImpl compat = new SetupCompatImpl((byte) 0);
                    compat.delegate = implementations;
                    VarHandle.storeStoreFence();
                    return compat;
                }
                case 1: {
                    SetupTaskParams scope = this.params;
                    CameraAccess cameraAccess = scope.cameraProvider;
                    CameraManager manager = (CameraManager) cameraAccess.wrapper.manager;
                    String cameraId = scope.cameraId;

                    // Returns null rather than throwing when the platform reports setup
                    // unsupported for this camera id.
                    if (manager.isCameraDeviceSetupSupported(cameraId)) {
                        return ((CameraManager) cameraAccess.wrapper.manager).getCameraDeviceSetup(cameraId);
                    }

                    return null;
                }
                case 2: {
                    SetupTaskParams scope = this.params;
                    try {
                        if (false) {
                            throw (CameraException) null;
                        }
                        // A CameraException from the lookup is wrapped in SetupFailedException.
                        return scope.cameraProvider.lookupSetup(scope.cameraId);
                    } catch (CameraException e) {
                        SetupFailedException processEx = new SetupFailedException(e);
                        throw processEx;
                    }
                }
                case 3: {
                    SetupTaskParams scope = this.params;
                    // Reads the characteristics holder's value, which must be a Characteristics,
                    // and creates a session from what CameraInfoResolver derives from it.
                    Characteristics characteristics = (Characteristics) scope.characteristics.getValue();
                    return ((CameraSession) CameraInfoResolver.fromCharacteristics(characteristics).session).create();
                }
                default: {
                    Object found = null;

                    SetupTaskParams scope = this.params;
                    Context context0 = scope.context;
                    PackageInfo info;
                    try {
                        info = context0.getPackageManager().getPackageInfo(context0.getPackageName(), PackageManager.GET_SERVICES | PackageManager.GET_META_DATA);
                    } catch (PackageManager.NameNotFoundException e) {
                        // found is still null here, and FALSE is passed as the fallback.
                        return RuntimeUtils.orDefault(found, Boolean.FALSE);
                    }

                    ServiceInfo[] services = info.services;
                    if (services != null) {
                        BaseIterator iterator = ArrayIterators.of(services);
                        BaseBundle metaData;
                        // Advances past services with no metadata or no provider key; running out
                        // of services returns FALSE, while the first service with the key exits
                        // the loop and sets TRUE.
                        do {
                            if (!iterator.hasNext()) {
                                found = Boolean.FALSE;
                                return RuntimeUtils.orDefault(found, Boolean.FALSE);
                            }
                            metaData = ((ServiceInfo) iterator.next()).metaData;
                        } while (metaData == null
                                || metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY") == null);
                        found = Boolean.TRUE;
                    } else {
                        // A package with no services cannot declare a provider.
                        found = Boolean.FALSE;
                    }

                    return RuntimeUtils.orDefault(found, Boolean.FALSE);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows as-is, so SetupFailedException and the IllegalStateExceptions above reach
            // the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked camera exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
