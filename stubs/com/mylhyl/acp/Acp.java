// Stand-in for Acp (com.mylhyl.acp, not served): asks for Android runtime permissions and reports granted or denied,
// under the readable and the minified names the code calls.
package com.mylhyl.acp;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions that are not granted yet, through a headless fragment of the calling activity, and then
 * calls onGranted (all granted) or onDenied (with the refused ones). With no activity to ask from, the missing
 * permissions count as refused.
 */
public class Acp {
    private static final String TAG = "com.mylhyl.acp.request";
    private final Context context;

    private Acp(Context context) {
        this.context = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    /** Done with asking (nothing is held between requests here). */
    public void d() {
    }

    public void request(AcpOptions options, final AcpListener listener) {
        final List<String> missing = new ArrayList<>();
        for (String p : options.permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            listener.onDenied(missing);
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.listener = listener;
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks once when created, answers the listener and removes itself. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x4143;
        String[] permissions;
        AcpListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(names[i]);
                }
            }
            AcpListener l = listener;
            listener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (l == null) {
                return;
            }
            if (denied.isEmpty()) {
                l.onGranted();
            } else {
                l.onDenied(denied);
            }
        }
    }
}
