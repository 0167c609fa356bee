// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1 flavour; not served by any
// registry): answers from the permissions the app already holds. It shows no system dialog, since
// it has only the application context; a permission not yet granted is reported as refused.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.functions.Func1;

public class RxPermissions {

    private static RxPermissions instance;

    private final Context context;

    RxPermissions(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized RxPermissions getInstance(Context context) {
        if (instance == null) {
            instance = new RxPermissions(context);
        }
        return instance;
    }

    /**
     * True when the app holds the permission.
     */
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * For each emission of trigger, emits whether all the permissions are granted.
     */
    public Observable<Boolean> request(Observable<?> trigger, final String... permissions) {
        return trigger.map(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object ignored) {
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        return false;
                    }
                }
                return true;
            }
        });
    }
}
