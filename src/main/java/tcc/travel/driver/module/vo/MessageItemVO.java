/*
 * Represents one message (id, title, content and push time), copied from a MessageEntity through a
 * JSON round trip in which pushTime fills date. A null entity yields an instance with null strings
 * and a date of 0.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import tcc.travel.driver.data.entity.MessageEntity;

public class MessageItemVO {

    /**
     * 消息接口ID
     */
    @JSONField(name = "uuid")
    public String uuid;

    /**
     * 消息标题
     */
    @JSONField(name = "title")
    public String title;

    /**
     * 消息内容
     */
    @JSONField(name = "content")
    public String content;

    /**
     * 推送时间
     */
    @JSONField(name = "pushTime")
    public long date;

    public static MessageItemVO createFrom(MessageEntity entity) {
        if (entity == null) {
            return new MessageItemVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), MessageItemVO.class);
        }
    }
}
