/*
 * Declares two static no-argument methods whose bodies currently perform no work.
 */
package com.lorrovex.hzn.utils;

public class DBMethodUtil {

	/**
	 * 功能：获取数据库中客户管理表的字段信息
	 */
	public static void getCustomerTabField() {
		
	}
	
	/**
	 * 功能：获取数据库中客户管理表的信息
	 */
	public static void getCustomerTabData() {
		
	}
	
}
