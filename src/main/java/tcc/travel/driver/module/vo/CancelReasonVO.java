/*
 * Represents a Serializable cancellation-reason tag holding a uuid and a name, copied by name from
 * a CancelReasonEntity through JSON serialize-then-parse. A null entity gives an object whose two
 * fields are null.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import tcc.travel.driver.data.entity.CancelReasonEntity;

public class CancelReasonVO implements Serializable{

    /**
     * 原因标签uuid
     */
    public String uuid;

    /**
     * 原因标签名称
     */
    public String tagName;

    public static CancelReasonVO createFrom(CancelReasonEntity entity) {
        if (entity == null) {
            return new CancelReasonVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), CancelReasonVO.class);
        }
    }

}
