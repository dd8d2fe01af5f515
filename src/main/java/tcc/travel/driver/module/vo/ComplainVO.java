/*
 * Represents a complaint tag with a uuid and a name. It is built either directly from a name,
 * leaving uuid null, or from a ComplainEntity by a JSON round trip, where a null entity gives a
 * tag with both fields null.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;

import tcc.travel.driver.data.entity.ComplainEntity;

public class ComplainVO {

    /**
     * 投诉标签uuid
     */
    public String uuid;

    public ComplainVO(String tagName) {
        this.tagName = tagName;
    }

    public ComplainVO() {
    }

    /**
     * 投诉标签名称
     */
    public String tagName;

    public static ComplainVO createFrom(ComplainEntity entity) {
        if (entity == null) {
            return new ComplainVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), ComplainVO.class);
        }
    }
}
