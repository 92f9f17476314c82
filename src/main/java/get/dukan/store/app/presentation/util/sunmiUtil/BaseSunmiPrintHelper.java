/*
 * Holds the connection to the Sunmi printer service for subclasses that print through it. The
 * printerCallback stores the service in printerService when it connects, calls a method on it, and
 * clears the field to null on disconnect. Subclasses such as TheTakenSeatSunmiPrintHelper check
 * that field for null before printing.
 */
package get.dukan.store.app.presentation.util.sunmiUtil;

import android.os.Build;
import android.os.RemoteException;

import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.Locale;

public class BaseSunmiPrintHelper {
    /**
     * Null until onConnected runs and null again after onDisconnected, so every use must check it
     * first.
     */
    public SunmiPrinterService printerService;

    public final InnerPrinterCallback printerCallback = new InnerPrinterCallback() {
        @Override
        public final void onConnected(SunmiPrinterService service) {
            // Assigned before the call below, so the field keeps the service even when that call
            // throws RemoteException.
            BaseSunmiPrintHelper.this.printerService = service;
            try {
                service.i();
            } catch (RemoteException e) {
                try {
                    if (false) {
                        throw (InnerPrinterException) null;
                    }
                    Build.SERIAL.toUpperCase(Locale.ENGLISH).contains("");
                } catch (InnerPrinterException e2) {
                    e2.printStackTrace();
                }
            }
        }

        @Override
        public final void onDisconnected() {
            // After this, print methods in subclasses return without doing anything until the next
            // connection.
            BaseSunmiPrintHelper.this.printerService = null;
            BaseSunmiPrintHelper.this.getClass();
        }
    };

    static {
        new BaseSunmiPrintHelper();
    }
}
