/*
 * Represents a feedback item (content, title and reply) copied from a FeedBackEntity through a
 * JSON round trip, with replyContent filling reply. isOpen has no JSONField name and defaults to
 * false unless the round trip supplies it.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import tcc.travel.driver.data.entity.FeedBackEntity;

public class FeedbackVO {

    /**
     * 反馈内容
     */
    @JSONField(name = "content")
    public String content;

    /**
     * 反馈标题
     */
    @JSONField(name = "title")
    public String title;

    /**
     * 反馈回复
     */
    @JSONField(name = "replyContent")
    public String reply;

    public boolean isOpen;

    public static FeedbackVO createFrom(FeedBackEntity entity) {
        if (entity == null) {
            return new FeedbackVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), FeedbackVO.class);
        }
    }



}
