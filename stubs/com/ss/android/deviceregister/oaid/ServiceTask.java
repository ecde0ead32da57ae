/*
 * Stand-in for the device register SDK's vendor service call (not served): binds the service the
 * intent names, waits up to ten seconds for it, turns its binder into the vendor interface and reads
 * the id through the converter, then unbinds. Must not run on the main thread.
 */
package com.ss.android.deviceregister.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ServiceTask<SERVICE, RESULT> {
    public interface BinderConverter<SERVICE, RESULT> {
        SERVICE fromBinder(IBinder binder);

        RESULT convert(SERVICE service) throws Exception;
    }

    private final Context context;
    private final Intent intent;
    private final BinderConverter<SERVICE, RESULT> converter;

    public ServiceTask(Context context, Intent intent, BinderConverter<SERVICE, RESULT> converter) {
        this.context = context;
        this.intent = intent;
        this.converter = converter;
    }

    public RESULT getResult() {
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service != null) binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) return null;
            IBinder binder = binders.poll(10, TimeUnit.SECONDS);
            return binder == null ? null : converter.convert(converter.fromBinder(binder));
        } catch (Exception e) {
            return null;
        } finally {
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {
            }
        }
    }
}
