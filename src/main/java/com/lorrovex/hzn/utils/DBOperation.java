/*
 * Sends database queries, inserts, updates, deletes, file uploads and push messages to one remote
 * SOAP service. Each database method copies a JsonParas into a hand-built JSON string and passes
 * it as the single "paras" argument. That call goes through the shared HttpConnSoap instance under
 * a fixed service method name. The service's reply, or HttpConnSoap's "1"/"2"/null failure result,
 * is returned unchanged as a String. Only Value entries pass through esc. Every other field is
 * inserted between quotes as given.
 */
package com.lorrovex.hzn.utils;

import com.lorrovex.hzn.bean.JsonParas;
import com.lorrovex.hzn.bean.SelectFields;

import java.util.HashMap;
import java.util.Map;
import network.ServerAddress;

public class DBOperation {
	/**
	 * Created once in the constructor and reused by every method, so calls on one DBOperation
	 * never find it null.
	 */
	private HttpConnSoap hcs = null; // 实例化一个webservice对象
	public DBOperation() {
		hcs = new HttpConnSoap();
	}

	// 将值转为可放入JSON字符串的形式
	private static String esc(Object o) {
		// A null value returns null, and string concatenation then writes the four letters null
		// between the quotes. A null Value therefore reaches the service as the text "null", not
		// as JSON null.
		if (o == null) return null;
		String s = String.valueOf(o);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Quote and backslash must be escaped or they would end the JSON string early. For
			// example, a"b\c becomes a\"b\\c.
			switch (c) {
				case '"': sb.append("\\\""); break;
				case '\\': sb.append("\\\\"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\t': sb.append("\\t"); break;
				default:
					if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
					else sb.append(c);
			}
		}
		return sb.toString();
	}

	
	/******************************************************************
	 * 
	 * 函数注释：数据库操作（查询）
	 * 
	 ******************************************************************/
	public String getData(JsonParas json) {
		Map<String, Object> params = new HashMap<String, Object>();		
		String jsonStr = "{";
		jsonStr += "\"OpsType\":\"" + json.OpsType + "\"";
		jsonStr += ",\"Table\":\"" + json.Table + "\"";
		// Where, Order and OrderType are copied without esc, so the caller must supply text that
		// is already valid inside a JSON string.
		jsonStr += ",\"Where\":\"" + json.Where + "\"";
		jsonStr += ",\"Order\":\"" + json.Order + "\"";
		jsonStr += ",\"OrderType\":\"" + json.OrderType + "\"";
		jsonStr += ",\"Fields\":[";
		// A null Fields array throws NullPointerException at fields.length. An empty array yields
		// "Fields":[].
		SelectFields [] fields = json.Fields;
		
		for(int i = 0; i < fields.length; i++)
		{
			// A comma goes only before the second and later elements. Two fields therefore give
			// [{...},{...}], with no leading or trailing comma.
			if(i==0)
			{
				jsonStr += "{ \"Id\": \"" + fields[i].Id + "\", \"Enum\": \"" + fields[i].Enum + "\", \"ForeignTable\": \"" + fields[i].ForeignTable + "\", \"ForeignGetText\": \""+ fields[i].ForeignGetText +"\" }";
			}
			else
			{
				jsonStr += ",{ \"Id\": \"" + fields[i].Id + "\", \"Enum\": \"" + fields[i].Enum + "\", \"ForeignTable\": \"" + fields[i].ForeignTable + "\", \"ForeignGetText\": \""+ fields[i].ForeignGetText +"\" }";
			}
		}
		jsonStr += "]";
		jsonStr += "}";		
		
		// The whole JSON document is one string property. The result can be the service's reply,
		// "1" on timeout, "2" on an unknown host, or null on other failures.
		params.put("paras", jsonStr);
		String result = hcs.getWebserviceInfo("DBSelect", ServerAddress.of("http://203.0.113.10:9166/DBOperation.asmx"), params);
		return result;
	}
	
	/******************************************************************
	 * 
	 * 函数注释：数据库操作（带分页的查询）
	 * 
	 ******************************************************************/
	public String getData(JsonParas json, String pageindex, String pagesize) {
		Map<String, Object> params = new HashMap<String, Object>();		
		String jsonStr = "{";
		jsonStr += "\"OpsType\":\"" + json.OpsType + "\"";
		jsonStr += ",\"Table\":\"" + json.Table + "\"";
		jsonStr += ",\"Where\":\"" + json.Where + "\"";
		jsonStr += ",\"Order\":\"" + json.Order + "\"";
		jsonStr += ",\"OrderType\":\"" + json.OrderType + "\"";
		jsonStr += ",\"Fields\":[";
		// The request body is built exactly as in the unpaged getData. Only the service method and
		// the two extra paging properties differ.
		SelectFields [] fields = json.Fields;
		
		for(int i = 0; i < fields.length; i++)
		{
			if(i==0)
			{
				jsonStr += "{ \"Id\": \"" + fields[i].Id + "\", \"Enum\": \"" + fields[i].Enum + "\", \"ForeignTable\": \"" + fields[i].ForeignTable + "\", \"ForeignGetText\": \""+ fields[i].ForeignGetText +"\" }";
			}
			else
			{
				jsonStr += ",{ \"Id\": \"" + fields[i].Id + "\", \"Enum\": \"" + fields[i].Enum + "\", \"ForeignTable\": \"" + fields[i].ForeignTable + "\", \"ForeignGetText\": \""+ fields[i].ForeignGetText +"\" }";
			}
		}
		jsonStr += "]";
		jsonStr += "}";		
		
		params.put("paras", jsonStr);
		// The paging values are passed as separate SOAP properties, not inside the JSON. A null
		// pageindex or pagesize throws NullPointerException in getWebserviceInfo before any
		// network call.
		params.put("pageIndex", pageindex);
		params.put("pageSize", pagesize);
		String result = hcs.getWebserviceInfo("DBSelectPage", ServerAddress.of("http://203.0.113.10:9166/DBOperation.asmx"), params);
		return result;
	}

	/******************************************************************
	 * 
	 * 函数注释：数据库操作（添加）
	 * 
	 ******************************************************************/
	public String addData(JsonParas json) {
		Map<String, Object> params = new HashMap<String, Object>();
		String jsonStr = "{";
		jsonStr += "\"OpsType\":\"" + json.OpsType + "\"";
		jsonStr += ",\"Table\":\"" + json.Table + "\"";
		// Inserts use the array key iFields and send only Id, escaped Value and Type for each
		// field. Enum and the foreign-table fields are not sent.
		jsonStr += ",\"iFields\":[";
		SelectFields [] fields = json.Fields;
		
		for(int i = 0; i < fields.length; i++)
		{
			if(i==0)
			{
				// Value is the only field passed through esc. Id and Type are inserted as given.
				jsonStr += "{ \"Id\": \"" + fields[i].Id + "\", \"Value\": \"" + esc(fields[i].Value) + "\", \"Type\": \"" + fields[i].Type + "\" }";
			}
			else
			{
				jsonStr += ",{ \"Id\": \"" + fields[i].Id + "\", \"Value\": \"" + esc(fields[i].Value) + "\", \"Type\": \"" + fields[i].Type + "\" }";
			}
		}		
		jsonStr += "]";
		jsonStr += "}";

		params.put("paras", jsonStr);
		String result = hcs.getWebserviceInfo("DBInsert", ServerAddress.of("http://203.0.113.10:9166/DBOperation.asmx"), params);
		return result;
	}

	/******************************************************************
	 * 
	 * 函数注释：数据库操作（修改）
	 * 
	 ******************************************************************/
	public String editData(JsonParas json) {
		Map<String, Object> params = new HashMap<String, Object>();
		String jsonStr = "{";
		jsonStr += "\"OpsType\":\"" + json.OpsType + "\"";
		jsonStr += ",\"Table\":\"" + json.Table + "\"";
		// Updates add IsWhere and OptSymbol to each field, and always send an empty OptType.
		jsonStr += ",\"iFields\":[";
		SelectFields [] fields = json.Fields;
		
		for(int i = 0; i < fields.length; i++)
		{
			if(i==0)
			{
				// IsWhere is written between quotes, so it arrives as a JSON string, not a JSON
				// boolean.
				jsonStr += "{ \"Id\": \"" + fields[i].Id + "\", \"Value\": \"" + esc(fields[i].Value) + "\", \"Type\": \"" + fields[i].Type + "\", \"IsWhere\": \"" + fields[i].IsWhere + "\", \"OptType\": \"\", \"OptSymbol\": \""+ fields[i].OptSymbol +"\" }";
			}
			else
			{
				jsonStr += ",{ \"Id\": \"" + fields[i].Id + "\", \"Value\": \"" + esc(fields[i].Value) + "\", \"Type\": \"" + fields[i].Type + "\", \"IsWhere\": \"" + fields[i].IsWhere + "\", \"OptType\": \"\", \"OptSymbol\": \""+ fields[i].OptSymbol +"\" }";
			}
		}
		
		jsonStr += "]";
		jsonStr += "}";
		
		params.put("paras", jsonStr);
		String result = hcs.getWebserviceInfo("DBUpdate", ServerAddress.of("http://203.0.113.10:9166/DBOperation.asmx"), params);
		return result;
	}

	
	/******************************************************************
	 * 
	 * 函数注释：数据库操作（删除）
	 * IsTrueDelete 是否真实删除，此处固定为false
	 * 
	 ******************************************************************/
	public String removeData(JsonParas json)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		String jsonStr = "{";
		jsonStr += "\"OpsType\":\"" + json.OpsType + "\"";
		jsonStr += ",\"Table\":\"" + json.Table + "\"";
		// This literal false is sent on every call, whatever the JsonParas contains.
		jsonStr += ",\"IsTrueDelete\":false";
		jsonStr += ",\"iFields\":[";
		// Null or empty Fields behave as in getData: NullPointerException, or an empty iFields
		// array.
		SelectFields [] fields = json.Fields;
		
		for(int i = 0; i < fields.length; i++)
		{
			if(i==0)
			{
				jsonStr += "{ \"Id\": \"" + fields[i].Id + "\", \"Value\": \"" + esc(fields[i].Value) + "\", \"Type\": \"" + fields[i].Type + "\", \"IsWhere\": \"" + fields[i].IsWhere + "\",\"OptSymbol\": \""+ fields[i].OptSymbol +"\" }";
			}
			else
			{
				jsonStr += ",{ \"Id\": \"" + fields[i].Id + "\", \"Value\": \"" + esc(fields[i].Value) + "\", \"Type\": \"" + fields[i].Type + "\", \"IsWhere\": \"" + fields[i].IsWhere + "\", \"OptSymbol\": \""+ fields[i].OptSymbol +"\" }";
			}
		}
		jsonStr += "]";
		jsonStr += "}";
		
		params.put("paras", jsonStr);
		String result = hcs.getWebserviceInfo("DBDelete", ServerAddress.of("http://203.0.113.10:9166/DBOperation.asmx"), params);
		return result;	
	}

	/******************************************************************
	 * 
	 * 函数注释：数据库操作（添加）返回添加的记录的主键值
	 * 
	 ******************************************************************/
	public String addDataRtnKey(JsonParas json)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		String jsonStr = "{";
		jsonStr += "\"OpsType\":\"" + json.OpsType + "\"";
		jsonStr += ",\"Table\":\"" + json.Table + "\"";
		jsonStr += ",\"iFields\":[";
		// The JSON body matches addData's exactly. Only the service method name DBInsertRtnKey
		// differs.
		SelectFields [] fields = json.Fields;
		
		for(int i = 0; i < fields.length; i++)
		{
			if(i==0)
			{
				jsonStr += "{ \"Id\": \"" + fields[i].Id + "\", \"Value\": \"" + esc(fields[i].Value) + "\", \"Type\": \"" + fields[i].Type + "\" }";
			}
			else
			{
				jsonStr += ",{ \"Id\": \"" + fields[i].Id + "\", \"Value\": \"" + esc(fields[i].Value) + "\", \"Type\": \"" + fields[i].Type + "\" }";
			}
		}		
		jsonStr += "]";
		jsonStr += "}";

		params.put("paras", jsonStr);
		// The reply string is returned as is; this method does not parse it.
		String result = hcs.getWebserviceInfo("DBInsertRtnKey", ServerAddress.of("http://203.0.113.10:9166/DBOperation.asmx"), params);
		return result;
	}
	
	/******************************************************************
	 * 
	 * 函数注释：上传文件到文件服务器
	 * 
	 ******************************************************************/
	public String uploadFile(String fileName,String uploadBuffer,String UploadFolder)
	{
		// Uploads go through ConnectWebService instead of getWebserviceInfo, so failures come back
		// as exception text, not as the "1"/"2" codes.
		String result = hcs.ConnectWebService(fileName, uploadBuffer,UploadFolder);
		return result;
		
	}

	// 向指定的客户端列表推送消息
	public String PushMessageToList(String clients, String title, String content)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		// The three arguments become plain SOAP properties with no JSON wrapping. All must be
		// non-null, because getWebserviceInfo calls toString on each value.
		params.put("clientIds", clients);
		params.put("title", title);
		params.put("content", content);
		String result = hcs.getWebserviceInfo("PushMessageToList", ServerAddress.of("http://203.0.113.10:9166/DBOperation.asmx"), params);
		return result;
	}
}
