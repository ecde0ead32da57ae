/*
 * Runs the runtime-permission flow around EasyPermissions and one shared confirmation dialog, and
 * reports each outcome to a PermissionCallback. requestPermissions reports an immediate grant when
 * everything is already held. Otherwise it shows a rationale dialog, whose confirm button issues
 * the system request with the code that onRequestPermissionsResult passes back to EasyPermissions.
 * Outcomes come in through onPermissionsGranted and onPermissionsDenied. A denial that includes a
 * permission that is neither held nor due a rationale switches to a dialog offering the app's
 * settings page. The activity and the callback are held through WeakReference, and each use of the
 * callback first checks that it has not been collected.
 */
package com.ss.android.ex.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.ui.dialog.DeviceDetectionDialog;
import com.ss.android.ex.ui.dialog.ExPermissionDialogFragment;
import com.ss.android.exo.kid.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class RuntimePermissionUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One dialog shared by every flow in the class. showPermissionDialog dismisses it and replaces
     * it, and requestPermissions dismisses it when nothing is left to ask. It is created eagerly,
     * so the isAdded checks never see null.
     */
    private static ExPermissionDialogFragment permissionDialog = new ExPermissionDialogFragment();

    /**
     * Implemented by the caller. Each method returns true when it handled the event; false makes
     * the utility only log that it did nothing. handleGranted is told whether every requested
     * permission was granted. handleDenied is told true when the user chose to open settings and
     * false when they cancelled.
     */
    public interface PermissionCallback {
        boolean handleGranted(List<String> permissions, boolean hasAllPermission);
        boolean handleRationaleDenied(List<String> permissions);
        boolean handleRejectNotice(List<String> permissions);
        boolean handleDenied(List<String> permissions, boolean confirmed);
    }

    public static void requestPermissions(WeakReference<Activity> activityHolder, String[] permissions, int requestCode, WeakReference<PermissionCallback> callbackHolder) {
        if (PatchProxy.isSupport(new Object[]{activityHolder, permissions, new Integer(requestCode), callbackHolder}, null, changeQuickRedirect, true, 34366, new Class[]{WeakReference.class, String[].class, int.class, WeakReference.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activityHolder, permissions, new Integer(requestCode), callbackHolder}, null, changeQuickRedirect, true, 34366, new Class[]{WeakReference.class, String[].class, int.class, WeakReference.class}, Void.TYPE);
            return;
        } else if(EasyPermissions.hasPermissions(activityHolder.get(), permissions)){
            ExLog.d("ExRuntimePermissionUtil", "require " + Arrays.toString(permissions) + " but all permission is permitted, so passed!");
            // 已授予直接分发权限
            if (permissionDialog.isAdded()) {
                // Allowing state loss lets the dismissal go through even after the host activity
                // has saved its instance state.
                permissionDialog.dismissAllowingStateLoss();
            }
            if (callbackHolder.get() != null) {
                callbackHolder.get().handleGranted(Arrays.asList(permissions), true);
            }
            return;
        }
        showRationaleDialog(activityHolder, permissions, requestCode, callbackHolder);
    }

    static void showPermissionDialog(Activity activity, int content, int confirmResId, int cancelResId, DeviceDetectionDialog.OnDialogClickListener onPositiveClick, DeviceDetectionDialog.OnDialogClickListener onNegativeClick) {
        if (PatchProxy.isSupport(new Object[]{activity, new Integer(content), new Integer(confirmResId), new Integer(cancelResId), onPositiveClick, onNegativeClick}, null, changeQuickRedirect, true, 34367, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, DeviceDetectionDialog.OnDialogClickListener.class, DeviceDetectionDialog.OnDialogClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, new Integer(content), new Integer(confirmResId), new Integer(cancelResId), onPositiveClick, onNegativeClick}, null, changeQuickRedirect, true, 34367, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, DeviceDetectionDialog.OnDialogClickListener.class, DeviceDetectionDialog.OnDialogClickListener.class}, Void.TYPE);
            return;
        }
        // Only one permission dialog is on screen at a time: a visible one is dismissed before a
        // new fragment takes its place in the static field.
        if (permissionDialog.isAdded()) {
            permissionDialog.dismiss();
        }
        permissionDialog = new ExPermissionDialogFragment();
        // setButtons takes the cancel text before the confirm text, the reverse of this method's
        // parameter order, and the negative handler before the positive one.
        permissionDialog.setButtons(
                content,
                cancelResId,
                confirmResId,
                dialog -> dispatchNegativeClick(onNegativeClick, dialog),
                dialog -> dispatchPositiveClick(onPositiveClick, dialog)
        );
        // The fragment needs a support FragmentManager, so a plain Activity gets no dialog and
        // neither click listener ever runs.
        if (activity instanceof FragmentActivity) {
            permissionDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "ExRuntimePermissionUtil");
        }
    }

    /**
     * Tolerates a null listener, so a caller may leave either button without an action; the
     * positive dispatcher below follows the same rule.
     */
    private static void dispatchNegativeClick(DeviceDetectionDialog.OnDialogClickListener listener, Dialog dialog) {
        if (PatchProxy.isSupport(new Object[]{listener, dialog}, null, changeQuickRedirect, true, 34382, new Class[]{DeviceDetectionDialog.OnDialogClickListener.class, Dialog.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener, dialog}, null, changeQuickRedirect, true, 34382, new Class[]{DeviceDetectionDialog.OnDialogClickListener.class, Dialog.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onClick(dialog);
        }
    }

    private static void dispatchPositiveClick(DeviceDetectionDialog.OnDialogClickListener listener, Dialog dialog) {
        if (PatchProxy.isSupport(new Object[]{listener, dialog}, null, changeQuickRedirect, true, 34381, new Class[]{DeviceDetectionDialog.OnDialogClickListener.class, Dialog.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener, dialog}, null, changeQuickRedirect, true, 34381, new Class[]{DeviceDetectionDialog.OnDialogClickListener.class, Dialog.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onClick(dialog);
        }
    }

    public static void onPermissionsGranted(List<String> requestedPermissions, List<String> allGrantedPermissions, WeakReference<PermissionCallback> callbackHolder) {
        if (PatchProxy.isSupport(new Object[]{requestedPermissions, allGrantedPermissions, callbackHolder}, null, changeQuickRedirect, true, 34368, new Class[]{List.class, List.class, WeakReference.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{requestedPermissions, allGrantedPermissions, callbackHolder}, null, changeQuickRedirect, true, 34368, new Class[]{List.class, List.class, WeakReference.class}, Void.TYPE);
            return;
        }
        // If the callback has been collected, or it returns false, control falls through to the
        // debug log.
        if (callbackHolder.get() != null) {
            // hasAllPermission comes from comparing list sizes. Three requested and three granted
            // gives true; three requested and two granted gives false.
            if (callbackHolder.get().handleGranted(requestedPermissions, requestedPermissions.size() == allGrantedPermissions.size())) {
                return;
            }
        }
        ExLog.d("ExRuntimePermissionUtil", "onPermissionsGranted " + requestedPermissions + " do nothing");
    }

    public static void onPermissionsDenied(List<String> requestedPermissions, List<String> reallyDeniedPermission, WeakReference<Activity> activityHolder, WeakReference<PermissionCallback> callbackHolder) {
        if (PatchProxy.isSupport(new Object[]{requestedPermissions, reallyDeniedPermission, activityHolder, callbackHolder}, null, changeQuickRedirect, true, 34369, new Class[]{List.class, List.class, WeakReference.class, WeakReference.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{requestedPermissions, reallyDeniedPermission, activityHolder, callbackHolder}, null, changeQuickRedirect, true, 34369, new Class[]{List.class, List.class, WeakReference.class, WeakReference.class}, Void.TYPE);
            return;
        }
        // hasAnyPermanentlyDenied runs before the callback check, so it runs and logs even when
        // the callback is gone. Example: requesting CAMERA and RECORD_AUDIO, where CAMERA is not
        // held and should show no rationale, leads to the settings dialog. If both can still show
        // a rationale, the list goes to handleRationaleDenied instead.
        if (hasAnyPermanentlyDenied(activityHolder.get(), requestedPermissions) && callbackHolder.get() != null) { // 任意权限勾选了禁止询问，引导用户去设置
            showNeverAskDialog(activityHolder, requestedPermissions, callbackHolder);
            return;
        } else if (callbackHolder.get() != null) {
            if (callbackHolder.get().handleRationaleDenied(requestedPermissions)) {
                return;
            }
        }
        ExLog.d("ExRuntimePermissionUtil", "onPermissionsDenied " + requestedPermissions + " but give up retry");
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receiver) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), permissions, grantResults, receiver}, null, changeQuickRedirect, true, 34370, new Class[]{Integer.TYPE, String[].class, int[].class, Object[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), permissions, grantResults, receiver}, null, changeQuickRedirect, true, 34370, new Class[]{Integer.TYPE, String[].class, int[].class, Object[].class}, Void.TYPE);
            return;
        }
        // Only results carrying the code that onRationaleConfirmed sends are passed on, and any
        // other code is ignored here. The two values must change together, or confirmed requests
        // will never reach EasyPermissions.
        if (4112 != requestCode) {
            return;
        }
        // EasyPermissions passes the outcome on to whichever of the given receivers implement its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receiver);
    }

    public static boolean hasAnyPermanentlyDenied(Activity activity, List<String> requestPermissions) {
        if (PatchProxy.isSupport(new Object[]{activity, requestPermissions}, null, changeQuickRedirect, true, 34371, new Class[]{Activity.class, List.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{activity, requestPermissions}, null, changeQuickRedirect, true, 34371, new Class[]{Activity.class, List.class}, Boolean.TYPE)).booleanValue();
        }
        // Without an activity nothing can be checked, so the answer is false and
        // onPermissionsDenied takes the rationale branch.
        if (activity == null) {
            return false;
        }
        // Stops at the first permanently denied permission and logs it; an empty list returns
        // false.
        for (String p : requestPermissions) {
            if (isPermanentlyDenied(activity, p)) {
                ExLog.w("ExRuntimePermissionUtil", "hasPermNeverAskAgain " + p);
                return true;
            }
        }
        return false;
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return PatchProxy.isSupport(new Object[]{activity, permission}, null, changeQuickRedirect, true, 34372, new Class[]{Activity.class, String.class}, Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{activity, permission}, null, changeQuickRedirect, true, 34372, new Class[]{Activity.class, String.class}, Boolean.TYPE)).booleanValue() : EasyPermissions.hasPermissions(activity, permission);
    }

    public static boolean isPermanentlyDenied(Activity activity, String permission) {
        // True only when EasyPermissions.hasPermissions returns false and shouldShowRationale also returns
        // false.
        return PatchProxy.isSupport(new Object[]{activity, permission}, null, changeQuickRedirect, true, 34373, new Class[]{Activity.class, String.class}, Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{activity, permission}, null, changeQuickRedirect, true, 34373, new Class[]{Activity.class, String.class}, Boolean.TYPE)).booleanValue() : !EasyPermissions.hasPermissions(activity, permission) && !shouldShowRationale(activity, permission);
    }

    /**
     * A PermissionActivity host answers the rationale question itself. Any other activity defers
     * to ActivityCompat, and a null activity gives false, which makes isPermanentlyDenied depend
     * only on whether the permission is held.
     */
    private static boolean shouldShowRationale(Activity activity, String permission) {
        if (PatchProxy.isSupport(new Object[]{activity, permission}, null, changeQuickRedirect, true, 34374, new Class[]{Activity.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{activity, permission}, null, changeQuickRedirect, true, 34374, new Class[]{Activity.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        if (activity == null) {
            return false;
        }
        if (activity instanceof PermissionActivity) {
            return ((PermissionActivity) activity).canShowRationale(permission);
        }
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    private static void showRationaleDialog(WeakReference<Activity> activityHolder, String[] permissions, int requestCode, WeakReference<PermissionCallback> callbackHolder) {
        if (PatchProxy.isSupport(new Object[]{activityHolder, permissions, new Integer(requestCode), callbackHolder}, null, changeQuickRedirect, true, 34375, new Class[]{WeakReference.class, String[].class, Integer.TYPE, WeakReference.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activityHolder, permissions, new Integer(requestCode), callbackHolder}, null, changeQuickRedirect, true, 34375, new Class[]{WeakReference.class, String[].class, Integer.TYPE, WeakReference.class}, Void.TYPE);
        } else if (activityHolder.get() != null) {
            showPermissionDialog(
                    activityHolder.get(),
                    requestCode,
                    R.string.global_confirm,
                    R.string.global_cancle,
                    dialog -> onRationaleConfirmed(activityHolder, permissions, dialog),
                    dialog -> onRationaleCancelled(callbackHolder, permissions, dialog)
            );
        }

    }

    private static void onRationaleConfirmed(WeakReference activityHolder, String[] needRequestPermissions, Dialog dialog) {
        if (PatchProxy.isSupport(new Object[]{activityHolder, needRequestPermissions, dialog}, null, changeQuickRedirect, true, 34380, new Class[]{WeakReference.class, String[].class, Dialog.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activityHolder, needRequestPermissions, dialog}, null, changeQuickRedirect, true, 34380, new Class[]{WeakReference.class, String[].class, Dialog.class}, Void.TYPE);
            return;
        }
        dialog.dismiss();
        EasyPermissions.requestPermissions(
                (Activity) activityHolder.get(),
                "",
                4112, // 与 onRequestPermissionsResult 中处理的请求码一致
                needRequestPermissions
        );
    }

    private static void onRationaleCancelled(WeakReference callbackHolder, String[] needRequestPermissions, Dialog dialog) {
        if (PatchProxy.isSupport(new Object[]{callbackHolder, needRequestPermissions, dialog}, null, changeQuickRedirect, true, 34379, new Class[]{WeakReference.class, String[].class, Dialog.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{callbackHolder, needRequestPermissions, dialog}, null, changeQuickRedirect, true, 34379, new Class[]{WeakReference.class, String[].class, Dialog.class}, Void.TYPE);
            return;
        }
        // Cancelling reports the permissions through handleRationaleDenied, the same hook
        // onPermissionsDenied uses when no permission is permanently denied.
        dialog.dismiss();
        if (callbackHolder.get() != null) {
            if (((PermissionCallback)callbackHolder.get()).handleRationaleDenied(Arrays.asList(needRequestPermissions))) {
                return;
            }
        }
        ExLog.d("ExRuntimePermissionUtil", "onRationalClick Negative" + Arrays.asList(needRequestPermissions) + " do nothing");
    }

    private static void showNeverAskDialog(WeakReference<Activity> activityHolder, List<String> deniedPermissions, WeakReference<PermissionCallback> callbackHolder) {
        if (PatchProxy.isSupport(new Object[]{activityHolder, deniedPermissions, callbackHolder}, null, changeQuickRedirect, true, 34376, new Class[]{WeakReference.class, List.class, WeakReference.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activityHolder, deniedPermissions, callbackHolder}, null, changeQuickRedirect, true, 34376, new Class[]{WeakReference.class, List.class, WeakReference.class}, Void.TYPE);
        } else {
            // The callback hears of the refusal before the dialog is built, and it is told even
            // when the activity is already gone and no dialog can appear.
            if (callbackHolder.get() != null) {
                callbackHolder.get().handleRejectNotice(deniedPermissions);
            }
            if (activityHolder.get() != null) {
                showPermissionDialog(
                        activityHolder.get(),
                        R.string.global_comfirm_reject_notice,
                        R.string.global_gosetting,
                        R.string.global_cancle,
                        dialog -> openAppSettings(activityHolder, callbackHolder, deniedPermissions, dialog),
                        dialog -> onNeverAskCancelled(callbackHolder, deniedPermissions, dialog)
                );
            }
        }
    }

    private static void openAppSettings(WeakReference activityHolder, WeakReference callbackHolder, List deniedPermissions, Dialog dialog) {
        if (PatchProxy.isSupport(new Object[]{activityHolder, callbackHolder, deniedPermissions, dialog}, null, changeQuickRedirect, true, 34378, new Class[]{WeakReference.class, WeakReference.class, List.class, Dialog.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activityHolder, callbackHolder, deniedPermissions, dialog}, null, changeQuickRedirect, true, 34378, new Class[]{WeakReference.class, WeakReference.class, List.class, Dialog.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Aims the system app-details screen at this app's own package through a package: URI with
        // no fragment.
        intent.setData(Uri.fromParts("package", ((Activity)activityHolder.get()).getPackageName(), (String)null));
        ((Activity)activityHolder.get()).startActivity(intent);
        // The dialog closes only after the settings activity has been started. handleDenied then
        // gets confirmed true; the permissions are still not granted at this point.
        dialog.dismiss();
        if (callbackHolder.get() != null) {
            if (((PermissionCallback)callbackHolder.get()).handleDenied(deniedPermissions, true)) {
                return;
            }
        }
        ExLog.d("ExRuntimePermissionUtil", "onNeverAskDialogClick positive" + deniedPermissions + " do nothing");
    }

    private static void onNeverAskCancelled(WeakReference callbackHolder, List deniedPermissions, Dialog dialog) {
        if (PatchProxy.isSupport(new Object[]{callbackHolder, deniedPermissions, dialog}, null, changeQuickRedirect, true, 34377, new Class[]{WeakReference.class, List.class, Dialog.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{callbackHolder, deniedPermissions, dialog}, null, changeQuickRedirect, true, 34377, new Class[]{WeakReference.class, List.class, Dialog.class}, Void.TYPE);
            return;
        }
        // Cancelling the settings offer reports the same permissions with confirmed set to false.
        dialog.dismiss();
        if (callbackHolder.get() != null) {
            if (((PermissionCallback)callbackHolder.get()).handleDenied(deniedPermissions, false)) {
                return;
            }
        }
        ExLog.d("ExRuntimePermissionUtil", "onNeverAskDialogClick negative " + deniedPermissions + " do nothing");
    }
}
