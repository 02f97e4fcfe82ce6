/*
 * Runs one of three jobs chosen by taskType. Type 0 writes a settings value to its file while
 * holding the file object's lock. Type 1 queues an intent and starts this app's messaging-event
 * service. Any other type hands arg1 and arg2 to TaskRunner.run. Each branch casts arg1 and arg2
 * to the types it expects, so they must match the taskType given.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    public TaskCallable(int taskType, Object arg1, Object arg2) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object call() throws Exception {
        // Type 0 skips both branches and reaches the settings write at the end.
        if (taskType != 0) {
            if (taskType != 1) {
                return TaskRunner.run((Callable) arg1, (TaskCompletion) arg2);
            }
            Context context = (Context) arg1;
            Intent intentCopy = (Intent) arg2;
            PaidEventHandler handler = PaidEventHandler.getInstance();
            ((ArrayDeque) handler.pendingIntents).offer(intentCopy);
            Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
            intent.setPackage(context.getPackageName());
            String classNameInVar;
            // Resolve the messaging service class once and cache it on the handler.
            synchronized (handler) {
                classNameInVar = (String) handler.serviceClassName;
                if (classNameInVar == null) {
                    ResolveInfo resolveInfo = context.getPackageManager().resolveService(intent, 0);
                    if (resolveInfo != null) {
                        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        // Only a service declared in this app's own package is accepted.
                        if (serviceInfo != null && context.getPackageName().equals(serviceInfo.packageName)) {
                            String str = serviceInfo.name;
                            if (str != null) {
                                // A leading dot marks a name relative to the package, so .Svc in
                                // package a.b becomes a.b.Svc.
                                if (str.startsWith(".")) {
                                    handler.serviceClassName = context.getPackageName() + serviceInfo.name;
                                } else {
                                    handler.serviceClassName = serviceInfo.name;
                                }
                                classNameInVar = (String) handler.serviceClassName;
                            }
                        }
                    }
                }
            }
            // With no resolved class, the intent stays limited to the package and is matched by
            // its action.
            if (classNameInVar != null) {
                intent.setClassName(context.getPackageName(), classNameInVar);
            }
            try {
                ComponentName componentNameVar = handler.shouldUseWakeLock(context)
                        ? WakefulStarter.startWakefulService(context, intent)
                        : context.startService(intent);
                // Result codes: -1 when a component was started, 404 when none is returned, 401
                // for SecurityException and 402 for IllegalStateException.
                return componentNameVar == null ? 404 : -1;
            } catch (SecurityException securityException) {
                return 401;
            } catch (IllegalStateException illegalStateExceptionVar) {
                illegalStateExceptionVar.toString();
                return 402;
            }
        }
        CachedSettings store = (CachedSettings) this.arg1;
        SettingsValue value = (SettingsValue) this.arg2;
        SettingsFile settingsFile = store.file;
        // Writes through this path hold the file object's lock, so two of them cannot interleave
        // on the same file.
        synchronized (settingsFile) {
            // Mode 0 is MODE_PRIVATE without append, so each write replaces the file's whole
            // content.
            FileOutputStream outputStream = settingsFile.context.openFileOutput(settingsFile.fileName, 0);
            try {
                outputStream.write(value.data.toString().getBytes("UTF-8"));
            } finally {
                // The stream is closed in finally, so a failed write still releases it.
                outputStream.close();
            }
        }
        return null;
    }
}
