/*
 * Represents a bill summary: a total held as a string and a list of line items, copied from a
 * BillEntity by a JSON round trip in which driverAccountBeanList becomes the BillIitemVO list. A
 * null entity yields null fields.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import tcc.travel.driver.data.entity.BillEntity;

public class BillVO {

    /**
     * 账单金额总计
     */
    @JSONField(name = "totalMoney")
    public String total;

    /**
     * 账单明细
     */
    @JSONField(name = "driverAccountBeanList")
    public List<BillIitemVO> bills;

    public static BillVO createFrom(BillEntity entity) {
        if (entity == null) {
            return new BillVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), BillVO.class);
        }
    }

}
