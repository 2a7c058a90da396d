// Stand-in for RxPermissions 0.x (com.tbruyelle.rxpermissions, RxJava 1, not served): asks for runtime permissions
// through a headless fragment of the activity and emits one Permission per name.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "com.tbruyelle.rxpermissions.request";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Granted names answer at once; the others are asked for together (refused when there is no fragment host). */
    public Observable<Permission> requestEach(final String... permissions) {
        // Unlike RxPermissions, whose requestEach asks nothing until the Observable is subscribed,
        // this stub checks and asks as soon as it is called; the ReplaySubject keeps the answers
        // for later subscribers.
        final ReplaySubject<Permission> subject = ReplaySubject.create();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                subject.onNext(new Permission(p, true));
            } else {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            subject.onCompleted();
        } else if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = missing.toArray(new String[0]);
            fragment.subject = subject;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG).commitAllowingStateLoss();
        } else {
            for (String p : missing) {
                subject.onNext(new Permission(p, false));
            }
            subject.onCompleted();
        }
        return subject;
    }

    /** Asks once when created, emits the answers and removes itself. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5250;
        String[] permissions;
        ReplaySubject<Permission> subject;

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
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            for (int i = 0; i < names.length; i++) {
                subject.onNext(new Permission(names[i], i < results.length && results[i] == PackageManager.PERMISSION_GRANTED));
            }
            subject.onCompleted();
            subject = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
