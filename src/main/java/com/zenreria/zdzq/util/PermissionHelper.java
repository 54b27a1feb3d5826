/*
 * Checks a set of runtime permissions and either calls back at once or asks for them. Only the
 * permissions that are not yet granted are collected; when none are missing, including when none
 * are passed, onGranted runs straight away. Otherwise a dialog shows the reason, and only its
 * confirm button goes on to the system request.
 */
package com.zenreria.zdzq.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    public interface Callback {
        void onGranted();
    }

    /**
     * Calls onGranted at once when every permission is granted; else explains why with reason and,
     * when the user agrees, asks the system for the missing ones.
     */
    public static void requestPermission(Activity activity, String reason, Callback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Collects only the permissions that are still ungranted, so the system is asked for
            // no more than it needs.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setMessage(reason)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    // The system's answer goes to the activity's onRequestPermissionsResult under
                    // request code 1.
                    ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
                })
                .show();
    }
}
