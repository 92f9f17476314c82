// Stand-in for the Sunmi printer library: the connection to the built-in printer service.
// onConnected() gets the printer once the service is bound, onDisconnected() when it goes away.
package com.sunmi.peripheral.printer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class InnerPrinterCallback implements ServiceConnection {
    public abstract void onConnected(SunmiPrinterService service);

    public abstract void onDisconnected();

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        SunmiPrinterService service = SunmiPrinterService.Stub.asInterface(binder);
        if (service != null) {
            onConnected(service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        onDisconnected();
    }
}
