/*
 * Turns a parsed push into app events. It resolves the order id from the push data, then posts an
 * OrderEvent carrying the same opCode and content for each known order code, or a reminder
 * MessageEvent. Pushes without an opCode, with opCode 30401, or without a resolvable order id
 * produce no event; unknown codes are only logged.
 */
package tcc.travel.driver.socket;

import anda.travel.utils.Logger;

import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.event.MessageEvent;
import tcc.travel.driver.event.OrderEvent;

public class SocketPushUtil {

    public static void dealwithPushContent(SocketPushContent content) {
        if (content.opCode == null) return;
        if (content.opCode == 30401) return;
        if (content.data != null) {
            // The order detail's uuid wins over data.orderUuid and is written back to both
            // objects, so subscribers read a single id. Example: detail uuid "A" and
            // data.orderUuid "B" give "A" in both; with no data, the orderUuid from the JSON is
            // kept.
            content.orderUuid = (content.data.orderDetailBean == null) ? content.data.orderUuid :
                    content.data.orderDetailBean.uuid;
            content.data.orderUuid = content.orderUuid;
        }
        // This check also applies to the reminder code 20207, so a reminder without an order id is
        // dropped.
        if (TextUtils.isEmpty(content.orderUuid)) return;
        switch (content.opCode) {
            case 20201:
                Logger.i("-----> 可抢订单推送");
                EventBus.getDefault().post(new OrderEvent(20201, content));
                break;
            case 20202:
                Logger.i("-----> 订单派送");
                EventBus.getDefault().post(new OrderEvent(20202, content));
                break;
            case 20203:
                Logger.i("-----> 乘客取消订单");
                EventBus.getDefault().post(new OrderEvent(20203, content));
                break;
            case 20204:
                Logger.i("-----> 用户已支付");
                EventBus.getDefault().post(new OrderEvent(20204, content));
                break;
            case 20205:
                Logger.i("-----> 订单被改派");
                EventBus.getDefault().post(new OrderEvent(20205, content));
                break;
            case 20206:
                Logger.i("-----> 收到改派订单");
                EventBus.getDefault().post(new OrderEvent(20206, content));
                break;
            case 20207:
                Logger.i("-----> 预约提醒");
                EventBus.getDefault().post(new MessageEvent(MessageEvent.REMIND));
                break;
            case 30202:
                Logger.i("-----> 抢单成功");
                EventBus.getDefault().post(new OrderEvent(30202, content));
                break;
            case 30203:
                Logger.i("-----> 抢单失败");
                EventBus.getDefault().post(new OrderEvent(30203, content));
                break;
            default:
                Logger.i("-----> 未知类型的消息，需处理 opCode = " + content.opCode);
                break;
        }

    }

}
