/*
 * Connects to the card reader over a Bluetooth serial link and feeds its replies into the frame
 * parser inherited from BltBase. Discovery results arrive through a registered receiver and go out
 * again as app broadcasts. connectBt opens an RFCOMM socket and starts a reader thread, and
 * sendCmdData writes command frames to the socket's output. The reader thread passes each chunk to
 * onBytes, which appends it under the write lock to mData, or to mDataExt when mCmd is 7, and sets
 * mResult once the parser reports a whole frame or an error. Link state goes to callOnBtState:
 * true after a connect, false when a write fails or the read loop ends without over().
 */
package com.telvetor;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Bluetooth (SPP) client of the ID card reader. scanDevice broadcasts each device found as
 * "invs.blt" with a DeviceInfo; connectBt opens the serial link, and a reader thread feeds the
 * reader's answers into the frame parser of BltBase. Without a Bluetooth adapter nothing is found
 * and connectBt returns false.
 */
public class BtReaderClient extends BltBase {

    /**
     * createRfcommSocketToServiceRecord looks up the reader's service by this UUID, so a device
     * that does not offer it makes connect fail with an IOException.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothSocket socket;
    private OutputStream output;
    private ReadThread readThread;
    /**
     * Tracks whether foundReceiver is registered. Repeated starts register it only once, and a
     * stop without a start never calls unregisterReceiver, which throws for a receiver that is not
     * registered.
     */
    private boolean receiverRegistered;

    private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked even though only ACTION_FOUND is registered; a found intent
            // without the device extra is dropped below.
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                // The name may be null for a device that reports none, while the address is always
                // set, so listeners should key on the address.
                Intent found = new Intent("invs.blt");
                found.putExtra("DeviceInfo", new DeviceInfo(device.getName(), device.getAddress()));
                mContext.sendBroadcast(found);
            }
        }
    };

    public BtReaderClient(Context context) {
        mContext = context;
        // getDefaultAdapter returns null on a device without Bluetooth, and the catch turns a
        // runtime failure into null as well, so every method below checks mBltAdapter first.
        try {
            mBltAdapter = BluetoothAdapter.getDefaultAdapter();
        } catch (RuntimeException e) {
            mBltAdapter = null;
        }
    }

    /** Starts (start true) or stops discovery; found devices are broadcast as "invs.blt". */
    @SuppressLint("MissingPermission")
    public void scanDevice(boolean enable, boolean start) {
        if (mBltAdapter == null) {
            return;
        }
        try {
            // Every combination except enable and start both true takes the stop branch: discovery
            // is cancelled and the receiver removed.
            if (enable && start) {
                if (!receiverRegistered) {
                    mContext.registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
                    receiverRegistered = true;
                }
                mBltAdapter.startDiscovery();
            } else {
                mBltAdapter.cancelDiscovery();
                if (receiverRegistered) {
                    mContext.unregisterReceiver(foundReceiver);
                    receiverRegistered = false;
                }
            }
        } catch (RuntimeException e) {
            // no permission or no adapter: nothing is scanned
        }
    }

    @SuppressLint("MissingPermission")
    public boolean connectBt(String address) {
        // A null address returns false before disconnectBt runs, so a link that is already open
        // stays open.
        if (mBltAdapter == null || address == null) {
            return false;
        }
        // Any earlier link is closed first, so at most one socket and one reader thread exist at a
        // time.
        disconnectBt();
        try {
            BluetoothDevice device = mBltAdapter.getRemoteDevice(address);
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // connect blocks until the link is up or throws an IOException, so connectBt should
            // not run on the main thread.
            socket.connect();
            output = socket.getOutputStream();
            readThread = new ReadThread(socket.getInputStream());
            readThread.start();
            // mAddr and the true state are published only after both streams and the reader thread
            // are in place.
            mAddr = address;
            callOnBtState(true);
            return true;
        } catch (IOException | RuntimeException e) {
            // A partly opened link, for example a socket that was made but failed to connect, is
            // closed again, leaving socket and output null.
            disconnectBt();
            return false;
        }
    }

    @Override
    public void disconnectBt() {
        // over() is called before the socket is closed, so the read loop that then fails on the
        // closed stream ends without reporting a lost link.
        if (readThread != null) {
            readThread.over();
            readThread = null;
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
        // The fields are cleared even when close threw, so sendCmdData returns false until the
        // next successful connect.
        socket = null;
        output = null;
    }

    @Override
    protected boolean sendCmdData(byte[] cmdData) {
        if (output == null) {
            return false;
        }
        try {
            output.write(cmdData);
            output.flush();
            return true;
        } catch (IOException e) {
            // A failed write reports the link as down but does not close it; the socket stays open
            // until disconnectBt or the next connectBt.
            callOnBtState(false);
            return false;
        }
    }

    /**
     * Appends one read chunk to the receive buffer of the current command and runs the parser over
     * everything collected so far. n is clamped to the space left, so any bytes past the buffer's
     * end are dropped. A continue result leaves mResult unchanged, a finished frame sets it to
     * 0x90 (when mCmd is 7) or to the byte at index 9 of mData, and any other result is stored as
     * it is.
     */
    private void onBytes(byte[] buf, int len) {
        // Copy, position update, parse and result all happen under one write lock, so they change
        // together.
        mRxLock.writeLock().lock();
        try {
            if (mCmd == 7) {
                int n = Math.min(len, mDataExt.length - mPosExt);
                System.arraycopy(buf, 0, mDataExt, mPosExt, n);
                mPosExt += n;
                int r = recvPackData();
                if (r == Suc_RecvOk) {
                    mResult = 0x90;
                } else if (r != Suc_RecvContinue) {
                    mResult = r;
                }
            } else {
                // Example: with 4 bytes left in mData and a 10-byte chunk, only 4 bytes are copied
                // and mPos reaches the buffer's length.
                int n = Math.min(len, mData.length - mPos);
                System.arraycopy(buf, 0, mData, mPos, n);
                mPos += n;
                int r = checkData();
                if (r == Suc_RecvOk) {
                    // status word: bytes 7..9, the last byte 0x90 on success
                    mResult = mData[9] & 0xff;
                } else if (r != Suc_RecvContinue) {
                    mResult = r;
                }
            }
        } finally {
            mRxLock.writeLock().unlock();
        }
    }

    /**
     * Reads the socket until end of stream, an IOException, or over(); isOver is checked only
     * between reads.
     */
    private class ReadThread extends BaseThread {
        private final InputStream input;

        ReadThread(InputStream input) {
            this.input = input;
        }

        @Override
        public void run() {
            // buf is reused for every read, so onBytes copies out of it before the next read
            // overwrites it.
            byte[] buf = new byte[1024];
            while (!isOver()) {
                try {
                    int n = input.read(buf);
                    if (n < 0) {
                        break;
                    }
                    onBytes(buf, n);
                } catch (IOException e) {
                    break;
                }
            }
            // Only an end the thread was not asked for, such as the remote side closing or a read
            // error, reports the link as lost.
            if (!isOver()) {
                callOnBtState(false);
            }
        }
    }
}
