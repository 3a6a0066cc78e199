/* Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions library, not served here): asks the activity for the permissions and answers true iff all are granted. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    private static final AtomicInteger nextKey = new AtomicInteger();
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            return Observable.just(true);
        }
        // Keeps the answer for a subscriber that arrives late (the callers subscribe on an io thread).
        final AsyncSubject<Boolean> answer = AsyncSubject.create();
        final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        // Unlike RxPermissions, whose request only asks once the returned Observable is
        // subscribed, this stub shows the system prompt at once, whether or not anyone subscribes.
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "rxpermissions_" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher.get().unregister();
                        answer.onNext(!result.isEmpty() && !result.containsValue(Boolean.FALSE));
                        answer.onComplete();
                    }
                }));
        launcher.get().launch(permissions);
        return answer;
    }
}
