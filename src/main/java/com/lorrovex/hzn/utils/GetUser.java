/*
 * Looks up the stored user through GreenDao. A lazily created shared instance's getuserinfor
 * returns the first UserInfor row, or null when the table is empty.
 */
package com.lorrovex.hzn.utils;

import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

public class GetUser {
    static GetUser getUser;

    public static GetUser getinstans(){
        if(getUser==null)getUser=new GetUser();
        return getUser;
    }
    public UserInfor getuserinfor(){
        UserInfor user=null;
        if((GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list()).size()>0){
            user=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        return user;
    }

}
