// Stand-in for the Sunmi printer library: the built-in printer's interface, with the members the
// app calls under the names it calls them. The printer is a device; Stub.asInterface finds the one a
// bound service hands out in its binder.
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface SunmiPrinterService {
    String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";

    /** Initialises the printer. */
    void i() throws RemoteException;

    /** Resets the printer's style. */
    void E0() throws RemoteException;

    /** The printer's status; 1 is ready. */
    int E1() throws RemoteException;

    /** Clears the line buffer. */
    void k() throws RemoteException;

    /** Alignment: 0 left, 1 centre, 2 right. */
    void e0(int alignment) throws RemoteException;

    void C0(Bitmap bitmap) throws RemoteException;

    /** Feeds one line. */
    void z() throws RemoteException;

    /** Sets a style key to a value. */
    void K(int key, int value) throws RemoteException;

    /** Sends raw ESC/POS bytes. */
    void Y0(byte[] data) throws RemoteException;

    /** Prints text as it is. */
    void g(String text) throws RemoteException;

    /** Prints a line of text. */
    void J1(String text) throws RemoteException;

    /** Prints a row of columns with their widths and alignments. */
    void j(String[] columns, int[] widths, int[] alignments) throws RemoteException;

    void p(float size) throws RemoteException;

    /** Prints text in the current font size. */
    void F(String text) throws RemoteException;

    /** Cuts the paper. */
    void x1() throws RemoteException;

    final class Stub {
        private Stub() {
        }

        public static SunmiPrinterService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Only a local binder attached with DESCRIPTOR yields a printer in this stub; any
            // other binder gives null, whereas an AIDL-generated asInterface wraps such a binder
            // in a proxy.
            return local instanceof SunmiPrinterService ? (SunmiPrinterService) local : null;
        }
    }
}
