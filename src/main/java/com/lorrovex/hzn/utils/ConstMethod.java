/*
 * Maps table names to arrays of SelectFields column descriptors. genSysFields returns a hard-coded
 * column list for each table-name constant in ConstParas. genGetFields builds descriptors from
 * JSON rows whose keys match the columns listed for the fields-definition table. For input they
 * cannot handle, both return null rather than throwing, except that genSysFields throws on a null
 * name, so callers must null-check the result.
 */
package com.lorrovex.hzn.utils;

import com.lorrovex.hzn.bean.SelectFields;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConstMethod {
	
	/** 获取系统表的字段项
	 * @param getTablename : 系统表名称
	 * @return : 返回字段结构体
	 */
	public static SelectFields[] genSysFields(String getTablename){
		SelectFields[] myfields;
		// Dispatch uses exact, case-sensitive String.equals against the ConstParas constants, so a
		// null getTablename throws NullPointerException here before any branch runs.
		if (getTablename.equals(ConstParas.getSysfield)) {
			// Each system-table descriptor carries only the column name, with the other three
			// constructor arguments left empty. Array order is the column order callers receive.
			myfields = new SelectFields[3] ;
			myfields[0] = new SelectFields("Unit_ID", "", "", "");
			myfields[1] = new SelectFields("ZJ_ID", "", "", "");
			myfields[2] = new SelectFields("ZB_ID", "", "", "");
		}else if (getTablename.equals(ConstParas.getAreafield)) {
			myfields = new SelectFields[5] ;
			myfields[0] = new SelectFields("Code", "", "", "");
			myfields[1] = new SelectFields("CodeName", "", "", "");
			myfields[2] = new SelectFields("Code_Prt", "", "", "");
			myfields[3] = new SelectFields("Code_Crt", "", "", "");
			myfields[4] = new SelectFields("Code_Type", "", "", "");
		}else if (getTablename.equals(ConstParas.getenterprise)) {
			myfields = new SelectFields[4] ;
			myfields[0] = new SelectFields("EnterpriseKey", "", "", "");
			myfields[1] = new SelectFields("EnterpriseCode", "", "", "");
			myfields[2] = new SelectFields("EnterpriseName", "", "", "");
			myfields[3] = new SelectFields("EnterpriseNO", "", "", "");
		}else if (getTablename.equals(ConstParas.getentcode)) {
			myfields = new SelectFields[6] ;
			myfields[0] = new SelectFields("CodeBS", "", "", "");
			myfields[1] = new SelectFields("CodeALLID", "", "", "");
			myfields[2] = new SelectFields("CodeID", "", "", "");
			myfields[3] = new SelectFields("CodeName", "", "", "");
			myfields[4] = new SelectFields("CrtCode", "", "", "");
			myfields[5] = new SelectFields("PrtCode", "", "", "");
		}else if (getTablename.equals(ConstParas.getfields)) {
			// For ConstParas.getfields ("USRSYSFields") this yields 7 descriptors, from TABLEID to
			// FieldIsShowText. genGetFields later reads five of these columns, TABLEID, FieldID,
			// SelectBS, ForeignTab and ForeignField, from each row.
			myfields = new SelectFields[7] ;
			myfields[0] = new SelectFields("TABLEID", "", "", "");
			myfields[1] = new SelectFields("FieldID", "", "", "");
			myfields[2] = new SelectFields("FieldName", "", "", "");
			myfields[3] = new SelectFields("SelectBS", "", "", "");
			myfields[4] = new SelectFields("ForeignTab", "", "", "");
			myfields[5] = new SelectFields("ForeignField", "", "", "");
			myfields[6] = new SelectFields("FieldIsShowText", "", "", "");
		}else if (getTablename.equals(ConstParas.getfunction)) {
			myfields = new SelectFields[12] ;
			myfields[0] = new SelectFields("MobileKey", "", "", "");
			myfields[1] = new SelectFields("EnterpriseKey", "", "", "");
			myfields[2] = new SelectFields("Enterprise", "", "", "");
			myfields[3] = new SelectFields("FuncName", "", "", "");
			myfields[4] = new SelectFields("UnitKey", "", "", "");
			myfields[5] = new SelectFields("LibKey", "", "", "");
			myfields[6] = new SelectFields("TabreKey", "", "", "");
			myfields[7] = new SelectFields("IconID", "", "", "");
			myfields[8] = new SelectFields("FuncTybe", "", "", "");
			myfields[9] = new SelectFields("UserTybr", "", "", "");
			myfields[10] = new SelectFields("Url", "", "", "");
			myfields[11] = new SelectFields("FuncOrder", "", "", "");
		}else if (getTablename.equals(ConstParas.getuserinformotion)) {
			// The array size must match the number of assignments that follow, here 16, or
			// unassigned slots stay null and callers iterating the array will meet them.
			myfields = new SelectFields[16] ;
			myfields[0] = new SelectFields("UserKey", "", "", "");
			myfields[1] = new SelectFields("EnterpriseKey", "", "", "");
			myfields[2] = new SelectFields("EnterpriseNO", "", "", "");
			myfields[3] = new SelectFields("UserID", "", "", "");
			myfields[4] = new SelectFields("UserName", "", "", "");
			myfields[5] = new SelectFields("UserType", "", "", "");
			myfields[6] = new SelectFields("UserDate", "", "", "");
			myfields[7] = new SelectFields("Userpro", "", "", "");
			myfields[8] = new SelectFields("UserAnswer", "", "", "");
			myfields[9] = new SelectFields("UserMeal", "", "", "");
			myfields[10] = new SelectFields("UserState", "", "", "");
			myfields[11] = new SelectFields("UserArea", "", "", "");
			myfields[12] = new SelectFields("UserAreaText", "", "", "");
			myfields[13] = new SelectFields("UserTeaOrg", "", "", "");
			myfields[14] = new SelectFields("UserTeaOrgText", "", "", "");
			myfields[15] = new SelectFields("HXPassword", "", "", "");
		}else if (getTablename.equals(ConstParas.getuserrel)) {
			myfields = new SelectFields[6] ;
			myfields[0] = new SelectFields("RelKey", "", "", "");
			myfields[1] = new SelectFields("UserKey", "", "", "");
			myfields[2] = new SelectFields("UserName", "", "", "");
			myfields[3] = new SelectFields("TeaKey", "", "", "");
			myfields[4] = new SelectFields("TeaSch", "", "", "");
			myfields[5] = new SelectFields("TeaSchName", "", "", "");
		}else if (getTablename.equals(ConstParas.getadvert)) {
			myfields = new SelectFields[5] ;
			myfields[0] = new SelectFields("EnterpriseKey", "", "", "");
			myfields[1] = new SelectFields("Display", "", "", "");
			myfields[2] = new SelectFields("Time", "", "", "");
			myfields[3] = new SelectFields("URL", "", "", "");
			myfields[4] = new SelectFields("StartPage", "", "", "");
		}else if (getTablename.equals(ConstParas.getmobileversion)) {
			myfields = new SelectFields[6] ;
			myfields[0] = new SelectFields("InternalVersion", "", "", "");
			myfields[1] = new SelectFields("PublicVersion", "", "", "");
			myfields[2] = new SelectFields("DownloadURL", "", "", "");
			myfields[3] = new SelectFields("ReleaseTime", "", "", "");
			myfields[4] = new SelectFields("DisclosureLevel", "", "", "");
			myfields[5] = new SelectFields("UpdateInfo", "", "", "");
		}else if (getTablename.equals(ConstParas.getschoolstyle)) {
			myfields = new SelectFields[11] ;
			myfields[0] = new SelectFields("EnterpriseKey", "", "", "");
			myfields[1] = new SelectFields("Name", "", "", "");
			myfields[2] = new SelectFields("Address", "", "", "");
			myfields[3] = new SelectFields("Motto", "", "", "");
			myfields[4] = new SelectFields("Principal", "", "", "");
			myfields[5] = new SelectFields("Info", "", "", "");
			myfields[6] = new SelectFields("ImageA", "", "", "");
			myfields[7] = new SelectFields("ImageB", "", "", "");
			myfields[8] = new SelectFields("ImageC", "", "", "");
			myfields[9] = new SelectFields("ImageD", "", "", "");
			myfields[10] = new SelectFields("ImageE", "", "", "");
		}else if (getTablename.equals(ConstParas.funcexport)) {
			myfields = new SelectFields[11] ;
			myfields[0] = new SelectFields("UserEmpower", "", "", "");
			myfields[1] = new SelectFields("UserKey", "", "", "");
			myfields[2] = new SelectFields("EnterpriseKey", "", "", "");
			myfields[3] = new SelectFields("GroupKey", "", "", "");
			myfields[4] = new SelectFields("GroupName", "", "", "");
			myfields[5] = new SelectFields("UnitExt", "", "", "");
			myfields[6] = new SelectFields("GroupJG", "", "", "");
			myfields[7] = new SelectFields("CreateDate", "", "", "");
			myfields[8] = new SelectFields("CreateUser", "", "", "");
			myfields[9] = new SelectFields("GroupMemo", "", "", "");
			myfields[10] = new SelectFields("GroupTopJG", "", "", "");
		}else{
			// Unknown names yield null rather than an empty array.
			myfields = null;
		}
		return myfields;
		
	}
	
	/** json转换成字段
	 */
	public static SelectFields[] genGetFields(JSONArray fielditems){
		SelectFields[] myfields;
		JSONObject myjsondata;
		try {
			// The length is taken from the JSON array up front, so an empty array gives a
			// zero-length result, not null.
			myfields = new SelectFields[fielditems.length()] ;
			for (int i = 0; i < fielditems.length(); i++) {
				myjsondata = fielditems.getJSONObject(i); 
				// The first argument joins TABLEID and FieldID with no separator, so TABLEID "T1"
				// and FieldID "Name" give "T1Name". The other three arguments come from SelectBS,
				// ForeignTab and ForeignField in that order.
				myfields[i] = new SelectFields(
						myjsondata.getString("TABLEID").toString() + myjsondata.getString("FieldID").toString(), 
						myjsondata.getString("SelectBS").toString(), 
						myjsondata.getString("ForeignTab").toString(), 
						myjsondata.getString("ForeignField").toString());
			}
		} catch (Exception e) {
			// If any row lacks a key, getString throws JSONException; a null fielditems throws
			// NullPointerException. Either case discards the partly filled array and returns null,
			// so the result is all or nothing.
			myfields = null;
		}
		return myfields;
	}
}
