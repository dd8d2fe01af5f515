/*
 * Represents a Serializable FAQ entry with a title and a link URL, copied from a ProblemEntity by
 * a JSON round trip in which linkUrl fills link_url. A null entity gives an entry with both fields
 * null.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import tcc.travel.driver.data.entity.ProblemEntity;

public class FaqVO implements Serializable {

    /**
     * 问题标题
     */
    @JSONField(name = "title")
    public String title;

    /**
     * 链接地址
     */
    @JSONField(name = "linkUrl")
    public String link_url;

    public static FaqVO createFrom(ProblemEntity entity) {
        if (entity == null) {
            return new FaqVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), FaqVO.class);
        }
    }

}
