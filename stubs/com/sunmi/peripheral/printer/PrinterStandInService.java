// Stand-in for the Sunmi built-in printer service (woyou.aidlservice.jiuiv5.IWoyouService): a bound
// service whose binder hands out a RecordingPrinter through queryLocalInterface, as the device's
// service hands out its printer.
package com.sunmi.peripheral.printer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PrinterStandInService extends Service {

    private final RecordingPrinter printer = new RecordingPrinter();

    /** The printer this service hands out. */
    public RecordingPrinter getPrinter() {
        return printer;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return printer.asBinder();
    }
}
