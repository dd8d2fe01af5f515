/*
 * Holds one withdrawal record as read from the server's JSON, with fastjson mapping the wire names
 * onto the fields. createFrom converts another object of the same shape by writing it to JSON text
 * and parsing that text back into this class.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 提现记录中的一项。接口数据的 uuid、cash、createTime、status 分别读作 cashUuid、money、date、
 * statue。
 */
public class WithdrawaleRecordVO {

    /**
     * 提现记录uuid，用于查看详情
     */
    @JSONField(name = "uuid")
    public String cashUuid;

    /**
     * 提现金额
     */
    @JSONField(name = "cash")
    public double money;

    /**
     * 申请时间
     */
    @JSONField(name = "createTime")
    public long date;

    /**
     * 状态：1 待审核，2 提现成功，3 提现失败，4 打款中
     */
    @JSONField(name = "status")
    public int statue;

    /**
     * Copies any bean or JSON object by a JSON round trip. A null entity gives zeros and a null
     * uuid.
     */
    public static WithdrawaleRecordVO createFrom(Object entity) {
        if (entity == null) {
            return new WithdrawaleRecordVO();
        } else {
            // Only properties named uuid, cash, createTime and status in the written text reach
            // the fields. Other properties are dropped, and a missing one keeps its default.
            return JSON.parseObject(JSON.toJSONString(entity), WithdrawaleRecordVO.class);
        }
    }

}
