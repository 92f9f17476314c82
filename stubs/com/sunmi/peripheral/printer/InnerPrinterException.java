// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer), which no registry serves.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
    public InnerPrinterException(String message) {
        super(message);
    }
}
