/* Stand-in for the maker's base library (anda.travel.network), which no registry serves: reads
   replies with fastjson. A reply shaped {"returnCode": n, "msg": "...", "data": ...} is unwrapped:
   returnCode 0 gives data as the declared type, any other code ends the call with RequestError.
   A reply without returnCode is read whole as the declared type; a String type takes the text. */
package anda.travel.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

final class FastJsonConverterFactory extends Converter.Factory {

    static final int SUCCESS_CODE = 0;

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        return body -> {
            try {
                return parse(body.string(), type);
            } finally {
                body.close();
            }
        };
    }

    static Object parse(String text, Type type) throws IOException {
        Object json;
        try {
            json = JSON.parse(text);
        } catch (JSONException e) {
            if (type == String.class) {
                return text;
            }
            throw new IOException("Reply is not JSON", e);
        }
        Object data = json;
        if (json instanceof JSONObject && ((JSONObject) json).containsKey("returnCode")) {
            JSONObject envelope = (JSONObject) json;
            int returnCode = envelope.getIntValue("returnCode");
            if (returnCode != SUCCESS_CODE) {
                throw new RequestError(returnCode, envelope.getString("msg"));
            }
            data = envelope.get("data");
        }
        if (type == String.class) {
            if (data == null) {
                return "";
            }
            return data instanceof String ? data : JSON.toJSONString(data);
        }
        if (data == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(data), type);
    }
}
