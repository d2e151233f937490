/*
 * Entry screen for push links that either opens the notice list or sends the user to login, then
 * finishes itself. The notice list opens only when a user is cached and the data URI's "fun" query
 * parameter equals "QMTX". A different value, a missing URI, a parse error or no cached user all
 * lead to LoginActivity.
 */
package com.lorrovex.hzn.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorrovex.hzn.activity.BaseActivity;
import com.lorrovex.hzn.activity.LoginActivity;
import com.lorrovex.hzn.activity.NoiceNewsActivity;
import com.lorrovex.hzn.gen.DBFunctions;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.utils.GetUser;

public class TuiSongActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(null!=GetUser.getinstans().getuserinfor()){
            try {
                // With no data URI, getData() returns null and the toString call throws; the catch
                // below turns that into the login route.
                Uri uri=Uri.parse(getIntent().getData().toString());
                String fun=uri.getQueryParameter("fun");
                if(null!=fun&&fun.equals("QMTX")){
                    startNotice();
                } else {
                    startLogin();
                }
            }  catch (Exception ex){
                startLogin();
            }
        } else {
            startLogin();
        }
    }

    private void startNotice() {
        // If the "OFF_TZXX" function is not in the local table, nothing is started and the
        // activity just finishes.
        FunctionInfor functionInfor= DBFunctions.INSTANCE.find("OFF_TZXX");
        if(null!=functionInfor){
            Intent mintent=new Intent(this, NoiceNewsActivity.class);
            mintent.putExtra("func",functionInfor);
            mintent.putExtra("type","01");
            startActivity(mintent);
        }
        finish();
    }

    private void startLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
