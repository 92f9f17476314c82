// Stand-in for the Sunmi printer library: the connection to the built-in printer service. a() gets
// the printer once the service is bound, b() when it goes away.
package com.sunmi.peripheral.printer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class InnerPrinterCallback implements ServiceConnection {
    public abstract void a(SunmiPrinterService service);

    public abstract void b();

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        SunmiPrinterService service = SunmiPrinterService.Stub.asInterface(binder);
        if (service != null) {
            a(service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        b();
    }
}
