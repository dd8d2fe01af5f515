/*
 * Holds the logged-in driver's profile, vehicle, wallet and messaging credentials in public fields
 * with no accessors or checks. Any code holding the object can change them directly.
 */
package tcc.travel.driver.data.entity;

/**
 * 司机信息，登录后缓存在本地。
 */
public class DriverEntity {

    /**
     * 司机uuid
     */
    public String uuid;

    /**
     * 姓名
     */
    public String name;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 头像地址
     */
    public String face;

    /**
     * 客服聊天中显示的头像地址
     */
    public String avatar;

    /**
     * 车牌号
     */
    public String plateNum;

    /**
     * 车辆颜色
     */
    public String carColor;

    /**
     * 车辆品牌
     */
    public String brandName;

    /**
     * 出租车公司简称
     */
    public String shortName;

    /**
     * 账号类型：2 为超级用户
     */
    public Integer substitute;

    /**
     * 是否归属公司：1 是（不可提现，展示绩效考核）
     */
    public Integer depend;

    /**
     * 车辆uuid、车辆等级uuid及车辆是否归属公司，随定位上传
     */
    public String vehicleUuid;
    public String vehLvUuid;
    /**
     * vehDepend is boxed like depend, so either can be null; check for null before unboxing either
     * one.
     */
    public Integer vehDepend;

    /**
     * 余额
     */
    public Double balance;

    /**
     * 可提现金额
     */
    public Double canCashAmount;

    /**
     * 上次提现使用的银行卡号
     */
    public String bankcard;

    /**
     * 腾讯云通信：客服账号、本人账号及签名
     */
    public String txSupport;
    public String txIdentifier;
    public String txUserSig;

}
