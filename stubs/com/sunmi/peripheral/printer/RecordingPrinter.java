// Stand-in for the Sunmi built-in printer (a device): a SunmiPrinterService that prints nothing but
// records, in order, what it is asked to print, so the receipt can be read back. Each entry is one
// printed item: "TEXT <text>", "COLUMNS <c1> | <c2> | ...", "BITMAP <w>x<h>" or "CUT".
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

public class RecordingPrinter implements SunmiPrinterService, IInterface {

    private final List<String> records = new ArrayList<>();
    private final Binder binder = new Binder();
    private boolean initialised;

    public RecordingPrinter() {
        binder.attachInterface(this, DESCRIPTOR);
    }

    /** What has been printed so far, one entry per item, oldest first. */
    public synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }

    /** Every printed text and column cell, one per line: the receipt as it reads. */
    public synchronized String getReceiptText() {
        StringBuilder text = new StringBuilder();
        for (String record : records) {
            if (record.startsWith("TEXT ")) {
                text.append(record.substring(5)).append('\n');
            } else if (record.startsWith("COLUMNS ")) {
                text.append(record.substring(8)).append('\n');
            }
        }
        return text.toString();
    }

    public synchronized boolean isInitialised() {
        return initialised;
    }

    public synchronized void clear() {
        records.clear();
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    private synchronized void record(String entry) {
        records.add(entry);
    }

    @Override
    public synchronized void i() {
        initialised = true;
    }

    @Override
    public void E0() {
    }

    @Override
    public int E1() {
        return 1;
    }

    @Override
    public void k() {
    }

    @Override
    public void e0(int alignment) {
    }

    @Override
    public void C0(Bitmap bitmap) {
        record(bitmap == null ? "BITMAP none" : "BITMAP " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Override
    public void z() {
    }

    @Override
    public void K(int key, int value) {
    }

    @Override
    public void Y0(byte[] data) {
    }

    @Override
    public void g(String text) {
        printText(text);
    }

    @Override
    public void J1(String text) {
        printText(text);
    }

    @Override
    public void j(String[] columns, int[] widths, int[] alignments) {
        record("COLUMNS " + String.join(" | ", columns));
    }

    @Override
    public void p(float size) {
    }

    @Override
    public void F(String text) {
        printText(text);
    }

    @Override
    public void x1() {
        record("CUT");
    }

    private void printText(String text) {
        if (text == null) {
            return;
        }
        String trimmed = text.trim();
        if (!trimmed.isEmpty()) {
            record("TEXT " + trimmed);
        }
    }
}
