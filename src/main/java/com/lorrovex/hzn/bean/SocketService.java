/*
 * Keeps one TCP client connection to a fixed host and port while the service lives, and exposes a
 * binder whose sendMessage writes raw strings to it. onCreate starts InitSocketThread, which
 * connects through initSocket, flushes any message queued before a socket existed, starts a
 * ReadThread and schedules heartBeatRunnable on mHandler. ReadThread hands each received chunk to
 * the stockManage handler, which resets HeartBeatNum and rebroadcasts the text within this app's
 * package. killSocket is the shared teardown: it cancels scheduled runnables, closes the socket
 * and, when asked, starts a new connect thread unless onDestroy has set destroyed.
 */
package com.lorrovex.hzn.bean;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

public class SocketService extends Service {

	private static final String HOST = "203.0.113.42";
	public static final int PORT =9126;

	private WeakReference<Socket> mSocket;  //客户连接
	/**
	 * Set true by InitSocketThread before connecting and cleared at the end of every killSocket;
	 * killSocket starts a new connect thread only while it is false.
	 */
	private Boolean mainThreadRun=false;  //客户连接主程序运行状态
	private ReadThread mReadThread;
	private static final String TAG = "BackService";

	/**
	 * Heartbeats sent since the last received message; stockManage resets it to 0.
	 */
	public int HeartBeatNum=0;

	private Boolean audioLoopX=false;

	/**
	 * volatile because the connect and heartbeat threads read it after onDestroy sets it on the
	 * main thread.
	 */
	private volatile boolean destroyed=false;

	/**
	 * Holds one message only: a second send before connecting replaces the first.
	 */
	private String pendingMsg;  //连接成功前收到的消息

	//binder
	private  IBackService.Stub iBackService = new IBackService.Stub() {
		@Override
		public boolean sendMessage(String Msg) throws RemoteException {
			boolean res=false;
			// This check shares the monitor with initSocket's assignment and flush, so a message
			// cannot be stored after the flush has run. Once a connection has been made mSocket
			// stays non-null, so later calls go straight to sendMsg and return its result.
			synchronized (SocketService.this) {
				// Bound right after onCreate, the first connect may still be running: the message is
				// not sent yet (false) but kept, and initSocket sends it once connected.
				if (null == mSocket) {
					pendingMsg = Msg;
					return false;
				}
			}
			res = sendMsg(Msg);
			return res;
		}
	};

	@Override
	public IBinder onBind(Intent arg0) {
		return iBackService;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("my", "SocketService _ Service _ Start");
		new InitSocketThread().start();
	}


	public void stopSocket(){
		killSocket(false);
	}


	/**
	 * Returns false without throwing when there is no socket, it is closed or output-shut, or the
	 * write fails. A successful write records sendTime, which lets the heartbeat skip its packet
	 * while other traffic flows.
	 */
	public boolean sendMsg(String  Msg) {
		if (null == mSocket || null == mSocket.get()) {
			Log.i("xxx", "NULL | Send=>"+Msg);
			return false;
		}
		Socket soc = mSocket.get();
		try {
			if(soc.isClosed() || soc.isOutputShutdown()){
				Log.i("xxx", "isClosed | Send=>"+Msg);
				return false;
			}else {
				OutputStream os = soc.getOutputStream();
				os.write(Msg.getBytes());
				os.flush();
				sendTime=System.currentTimeMillis();
				Log.i(TAG,"发送成功的时间：" + sendTime);
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.i("xxx", "IOException | Send=>"+Msg);
			return false;
		}
		Log.i("xxx", "Success | Send=>"+Msg);
		return true;
	}

	/**
	 * A reconnect starts only when ResetRun is true, destroyed is false and mainThreadRun is
	 * false.
	 */
	private void killSocket(Boolean ResetRun){
		mHandler.removeCallbacks(heartBeatRunnable);
		mHandler.removeCallbacks(AttDrivce);
		if (mReadThread != null) {
			mReadThread.release();
		}
		releaseLastSocket(mSocket);
		if (ResetRun && !destroyed){
			if(!mainThreadRun){
				new InitSocketThread().start();
			}
		}
		mainThreadRun=false;
	}

	private long sendTime=0L;
	private Handler mHandler = new Handler();

	/**
	 * Runs on InitSocketThread; connect blocks up to 10 s and throws IOException on failure. The
	 * leading killSocket(false) closes any previous connection and clears mainThreadRun.
	 */
	private void initSocket() throws IOException {
		killSocket(false);
		Socket so = new Socket();
		so.connect(network.ServerAddress.socket(HOST, PORT), 10 * 1000);
		Log.i("my", "连接成功！");
		synchronized (this) {
			mSocket = new WeakReference<>(so);
			if (pendingMsg != null) {
				sendMsg(pendingMsg);
				pendingMsg = null;
			}
		}
		mReadThread = new ReadThread(so);
		mReadThread.start();
		mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
	}



	private static final long HEART_BEAT_RATE =180000;//180秒钟
	private static final long HEART_BEAT_RATE_MONITOR =180000;//180秒钟
	private static final long ATTEND_RATE =10000;//10秒钟
	/**
	 * Posted on mHandler but works on a new thread so the blocking write stays off the handler's
	 * thread; a packet goes out only if nothing was sent for HEART_BEAT_RATE.
	 */
	Runnable heartBeatRunnable = new Runnable() {
		@Override
		public void run() {
			new Thread(new Runnable() {
				@Override
				public void run() {
					if (System.currentTimeMillis()-sendTime>= HEART_BEAT_RATE) {
						Log.i("xxx","HeartBeatNum=>"+HeartBeatNum);
						// Replies reset the counter, so three unanswered heartbeats bring it to 3
						// and the fourth check (3 > 2) reconnects instead of sending; the return
						// skips rescheduling since initSocket posts a fresh heartbeat.
						if(HeartBeatNum>2){
							HeartBeatNum=0;
							killSocket(true);
							return;
						}
						boolean isSuccess = sendMsg("0010051111");//发送心跳包，如果发送失败，就重新初始化一个socket
						HeartBeatNum++;
						Log.i("xxx","_HB_ =>"+isSuccess);
						if (isSuccess) {
						}else{
							killSocket(true);
						}
					}
					mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE_MONITOR);//每隔180秒进行一次对长连接的心跳检测
				}
			}).start();
		}
	};
	Runnable AttDrivce = new Runnable() {
		@Override
		public void run() {
			boolean isSuccess = sendMsg(sendEdit("01",""));//如果发送失败，就重新初始化一个socket
			if (!isSuccess) {
				killSocket(true);
			}
			mHandler.postDelayed(AttDrivce, ATTEND_RATE);//每隔10秒进行一次循环
		}
	};


	private void releaseLastSocket(WeakReference<Socket> mSocket){
		if (null != mSocket) {
			try {
				Socket sk = mSocket.get();
				if(!sk.isClosed()){
					sk.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Frames a message as a zero-padded four-digit total length, then Num, the fixed "0000" and
	 * MsgText; the length counts its own four digits. Example: sendEdit("01","") builds "010000"
	 * (6), total 10, giving "0010010000". Totals of 10000 or more are written with all their
	 * digits.
	 */
	public String sendEdit(String Num,String MsgText){
		String SendText="";
		SendText=Num+"0000"+MsgText;
		int TextLength=SendText.length()+4;
		String LengeText="";
		if(TextLength<10){
			LengeText="000"+TextLength;
		}else if(TextLength<100){
			LengeText="00"+TextLength;
		}else if(TextLength<1000){
			LengeText="0"+TextLength;
		}else {
			LengeText=""+TextLength;
		}
		LengeText=LengeText+SendText;
		return LengeText;
	}

	/**
	 * Reads sendEdit's layout back: characters 4–5 are the code and everything from index 10 the
	 * data, so "0010010000" gives code "01" and empty data. Text shorter than 10 characters yields
	 * empty code and data; msgText must be non-null.
	 */
	public SocketObject getEdit(String msgText){
		SocketObject mSocketObject = new SocketObject();
		mSocketObject.Code="";
		mSocketObject.Data="";
		if(msgText.length()>=10){
			mSocketObject.Code=msgText.substring(4,6);
            mSocketObject.Data=msgText.substring(10,msgText.length());
		}
		return  mSocketObject;
	}


	class InitSocketThread extends Thread {
		@Override
		public void run() {
			super.run();
			try {
				mainThreadRun=true;
				initSocket();
			} catch (IOException e) {
				try {
					Thread.sleep(20000);
					Log.i("my", "连接失败，重新开始连接！");
					killSocket(true);
					e.printStackTrace();
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	public class ReadThread extends Thread {

		private WeakReference<Socket> mWeakSocket;
		private boolean isStart = true;

		public ReadThread(Socket socket) {
			mWeakSocket = new WeakReference<Socket>(socket);
		}

		/**
		 * Clearing isStart ends the loop at its next check, and closing the socket makes a blocked
		 * read throw so run returns.
		 */
		public void release() {
			isStart = false;
			releaseLastSocket(mWeakSocket);
		}

		@Override
		public void run() {
			super.run();
			Socket socket = mWeakSocket.get();
			if (null != socket) {
				try {
					InputStream is = socket.getInputStream();
					byte[] buffer = new byte[1024 * 4];
					int length = 0;
					// Each read of up to 4096 bytes is decoded and trimmed as one message, with no
					// framing by the length prefix. The loop ends on end of stream, close,
					// release() or an IOException.
					while (!socket.isClosed() && !socket.isInputShutdown()
							&& isStart && ((length = is.read(buffer)) != -1)) {
						if (length > 0) {
							String message = new String(Arrays.copyOf(buffer, length)).trim();
							Message msg = Message.obtain(stockManage, 100, message);
							stockManage.sendMessage(msg);
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * Any incoming message resets HeartBeatNum; the parsed SocketObject is only logged, and the
	 * raw text is what gets broadcast.
	 */
	Handler stockManage = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String MsgText = msg.obj.toString();
			HeartBeatNum=0;
			SocketObject mSocketObject=getEdit(MsgText);
			Log.i("my", "mObject=>"+mSocketObject.Code+" | " +mSocketObject.Data);

			//通过广播转发收到的数据
			sendBroad(MsgText,"");
		}
	};

	/**
	 * setPackage limits delivery to receivers in this app's package; the text travels in the
	 * "infor" extra.
	 */
	private void sendBroad(String Data,String Flag){
		Intent intent1 = new Intent();
		intent1.putExtra("infor", Data);//intent.putExtra用于存放数据
		intent1.setAction("qqqqq"); //action与接收器相同
		intent1.setPackage(getPackageName());
		sendBroadcast(intent1);//发送广播

	}
	private void sendBroadbind(){
		Intent intent1 = new Intent();
		intent1.putExtra("infor", "true");//intent.putExtra用于存放数据
		intent1.setAction("qqqqq"); //action与接收器相同
		intent1.setPackage(getPackageName());
		sendBroadcast(intent1);//发送广播
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Set before killSocket so a connect or heartbeat thread still running does not open a new
		// connection afterward.
		destroyed=true;
		killSocket(false);
	}

}
