/*
 * Converts server replies into lists of bean objects, one static method per reply kind. Each reply
 * arrives as an org.json JSONArray in an Android Message's obj field. Every method walks the array
 * in order and builds one bean per element, so the returned list keeps the server's order. Values
 * are read with optString, which yields an empty string for a missing key. The exception is
 * resovleJson, which uses getString and drops a whole row when a key is absent.
 * resultLocation2Field builds the FieldModel list that resovleJson then needs to know which
 * columns each row carries.
 */
package com.lorrovex.hzn.utils;

import android.os.Message;

import com.lorrovex.hzn.bean.Advert;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionExport;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.MobileVersion;
import com.lorrovex.hzn.bean.SchoolStyle;
import com.lorrovex.hzn.bean.TearchInformation;
import com.lorrovex.hzn.bean.UserInfor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParsonData {
	/**
	 * 上传地址信息的获取
	 * @param msg
	 * @return
	 */
	public static List<LocalInformation> resultLocation(Message msg){
		List<List<LocalInformation>> list2 = new ArrayList<List<LocalInformation>>();
			// msg.obj must hold a JSONArray; any other object makes this cast throw
			// ClassCastException, which nothing here catches, and the same holds in every method
			// below.
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<LocalInformation> list1 = new ArrayList<LocalInformation>();
				
				for (int i = 0; i < jsonarray.length(); i++) {
					// An element that is not a JSON object makes getJSONObject throw; the catch
					// prints the trace and leaves that element out, so the result can be shorter
					// than the array.
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						LocalInformation infor = new LocalInformation();
						// Code, CodeName, Code_Prt and Code_Crt land in the same four slots that
						// resultCompany and resultCompanyitem fill from other keys, so all three
						// methods yield LocalInformation in one shape.
						infor.setCode(jsonob.optString("Code"));
						infor.setName(jsonob.optString("CodeName"));
						infor.setCode_prt(jsonob.optString("Code_Prt"));
						infor.setCode_crt(jsonob.optString("Code_Crt"));
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		return list1;
		
	}
	
	/**
	 * 功能界面信息的获取
	 * @param msg
	 * @return
	 */
	public static List<FunctionInformation> resultFunction(Message msg){
		List<List<FunctionInformation>> list2 = new ArrayList<List<FunctionInformation>>();
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<FunctionInformation> list1 = new ArrayList<FunctionInformation>();
				for (int i = 0; i < jsonarray.length(); i++) {
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						FunctionInformation infor = new FunctionInformation();
						infor.setEnterpriseKey(jsonob.optString("EnterpriseKey"));
						infor.setEnterprise(jsonob.optString("Enterprise"));
						infor.setFuncName(jsonob.optString("FuncName"));
						infor.setFuncOrder(jsonob.optString("FuncOrder"));
						// The key spellings FuncTybe and UserTybr must match the server's JSON
						// exactly; optString is case-sensitive and a mismatch quietly yields an
						// empty string.
						infor.setFuncTybe(jsonob.optString("FuncTybe"));
						infor.setIconID(jsonob.optString("IconID"));
						infor.setLibKey(jsonob.optString("LibKey"));
						infor.setMobileKey(jsonob.optString("MobileKey"));
						infor.setTabreKey(jsonob.optString("TabreKey"));
						infor.setUnitKey(jsonob.optString("UnitKey"));
						infor.setUrl(jsonob.optString("Url"));
						infor.setUserTybr(jsonob.optString("UserTybr"));
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		return list1;
		
	}
	
	/***
	 * 功能导出所需的信息
	 * @param msg
	 * @return
	 */
	public static List<FunctionExport> resultFunctionExport(Message msg){
		List<List<FunctionExport>> list2 = new ArrayList<List<FunctionExport>>();
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<FunctionExport> list1 = new ArrayList<FunctionExport>();
				for (int i = 0; i < jsonarray.length(); i++) {
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						FunctionExport infor = new FunctionExport();
						// Eleven keys are copied one to one; missing ones become empty strings, so
						// a FunctionExport is added even for an empty JSON object.
						infor.setCreateDate(jsonob.optString("CreateDate"));
						infor.setCreateUser(jsonob.optString("CreateUser"));
						infor.setEnterpriseKey(jsonob.optString("EnterpriseKey"));
						infor.setGroupJG(jsonob.optString("GroupJG"));
						infor.setGroupKe(jsonob.optString("GroupKe"));
						infor.setGroupMemo(jsonob.optString("GroupMemo"));
						infor.setGroupName(jsonob.optString("GroupName"));
						infor.setUnitExt(jsonob.optString("UnitExt"));
						infor.setUserEmpower(jsonob.optString("UserEmpower"));
						infor.setUserKey(jsonob.optString("UserKey"));
						infor.setGroupTopJG(jsonob.optString("GroupTopJG"));
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		return list1;
		
	}
	
	/***
	 * 进入这个页面需要的字段
	 * @param msg
	 * @return
	 */
	public static List<FieldModel>resultLocation2Field(Message msg){
		List<List<FieldModel>> list2 = new ArrayList<List<FieldModel>>();
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<FieldModel> list1 = new ArrayList<FieldModel>();
				for (int i = 0; i < jsonarray.length(); i++) {
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						FieldModel infor = new FieldModel();
						infor.setTableid(jsonob.optString("TABLEID"));
						infor.setFieldID(jsonob.optString("FieldID"));
						infor.setFieldname(jsonob.optString("FieldName"));
						// Any one of the three foreign-key parts being non-empty makes this a
						// lookup field; the parts are then joined with "|" in fixed order, keeping
						// empty slots, e.g. ForeignTab "T1" with the other two empty gives "T1||".
						if (!jsonob.optString("ForeignTab").equals("") || !jsonob.optString("ForeignField").equals("") || !jsonob.optString("SelectBS").equals("")) {
							infor.setFieldbs(jsonob.optString("ForeignTab") + "|" + jsonob.optString("ForeignField") + "|" + jsonob.optString("SelectBS"));
						}else {
							// An empty fieldbs is what tells resovleJson not to read a companion
							// "Text" column for this field.
							infor.setFieldbs("");
						}
						// FieldIsShowText becomes the display flag that resovleJson copies into
						// each data item's show value.
						infor.setDisplay(jsonob.optString("FieldIsShowText"));
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		return list1;
		
		
	}
	
	
	/**
	 * 解析Json数据
	 * @param msg
	 * @param fieldList 字段数据集合
	 * @return
	 */
	public static List<List<DataConstructor>>resovleJson(Message msg,List<FieldModel> fieldList){
		// One inner list per row: the seven fixed key columns first, then the fieldList columns in
		// fieldList order.
		List<List<DataConstructor>> datalist=new ArrayList<List<DataConstructor>>();
		 JSONArray jsonarray=(JSONArray) msg.obj;//获取服务器返回的数据
		 for(int i=0;i<jsonarray.length();i++){
			 try {
				 List<DataConstructor>list=new ArrayList<DataConstructor>();
				JSONObject jsonob=jsonarray.getJSONObject(i);
				DataConstructor dataitem=new DataConstructor();
				// The seven JHXKEYA to JHXKEYG columns are always emitted with an empty type and
				// show "0", each with a fixed caption as its text.
				dataitem.setId("JHXKEYA");
				dataitem.setText("关键字");
				// getString, unlike optString, throws JSONException when the key is absent; the
				// catch sits outside the row list, so one missing column discards the entire row
				// rather than one cell.
				dataitem.setValue(jsonob.getString("JHXKEYA"));
				dataitem.setType("");
				dataitem.setShow("0");
				list.add(dataitem);
				DataConstructor dataitem1=new DataConstructor();
				dataitem1.setId("JHXKEYB");
				dataitem1.setText("外键关键字");
				dataitem1.setValue(jsonob.getString("JHXKEYB"));
				dataitem1.setType("");
				dataitem1.setShow("0");
				list.add(dataitem1);
				DataConstructor dataitem2=new DataConstructor();
				dataitem2.setId("JHXKEYC");
				dataitem2.setText("排序");
				dataitem2.setValue(jsonob.getString("JHXKEYC"));
				dataitem2.setType("");
				dataitem2.setShow("0");
				list.add(dataitem2);
				DataConstructor dataitem3=new DataConstructor();
				dataitem3.setId("JHXKEYD");
				dataitem3.setText("创建日期");
				dataitem3.setValue(jsonob.getString("JHXKEYD"));
				dataitem3.setType("");
				dataitem3.setShow("0");
				list.add(dataitem3);
				DataConstructor dataitem4=new DataConstructor();
				dataitem4.setId("JHXKEYE");
				dataitem4.setText("创建人");
				dataitem4.setValue(jsonob.getString("JHXKEYE"));
				dataitem4.setType("");
				dataitem4.setShow("0");
				list.add(dataitem4);
				DataConstructor dataitem5=new DataConstructor();
				dataitem5.setId("JHXKEYF");
				dataitem5.setText("删除人");
				dataitem5.setValue(jsonob.getString("JHXKEYF"));
				dataitem5.setType("");
				dataitem5.setShow("0");
				list.add(dataitem5);
				DataConstructor dataitem6=new DataConstructor();
				dataitem6.setId("JHXKEYG");
				dataitem6.setText("是否删除");
				dataitem6.setValue(jsonob.getString("JHXKEYG"));
				dataitem6.setType("");
				dataitem6.setShow("0");
				list.add(dataitem6);
				// Each column's key is the field's table id followed by its field id, e.g. Tableid
				// "T" and FieldID "05" give "T05"; that string serves both as the item id and as
				// the JSON key.
				for(int j=0;j<fieldList.size();j++){
					DataConstructor dataitem7=new DataConstructor();
					dataitem7.setId(fieldList.get(j).getTableid()+fieldList.get(j).getFieldID());
					dataitem7.setText(fieldList.get(j).getFieldname());
					dataitem7.setValue(jsonob.getString(fieldList.get(j).getTableid()+fieldList.get(j).getFieldID()));
					dataitem7.setType(fieldList.get(j).getFieldbs());
					dataitem7.setShow(fieldList.get(j).getDisplay());
					list.add(dataitem7);
					// A lookup field also has a value under the same key plus "Text", e.g.
					// "T05Text", read with getString, so a row lacking it is dropped too; each
					// field therefore yields one or two items.
					if(fieldList.get(j).getFieldbs()!=null&&!fieldList.get(j).getFieldbs().equals("")){
						DataConstructor dataitem8=new DataConstructor();
						dataitem8.setId(fieldList.get(j).getTableid()+fieldList.get(j).getFieldID()+"Text");
						dataitem8.setText(fieldList.get(j).getFieldname());
						dataitem8.setValue(jsonob.getString(fieldList.get(j).getTableid()+fieldList.get(j).getFieldID()+"Text"));
						dataitem8.setType(fieldList.get(j).getFieldbs());
						dataitem8.setShow(fieldList.get(j).getDisplay());
						list.add(dataitem8);
					}
				}
				// The row is added only after all its columns were read, so datalist never holds a
				// half-built row.
				datalist.add(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		 }
		return datalist;
		
	}
	
	
	/**
	 * 上传企业信息的获取
	 * @param msg
	 * @return
	 */
	public static List<LocalInformation> resultCompany(Message msg){
		List<List<LocalInformation>> list2 = new ArrayList<List<LocalInformation>>();
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<LocalInformation> list1 = new ArrayList<LocalInformation>();
				for (int i = 0; i < jsonarray.length(); i++) {
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						LocalInformation infor = new LocalInformation();
						// Enterprise records fill LocalInformation as follows: EnterpriseNO as
						// code, EnterpriseName as name, EnterpriseCode as code_prt and
						// EnterpriseKey as code_crt.
						infor.setCode(jsonob.optString("EnterpriseNO"));
						infor.setName(jsonob.optString("EnterpriseName"));
						infor.setCode_prt(jsonob.optString("EnterpriseCode"));
						infor.setCode_crt(jsonob.optString("EnterpriseKey"));
						// Type "1" marks an enterprise entry, against "2" in resultCompanyitem, so
						// entries from the two parsers can be told apart in one list.
						infor.setType("1");
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				
		}
		return list1;
		
	}
	
	
	
	/**
	 * 上传企业信息的获取
	 * @param msg
	 * @return
	 */
	public static List<LocalInformation> resultCompanyitem(Message msg){
		List<List<LocalInformation>> list2 = new ArrayList<List<LocalInformation>>();
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<LocalInformation> list1 = new ArrayList<LocalInformation>();
				for (int i = 0; i < jsonarray.length(); i++) {
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						LocalInformation infor = new LocalInformation();
						// Here CodeID, CodeName, CrtCode and PrtCode fill the same slots;
						// code_allid is set only by this method.
						infor.setCode(jsonob.optString("CodeID"));
						infor.setName(jsonob.optString("CodeName"));
						infor.setCode_crt(jsonob.optString("CrtCode"));
						infor.setCode_allid(jsonob.optString("CodeALLID"));
						infor.setCode_prt(jsonob.optString("PrtCode"));
						// Every item starts unchecked, so selection state begins cleared on each
						// parse.
						infor.setCheck(false);
						infor.setType("2");
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				
		}
		return list1;
		
	}
	
	/**
	 * 用户信息的获取
	 * @param msg
	 * @return
	 */
	public static List<UserInfor> resultUserInfor(Message msg){
		List<List<UserInfor>> list2 = new ArrayList<List<UserInfor>>();
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<UserInfor> list1 = new ArrayList<UserInfor>();
				
				for (int i = 0; i < jsonarray.length(); i++) {
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						UserInfor infor = new UserInfor();
						infor.setEnterpriseKey(jsonob.optString("EnterpriseKey"));
						infor.setEnterpriseNO(jsonob.optString("EnterpriseNO"));
						infor.setUserAnswer(jsonob.optString("UserAnswer"));
						infor.setUserID(jsonob.optString("UserID"));
						infor.setUserName(jsonob.optString("UserName"));
						infor.setUserType(jsonob.optString("UserType"));
						infor.setUserState(jsonob.optString("UserDate"));
						infor.setUserpro(jsonob.optString("Userpro"));
						infor.setUserMeal(jsonob.optString("UserMeal"));
						infor.setUserState(jsonob.optString("UserState"));
						infor.setUserKey(jsonob.optString("UserKey"));
						infor.setUserArea(jsonob.optString("UserArea"));
						infor.setUserAreaText(jsonob.optString("UserAreaText"));
						// The JSON keys UserTeaOrg and UserTeaOrgText feed the UserOrg and
						// UserOrgText setters; renaming either side means changing both together.
						infor.setUserOrg(jsonob.optString("UserTeaOrg"));
						infor.setUserOrgText(jsonob.optString("UserTeaOrgText"));
						infor.setHXPassword(jsonob.optString("HXPassword"));
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		return list1;
		
	}
	
	
	
	/**
	 * 用户信息的获取
	 * @param msg
	 * @return
	 */
	public static List<TearchInformation> resultTea(Message msg){
		List<List<TearchInformation>> list2 = new ArrayList<List<TearchInformation>>();
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<TearchInformation> list1 = new ArrayList<TearchInformation>();
				for (int i = 0; i < jsonarray.length(); i++) {
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						TearchInformation infor = new TearchInformation();
						// Six string keys are copied one to one with no de-duplication, so
						// repeated entries each become their own TearchInformation.
						infor.setRelKey(jsonob.optString("RelKey"));
						infor.setTeaKey(jsonob.optString("TeaKey"));
						infor.setTeaSch(jsonob.optString("TeaSch"));
						infor.setTeaSchName(jsonob.optString("TeaSchName"));
						infor.setUserKey(jsonob.optString("UserKey"));
						infor.setUserName(jsonob.optString("UserName"));
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		return list1;
		
	}
	
	
	/***
	 * 广告语的信息的数据解析
	 * @param msg
	 * @return
	 */
	public static List<Advert> resultAdvert(Message msg){
		List<List<Advert>> list2 = new ArrayList<List<Advert>>();
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<Advert> list1 = new ArrayList<Advert>();
				for (int i = 0; i < jsonarray.length(); i++) {
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						Advert infor = new Advert();
						infor.setEnterpriseKey(jsonob.optString("EnterpriseKey"));
						// Display, Time and StartPage are kept as raw strings; any numeric or flag
						// meaning is left to the caller.
						infor.setDisplay(jsonob.optString("Display"));
						infor.setTime(jsonob.optString("Time"));
						infor.setURL(jsonob.optString("URL"));
						infor.setStartPage(jsonob.optString("StartPage"));
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		return list1;
		
	}
	
	
	/**
	 * json数据的解析
	 * @param msg
	 * @return
	 */
	public static List<MobileVersion> resultMobileVersion(Message msg){
		List<List<MobileVersion>> list2 = new ArrayList<List<MobileVersion>>();
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<MobileVersion> list1 = new ArrayList<MobileVersion>();
				for (int i = 0; i < jsonarray.length(); i++) {
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						MobileVersion infor = new MobileVersion();
						// Version strings are stored unparsed, so comparing InternalVersion values
						// is up to the caller; an empty array gives an empty list.
						infor.setInternalVersion(jsonob.optString("InternalVersion"));
						infor.setPublicVersion(jsonob.optString("PublicVersion"));
						infor.setDownloadURL(jsonob.optString("DownloadURL"));
						infor.setReleaseTime(jsonob.optString("ReleaseTime"));
						infor.setDisclosureLevel(jsonob.optString("DisclosureLevel"));
						infor.setUpdateInfo(jsonob.optString("UpdateInfo"));
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		return list1;
		
	}
	
	
	/**
	 * 学校风采的Json数据的解析
	 * @param msg
	 * @return
	 */
	public static List<SchoolStyle> resultSchoolStyle(Message msg){
		List<List<SchoolStyle>> list2 = new ArrayList<List<SchoolStyle>>();
			JSONArray jsonarray = (JSONArray) msg.obj;
			
				List<SchoolStyle> list1 = new ArrayList<SchoolStyle>();
				for (int i = 0; i < jsonarray.length(); i++) {
					try {
						JSONObject jsonob = jsonarray.getJSONObject(i);
						SchoolStyle infor = new SchoolStyle();
						infor.setEnterpriseKey(jsonob.optString("EnterpriseKey"));
						infor.setName(jsonob.optString("Name"));
						infor.setAddress(jsonob.optString("Address"));
						infor.setMotto(jsonob.optString("Motto"));
						infor.setPrincipal(jsonob.optString("Principal"));
						infor.setInfo(jsonob.optString("Info"));
						// The five image slots ImageA to ImageE are read independently; an absent
						// one becomes an empty string, not null.
						infor.setImageA(jsonob.optString("ImageA"));
						infor.setImageB(jsonob.optString("ImageB"));
						infor.setImageC(jsonob.optString("ImageC"));
						infor.setImageD(jsonob.optString("ImageD"));
						infor.setImageE(jsonob.optString("ImageE"));
						list1.add(infor);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		return list1;
		
	}

}
