/*
 * Holds comment text and time, copied from a CommentEntity through a JSON round trip in which the
 * entity's createTime becomes date. A null entity yields a null content and a date of 0.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import tcc.travel.driver.data.entity.CommentEntity;

public class CommentVO {

    /**
     * 评价内容
     */
    @JSONField(name = "content")
    public String content;

    /**
     * 评论时间
     */
    @JSONField(name = "createTime")
    public long date;

    public static CommentVO createFrom(CommentEntity entity) {
        if (entity == null) {
            return new CommentVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), CommentVO.class);
        }
    }
}
