/*
 * Sits between screens and three back ends. Sign-in, password and upgrade calls go to PoseidonApi;
 * driver, wallet and tag requests go to UserRemoteSource; persistent values go through
 * UserLocalSource or SP. Remote results that are needed again are written locally in doOnNext, so
 * storing happens only when a stream is subscribed and an item arrives. mUserInfoDirty ties the
 * paths together: driver fetches clear it; selectCar, withdrawal, refreshUserInfo and logout set
 * it; and getUserInfo reads it to pick between cache and server. Being a singleton, every caller
 * shares the in-memory fields.
 */
package tcc.travel.driver.data.user;

import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.api.PoseidonApi;
import tcc.travel.driver.data.entity.AssessmentEntity;
import tcc.travel.driver.data.entity.BankEntity;
import tcc.travel.driver.data.entity.BillEntity;
import tcc.travel.driver.data.entity.CancelReasonEntity;
import tcc.travel.driver.data.entity.CashSettingEntity;
import tcc.travel.driver.data.entity.ClientUpgradeEntity;
import tcc.travel.driver.data.entity.ComplainEntity;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.entity.EvaluateEntity;
import tcc.travel.driver.data.entity.FeedBackEntity;
import tcc.travel.driver.data.entity.HomeEntity;
import tcc.travel.driver.data.entity.LocationEntity;
import tcc.travel.driver.data.entity.LoginCodeEntity;
import tcc.travel.driver.data.entity.LoginOutEntity;
import tcc.travel.driver.data.entity.NewValidateCodeEntity;
import tcc.travel.driver.data.entity.NoticeEntity;
import tcc.travel.driver.data.entity.ProblemEntity;
import tcc.travel.driver.data.entity.RetrievePwdEntity;
import tcc.travel.driver.data.entity.UpdataPwdEntity;
import tcc.travel.driver.data.entity.UserLoginInfoEntity;
import tcc.travel.driver.data.entity.WithdrawRuleEntity;
import tcc.travel.driver.data.user.local.UserLocalSource;
import tcc.travel.driver.data.user.remote.UserRemoteSource;

/**
 * 用户仓库：登录状态、司机信息、钱包、设置等。网络请求走 remote source（司机接口）或直接走
 * PoseidonApi（账号中心：登录、密码、验证码、退出、升级），需要回读的结果缓存到 local source（SP）。
 * Flags that only matter while the process lives (temp driver, on-setting, network state, current
 * location) are kept in fields.
 */
@Singleton
public class UserRepository {

    /**
     * SP key under which sysConfig writes the raw config string; anything reading it back must use
     * the same key.
     */
    private static final String SYS_CONFIG = "SYS_CONFIG";

    /**
     * Package-private and non-final, but assigned only in the constructor.
     */
    UserLocalSource mLocalSource;
    UserRemoteSource mRemoteSource;
    SP mSP;
    DriverApi mDriverApi;
    PoseidonApi mPoseidonApi;

    /**
     * 首次登录（需设置密码）的司机信息，只在内存中
     */
    private DriverEntity mTempDriverEntity;

    /**
     * True when the cached driver info must be fetched again before getUserInfo returns it. It
     * starts true, so the first read after launch goes to the server.
     */
    private boolean mUserInfoDirty = true;

    /**
     * Memory only, so it is false after a process restart until setIsOnSetting is called again.
     */
    private boolean mIsOnSetting;

    /**
     * Also memory only and false at start, so the repository reports a connected network until
     * setNetworkDisconnected(true) is called.
     */
    private boolean mNetworkDisconnect;

    /**
     * Latest location entity handed in through setCurrentLocation, kept apart from the LatLng
     * saved by saveLatLng. It is null until first set.
     */
    private LocationEntity mCurrentLocation;

    @Inject
    public UserRepository(UserLocalSource localSource, UserRemoteSource remoteSource, SP sp,
                          DriverApi driverApi, PoseidonApi poseidonApi) {
        mLocalSource = localSource;
        mRemoteSource = remoteSource;
        mSP = sp;
        mDriverApi = driverApi;
        mPoseidonApi = poseidonApi;
    }

    /* ---------------- 登录状态 ---------------- */

    /**
     * Logged in means a token has been saved and the driver info is cached.
     */
    public boolean isLogin() {
        // Both parts are needed. Right after loginPhone, a token is saved but no driver has been
        // fetched yet, so this still reports logged out.
        return !TextUtils.isEmpty(mLocalSource.getToken()) && mLocalSource.getUserInfo() != null;
    }

    public void saveToken(String token) {
        mLocalSource.setToken(token);
    }

    public String getToken() {
        return mLocalSource.getToken();
    }

    public void saveUserId(String userId) {
        mLocalSource.setUserId(userId);
    }

    /**
     * 司机uuid，没有缓存的司机信息时为 null
     */
    public String getUserUuid() {
        // Reads the cache on every call, so the value changes as soon as a new driver is stored.
        DriverEntity entity = mLocalSource.getUserInfo();
        return entity == null ? null : entity.uuid;
    }

    /**
     * Same value as getUserUuid: both read the cached driver.
     */
    public String getLocalDriverUuid() {
        return getUserUuid();
    }

    public DriverEntity getTempDriverEntity() {
        // Memory only: logout clears it and a restart loses it.
        return mTempDriverEntity;
    }

    public void setTempDriverEntity(DriverEntity entity) {
        mTempDriverEntity = entity;
    }

    /* ---------------- 账号中心（PoseidonApi） ---------------- */

    /**
     * 账号密码登录；rc 为 0 时保存 token 和 userId
     */
    public Observable<UserLoginInfoEntity> loginPhone(HashMap<String, String> params) {
        return mPoseidonApi.loginPhone(params)
                .doOnNext(entity -> {
                    // The values are stored inside doOnNext, before subscribers see the reply, so
                    // nothing is saved unless someone subscribes. A null reply or any rc other
                    // than 0 stores nothing.
                    if (entity != null && entity.getRc() == 0) {
                        saveToken(entity.getToken());
                        saveUserId(entity.getUserId());
                    }
                });
    }

    /**
     * 验证码登录；结果由调用方判断 rc 后保存 token
     */
    public Observable<LoginCodeEntity> loginCode(HashMap<String, String> params) {
        return mPoseidonApi.loginByCodePhone(params);
    }

    public Observable<NewValidateCodeEntity> getValidateCode(String mobile) {
        HashMap<String, String> params = new HashMap<>();
        // The phone number is sent under the key userName, the same key retrievePwd uses.
        params.put("userName", mobile);
        return mPoseidonApi.getValidateCode(params);
    }

    /**
     * 设置/修改密码，使用已保存的 token
     */
    public Observable<UpdataPwdEntity> updataPwd(String newPwd, String oldPwd) {
        HashMap<String, String> params = new HashMap<>();
        // putIfNotNull leaves a missing token or userId out of the map instead of putting null, so
        // with no saved login the request simply goes without them.
        putIfNotNull(params, "token", mLocalSource.getToken());
        putIfNotNull(params, "userId", mLocalSource.getUserId());
        putIfNotNull(params, "oldPwd", oldPwd);
        putIfNotNull(params, "newPwd", newPwd);
        return mPoseidonApi.updataPwd(params);
    }

    /**
     * 找回密码
     */
    public Observable<RetrievePwdEntity> retrievePwd(String newPwd, String code, String phone) {
        HashMap<String, String> params = new HashMap<>();
        // Needs no login: it sends no token, only phone, code and the new password. The password
        // key here is pwd, not newPwd as in updataPwd.
        putIfNotNull(params, "userName", phone);
        putIfNotNull(params, "code", code);
        putIfNotNull(params, "pwd", newPwd);
        return mPoseidonApi.retrievePwd(params);
    }

    /**
     * 退出登录。The local login info is cleared when the request ends, whether it succeeded or
     * not, so the driver always leaves the logged-in state.
     */
    public Observable<LoginOutEntity> reqLogout() {
        HashMap<String, String> params = new HashMap<>();
        // Token and userId are copied into the map before the request is built, and logout clears
        // them only after it ends, so the request still carries them.
        putIfNotNull(params, "token", mLocalSource.getToken());
        putIfNotNull(params, "userId", mLocalSource.getUserId());
        return mPoseidonApi.loginOutDriver(params)
                .doOnTerminate(this::logout);
    }

    /**
     * 清除本地登录信息
     */
    public void logout() {
        mLocalSource.clearLoginInfo();
        mTempDriverEntity = null;
        // Setting the flag makes the first getUserInfo after the next login go to the server
        // rather than trust anything left in the cache.
        mUserInfoDirty = true;
    }

    /**
     * 客户端版本检测
     */
    public Observable<ClientUpgradeEntity> clientUpgrade(HashMap<String, String> params) {
        return mPoseidonApi.clientUpgrade(params);
    }

    /* ---------------- 司机账号（DriverApi） ---------------- */

    /**
     * 司机登录，成功后保存 token（回复带有时）并缓存司机信息
     */
    public Observable<DriverEntity> reqLogin(HashMap<String, String> params) {
        return mRemoteSource.reqLogin(params)
                .doOnNext(SetUserInfoAction.get$Lambda(mLocalSource))
                .doOnNext(entity -> mUserInfoDirty = false);
    }

    public Observable<String> verifyCode(String mobile, String code) {
        return mRemoteSource.verifyCode(mobile, code);
    }

    public Observable<String> validate(String mobile, String idCard) {
        return mRemoteSource.validate(mobile, idCard);
    }

    /**
     * Goes through the driver service with old and new passwords. updataPwd, by contrast, goes
     * through the account service with the saved token.
     */
    public Observable<String> resetPw(String newPw, String oldPw) {
        return mRemoteSource.resetPw(newPw, oldPw);
    }

    /**
     * 系统配置，原文缓存在 SP 的 SYS_CONFIG 中
     */
    public Observable<String> sysConfig() {
        return mRemoteSource.sysConfig()
                .doOnNext(config -> mSP.putString(SYS_CONFIG, config));
    }

    /* ---------------- 司机信息 ---------------- */

    public DriverEntity getUserInfoFromLocal() {
        // Returns the cache without looking at the dirty flag, so after selectCar or withdrawal it
        // may be stale. getUserInfo honours the flag.
        return mLocalSource.getUserInfo();
    }

    public Observable<DriverEntity> getUserInfoFromRemote() {
        return mRemoteSource.getUserInfo()
                .doOnNext(SetUserInfoAction.get$Lambda(mLocalSource))
                .doOnNext(entity -> mUserInfoDirty = false);
    }

    /**
     * The cached driver, or the server's when the cache is empty or was marked stale by
     * refreshUserInfo.
     */
    public Observable<DriverEntity> getUserInfo() {
        DriverEntity local = mLocalSource.getUserInfo();
        // The cache and flag are read when this method is called, not at subscription. For
        // example, after withdrawal emits the flag is true, so the next call goes to the server
        // even though a cached driver exists. Once that reply is stored, later calls return
        // Observable.just(local).
        if (local == null || mUserInfoDirty) {
            return getUserInfoFromRemote();
        }
        return Observable.just(local);
    }

    /**
     * 常见问题
     */
    public Observable<List<ProblemEntity>> reqProblems() {
        return mRemoteSource.reqProblems();
    }

    /**
     * 首页数据
     */
    public Observable<HomeEntity> reqHomePage() {
        return mRemoteSource.reqHomePage();
    }

    /**
     * 选择车辆；司机的车变了，下次 getUserInfo 重新请求
     */
    public Observable<String> selectCar(String plateNum) {
        // The flag is set only when selectCar emits a result; an error leaves the cached driver
        // trusted.
        return mRemoteSource.selectCar(plateNum).doOnNext(result -> refreshUserInfo());
    }

    /**
     * 标记司机信息需要刷新，下次 getUserInfo 会请求服务器
     */
    public void refreshUserInfo() {
        mUserInfoDirty = true;
    }

    /**
     * 是否为归属公司的司机（不可提现，展示绩效考核）
     */
    public boolean getIsDependDriver() {
        DriverEntity entity = mLocalSource.getUserInfo();
        // A missing cache or a null depend both count as not depend; only the exact value 1
        // returns true.
        return entity != null && entity.depend != null && entity.depend == 1;
    }

    /* ---------------- 钱包 ---------------- */

    public Observable<BillEntity> reqBills(int page, int type, String start, String end,
                                           String operate) {
        return mRemoteSource.reqBills(page, type, start, end, operate);
    }

    public Observable<List<BankEntity>> reqBankList() {
        // Every reply replaces the cached bank list, which getBankListFromLocal then returns
        // without a request.
        return mRemoteSource.reqBankList()
                .doOnNext(mLocalSource::setBankList);
    }

    public List<BankEntity> getBankListFromLocal() {
        return mLocalSource.getBankList();
    }

    public Observable<CashSettingEntity> getCashSetting() {
        return mRemoteSource.getCashSetting();
    }

    /**
     * 申请提现；成功后余额已变，司机信息标记为需刷新
     */
    public Observable<String> withdrawal(HashMap<String, String> params) {
        // As with selectCar, only an emitted result marks the driver stale; a failed withdrawal
        // leaves the cache trusted.
        return mRemoteSource.withdrawal(params)
                .doOnNext(result -> refreshUserInfo());
    }

    public Observable<List<JSONObject>> widthdrawalRecord(int page) {
        // Records come back as raw JSONObject items with no entity mapping, so fields are read by
        // key.
        return mRemoteSource.withdrawalRecord(page);
    }

    public Observable<JSONObject> getWithdrawalInfo(String recordId) {
        return mRemoteSource.getWithdrawalInfo(recordId);
    }

    public Observable<List<WithdrawRuleEntity>> withdrawRule() {
        return mRemoteSource.withdrawRule()
                .doOnNext(SetWithdrawRuleLocalAction.get$Lambda(mLocalSource));
    }

    public List<WithdrawRuleEntity> getWithdrawRuleFromLocal() {
        return mLocalSource.getWithdrawRuleLocal();
    }

    /* ---------------- 我的 ---------------- */

    public Observable<AssessmentEntity> reqAssessment(String startDate, String endDate) {
        return mRemoteSource.reqAssessment(startDate, endDate);
    }

    public Observable<EvaluateEntity> getEvaluates() {
        return mRemoteSource.getEvaluates();
    }

    public Observable<List<FeedBackEntity>> getFeedbacks(int page) {
        return mRemoteSource.getFeedbacks(page);
    }

    public Observable<String> addFeedback(String content) {
        return mRemoteSource.addFeedback(content);
    }

    public Observable<List<NoticeEntity>> getNoticeList() {
        // Like the bank list, the notices are cached on every reply, and getLocalNoticeList reads
        // that copy.
        return mRemoteSource.getNoticeList()
                .doOnNext(mLocalSource::setNoticeList);
    }

    public List<NoticeEntity> getLocalNoticeList() {
        return mLocalSource.getNoticeList();
    }

    /* ---------------- 订单标签 ---------------- */

    /**
     * 取消原因标签。A failed request falls back to the last cached list, if there is one.
     */
    public Observable<List<CancelReasonEntity>> getCancelMsgList() {
        return mRemoteSource.reqCancelMsg()
                .doOnNext(SetCancelMsgListAction.get$Lambda(mLocalSource))
                .onErrorResumeNext(e -> {
                    List<CancelReasonEntity> local = mLocalSource.getCancelMsgList();
                    return local == null ? Observable.error(e) : Observable.just(local);
                });
    }

    /**
     * 投诉标签。A failed request falls back to the last cached list, if there is one.
     */
    public Observable<List<ComplainEntity>> getComplainMsgList() {
        // Same fallback as getCancelMsgList, reading the complaint-tag cache instead.
        return mRemoteSource.reqComplainMsg()
                .doOnNext(SetComplainMsgListAction.get$Lambda(mLocalSource))
                .onErrorResumeNext(e -> {
                    List<ComplainEntity> local = mLocalSource.getComplainMsgList();
                    return local == null ? Observable.error(e) : Observable.just(local);
                });
    }

    /* ---------------- 位置 ---------------- */

    public void saveLatLng(LatLng latLng) {
        // OrderRemoteSource sends this value with the pick-up, arrival and boarding requests, so
        // an old value here goes out with them.
        mLocalSource.setLatLng(latLng);
    }

    public LatLng getLatLng() {
        return mLocalSource.getLatLng();
    }

    public void saveProvince(String province) {
        mLocalSource.setProvince(province);
    }

    public void saveCity(String city) {
        mLocalSource.setCity(city);
    }

    public String getCity() {
        return mLocalSource.getCity();
    }

    public void setCurrentLocation(LocationEntity entity) {
        // Memory only and null until first set, unlike saveLatLng, which goes to the local source.
        mCurrentLocation = entity;
    }

    public LocationEntity getCurrentLocation() {
        return mCurrentLocation;
    }

    /* ---------------- 设置与状态 ---------------- */

    /**
     * true 表示网络已断开
     */
    public void setNetworkDisconnected(boolean disconnect) {
        mNetworkDisconnect = disconnect;
    }

    public boolean isNetworkDisconnected() {
        return mNetworkDisconnect;
    }

    /**
     * 是否停留在设置相关页面（此时不弹新订单）
     */
    public void setIsOnSetting(boolean onSetting) {
        mIsOnSetting = onSetting;
    }

    public boolean isOnSetting() {
        return mIsOnSetting;
    }

    /**
     * 屏幕常亮
     */
    public void setScreenStatue(boolean keepOn) {
        // Stored by the local source, unlike the on-setting and network flags, so the choice
        // outlasts a restart.
        mLocalSource.setScreenStatus(keepOn);
    }

    public boolean getScreenStatue() {
        return mLocalSource.getScreenStatus();
    }

    /**
     * 播报全部订单
     */
    public void setIsReportAll(boolean reportAll) {
        mLocalSource.setReportAll(reportAll);
    }

    public boolean isReportAll() {
        return mLocalSource.isReportAll();
    }

    /**
     * 音量类型：true 固定音量，false 跟随系统
     */
    public void setVolumeType(boolean immobilization) {
        mLocalSource.setVolumeType(immobilization);
    }

    public boolean isImmobilizationVolum() {
        return mLocalSource.isImmobilizationVolume();
    }

    /**
     * Fixed and system volume levels are stored separately, so switching the volume type keeps
     * both values.
     */
    public void setImmobilizationVolumeSize(int size) {
        mLocalSource.setImmobilizationVolumeSize(size);
    }

    public int getImmobilizationVolumeSize() {
        return mLocalSource.getImmobilizationVolumeSize();
    }

    public void setSystemVolumeSize(int size) {
        mLocalSource.setSystemVolumeSize(size);
    }

    public int getSystemVolumeSize() {
        return mLocalSource.getSystemVolumeSize();
    }

    private static void putIfNotNull(HashMap<String, String> params, String key, String value) {
        // HashMap accepts null values, so without this check a null would be put in the map;
        // skipping it leaves the key absent instead.
        if (value != null) {
            params.put(key, value);
        }
    }
}
