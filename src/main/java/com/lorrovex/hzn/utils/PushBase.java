/*
 * Holds shared push-service credentials and endpoint as protected constants for subclasses;
 * getDate returns the current time as a locale-formatted string.
 */
package com.lorrovex.hzn.utils;

import java.util.Date;

/**
 * 把个推的数据放在这里面，来适应全局的数据管理
 *
 */
public abstract class PushBase {
	protected static final String APPID = "YOUR_APP_ID";
	protected static final String MASTERSECRET ="YOUR_MASTER_SECRET";
	protected static final String CLIENTID = "YOUR_CLIENT_ID";
	protected static final String APPKEY = "YOUR_APP_KEY";
	protected static final String API = "http://sdk.open.api.igexin.com/apiex.htm";
	
	protected static String getDate(){
		Date date = new Date();
		return date.toLocaleString();
	}
}
