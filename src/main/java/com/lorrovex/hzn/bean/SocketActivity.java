/*
 * Shows the login layout and binds to SocketService so it can send one message through the
 * IBackService interface as soon as the binding is made. The connection callback stores the
 * interface on connect and clears it on disconnect.
 */
package com.lorrovex.hzn.bean;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.lorrovex.hzn.R;

public class SocketActivity extends Activity {

    private IBackService iBackService;
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            iBackService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface wraps the binder as an IBackService. The send must stay in this
            // callback, because iBackService is null until this callback runs.
            iBackService = IBackService.Stub.asInterface(service);
            // 绑定完成后才能发送消息
            try {
                iBackService.sendMessage("0055010000");
            } catch (RemoteException e) {
                // A RemoteException from the service is only printed, and the activity carries on.
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        //发送消息先绑定服务
        bindService(new Intent(this, SocketService.class), conn, BIND_AUTO_CREATE);
    }
}
