/* Stand-in for the Tencent IM chat module (com.tencent.qcloud.timchat), which no registry serves:
   holds the "chat screen is open" flag. */
package com.tencent.qcloud.timchat;

public class TimUtils {

    private static boolean isOnChat;

    private TimUtils() {
    }

    public static void setIsOnChat(boolean onChat) {
        isOnChat = onChat;
    }

    public static boolean isIsOnChat() {
        return isOnChat;
    }
}
