/*
 * Central store of constants for the app: database command codes, the server endpoint, table names
 * and version strings. It also holds two mutable static slots for a shared Thread and Handler. The
 * table-name constants double as the keys that ConstMethod.genSysFields matches to choose a column
 * list.
 */
package com.lorrovex.hzn.utils;

import android.os.Handler;
import network.ServerAddress;

/**
 * Holds only static members, which are read directly as ConstParas.name.
 */
public final class ConstParas {
	public final static String emptyFields = "";
	
	public final static String handlerException = "";
	public final static String getFieldsException = "";
	
	/**
	 * Two separate version values are kept: a short numeric string and a longer display label.
	 */
	public final static String LOCAL_MOBILE_VERSION = "2";
	public final static String PUBLIC_MOBILE_VERSION = "Beta0.1 20160511";
	
	/**
	 * These are public, static and initially null, so any code can replace them. Readers must
	 * null-check them and treat them as shared across the whole process.
	 */
	public static Thread thread = null;
	public static Handler handler = null;
	
	/** 数据库插入操作命令代码
	 */
	public final static String insert = "DBInsert";
	/** 数据库更新操作命令代码
	 */
	public final static String update = "DBUpdate";
	/** 数据库查询操作命令代码
	 */
	public final static String select = "DBSelect";
	/** 数据库分页查询操作命令代码
	 */
	public final static String selectPage = "DBSelectPage";
	/** 数据库删除操作命令代码
	 */
	public final static String delete = "DBDelete";
	/** 数据库插入操作命令代码
	 */
	public final static String insertRtnKey = "DBInsertRtnKey";
	/** 消息函数获取
	 */
	public final static String pushMessage = "PushMessageToList";

	
	/** 数据库接口地址
	 */
	public final static String serverUrl = ServerAddress.of("http://203.0.113.1:9166/DBOperation.asmx");
	
	
	/** 获取系统表的字段集合
	 */
	public static final String getSysfield = "A001SysZB_Data";
	/** 获取行政区域表的数据信息
	 */
	public static final String getAreafield = "JHX_AreaInfo";
	/** 获取学校信息
	 */
	public static final String getenterprise = "JHX_EnterpriseInfo";
	/** 获取平台代码信息
	 */
	public static final String getentcode = "USRSYSCode";
	/** 获取字段项代码
	 */
	public static final String getfields = "USRSYSFields";
	/** 获取功能流水号
	 */
	public static final String getfunction = "JHX_MobileFunc";
	/** 获取用户资料信息
	 */
	public static final String getuserinformotion = "JHX_UserIndex";
	/** 获取关联表的信息
	 */
	public static final String getuserrel = "JHX_UserRelTea";
	/** 广告页面的内容
	 */
	public static final String getadvert = "JHX_Advert";
	/** 手机版的信息
	 */
	public static final String getmobileversion = "JHX_MobileVersion";
	/** 学校风貌内容
	 */
	public final static String getschoolstyle = "JHX_SchoolStyle";
	
	
	/** 功能菜单的导出
	 */
	public final static String funcexport="funcexport";
}
