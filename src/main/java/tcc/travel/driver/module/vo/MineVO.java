/*
 * Turns a DriverEntity into the text shown on the mine page, choosing how the car is described by
 * whether the app is configured as a taxi app.
 */
package tcc.travel.driver.module.vo;

import android.text.TextUtils;

import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.data.entity.DriverEntity;

/**
 * “我的”页的司机信息
 */
public class MineVO {

    /**
     * 头像地址
     */
    public String avatar;

    /**
     * 姓名
     */
    public String name;

    /**
     * 车牌号
     */
    public String plateNum;

    /**
     * 车辆信息：出租车显示公司简称，其它显示“颜色•品牌”
     */
    public String carInfo;

    /**
     * A null entity gives an object with every field null.
     */
    public static MineVO createFrom(DriverEntity entity) {
        MineVO vo = new MineVO();
        if (entity == null) {
            return vo;
        }
        vo.avatar = entity.face;
        vo.name = entity.name;
        vo.plateNum = entity.plateNum;
        // Taxi builds show the short company name and ignore colour and brand.
        if (AppConfig.isTaxi()) {
            vo.carInfo = entity.shortName;
        } else {
            // For example, colour 白色 and brand 丰田 give 白色•丰田; with both empty the result is an
            // empty string, not null.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(entity.carColor)) {
                builder.append(entity.carColor).append("•");
            }
            if (!TextUtils.isEmpty(entity.brandName)) {
                builder.append(entity.brandName);
            }
            vo.carInfo = builder.toString();
        }
        return vo;
    }

}
