/* Stand-in for the Tencent IM chat module (com.tencent.qcloud.timchat), which no registry serves:
   there is no IM service, so nobody is ever logged in, login fails and chat opens nothing. */
package com.tencent.qcloud.timchat;

import android.content.Context;

public class TencentManager {

    private TencentManager() {
    }

    public static void initChat(Context context, int accountType, int sdkAppId) {
    }

    public static boolean isLogin() {
        return false;
    }

    /** Always reports loginFail. */
    public static void login(String identifier, String userSig, TencentLoginListener listener) {
        if (listener != null) {
            listener.loginFail();
        }
    }

    public static void chat(Context context, String peer, String avatar) {
    }

    public interface TencentLoginListener {

        void loginSuccess();

        void loginFail();
    }
}
