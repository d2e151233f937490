/*
 * Checks String response bodies before Retrofit returns them: the body is read as text and its
 * JSON "code" is compared with NetworkConstant's codes, throwing TokenException or TimeException.
 * For other types the factory falls through to the base Factory, which returns null, so Retrofit
 * asks the next registered factory, Gson in RetrofitMange.
 */
package network;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NetworkConverterFactory extends Converter.Factory {

    public static NetworkConverterFactory create() {
        return new NetworkConverterFactory();
    }

    @Override
    public Converter<ResponseBody,?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Type typeString = new TypeToken<String>(){}.getType();
        // The identity check works because the TypeToken of String yields String.class itself.
        if (type == typeString) {
            return new StringConverter();
        }
        // 其他类型我们不处理，返回null就行
        return super.responseBodyConverter(type,annotations,retrofit);
    }
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }


    private class StringConverter implements Converter<ResponseBody,String>{
        @Override
        public String convert(ResponseBody value) throws IOException {
            if (value != null && value instanceof ResponseBody){
                String _result = value.string();
                //在这里处理错误回调
                try {
                    JSONObject jsonObject = new JSONObject(_result);
                    // optInt returns 0 when "code" is missing or not numeric, so such bodies pass
                    // straight through.
                    int code = jsonObject.optInt("code");
                    //token的问题
                    if (code == NetworkConstant.TOKEN_ERROR) throw new TokenException();
                    //时间的问题
                    if (code == NetworkConstant.TIME_OUT || code == NetworkConstant.TIME_OVER)throw new TimeException();

                    return _result;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return _result;
            }
            return null;
        }
    }
}
