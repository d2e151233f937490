/*
 * Drives a card reader over a transport that subclasses provide through sendCmdData and
 * disconnectBt. Received bytes collect in mData up to mPos, or in mDataExt up to mPosExt for paged
 * transfers, and checkData and recvPackData decide when a frame is complete. sendCmd resets the
 * receive state, sends a frame, then polls until mResult becomes nonzero or the timeout passes.
 * The command wrappers read fields out of mData only on a 0x90 result, and sendMsg broadcasts
 * outcomes. startTimer reports a lost connection through the callback unless stopTimer cancels it
 * first.
 */
package com.telvetor;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class BltBase {


    protected String mAddr1 = null;
    protected String mAddr = "";

    protected Timer mTimer = null;
    protected TimerTask mTimerTask = null;

    public Context mContext = null;
    protected int mResult = 0;
    protected static final int Suc_RecvContinue = 0;
    protected static final int Suc_RecvOk = 1;
    protected static final int Err_CheckHead = 0x02;
    protected static final int Err_CheckCrc = 0x03;

    protected int mPos = 0;
    protected int mDataLen = 0;
    /**
     * Fixed 3000-byte frame buffer shared by single frames and reassembled paged transfers;
     * recvPackData checks each copy against its length.
     */
    protected byte[] mData = new byte[3000];
    public InvsIdCard mInvsIdCard = null;
    protected IClientCallBack mCallback = null;
    protected ReentrantReadWriteLock mRxLock = new ReentrantReadWriteLock();

    protected BluetoothAdapter mBltAdapter;
    protected int m_iRecvLen = 0;

    protected int mValue = 0;
    protected byte[] mParam = null;

    protected int mPosExt = 0;
    protected int mPackNum = 0;
    /**
     * Holds one paged packet: 0xCC in byte 0, a flag in byte 1, the length in byte 2, then the
     * payload and one further byte.
     */
    protected byte[] mDataExt = new byte[3000];

    protected byte[] mWlt = null;

    /**
     * Set to 7 while a paged read is running; recvCmdResult resets it to 0 whenever waiting ends.
     */
    protected int mCmd = 0;
    public class BaseThread extends Thread {
        public   boolean mOver = false;

        public boolean isOver() {
            // interrupted() tests and clears the calling thread's interrupt flag, so that part
            // reports true only once, while mOver stays set.
            return interrupted() || mOver;
        }

        public void over() {
            interrupted();
            mOver = true;
        }

    }

    protected abstract void disconnectBt();
    protected abstract boolean sendCmdData(byte[] cmdData);

    protected void callOnBtState(boolean state) {
        if (mCallback != null) {
            mCallback.onBtState(state);
        }
    }

    protected void stopTimer() {
        if (mTimer == null) return;
        mTimerTask.cancel();
        mTimer.cancel();
        mTimer = null;
        mTimerTask = null;
    }

    protected void startTimer(int timeOut) {

        // A daemon timer, so a pending timeout does not keep the process alive.
        mTimer = new Timer(true);
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The task clears the shared timer fields itself before reporting, so a later
                // stopTimer sees no timer and returns early.
                mTimerTask.cancel();
                mTimer.cancel();
                mTimer = null;
                mTimerTask = null;
                if (mCallback != null) {
                    callOnBtState(false);
                }
            }
        };

        mTimer.schedule(mTimerTask, timeOut);
    }
    
    protected void clearData() {
        // The four fields are reset together under the write lock. Setting mResult to 0 means a
        // waiting recvCmdResult keeps waiting.
        mRxLock.writeLock().lock();
        mPos = 0;
        mDataLen = 0;
        m_iRecvLen = 0;
        mResult = 0;
        mRxLock.writeLock().unlock();
    }


    /**
     * Returns Suc_RecvContinue until a whole frame is buffered. Example: bytes 5 and 6 of 0x00 and
     * 0x0C give mDataLen 12, so the frame completes once mPos reaches 19, which is 7 header bytes
     * plus 12. A header that fails InvsUtil.checkHead resets everything.
     */
    int checkData() {
        if (mPos < 5) {
            mDataLen = 0;
            return Suc_RecvContinue;
        }

        // Payload length is carried big-endian in bytes 5 and 6 of the header
        if ((mDataLen == 0) && (mPos >= 7)) {
            if (!InvsUtil.checkHead(mData)) {
                clearData();
                return Suc_RecvContinue;
            }
            mDataLen = ((mData[5] & 0xff) << 8) + (mData[6] & 0xff);
        }

        // With 5 or 6 bytes, mDataLen is still 0 and mPos - 7 is negative, so this still waits.
        if (mPos - 7 < mDataLen) {
            return Suc_RecvContinue;
        }

        // The checksum runs from offset 5 over mDataLen + 2 bytes, the two length bytes plus the
        // payload; any nonzero result is treated as a failure.
        if (InvsUtil.ChkSum(mData, 5, mDataLen + 2) != 0) {
            return Err_CheckCrc;
        }

        return Suc_RecvOk;
    }

    private void clearDataExt() {
        mPosExt = 0;
    }

    /**
     * Packet 0 starts a transfer by resetting mData and the counter. Later packets append to mData
     * and only reset the per-packet buffer.
     */
    protected boolean getPack(int packNum) {
        if (packNum == 0) {
            clearData();
            mPackNum = 0;
        }
        clearDataExt();
        // The packet index sits between two constant bytes and is cast to a byte, so indexes above
        // 255 wrap.
        byte[] byCmdData = new byte[3];
        byCmdData[0] = (byte) 0xE1;
        byCmdData[1] = (byte) packNum;
        byCmdData[2] = (byte) 0x32;

        byte[] cmdData = InvsUtil.CmdData(byCmdData);

        if (!sendCmdData(cmdData)) {
            return false;
        }

        return true;
    }

    /**
     * Example: a length of 16 needs mPosExt to reach 20 (3 header bytes, 16 payload bytes, 1 more)
     * before the checksum over those 20 bytes runs.
     */
    int recvPackData() {
        // A wrong first byte resets the main receive state, not mPosExt, and keeps waiting.
        if ((mDataExt[0] & 0xff) != 0xCC) {
            clearData();
            return Suc_RecvContinue;
        }
        if (mPosExt < 3) return Suc_RecvContinue;

        int packFlag = mDataExt[1] & 0xff;
        int length = mDataExt[2] & 0xff;

        if (mPosExt < length + 4) return Suc_RecvContinue;

        if (InvsUtil.ChkSum(mDataExt, 0, 3 + 1 + length) != 0) return Err_CheckCrc;

        // Rejects a packet that would run past the end of mData.
        if (mPos < 0 || length > mData.length - mPos) return Err_CheckCrc;

        System.arraycopy(mDataExt, 3, mData, mPos, length);
        mPos += length;

        // 0xFF marks the last packet; otherwise request the next one
        if (packFlag == 0xFF) return Suc_RecvOk;
        mPackNum++;
        // The next request is sent from the receive path, so the transfer advances without the
        // caller; a send failure is reported as Err_CheckCrc.
        if (!getPack(mPackNum)) return Err_CheckCrc;
        return Suc_RecvContinue;
    }
    /**
     * The extras are added only on success: the card object for cmd 6, mValue for cmd 8 and mParam
     * for cmd 21. Cmd 1 uses a different action, and any exception from sending is swallowed.
     */
    protected void sendMsg(int cmd, boolean success) {
        Intent intent = new Intent();
        intent.setAction("invs.blt");
        intent.putExtra("cmd", cmd);
        intent.putExtra("tag", success);
        if (success && cmd == 6) {
            intent.putExtra("InvsIdCard", mInvsIdCard);
        }
        if (success && cmd == 8) {
            intent.putExtra("value", mValue);
        }
        if (success && cmd == 21) {
            intent.putExtra("param", mParam);
        }
        if (cmd == 1) {
            intent.setAction("invs.blt1");
        }
        try {
            mContext.sendBroadcast(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Polls every 100 ms, so the wait can run past timeOut by up to one sleep; it returns 0 if
     * mResult never became nonzero.
     */
    private int recvCmdResult(int timeOut) {
        long start = SystemClock.uptimeMillis();
        while (SystemClock.uptimeMillis() - start < timeOut) {
            SystemClock.sleep(100);
            if (mResult != 0) break;
        }
        mCmd = 0;
        return mResult;
    }

    protected int sendCmd(int cmd, int timeOut) {
        clearData();

        // Command 7 is paged: mCmd marks it and getPack(0) requests the first packet. The send
        // result of getPack is not checked, so the wait decides the outcome.
        if (cmd == 7) {
            mCmd = cmd;
            getPack(0);
        } else {
            byte[] cmdData = InvsUtil.getCmdData(cmd, mParam);
            if (!sendCmdData(cmdData)) {
                // -1 means the frame could not be sent. Any other result is mResult, and the
                // callers below treat 0x90 as success.
                return -1;
            }
        }
        return recvCmdResult(timeOut);
    }

    public int findCardCmd() {
        return sendCmd(4, 500);
    }

    public int SelCardCmd() {
        return sendCmd(5, 500);
    }

    public boolean wakeupCmd() {
        return sendCmd(23, 500) == 0x90;
    }

    /**
     * Reuses the photo bytes from the last successful read, otherwise reads the card first;
     * returns an empty string if that read fails.
     */
    public String readPhoto() {
        if (mWlt == null) {
            if (readCardCmd() != 0x90) {
                return "";
            }
        }
        return android.util.Base64.encodeToString(mWlt, Base64.DEFAULT);
    }

    public int readCardCmd() {
        // Cleared first so that a failed read leaves no stale photo for readPhoto.
        mWlt = null;
        int result = sendCmd(6, 2500);
        if (result == 0x90)  {
            mInvsIdCard = InvsUtil.IdCardByte2String(mData);
            mWlt = mInvsIdCard.wlt;
        }
        return result;
    }

    public InvsIdCard readCard() {
        if (readCardCmd() == 0x90) {
            return mInvsIdCard;
        }
        return null;
    }

    /**
     * The returned map always holds resultFlag (0 or -1), errorMsg, mac and resultContent, and mac
     * prefers mAddr1 over mAddr. getKey1 leaves the key in mParam, so the card-read command and
     * the encryption both use it.
     */
    public Map readCert() {
    	mWlt = null;
    	Map<String, Object> retMap = new HashMap<String, Object>();
		byte []key = getKey1();
		if (key == null) {
			sendMsg(6, false);
			retMap.put("resultFlag", -1);
			retMap.put("errorMsg", "失败");
			if (mAddr1 == null) {
				retMap.put("mac", mAddr);
			} else {
				retMap.put("mac", mAddr1);
			}
			retMap.put("resultContent", null);
			return retMap;						
		}
    	if (readCardCmd() == 0x90) {
    		retMap.put("resultFlag", 0);
    		retMap.put("errorMsg", "成功");
			if (mAddr1 == null) {
				retMap.put("mac", mAddr);
			} else {
				retMap.put("mac", mAddr1);
			}
    		String xml="<certificate>\r\n";
    		xml+="<partyName>"+mInvsIdCard.name+"</partyName>\r\n";
    		String sex = "0";
    		// Gender becomes "1" only for 男; any other value gives "0".
    		if (mInvsIdCard.sex.equalsIgnoreCase("男")) {
    			sex = "1";
    		} 
    		xml+="<gender>"+sex+"</gender>\r\n";
    		xml+="<nation>"+mInvsIdCard.nation+"</nation>\r\n";
    		xml+="<bornDay>"+mInvsIdCard.birth+"</bornDay>\r\n";
    		xml+="<certAddress>"+mInvsIdCard.address+"</certAddress>\r\n";
    		xml+="<certNumber>"+mInvsIdCard.idNo+"</certNumber>\r\n";
    		xml+="<certOrg>"+mInvsIdCard.police+"</certOrg>\r\n";
    		xml+="<effDate>"+mInvsIdCard.start+"</effDate>\r\n";
    		xml+="<expDate>"+mInvsIdCard.end+"</expDate>\r\n";
    		xml+="</certificate>\r\n";
    		try {
    			InvsDes3 des3 = new InvsDes3();
    			// Encrypts the UTF-8 XML with the key still held in mParam. Base64.DEFAULT inserts
    			// line breaks into the output.
    			String resultContent = Base64.encodeToString(des3.des3EncodeCBC(mParam, null, xml.getBytes("utf8")), Base64.DEFAULT);
    			retMap.put("resultContent", resultContent);
    			return retMap;
    		
    		} catch (Exception e) {
        		retMap.put("resultFlag", -1);
        		retMap.put("errorMsg", "fail");
    			if (mAddr1 == null) {
    				retMap.put("mac", mAddr);
    			} else {
    				retMap.put("mac", mAddr1);
    			}
        		retMap.put("resultContent", null);
    			return retMap;						
    			
    		}
    	} else {
    		retMap.put("resultFlag", -1);
    		retMap.put("errorMsg", "失败");
    		retMap.put("mac", mAddr);
			if (mAddr1 == null) {
				retMap.put("mac", mAddr);
			} else {
				retMap.put("mac", mAddr1);
			}
    		retMap.put("resultContent", null);
    		return retMap;	    		    		
    	}
    }

    public int readAppCmd() {
        return sendCmd(15, 500);
    }

    public boolean setKey(byte []key) {
        // Only 16-byte keys are accepted; any other length broadcasts failure before anything is
        // sent.
        if (key.length != 16)  {
            sendMsg(20, false);
            return false;
        }
        setParam(key);
        return sendCmd(20, 1500) == 0x90;
    }

    public byte[] getKey() {
        if (sendCmd(21, 1500) == 0x90) {
            // The key is copied from offset 10 for mDataLen - 4 bytes, so an mDataLen of 20 yields
            // 16 bytes. It replaces mParam, which later commands carry.
            mParam = new byte[mDataLen - 4];
            System.arraycopy(mData, 10, mParam, 0, mParam.length);
            return mParam;
        }
        return null;
    }

	public byte[] getKey1() {
	    if (sendCmd(21, 1500) == 0x90) {
	        mParam = new byte[mDataLen - 4];
	        System.arraycopy(mData, 10, mParam, 0, mParam.length);
	        return mParam;
	    }
	    return null;
	}
    public boolean testDev() {
        if (sendCmd(16, 500) == 0x90) {
            // One byte at offset 10 is kept in mValue, masked to 0-255.
            mValue = mData[10] & 0xff;
            return true;
        }
        return false;
    }

    public int readBat() {
        int state = sendCmd(8, 500);
        if (state == 0x90) {
            // The value is masked to 0-255, so -1 unambiguously signals failure.
            mValue = mData[10] & 0xff;
            return mValue;
        }
        return -1;
    }


    public void setCallBack(IClientCallBack callback) {
        mCallback = callback;
    }

    /**
     * Stored by reference; the next sendCmd builds it into the command frame.
     */
    public void setParam(byte[] param) {
        mParam = param;
    }
}
