/*
 * Represents one bill line (type code, remark, amount, creation time), copied from a
 * BillItemEntity by a JSON round trip. getRemark prefers the server's remark and otherwise derives
 * a label from the type code.
 */
package tcc.travel.driver.module.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import tcc.travel.driver.data.entity.BillItemEntity;

public class BillIitemVO {

    /**
     * 1-收入，2-支付，3-充值，4-提现，5-抽成
     */
    public int type;

    /**
     * 中文描述
     */
    public String remark;

    /**
     * 金额
     */
    public double money;

    /**
     * Filled from the entity's createTime property during the round trip.
     */
    @JSONField(name = "createTime")
    public long time;


    /**
     * A null entity gives type 0, money 0, time 0 and a null remark, so getRemark on it returns an
     * empty string.
     */
    public static BillIitemVO createFrom(BillItemEntity entity) {
        if (entity == null) {
            return new BillIitemVO();
        } else {

            return JSON.parseObject(JSON.toJSONString(entity), BillIitemVO.class);
        }
    }

    /**
     * A null or empty remark falls through to the type switch. For example, type 4 gives "提现",
     * while a type outside 1 to 5 gives an empty string rather than null.
     */
    public String getRemark() {

        if (!TextUtils.isEmpty(remark)) {
            return remark;
        } else {
            String res = "";

            switch (type) {
                case 1:
                    res = "收入";
                    break;
                case 2:
                    res = "支付";
                    break;
                case 3:
                    res = "充值";
                    break;
                case 4:
                    res = "提现";
                    break;
                case 5:
                    res = "抽成";
                    break;
                default:
                    break;
            }

            return res;
        }

    }



}
