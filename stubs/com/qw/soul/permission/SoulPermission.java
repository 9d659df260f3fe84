// Stands in for SoulPermission (com.qw:soulpermission), which no registry here serves.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and asks the user for the missing ones, without the caller passing
 * an Activity: the request goes through the Activity that was resumed last.
 * <p>
 * It learns about Activities from the Application's lifecycle callbacks. InitProvider registers
 * them when the app starts; when it has not run (under Robolectric manifest providers are not
 * created at start), the first getInstance registers them. A request made before any Activity has
 * been seen waits for the next one to resume.
 */
public class SoulPermission {

    private static SoulPermission instance;

    private Application application;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private final List<PendingRequest> pendingRequests = new ArrayList<>();

    private SoulPermission() {
    }

    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new SoulPermission();
        }
        instance.attach(application);
    }

    public static synchronized SoulPermission getInstance() {
        if (instance == null) {
            instance = new SoulPermission();
        }
        Application application = currentApplication();
        if (application != null) {
            instance.attach(application);
        }
        return instance;
    }

    /**
     * Reports onAllPermissionOk at once when every permission is already granted. Otherwise asks
     * for the missing ones and reports when the user has answered: onAllPermissionOk with every
     * permission if all were granted, else onPermissionDenied with the refused ones.
     */
    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        String[] permissionNames = permissions.getPermissionNames();
        List<String> missing = new ArrayList<>();
        for (String permissionName : permissionNames) {
            if (ContextCompat.checkSelfPermission(application, permissionName) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permissionName);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(answer(permissionNames, new String[0], new int[0]));
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android 6 permissions are granted at install time only; a missing one stays
            // missing.
            reportAnswer(permissionNames, new String[0], new int[0], listener);
            return;
        }
        PendingRequest request = new PendingRequest(permissionNames, missing.toArray(new String[0]), listener);
        Activity activity = topActivity.get();
        if (activity == null || activity.isFinishing()) {
            pendingRequests.add(request);
        } else {
            send(activity, request);
        }
    }

    private void send(Activity activity, final PendingRequest request) {
        PermissionRequestFragment.request(activity, request.missing, new PermissionRequestFragment.ResultCallback() {
            @Override
            public void onResult(String[] requested, int[] grantResults) {
                reportAnswer(request.permissionNames, requested, grantResults, request.listener);
            }
        });
    }

    private void reportAnswer(String[] permissionNames, String[] requested, int[] grantResults,
                              CheckRequestPermissionsListener listener) {
        Permission[] all = answer(permissionNames, requested, grantResults);
        List<Permission> refused = new ArrayList<>();
        for (Permission permission : all) {
            if (!permission.isGranted()) {
                refused.add(permission);
            }
        }
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(all);
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }

    /**
     * One Permission per name asked for: the user's answer for those that were requested, the
     * current state for the others.
     */
    private Permission[] answer(String[] permissionNames, String[] requested, int[] grantResults) {
        Permission[] all = new Permission[permissionNames.length];
        for (int i = 0; i < permissionNames.length; i++) {
            int result = ContextCompat.checkSelfPermission(application, permissionNames[i]);
            for (int j = 0; j < requested.length && j < grantResults.length; j++) {
                if (requested[j].equals(permissionNames[i])) {
                    result = grantResults[j];
                }
            }
            all[i] = new Permission(permissionNames[i], result);
        }
        return all;
    }

    /**
     * Follows the Activities of application; a new Application (as each Robolectric test makes) takes
     * the place of the earlier one.
     */
    private void attach(Application application) {
        if (this.application == application) {
            return;
        }
        this.application = application;
        topActivity = new WeakReference<>(null);
        pendingRequests.clear();
        application.registerActivityLifecycleCallbacks(new TopActivityTracker());
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static class PendingRequest {
        final String[] permissionNames;
        final String[] missing;
        final CheckRequestPermissionsListener listener;

        PendingRequest(String[] permissionNames, String[] missing, CheckRequestPermissionsListener listener) {
            this.permissionNames = permissionNames;
            this.missing = missing;
            this.listener = listener;
        }
    }

    /**
     * Keeps the Activity resumed last (it stays the target while the permission dialog pauses it)
     * and sends the requests that were waiting for one.
     */
    private class TopActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
            List<PendingRequest> waiting = new ArrayList<>(pendingRequests);
            pendingRequests.clear();
            for (PendingRequest request : waiting) {
                send(activity, request);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity.get() == activity) {
                topActivity = new WeakReference<>(null);
            }
        }
    }
}
