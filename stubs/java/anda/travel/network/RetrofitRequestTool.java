/* Stand-in for the maker's base library (anda.travel.network), which no registry serves: holds the
   app's keys and signs form requests. Each form POST gets appid, appId and noncestr added, then
   sign = MD5 of "k1=v1&k2=v2&...&key=<key>" over all fields sorted by name (hex, upper case). */
package anda.travel.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RetrofitRequestTool {

    private static String sKey = "";
    private static String sAppid = "";
    private static String sAppId = "";

    private RetrofitRequestTool() {
    }

    public static void setKey(String key) {
        sKey = key == null ? "" : key;
    }

    public static void setAppid(String appid) {
        sAppid = appid == null ? "" : appid;
    }

    public static void setAppId(String appId) {
        sAppId = appId == null ? "" : appId;
    }

    /** Adds the common fields and the sign to form POSTs and to POSTs with an empty body. */
    static Interceptor signInterceptor() {
        return chain -> {
            Request request = chain.request();
            RequestBody body = request.body();
            boolean form = body instanceof FormBody;
            boolean empty = body == null || body.contentLength() == 0;
            if (!"POST".equals(request.method()) || !(form || empty)) {
                return chain.proceed(request);
            }
            Map<String, String> fields = new TreeMap<>();
            if (form) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    fields.put(formBody.name(i), formBody.value(i));
                }
            }
            fields.put("appid", sAppid);
            fields.put("appId", sAppId);
            fields.put("noncestr", String.valueOf(System.currentTimeMillis()));
            fields.put("sign", sign(fields));

            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                builder.add(field.getKey(), field.getValue());
            }
            return chain.proceed(request.newBuilder().post(builder.build()).build());
        };
    }

    static String sign(Map<String, String> sortedFields) throws IOException {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : sortedFields.entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        text.append("key=").append(sKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
