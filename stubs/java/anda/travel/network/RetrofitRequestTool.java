/* Stand-in for the maker's base library (anda.travel.network), which no registry serves: holds the
   app's keys and signs form requests. Each form POST gets token (the logged-in driver's, from SP),
   appid, appId and noncestr added, then sign = MD5 of "k1=v1&k2=v2&...&key=<key>" over all fields
   sorted by name (hex, upper case). A multipart POST gets only the token, as one more part. */
package anda.travel.network;

import anda.travel.utils.SP;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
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

    /** SP key UserLocalSource stores the login token under. */
    private static final String KEY_TOKEN = "TOKEN";
    private static final String FIELD_TOKEN = "token";

    /**
     * Adds the token, the common fields and the sign to form POSTs and to POSTs with an empty
     * body, and the token alone to multipart POSTs. The token is read from sp for each request, so
     * a login or logout takes effect at once; a token field the caller set itself is kept.
     */
    static Interceptor signInterceptor(SP sp) {
        return chain -> {
            Request request = chain.request();
            RequestBody body = request.body();
            if (!"POST".equals(request.method())) {
                return chain.proceed(request);
            }
            String token = readToken(sp);
            if (body instanceof MultipartBody) {
                return chain.proceed(request.newBuilder()
                        .post(withTokenPart((MultipartBody) body, token)).build());
            }
            boolean form = body instanceof FormBody;
            boolean empty = body == null || body.contentLength() == 0;
            if (!(form || empty)) {
                return chain.proceed(request);
            }
            Map<String, String> fields = new TreeMap<>();
            if (form) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    fields.put(formBody.name(i), formBody.value(i));
                }
            }
            if (!fields.containsKey(FIELD_TOKEN)) {
                fields.put(FIELD_TOKEN, token);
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

    private static String readToken(SP sp) {
        String token = sp == null ? null : sp.getString(KEY_TOKEN, "");
        return token == null ? "" : token;
    }

    /** The multipart body with a "token" part added, unless it already has one. */
    private static MultipartBody withTokenPart(MultipartBody body, String token) {
        for (MultipartBody.Part part : body.parts()) {
            if (part.headers() != null && String.valueOf(part.headers().get("Content-Disposition"))
                    .contains("name=\"" + FIELD_TOKEN + "\"")) {
                return body;
            }
        }
        MultipartBody.Builder builder = new MultipartBody.Builder(body.boundary()).setType(body.type());
        for (MultipartBody.Part part : body.parts()) {
            builder.addPart(part);
        }
        builder.addFormDataPart(FIELD_TOKEN, token);
        return builder.build();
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
