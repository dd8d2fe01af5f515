/*
 * Builds a message list from a DriverEntity by a JSON round trip. messages is filled only if the
 * serialized entity has a messages property, and a null entity leaves it null.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;

import java.util.List;

import tcc.travel.driver.data.entity.DriverEntity;

public class MessageVO {

    /**
     * 消息队列
     */
    public List<MessageItemVO> messages;

    public static MessageVO createFrom(DriverEntity entity) {
        if (entity == null) {
            return new MessageVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), MessageVO.class);
        }
    }

}
