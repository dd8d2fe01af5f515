/*
 * Carries a cancellation description and details, copied by name from a CancelDesEntity through a
 * JSON round trip. A null entity gives an instance with both fields null.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;

import tcc.travel.driver.data.entity.CancelDesEntity;

public class CancelDesVO {

	public String description;
    public String details;

    public static CancelDesVO createFrom(CancelDesEntity entity) {
        if (entity == null) {
            return new CancelDesVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), CancelDesVO.class);
        }
    }

}
