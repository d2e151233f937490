/*
 * Makes blocking SOAP calls with ksoap2 and returns each response's toString() text.
 * getWebserviceInfo is the general path. It turns a timeout into "1" and an unknown host into "2",
 * and returns null on other failures. ConnectWebService handles only UploadFile and returns
 * exception text on any failure. Both methods use the same namespace for the request object and
 * the SOAP action.
 */
package com.lorrovex.hzn.utils;

import android.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;
import network.ServerAddress;

public class HttpConnSoap {

	/**
	 * Used both as the request namespace and as the prefix of the SOAP action header.
	 */
	private String nameSpace = "http://tempuri.org/";

	/******************************************************************
	 * 函数注释：调用webservice接口，methodName为方法名，url为服务地址，
	 * params为请求参数；超时返回"1"，无法解析主机返回"2"
	 ******************************************************************/
	public String getWebserviceInfo(String methodName, String url,
			Map<String, Object> params) {

		String result = null;
		// For example, methodName DBSelect produces the action header value of nameSpace followed
		// directly by DBSelect.
		String SOAP_ACTION = nameSpace + methodName;
		// 创建SoapObject对象
		SoapObject request = new SoapObject(nameSpace, methodName);
		if (params != null) {
			// HashMap iteration order decides the property order. A null map value throws
			// NullPointerException before the request is sent.
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				// 向请求端传送参数
				request.addProperty(entry.getKey(), entry.getValue().toString());
			}
		}

		// 实例化SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
		// SoapEnvelope.VER10 SOAP协议版本1.0 SoapEnvelope.VER11 SOAP协议版本1.1
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(110);
		// Set before the call so that the envelope is serialized for the .NET service style.
		soapEnvelope.dotNet = true;
		soapEnvelope.encodingStyle = "UTF-8";
		// 设置请求体
		soapEnvelope.bodyOut = request;
		soapEnvelope.setOutputSoapObject(request);

		// 使用HttpTransportSE方式调用WebService
		HttpTransportSE ht2 = new HttpTransportSE(url, 40000);
		// 开始调用远程方法
		ht2.debug = true;
		try {

			// Blocks the calling thread until a response or an error. The 40000 passed to the
			// transport is its timeout.
			ht2.call(SOAP_ACTION, soapEnvelope);
			Object o = soapEnvelope.getResponse();
			result = o.toString();
		} catch (IOException e) {
			// Only these two IOException types produce a code. Any other IOException leaves result
			// null.
			if( e instanceof SocketTimeoutException)
	        {
				result = "1";
	        } else if (e instanceof UnknownHostException) {
				result = "2";
	        } 
			return result;
		} catch (XmlPullParserException e) {
			// Parse failures return null with nothing logged.
			return result;
		} catch (Exception e) {
			if( e instanceof SocketTimeoutException)
	        {
				result = "1";
	        } else if (e instanceof UnknownHostException) {
				result = "2";
	        } 
			return result;
		}

		// Reached only on success, when result came from the response's toString().
		Log.v("webservice result", result);
		return result;
	}

	/**
	 * 
	 * 
	 * @param fileName
	 *            上传文件名
	 * @return 从 WEBSERVICE 返回的响应信息
	 */
	public String ConnectWebService(String fileName, String imgBuffer,
			String UploadFolder) {
		String Uri = ServerAddress.of("http://203.0.113.10:9166/DBOperation.asmx");
		String methodName = "UploadFile";
		String SOAP_ACTION = nameSpace + methodName;

		SoapObject soapObject = new SoapObject(nameSpace, methodName);

		soapObject.addProperty("UploadBuffer", imgBuffer);
		soapObject.addProperty("FileName", fileName);
		soapObject.addProperty("UploadFolder", UploadFolder);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.bodyOut = soapObject;
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapObject);
		envelope.encodingStyle = "UTF-8";
 
		// No timeout is given here, so this transport uses the library default.
		HttpTransportSE ht = new HttpTransportSE(Uri);

		try {
			ht.call(SOAP_ACTION, envelope);
			Object o = envelope.getResponse();
			String result = o.toString();
			System.out.println(result);
			return result;

		} catch (Exception e) {
			e.printStackTrace();
			// On failure the exception's toString() is returned, which callers cannot tell apart
			// from a normal reply by type.
			return e.toString();
		}

	}
}
