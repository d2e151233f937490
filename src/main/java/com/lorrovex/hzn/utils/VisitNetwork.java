/*
 * Sends a visit record as a form POST and reports the outcome through a Callback. Getinstace
 * lazily creates one shared instance. UpdateVisit calls start, posts six fields, then maps the
 * reply's return code to sucess or fail.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;

import okhttp3.FormBody;

/*
* 访问入场数据
* */
public class VisitNetwork {
    static VisitNetwork visitNetwork;
    Callback callback;


    public static VisitNetwork Getinstace() {
        if (visitNetwork == null) {
            visitNetwork = new VisitNetwork();
        }

        return visitNetwork;
    }


    public void UpdateVisit(final Context context, String code_crt,
                            String code_prt, String code_adr, String person_Code,
                            String tel, String regist_card_number,
                            final Callback callback) {
        this.callback = callback;
        if (callback != null) {
            callback.start();
        }


        // Keys come from UpdateVisit_Arr in order 0 to 5, so the order of these values must match
        // that array.
        FormBody build = new FormBody.Builder()
                .add(OkHttpConstparas.UpdateVisit_Arr[0], code_crt)
                .add(OkHttpConstparas.UpdateVisit_Arr[1], code_prt)
                .add(OkHttpConstparas.UpdateVisit_Arr[2], code_adr)
                .add(OkHttpConstparas.UpdateVisit_Arr[3], person_Code)
                .add(OkHttpConstparas.UpdateVisit_Arr[4], tel)
                .add(OkHttpConstparas.UpdateVisit_Arr[5], regist_card_number)
                .build();


        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UpdateVisit, build, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String respnse, String retCode, String retMsg, String retData) {
                // A return code of "0" counts as success and passes retData on; any other code
                // passes the code and message to fail. Each callback call is skipped when callback
                // is null.
                if (retCode.equals("0")) {
                    if (callback != null) {
                        callback.sucess(retData);
                    }
                } else {
                    if (callback != null) {
                        callback.fail(retCode, retMsg);
                    }
                }
            }
        }, context, true);
    }


    public static interface Callback {
        public void start();

        public void fail(String str1, String str2);

        public void sucess(String str);

    }

}
