/* Stand-in for the app's backend server: everything the server knows, kept in memory. Seeded from
   seed.json at start; accounts, tokens, validation codes, duty state, orders, costs, payments,
   messages, withdrawals and feedback change only through the calls below. Every public method is
   synchronized on this object, so the HTTP and websocket threads see one consistent state. */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubState {

    /* Error answers: the returnCode of the reply envelope (or rc of an account-centre reply). */
    public static final int CODE_PARAM = 1;
    public static final int CODE_VALIDATE_CODE = 2;
    public static final int CODE_PASSWORD = 3;
    public static final int CODE_ACCOUNT = 4;
    public static final int CODE_IDCARD = 5;
    /* LoginPresenter opens the first-login path (identity, code, new password) on this rc. */
    public static final int CODE_FIRST_LOGIN = 6;
    /* 1000-1004 are the codes the order popup shows as "grab failed" with the server's text. */
    public static final int CODE_ORDER_TAKEN = 1001;
    public static final int CODE_ORDER_CANCELLED = 1002;
    public static final int CODE_ORDER_STATUS = 1003;
    public static final int CODE_ORDER_NOT_FOUND = 1004;
    public static final int CODE_BALANCE = 3001;
    public static final int CODE_TOKEN = 10001;
    /* DutyPresenter shows this code's msg as a "force on duty?" question. */
    public static final int CODE_FORCE_DUTY = 20002;

    /* Push opCodes the app's SocketPushUtil handles. */
    public static final int OP_NEW_ORDER = 20201;
    public static final int OP_DISTRIBUTE = 20202;
    public static final int OP_PASSENGER_CANCEL = 20203;
    public static final int OP_PASSENGER_PAID = 20204;
    public static final int OP_REDISTRIBUTED_AWAY = 20205;
    public static final int OP_REDISTRIBUTED_TO = 20206;
    public static final int OP_GRAB_SUCCESS = 30202;
    public static final int OP_GRAB_FAIL = 30203;
    public static final int OP_MESSAGE = 30401;

    private static final long CODE_VALID_MS = 10 * 60 * 1000L;
    private static final int PAGE_SIZE = 10;

    /** An error answer: a non-zero code and a message for the driver. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Where pushes go: the websocket side. */
    public interface PushSink {
        /** Sends the PUSH message text to the driver's socket; false when not connected. */
        boolean send(String driverUuid, String messageText);
    }

    private static class Driver {
        JSONObject info;
        String password;
        String idcard;
        boolean onDuty;
        long onDutySince;
        long onlineMs;
        int remindType = 2;
        Long startTime;
        Long endTime;
        Double lat;
        Double lng;
        Double angle;
        Long locationTime;
        JSONObject device = new JSONObject();
        List<JSONObject> bills = new ArrayList<>();
        List<JSONObject> comments = new ArrayList<>();
        List<String> serviceTags = new ArrayList<>();
        List<JSONObject> feedbacks = new ArrayList<>();
        List<JSONObject> withdrawals = new ArrayList<>();
        List<JSONObject> uploads = new ArrayList<>();
        List<String> pendingPushes = new ArrayList<>();
        /* The running dispatch (driverDispatchLog), null when none. */
        JSONObject dispatch;

        String uuid() {
            return info.getString("uuid");
        }

        String mobile() {
            return info.getString("mobile");
        }
    }

    private static class Session {
        String token;
        String driverUuid;
        boolean byCode;
    }

    private static class IssuedCode {
        String code;
        long expiresAt;
    }

    private static class Order {
        JSONObject e = new JSONObject(true);
        String driverUuid;
        /* A distributed order may only be taken by this driver. */
        String distributeTo;
        Set<String> refusedBy = new HashSet<>();
        Set<String> offeredTo = new HashSet<>();
        double mileage;
        List<JSONObject> extraFees = new ArrayList<>();
        Double inputFare;
        JSONObject complain;
        int rushCount;
        int cancelReasonCode;
        Long acceptedAt;
        Long getonAt;
        Long finishedAt;
        JSONObject lastLocation;

        String uuid() {
            return e.getString("uuid");
        }

        int main() {
            return e.getIntValue("mainStatus");
        }

        int sub() {
            return e.getIntValue("subStatus");
        }

        void status(int main, int sub) {
            e.put("mainStatus", main);
            e.put("subStatus", sub);
        }
    }

    private final JSONObject mSeed;
    private final Map<String, Driver> mDrivers = new LinkedHashMap<>();
    private final Map<String, Session> mSessions = new HashMap<>();
    private final Map<String, IssuedCode> mCodes = new HashMap<>();
    private final Map<String, Order> mOrders = new LinkedHashMap<>();
    private final List<JSONObject> mDispatchLog = new ArrayList<>();
    private final List<JSONObject> mPayments = new ArrayList<>();
    private final SecureRandom mRandom = new SecureRandom();
    private PushSink mPushSink;

    public StubState(JSONObject seed) {
        mSeed = seed;
        load();
    }

    /** Forgets everything it was told and starts again from the seed data. */
    public synchronized Object reset(Map<String, String> p) {
        mDrivers.clear();
        mSessions.clear();
        mCodes.clear();
        mOrders.clear();
        mDispatchLog.clear();
        mPayments.clear();
        load();
        log("已恢复为种子数据");
        return "";
    }

    private void load() {
        JSONObject seed = mSeed;
        long now = System.currentTimeMillis();
        for (JSONObject d : objects(seed.getJSONArray("drivers"))) {
            Driver driver = new Driver();
            JSONObject info = new JSONObject(true);
            info.putAll(d);
            driver.password = (String) info.remove("password");
            driver.idcard = (String) info.remove("idcard");
            for (JSONObject bill : objects((JSONArray) info.remove("bills"))) {
                driver.bills.add(bill(bill.getIntValue("type"), bill.getString("remark"),
                        bill.getDoubleValue("money"), now - bill.getLongValue("daysAgo") * 86400000L));
            }
            driver.comments.addAll(objects((JSONArray) info.remove("comments")));
            JSONArray tags = (JSONArray) info.remove("serviceTags");
            if (tags != null) {
                for (Object tag : tags) {
                    driver.serviceTags.add(String.valueOf(tag));
                }
            }
            driver.info = info;
            mDrivers.put(driver.uuid(), driver);
        }
    }

    public synchronized void setPushSink(PushSink sink) {
        mPushSink = sink;
    }

    /* ====================================================================================
       Account centre (PoseidonApi): answers carry their own rc / rmsg, no envelope.
       ==================================================================================== */

    public synchronized JSONObject loginPhone(Map<String, String> p) {
        String account = first(p, "userName", "mobile", "phone", "account");
        String pwd = first(p, "pwd", "password");
        if (empty(account) || empty(pwd)) {
            return rc(CODE_PARAM, "请输入手机号和密码");
        }
        Driver d = driverByMobile(account);
        if (d == null) {
            return rc(CODE_ACCOUNT, "该手机号未注册");
        }
        if (empty(d.password)) {
            return rc(CODE_FIRST_LOGIN, "首次登录请使用验证码登录并设置密码");
        }
        if (!d.password.equals(pwd)) {
            return rc(CODE_PASSWORD, "密码错误");
        }
        Session s = newSession(d, false);
        JSONObject r = rc(0, "登录成功");
        r.put("token", s.token);
        r.put("userId", d.uuid());
        return r;
    }

    public synchronized JSONObject getValidateCode(Map<String, String> p) {
        String mobile = first(p, "userName", "mobile", "phone");
        if (empty(mobile)) {
            return rc(CODE_PARAM, "请输入手机号");
        }
        if (driverByMobile(mobile) == null) {
            return rc(CODE_ACCOUNT, "该手机号未注册");
        }
        IssuedCode code = new IssuedCode();
        // Four digits: the app's CodeInput has four fields
        code.code = String.format("%04d", mRandom.nextInt(10000));
        code.expiresAt = System.currentTimeMillis() + CODE_VALID_MS;
        mCodes.put(mobile, code);
        log("验证码 " + mobile + " : " + code.code + " (10分钟内有效)");
        return rc(0, "验证码已发送");
    }

    public synchronized JSONObject loginByCode(Map<String, String> p) {
        String mobile = first(p, "userName", "mobile", "phone");
        String code = first(p, "code", "identifyCode");
        Driver d = driverByMobile(mobile);
        if (d == null) {
            return rc(CODE_ACCOUNT, "该手机号未注册");
        }
        String problem = codeProblem(mobile, code);
        if (problem != null) {
            return rc(CODE_VALIDATE_CODE, problem);
        }
        Session s = newSession(d, true);
        JSONObject r = rc(0, "登录成功");
        r.put("token", s.token);
        r.put("userId", d.uuid());
        return r;
    }

    /** Sets a new password. The old one must match, unless the session began with a code. */
    public synchronized JSONObject updatePwd(Map<String, String> p) {
        Session s = mSessions.get(p.get("token"));
        if (s == null) {
            return rc(CODE_TOKEN, empty(p.get("token")) ? "请先登录" : "登录已失效，请重新登录");
        }
        Driver d = mDrivers.get(s.driverUuid);
        String newPwd = p.get("newPwd");
        String oldPwd = p.get("oldPwd");
        String problem = passwordProblem(newPwd);
        if (problem != null) {
            return rc(CODE_PASSWORD, problem);
        }
        boolean oldOk = empty(d.password) || d.password.equals(oldPwd) || s.byCode;
        if (!oldOk) {
            return rc(CODE_PASSWORD, "原密码错误");
        }
        d.password = newPwd;
        log("司机 " + d.mobile() + " 修改了密码");
        return rc(0, "密码修改成功");
    }

    public synchronized JSONObject retrievePwd(Map<String, String> p) {
        String mobile = first(p, "userName", "mobile", "phone");
        Driver d = driverByMobile(mobile);
        if (d == null) {
            return rc(CODE_ACCOUNT, "该手机号未注册");
        }
        String problem = codeProblem(mobile, first(p, "code", "identifyCode"));
        if (problem != null) {
            return rc(CODE_VALIDATE_CODE, problem);
        }
        String pwd = first(p, "pwd", "newPwd", "password");
        problem = passwordProblem(pwd);
        if (problem != null) {
            return rc(CODE_PASSWORD, problem);
        }
        d.password = pwd;
        log("司机 " + mobile + " 重设了密码");
        return rc(0, "密码设置成功");
    }

    public synchronized JSONObject logout(Map<String, String> p) {
        Session s = mSessions.remove(p.get("token"));
        if (s == null) {
            return rc(CODE_TOKEN, "登录已失效");
        }
        Driver d = mDrivers.get(s.driverUuid);
        if (d != null && !hasSession(d.uuid())) {
            setDuty(d, false);
        }
        log("司机 " + (d == null ? s.driverUuid : d.mobile()) + " 退出登录");
        return rc(0, "退出成功");
    }

    public synchronized JSONObject clientUpgrade(Map<String, String> p) {
        JSONObject r = rc(0, "");
        r.put("rm", copy(mSeed.getJSONObject("upgrade")));
        return r;
    }

    /* ====================================================================================
       Driver API (travel/api/driver/)
       ==================================================================================== */

    /** Driver login: the token from the account centre plus the password or validation code. */
    public synchronized Object login(Map<String, String> p) {
        Session s = session(p);
        Driver d = mDrivers.get(s.driverUuid);
        String account = first(p, "userName", "mobile");
        if (!empty(account) && !account.equals(d.mobile())) {
            throw new ApiError(CODE_ACCOUNT, "账号与登录信息不一致");
        }
        String pwd = p.get("pwd");
        String code = p.get("identifyCode");
        if (!empty(pwd) && !"-1".equals(pwd)) {
            if (empty(d.password) || !d.password.equals(pwd)) {
                throw new ApiError(CODE_PASSWORD, "密码错误");
            }
        } else if (!empty(code)) {
            String problem = codeProblem(d.mobile(), code);
            if (problem != null) {
                throw new ApiError(CODE_VALIDATE_CODE, problem);
            }
        } else if (!s.byCode) {
            throw new ApiError(CODE_PASSWORD, "请输入密码");
        }
        String idcard = p.get("idcard");
        if (!empty(idcard) && !idcard.equalsIgnoreCase(d.idcard)) {
            throw new ApiError(CODE_IDCARD, "身份证号与手机号不匹配");
        }
        for (String key : new String[]{"deviceToken", "deviceVersion", "appVersion", "mac"}) {
            if (p.containsKey(key)) {
                d.device.put(key, p.get(key));
            }
        }
        log("司机 " + d.mobile() + " 登录成功");
        return driverEntity(d);
    }

    public synchronized Object verifyCode(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (driverByMobile(mobile) == null) {
            throw new ApiError(CODE_ACCOUNT, "该手机号未注册");
        }
        String problem = codeProblem(mobile, p.get("identifyCode"));
        if (problem != null) {
            throw new ApiError(CODE_VALIDATE_CODE, problem);
        }
        return "";
    }

    public synchronized Object validate(Map<String, String> p) {
        Driver d = driverByMobile(p.get("mobile"));
        if (d == null) {
            throw new ApiError(CODE_ACCOUNT, "该手机号未注册");
        }
        String idcard = p.get("idcard");
        if (empty(idcard) || !idcard.equalsIgnoreCase(d.idcard)) {
            throw new ApiError(CODE_IDCARD, "手机号与身份证号不匹配");
        }
        return "";
    }

    public synchronized Object resetPw(Map<String, String> p) {
        Driver d = auth(p);
        if (empty(d.password) || !d.password.equals(p.get("oldPw"))) {
            throw new ApiError(CODE_PASSWORD, "原密码错误");
        }
        String problem = passwordProblem(p.get("newPw"));
        if (problem != null) {
            throw new ApiError(CODE_PASSWORD, problem);
        }
        d.password = p.get("newPw");
        return "";
    }

    public synchronized Object driverInfo(Map<String, String> p) {
        return driverEntity(auth(p));
    }

    public synchronized Object sysConfig(Map<String, String> p) {
        auth(p);
        return copy(mSeed.getJSONObject("sysConfig"));
    }

    public synchronized Object onDuty(Map<String, String> p) {
        Driver d = auth(p);
        boolean force = "1".equals(p.get("isForce"));
        Order ongoing = currentOrder(d.uuid());
        if (!force && ongoing != null && ongoing.main() == 20) {
            throw new ApiError(CODE_FORCE_DUTY, "您有未完成的订单，确定要出车吗？");
        }
        updateLocation(d, dbl(p, "lat"), dbl(p, "lng"), null);
        setDuty(d, true);
        return "1";
    }

    public synchronized Object offDuty(Map<String, String> p) {
        Driver d = auth(p);
        updateLocation(d, dbl(p, "lat"), dbl(p, "lng"), null);
        setDuty(d, false);
        return "0";
    }

    public synchronized Object dutyStatus(Map<String, String> p) {
        return auth(p).onDuty ? "1" : "0";
    }

    public synchronized Object listenerSetting(Map<String, String> p) {
        Driver d = auth(p);
        int remindType = intv(p, "remindType", -1);
        if (remindType < 0 || remindType > 2) {
            throw new ApiError(CODE_PARAM, "听单类型错误");
        }
        d.remindType = remindType;
        d.startTime = lngv(p, "startTime");
        d.endTime = lngv(p, "endTime");
        return "";
    }

    /** Bills of a month (type 1, start = end = the month) or a week (type 2), by operate. */
    public synchronized Object bills(Map<String, String> p) {
        Driver d = auth(p);
        long[] range = dateRange(p.get("start"), p.get("end"));
        String operate = p.get("operate");
        List<JSONObject> hits = new ArrayList<>();
        double total = 0;
        for (JSONObject bill : newestFirst(d.bills)) {
            long time = bill.getLongValue("createTime");
            if (range != null && (time < range[0] || time > range[1])) {
                continue;
            }
            boolean income = isIncome(bill.getIntValue("type"));
            if ("1".equals(operate) && !income || "2".equals(operate) && income) {
                continue;
            }
            double money = bill.getDoubleValue("money");
            // Money going out is sent with its sign, as the app shows it
            JSONObject shown = copy(bill);
            shown.put("money", income ? money : -money);
            hits.add(shown);
            total += "0".equals(operate) || empty(operate) ? (income ? money : -money) : money;
        }
        JSONObject r = new JSONObject(true);
        r.put("totalMoney", money(total).toPlainString());
        r.put("driverAccountBeanList", page(hits, intv(p, "nowPage", 1)));
        return r;
    }

    public synchronized Object banks(Map<String, String> p) {
        auth(p);
        return copy(mSeed.getJSONArray("banks"));
    }

    public synchronized Object cashSetting(Map<String, String> p) {
        Driver d = auth(p);
        JSONObject seed = mSeed.getJSONObject("cashSetting");
        JSONObject r = new JSONObject(true);
        r.put("balance", d.info.getDouble("balance"));
        boolean depend = d.info.getIntValue("depend") == 1;
        r.put("isCash", depend ? 0 : seed.getIntValue("isCash"));
        r.put("remark", depend ? "归属公司的司机不可提现" : seed.getString("remark"));
        return r;
    }

    public synchronized Object withdrawal(Map<String, String> p) {
        Driver d = auth(p);
        if (empty(d.password) || !d.password.equals(p.get("password"))) {
            throw new ApiError(CODE_PASSWORD, "登录密码错误");
        }
        if (d.info.getIntValue("depend") == 1) {
            throw new ApiError(CODE_PARAM, "归属公司的司机不可提现");
        }
        Double cash = dbl(p, "cash");
        double min = mSeed.getJSONObject("cashSetting").getDoubleValue("minCash");
        if (cash == null || cash <= 0) {
            throw new ApiError(CODE_PARAM, "请输入提现金额");
        }
        if (cash < min) {
            throw new ApiError(CODE_PARAM, "单笔提现不少于" + money(min).toPlainString() + "元");
        }
        double canCash = d.info.getDoubleValue("canCashAmount");
        if (cash > canCash) {
            throw new ApiError(CODE_BALANCE, "可提现金额不足（可提现" + money(canCash).toPlainString() + "元）");
        }
        if (empty(p.get("collectAccount"))) {
            throw new ApiError(CODE_PARAM, "请输入收款账号");
        }
        int collectType = intv(p, "collectType", 1);
        if (collectType == 1 && empty(p.get("accountBank"))) {
            throw new ApiError(CODE_PARAM, "请选择开户银行");
        }
        JSONObject record = new JSONObject(true);
        record.put("uuid", newId("wd"));
        record.put("cash", cash);
        record.put("collectType", collectType);
        record.put("accountBank", p.get("accountBank"));
        record.put("accountProvince", p.get("accountProvince"));
        record.put("accountCity", p.get("accountCity"));
        record.put("accountName", d.info.getString("name"));
        record.put("collectAccount", p.get("collectAccount"));
        record.put("poundage", mSeed.getJSONObject("sysConfig").getDouble("cashFee"));
        record.put("createTime", System.currentTimeMillis());
        record.put("auditTime", null);
        record.put("status", 1);
        record.put("remark", "");
        d.withdrawals.add(record);
        addMoney(d, "balance", -cash);
        addMoney(d, "canCashAmount", -cash);
        d.info.put("bankcard", p.get("collectAccount"));
        d.bills.add(bill(4, "提现", cash, System.currentTimeMillis()));
        log("司机 " + d.mobile() + " 申请提现 " + cash + " 元，记录 " + record.getString("uuid"));
        return "";
    }

    public synchronized Object withdrawalRecord(Map<String, String> p) {
        Driver d = auth(p);
        return page(newestFirst(d.withdrawals), intv(p, "nowPage", 1));
    }

    public synchronized Object withdrawalInfo(Map<String, String> p) {
        Driver d = auth(p);
        for (JSONObject record : d.withdrawals) {
            if (record.getString("uuid").equals(p.get("uuid"))) {
                return record;
            }
        }
        throw new ApiError(CODE_PARAM, "提现记录不存在");
    }

    public synchronized Object assessment(Map<String, String> p) {
        Driver d = auth(p);
        long[] range = dateRange(p.get("startDate"), p.get("endDate"));
        int confirm = 0;
        int complete = 0;
        double income = 0;
        double totalIncome = 0;
        double mileage = 0;
        long serviceMs = 0;
        for (Order o : mOrders.values()) {
            if (!d.uuid().equals(o.driverUuid) || o.acceptedAt == null) {
                continue;
            }
            if (range != null && (o.acceptedAt < range[0] || o.acceptedAt > range[1])) {
                continue;
            }
            confirm++;
            if (o.main() == 40) {
                complete++;
                double fare = o.e.getDoubleValue("totalFare");
                totalIncome += fare;
                income += fare - o.e.getDoubleValue("pumpinFare");
                mileage += o.mileage;
                if (o.getonAt != null && o.finishedAt != null) {
                    serviceMs += o.finishedAt - o.getonAt;
                }
            }
        }
        double score = averageScore(d.comments, d.comments.size());
        JSONObject r = new JSONObject(true);
        r.put("countConfirm", confirm);
        r.put("countComplete", complete);
        r.put("income", money(income));
        r.put("totalIncome", money(totalIncome));
        r.put("onserviceTime", serviceMs);
        r.put("onlineTime", onlineMs(d));
        r.put("onlineMileage", money(mileage).toPlainString());
        r.put("serviceMileage", money(mileage).toPlainString());
        r.put("dispatchMileage", 0.0);
        r.put("successOrderRate", confirm == 0 ? 0.0 : money(complete * 100.0 / confirm));
        r.put("averageScore", score);
        r.put("complainCnt", 0);
        r.put("perfScore", money(score * 20));
        return r;
    }

    public synchronized Object evaluates(Map<String, String> p) {
        Driver d = auth(p);
        JSONObject counts = new JSONObject(true);
        for (int i = 1; i <= 5; i++) {
            counts.put("score" + i, 0);
        }
        JSONArray contents = new JSONArray();
        for (JSONObject c : d.comments) {
            int score = Math.max(1, Math.min(5, c.getIntValue("score")));
            counts.put("score" + score, counts.getIntValue("score" + score) + 1);
            JSONObject content = new JSONObject();
            content.put("content", c.getString("content"));
            contents.add(content);
        }
        JSONArray tags = new JSONArray();
        for (String tag : d.serviceTags) {
            JSONObject t = new JSONObject();
            t.put("title", tag);
            tags.add(t);
        }
        int completed = 0;
        for (Order o : mOrders.values()) {
            if (d.uuid().equals(o.driverUuid) && o.main() == 40) {
                completed++;
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("allAvgScore", averageScore(d.comments, d.comments.size()));
        r.put("recentAvgScore", averageScore(d.comments, 10));
        r.put("successOrderCnt", Math.max(completed, d.comments.size()));
        r.put("orderRateContentBeans", contents);
        r.put("tagBeans", tags);
        r.put("driverScoreCntBean", counts);
        return r;
    }

    public synchronized Object feedbacks(Map<String, String> p) {
        return page(newestFirst(auth(p).feedbacks), intv(p, "nowPage", 1));
    }

    public synchronized Object addFeedback(Map<String, String> p) {
        Driver d = auth(p);
        String content = p.get("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(CODE_PARAM, "请输入反馈内容");
        }
        JSONObject f = new JSONObject(true);
        f.put("uuid", newId("fb"));
        f.put("title", content.length() > 12 ? content.substring(0, 12) + "…" : content);
        f.put("content", content);
        f.put("replyContent", null);
        f.put("createTime", System.currentTimeMillis());
        d.feedbacks.add(f);
        log("司机 " + d.mobile() + " 提交反馈 " + f.getString("uuid") + "：" + content);
        return "";
    }

    public synchronized Object notices(Map<String, String> p) {
        auth(p);
        JSONArray r = new JSONArray();
        long now = System.currentTimeMillis();
        for (JSONObject n : objects(mSeed.getJSONArray("notices"))) {
            JSONObject notice = copy(n);
            notice.put("createTime", now - notice.getLongValue("daysAgo") * 86400000L);
            notice.remove("daysAgo");
            r.add(notice);
        }
        return r;
    }

    public synchronized Object cancelReasons(Map<String, String> p) {
        auth(p);
        return copy(mSeed.getJSONArray("cancelReasons"));
    }

    public synchronized Object complainReasons(Map<String, String> p) {
        auth(p);
        return copy(mSeed.getJSONArray("complainReasons"));
    }

    /** Keeps what an upload was (names and sizes); the file content is dropped. */
    public synchronized Object upload(Map<String, String> p, String kind, Map<String, Integer> files) {
        Driver d = auth(p);
        JSONObject u = new JSONObject(true);
        u.put("kind", kind);
        u.put("orderUuid", p.get("orderUuid"));
        u.put("fileName", p.get("fileName"));
        u.put("files", files);
        u.put("time", System.currentTimeMillis());
        d.uploads.add(u);
        log("司机 " + d.mobile() + " 上传 " + kind + " " + files);
        return "";
    }

    public synchronized Object faqList() {
        JSONArray r = new JSONArray();
        for (JSONObject f : objects(mSeed.getJSONArray("faq"))) {
            JSONObject item = new JSONObject(true);
            item.put("uuid", f.getString("uuid"));
            item.put("title", f.getString("title"));
            item.put("linkUrl", "https://localhost:" + StubServer.httpPort() + "/stub/faq/"
                    + f.getString("uuid"));
            r.add(item);
        }
        return r;
    }

    /* ====================================================================================
       Orders (travel/api/driver/token/)
       ==================================================================================== */

    /** Today's completed orders, income and time on duty, and the order under way. */
    public synchronized Object homePage(Map<String, String> p) {
        Driver d = auth(p);
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int complete = 0;
        double income = 0;
        for (Order o : mOrders.values()) {
            if (d.uuid().equals(o.driverUuid) && o.main() == 40 && o.finishedAt != null
                    && o.finishedAt >= dayStart) {
                complete++;
                income += o.e.getDoubleValue("totalFare") - o.e.getDoubleValue("pumpinFare");
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("countComplete", complete);
        r.put("income", money(income));
        r.put("onWorkTime", onlineMs(d));
        Order o = currentOrder(d.uuid());
        if (o != null) {
            r.put("orderDetailBean", orderEntity(o));
        }
        r.put("driverDispatchLog", d.dispatch);
        r.put("systemTime", System.currentTimeMillis());
        return r;
    }

    /** The driver drives the car with this plate from now on. */
    public synchronized Object selectCar(Map<String, String> p) {
        Driver d = auth(p);
        String plate = p.get("plateNum");
        if (plate == null || plate.isEmpty()) {
            throw new ApiError(CODE_PARAM, "请输入车牌号");
        }
        d.info.put("plateNum", plate);
        return "1";
    }

    public synchronized Object orderList(Map<String, String> p) {
        Driver d = auth(p);
        List<JSONObject> list = new ArrayList<>();
        List<Order> mine = new ArrayList<>();
        for (Order o : mOrders.values()) {
            if (d.uuid().equals(o.driverUuid)) {
                mine.add(o);
            }
        }
        Collections.reverse(mine);
        for (Order o : mine) {
            JSONObject s = new JSONObject(true);
            for (String key : new String[]{"uuid", "typeTime", "departTime", "originAddress",
                    "destAddress", "mainStatus", "subStatus", "payStatus", "drvTotalFare"}) {
                s.put(key, o.e.get(key));
            }
            list.add(s);
        }
        return page(list, intv(p, "nowPage", 1));
    }

    public synchronized Object grab(Map<String, String> p) {
        Driver d = auth(p);
        Order o = order(p.get("orderUuid"));
        if (d.uuid().equals(o.driverUuid)) {
            return orderEntity(o);
        }
        checkTakeable(d, o);
        if (o.distributeTo != null) {
            throw new ApiError(CODE_ORDER_TAKEN, "该订单已指派给其他司机");
        }
        assign(d, o);
        push(d.uuid(), OP_GRAB_SUCCESS, "抢单成功", "抢单成功", o, null);
        log("司机 " + d.mobile() + " 抢到订单 " + o.uuid());
        return orderEntity(o);
    }

    public synchronized Object grabCheck(Map<String, String> p) {
        Driver d = auth(p);
        Order o = order(p.get("orderUuid"));
        JSONObject r = new JSONObject(true);
        if (d.uuid().equals(o.driverUuid)) {
            r.put("result", 1);
            r.put("orderDetail", orderEntity(o));
        } else if (o.main() == 90) {
            r.put("result", 2);
            r.put("failMsg", "订单已取消");
        } else if (o.driverUuid != null) {
            r.put("result", 2);
            r.put("failMsg", "订单已被其他司机抢走");
        } else {
            r.put("result", 0);
        }
        return r;
    }

    /** operateCode 2 accepts a distributed order, 1 refuses it. */
    public synchronized Object accept(Map<String, String> p) {
        Driver d = auth(p);
        Order o = order(p.get("orderUuid"));
        String operate = p.get("operateCode");
        if ("1".equals(operate)) {
            refuse(d, o);
            return orderEntity(o);
        }
        if (!"2".equals(operate)) {
            throw new ApiError(CODE_PARAM, "operateCode 应为 1（拒绝）或 2（接受）");
        }
        if (d.uuid().equals(o.driverUuid)) {
            return orderEntity(o);
        }
        checkTakeable(d, o);
        if (o.distributeTo != null && !o.distributeTo.equals(d.uuid())) {
            throw new ApiError(CODE_ORDER_TAKEN, "该订单已指派给其他司机");
        }
        assign(d, o);
        log("司机 " + d.mobile() + " 接受派单 " + o.uuid());
        return orderEntity(o);
    }

    public synchronized Object refuseOrder(Map<String, String> p) {
        Driver d = auth(p);
        refuse(d, order(p.get("orderUuid")));
        return "";
    }

    public synchronized Object orderInfo(Map<String, String> p) {
        Driver d = auth(p);
        Order o = order(p.get("orderUuid"));
        boolean visible = d.uuid().equals(o.driverUuid)
                || o.main() == 10 && (o.distributeTo == null || o.distributeTo.equals(d.uuid()))
                || o.offeredTo.contains(d.uuid());
        if (!visible) {
            throw new ApiError(CODE_ORDER_NOT_FOUND, "订单不存在");
        }
        return orderEntity(o);
    }

    public synchronized Object pickUpPas(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        requireSub(o, 20100);
        if (canPickUp(o) != 1) {
            throw new ApiError(CODE_ORDER_STATUS, "还未到出发时间，请在出发前1小时内去接乘客");
        }
        updateLocation(d, dbl(p, "lat"), dbl(p, "lng"), null);
        o.status(20, 20200);
        return orderEntity(o);
    }

    public synchronized Object depart(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        requireSub(o, 20100, 20200);
        updateLocation(d, dbl(p, "lat"), dbl(p, "lng"), null);
        o.status(20, 20300);
        return orderEntity(o);
    }

    public synchronized Object lateBilling(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        requireSub(o, 20300);
        return orderEntity(o);
    }

    public synchronized Object geton(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        requireSub(o, 20200, 20300);
        updateLocation(d, dbl(p, "lat"), dbl(p, "lng"), null);
        o.getonAt = System.currentTimeMillis();
        o.status(20, 20400);
        return orderEntity(o);
    }

    public synchronized Object arrive(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        arriveAt(d, o, p);
        return orderEntity(o);
    }

    /**
     * The driver enters the fare: totalFare (or fare / price / actualFare) plus highwayFare,
     * bridgeFare, parkingFare, otherFare, on top of the total fareItems showed (as the fare
     * screen adds them). The order then waits for payment.
     */
    public synchronized Object updateFare(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        requireSub(o, 20500, 30100);
        Double fare = dbl(p, first(p.keySet(), "totalFare", "fare", "price", "actualFare"));
        if (fare == null || fare < 0) {
            throw new ApiError(CODE_PARAM, "请输入正确的金额");
        }
        // recomputeFare adds the tip and the fees back
        o.inputFare = fare + o.e.getDoubleValue("totalFare") - o.e.getDoubleValue("tip");
        o.extraFees.clear();
        readExtraFees(o, p);
        waitForPay(o);
        return orderEntity(o);
    }

    /** The driver confirms the system fare (with optional extra fees); the order waits for payment. */
    public synchronized Object confirmFare(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        requireSub(o, 20500, 30100);
        readExtraFees(o, p);
        waitForPay(o);
        return orderEntity(o);
    }

    public synchronized Object cancelOrder(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        requireSub(o, 20100, 20200, 20300);
        String reason = p.get("description");
        o.cancelReasonCode = intv(p, "reason", 0);
        if (empty(reason)) {
            List<JSONObject> reasons = objects(mSeed.getJSONArray("cancelReasons"));
            int i = o.cancelReasonCode;
            reason = i >= 0 && i < reasons.size() ? reasons.get(i).getString("tagName") : "司机取消";
        }
        o.e.put("cancelReason", reason);
        o.status(90, 90201);
        o.e.put("totalFare", 0.0);
        o.e.put("drvTotalFare", 0.0);
        o.finishedAt = System.currentTimeMillis();
        log("司机 " + d.mobile() + " 取消订单 " + o.uuid() + "：" + reason);
        return "";
    }

    public synchronized Object complain(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        if (o.complain != null) {
            throw new ApiError(CODE_PARAM, "您已投诉过该订单");
        }
        String type = p.get("complainType");
        if (empty(type)) {
            throw new ApiError(CODE_PARAM, "请选择投诉原因");
        }
        JSONObject c = new JSONObject(true);
        String tagId = null;
        for (JSONObject tag : objects(mSeed.getJSONArray("complainReasons"))) {
            if (type.contains(tag.getString("uuid")) || type.contains(tag.getString("tagName"))) {
                tagId = tagId == null ? tag.getString("uuid") : tagId;
            }
        }
        c.put("tagId", tagId == null ? type : tagId);
        c.put("tagName", type);
        c.put("result", "");
        c.put("status", 1);
        c.put("fileStr", p.get("fileStr"));
        o.complain = c;
        log("司机 " + d.mobile() + " 投诉订单 " + o.uuid() + "：" + type);
        return "";
    }

    public synchronized Object rushFare(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        if (o.main() != 30) {
            throw new ApiError(CODE_ORDER_STATUS, "订单不在待支付状态");
        }
        o.rushCount++;
        log("司机 " + d.mobile() + " 催款 订单 " + o.uuid() + "（第" + o.rushCount + "次）");
        return "已提醒乘客付款";
    }

    public synchronized Object isComplain(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        return o.complain == null ? new JSONObject() : o.complain;
    }

    public synchronized Object cancelDescription(Map<String, String> p) {
        Driver d = auth(p);
        myOrder(d, p);
        return copy(mSeed.getJSONObject("cancelDescription"));
    }

    /** The first field ("fee") carries the device's address, as the pay screen sends it. */
    public synchronized Object payByWechat(Map<String, String> p) {
        Driver d = auth(p);
        Order o = unpaidOrder(d, p.get("orderCode"));
        JSONObject payment = payment(o, "wechat", null);
        payment.put("ip", p.get("fee"));
        JSONObject r = new JSONObject(true);
        // The appid, partnerid and prepayid here are fixed or made up, and the sign is only an MD5
        // of this object's own JSON text. WeChat Pay's app payment needs a real app id and
        // merchant id, a prepay id issued by WeChat, and a signature made with the merchant's key.
        // This answer therefore has the right shape but cannot start a real payment.
        r.put("appid", "wx-stub-appid");
        r.put("partnerid", "stub-partner");
        r.put("prepayid", payment.getString("uuid"));
        r.put("package", "Sign=WXPay");
        r.put("noncestr", newId("n"));
        r.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        r.put("sign", md5(r.toJSONString()));
        return r;
    }

    public synchronized Object fareItems(Map<String, String> p) {
        Driver d = auth(p);
        return cost(myOrder(d, p));
    }

    public synchronized Object completeOrder(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        if (o.main() == 40) {
            return "";
        }
        requireSub(o, 20500, 30100);
        if (o.main() != 30) {
            waitForPay(o);
        }
        markPaid(o, 40200, false);
        log("司机 " + d.mobile() + " 完成订单 " + o.uuid());
        return "";
    }

    public synchronized Object contToServer(Map<String, String> p) {
        Driver d = auth(p);
        Order o = myOrder(d, p);
        requireSub(o, 20500, 30100);
        o.status(20, 20400);
        o.e.put("payStatus", null);
        o.e.put("canHurryPay", 0);
        return orderEntity(o);
    }

    public synchronized Object dispatchComplete(Map<String, String> p) {
        Driver d = auth(p);
        JSONObject entry = new JSONObject(true);
        entry.putAll(p);
        entry.remove("token");
        entry.put("driverUuid", d.uuid());
        entry.put("time", System.currentTimeMillis());
        mDispatchLog.add(entry);
        if (d.dispatch != null && d.dispatch.getString("uuid").equals(p.get("dispatchUuid"))) {
            d.dispatch = null;
        }
        return "";
    }

    /* ====================================================================================
       Open paths: withdraw rules, open cities, config file, pages
       ==================================================================================== */

    public synchronized Object withdrawRules() {
        return copy(mSeed.getJSONArray("withdrawRules"));
    }

    public synchronized Object openCities() {
        JSONArray r = new JSONArray();
        for (JSONObject c : objects(mSeed.getJSONArray("cities"))) {
            JSONObject city = copy(c);
            city.put("isCurrent", false);
            city.put("state", 0);
            city.put("size", 0L);
            r.add(city);
        }
        return r;
    }

    /** The config file ConfigManager downloads: &lt;config&gt; with one element per setting. */
    public synchronized String configXml() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<config>\n");
        JSONObject config = mSeed.getJSONObject("appConfig");
        for (String key : config.keySet()) {
            xml.append("    <").append(key).append('>').append(escapeXml(config.getString(key)))
                    .append("</").append(key).append(">\n");
        }
        return xml.append("</config>\n").toString();
    }

    /** Title and text of a page or FAQ item, or null. */
    public synchronized String[] page(String kind, String id) {
        if ("faq".equals(kind)) {
            for (JSONObject f : objects(mSeed.getJSONArray("faq"))) {
                if (f.getString("uuid").equals(id)) {
                    return new String[]{f.getString("title"), f.getString("content")};
                }
            }
            return null;
        }
        JSONObject page = mSeed.getJSONObject("pages").getJSONObject(id);
        return page == null ? null : new String[]{page.getString("title"), page.getString("content")};
    }

    /* ====================================================================================
       Stand-in controls (/stub/...): what a passenger, the dispatcher or an admin would do
       ==================================================================================== */

    /**
     * A passenger's new order. It is pushed (20201) to every on-duty connected driver, or, when
     * driverUuid / driverMobile names one, dispatched (20202) to that driver only.
     */
    public synchronized Object createOrder(Map<String, String> p) {
        for (String key : new String[]{"originAddress", "destAddress"}) {
            if (empty(p.get(key))) {
                throw new ApiError(CODE_PARAM, "缺少参数 " + key);
            }
        }
        Driver target = null;
        if (!empty(p.get("driverUuid")) || !empty(p.get("driverMobile"))) {
            target = driverByParams(p);
        }
        long now = System.currentTimeMillis();
        int typeTime = intv(p, "typeTime", 1);
        if (typeTime != 1 && typeTime != 2) {
            throw new ApiError(CODE_PARAM, "typeTime 应为 1（实时）或 2（预约）");
        }
        Long depart = lngv(p, "departTime");
        Order o = new Order();
        JSONObject e = o.e;
        e.put("uuid", newId("ord"));
        e.put("busiUuid", mSeed.getJSONObject("fareRule").getString("busiUuid"));
        e.put("typeTime", typeTime);
        e.put("mainStatus", 10);
        e.put("subStatus", 10100);
        e.put("payStatus", null);
        e.put("departTime", depart != null ? depart : typeTime == 1 ? now : now + 3600000L);
        for (String key : new String[]{"originAddress", "originAddressDetail", "destAddress",
                "destAddressDetail", "remark"}) {
            e.put(key, p.get(key));
        }
        for (String key : new String[]{"originLat", "originLng", "destLat", "destLng"}) {
            e.put(key, dbl(p, key));
        }
        JSONObject passenger = new JSONObject(true);
        passenger.put("face", "");
        passenger.put("mobile", first(p, "passengerMobile", "mobile", "phone"));
        e.put("passenger", passenger);
        Double tip = dbl(p, "tip");
        e.put("tip", tip == null ? 0.0 : tip);
        e.put("isPumping", intv(p, "isPumping", 2));
        e.put("fareType", intv(p, "fareType", 1));
        e.put("canHurryPay", 0);
        e.put("overTime", 0);
        e.put("subsidyFare", 0.0);
        e.put("cancelReason", null);
        String report = p.get("report");
        e.put("report", empty(report)
                ? "从" + p.get("originAddress") + "到" + p.get("destAddress") : report);
        o.distributeTo = target == null ? null : target.uuid();
        recomputeFare(o);
        mOrders.put(o.uuid(), o);
        log("新订单 " + o.uuid() + "：" + e.getString("report"));
        JSONObject r = new JSONObject(true);
        r.put("order", orderEntity(o));
        r.put("pushedTo", offer(o));
        return r;
    }

    public synchronized Object passengerCancel(Map<String, String> p) {
        Order o = order(p.get("orderUuid"));
        if (o.main() >= 30) {
            throw new ApiError(CODE_ORDER_STATUS, "订单已结束，不能取消");
        }
        o.status(90, 90101);
        String reason = p.get("reason");
        o.e.put("cancelReason", empty(reason) ? "乘客取消" : reason);
        o.e.put("drvTotalFare", 0.0);
        o.finishedAt = System.currentTimeMillis();
        List<String> told = new ArrayList<>();
        Set<String> drivers = new HashSet<>(o.offeredTo);
        if (o.driverUuid != null) {
            drivers.add(o.driverUuid);
        }
        for (String uuid : drivers) {
            JSONObject content = buildPush(uuid, OP_PASSENGER_CANCEL, "乘客取消订单", "乘客已取消订单",
                    o, null, null);
            if (pushContent(uuid, content, uuid.equals(o.driverUuid))) {
                told.add(uuid);
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("order", orderEntity(o));
        r.put("deliveredTo", told);
        return r;
    }

    public synchronized Object passengerPay(Map<String, String> p) {
        Order o = order(p.get("orderUuid"));
        if (o.main() != 30) {
            throw new ApiError(CODE_ORDER_STATUS, "订单不在待支付状态");
        }
        payment(o, "passenger", null).put("status", "paid");
        markPaid(o, 40100, true);
        push(o.driverUuid, OP_PASSENGER_PAID, "乘客已支付", "乘客已支付"
                + money(o.e.getDoubleValue("totalFare")).toPlainString() + "元", o, null);
        return orderEntity(o);
    }

    /**
     * A driver of another server's fleet (driverUuid, or "drv-other") takes an order still being
     * dispatched, as a faster driver's grab would.
     */
    public synchronized Object takeByOther(Map<String, String> p) {
        Order o = order(p.get("orderUuid"));
        if (o.main() != 10) {
            throw new ApiError(CODE_ORDER_STATUS, "订单已不在派单中");
        }
        assign(empty(p.get("driverUuid")) ? "drv-other" : p.get("driverUuid"), o);
        log("其他司机抢到订单 " + o.uuid());
        return orderEntity(o);
    }

    /** Takes the order from its driver (20205) and dispatches it to another (20206). */
    public synchronized Object redistribute(Map<String, String> p) {
        Order o = order(p.get("orderUuid"));
        Driver target = driverByParams(p);
        if (o.main() != 10 && !(o.main() == 20 && o.sub() <= 20300)) {
            throw new ApiError(CODE_ORDER_STATUS, "乘客上车后不能改派");
        }
        String old = o.driverUuid;
        o.driverUuid = null;
        o.acceptedAt = null;
        o.distributeTo = target.uuid();
        o.refusedBy.remove(target.uuid());
        o.status(10, 10100);
        if (old != null && !old.equals(target.uuid())) {
            push(old, OP_REDISTRIBUTED_AWAY, "订单已改派", "订单已改派给其他司机", o, null);
        }
        o.offeredTo.add(target.uuid());
        boolean sent = push(target.uuid(), OP_REDISTRIBUTED_TO, "改派订单", "您有一个改派订单", o, null);
        JSONObject r = new JSONObject(true);
        r.put("order", orderEntity(o));
        r.put("delivered", sent);
        return r;
    }

    /** A system message (30401) to one driver, or to every driver when none is named. */
    public synchronized Object message(Map<String, String> p) {
        List<Driver> targets = new ArrayList<>();
        if (!empty(p.get("driverUuid")) || !empty(p.get("driverMobile"))) {
            targets.add(driverByParams(p));
        } else {
            targets.addAll(mDrivers.values());
        }
        String title = empty(p.get("title")) ? "系统消息" : p.get("title");
        String content = p.get("content");
        if (empty(content)) {
            throw new ApiError(CODE_PARAM, "缺少参数 content");
        }
        List<String> delivered = new ArrayList<>();
        for (Driver d : targets) {
            JSONObject extra = new JSONObject(true);
            extra.put("uuid", newId("msg"));
            extra.put("type", intv(p, "type", 1));
            extra.put("typeStr", empty(p.get("typeStr")) ? "系统消息" : p.get("typeStr"));
            extra.put("title", title);
            extra.put("content", content);
            extra.put("linkUrl", p.get("linkUrl"));
            extra.put("orderUuid", p.get("orderUuid"));
            extra.put("pushTime", System.currentTimeMillis());
            if (pushContent(d.uuid(), buildPush(d.uuid(), OP_MESSAGE, title, content, null, null, extra),
                    true)) {
                delivered.add(d.uuid());
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("deliveredTo", delivered);
        return r;
    }

    public synchronized Object replyFeedback(Map<String, String> p) {
        for (Driver d : mDrivers.values()) {
            for (JSONObject f : d.feedbacks) {
                if (f.getString("uuid").equals(p.get("uuid"))) {
                    f.put("replyContent", p.get("reply"));
                    return f;
                }
            }
        }
        throw new ApiError(CODE_PARAM, "反馈不存在");
    }

    public synchronized Object auditWithdrawal(Map<String, String> p) {
        int status = intv(p, "status", 2);
        for (Driver d : mDrivers.values()) {
            for (JSONObject w : d.withdrawals) {
                if (w.getString("uuid").equals(p.get("uuid"))) {
                    if (w.getIntValue("status") == 3 || w.getIntValue("status") == 2) {
                        throw new ApiError(CODE_PARAM, "该提现已处理");
                    }
                    w.put("status", status);
                    w.put("auditTime", System.currentTimeMillis());
                    w.put("remark", p.get("remark") == null ? "" : p.get("remark"));
                    if (status == 3) {
                        double cash = w.getDoubleValue("cash");
                        addMoney(d, "balance", cash);
                        addMoney(d, "canCashAmount", cash);
                        d.bills.add(bill(3, "提现失败退回", cash, System.currentTimeMillis()));
                    }
                    return w;
                }
            }
        }
        throw new ApiError(CODE_PARAM, "提现记录不存在");
    }

    /** Sends a driver to a place (destAddress, destLat, destLng) until the app ends the dispatch. */
    public synchronized Object dispatch(Map<String, String> p) {
        Driver d = driverByParams(p);
        if (empty(p.get("destAddress"))) {
            throw new ApiError(CODE_PARAM, "缺少参数 destAddress");
        }
        JSONObject v = new JSONObject(true);
        v.put("uuid", newId("dsp"));
        v.put("status", 1);
        v.put("destAddress", p.get("destAddress"));
        v.put("destLat", dbl(p, "destLat"));
        v.put("destLng", dbl(p, "destLng"));
        v.put("startTime", System.currentTimeMillis());
        d.dispatch = v;
        log("司机 " + d.mobile() + " 调度前往 " + p.get("destAddress"));
        return v;
    }

    /** Makes a driver belong to a company (depend=1) or not (depend=0). */
    public synchronized Object setDepend(Map<String, String> p) {
        Driver d = driverByParams(p);
        int depend = intv(p, "depend", -1);
        if (depend != 0 && depend != 1) {
            throw new ApiError(CODE_PARAM, "depend 只能是 0 或 1");
        }
        d.info.put("depend", depend);
        log("司机 " + d.mobile() + (depend == 1 ? " 归属公司" : " 不归属公司"));
        return driverEntity(d);
    }

    /** Everything the server holds except passwords, for a look while testing. */
    public synchronized Object dump() {
        JSONObject r = new JSONObject(true);
        JSONArray drivers = new JSONArray();
        for (Driver d : mDrivers.values()) {
            JSONObject x = driverEntity(d);
            x.put("onDuty", d.onDuty);
            x.put("remindType", d.remindType);
            x.put("startTime", d.startTime);
            x.put("endTime", d.endTime);
            x.put("lat", d.lat);
            x.put("lng", d.lng);
            x.put("dispatch", d.dispatch);
            x.put("loggedIn", hasSession(d.uuid()));
            x.put("device", d.device);
            x.put("feedbacks", d.feedbacks);
            x.put("withdrawals", d.withdrawals);
            x.put("bills", d.bills);
            x.put("uploads", d.uploads);
            x.put("pendingPushes", d.pendingPushes.size());
            drivers.add(x);
        }
        r.put("drivers", drivers);
        JSONArray orders = new JSONArray();
        for (Order o : mOrders.values()) {
            JSONObject x = orderEntity(o);
            x.put("_driverUuid", o.driverUuid);
            x.put("_distributeTo", o.distributeTo);
            x.put("_refusedBy", o.refusedBy);
            x.put("_offeredTo", o.offeredTo);
            x.put("_mileage", o.mileage);
            x.put("_complain", o.complain);
            x.put("_rushCount", o.rushCount);
            orders.add(x);
        }
        r.put("orders", orders);
        r.put("payments", mPayments);
        r.put("dispatchLog", mDispatchLog);
        // The validation codes issued, by phone, as the SMS would bring them
        JSONObject codes = new JSONObject(true);
        for (Map.Entry<String, IssuedCode> code : mCodes.entrySet()) {
            codes.put(code.getKey(), code.getValue().code);
        }
        r.put("codes", codes);
        return r;
    }

    /* ====================================================================================
       Socket side
       ==================================================================================== */

    /** The driver a socket login names: by token, else by a driver uuid with a live login. */
    public synchronized String socketLogin(String token, String clientUuid) {
        Session s = token == null ? null : mSessions.get(token);
        if (s != null) {
            return s.driverUuid;
        }
        if (clientUuid != null && mDrivers.containsKey(clientUuid) && hasSession(clientUuid)) {
            return clientUuid;
        }
        return null;
    }

    /** Pushes kept while the driver was not connected; they are handed over once. */
    public synchronized List<String> takePendingPushes(String driverUuid) {
        Driver d = mDrivers.get(driverUuid);
        if (d == null) {
            return Collections.emptyList();
        }
        List<String> r = new ArrayList<>(d.pendingPushes);
        d.pendingPushes.clear();
        return r;
    }

    /**
     * One uploaded position. Returns the UPLOAD_LOCATION_RESPONSE fields: orderUuid and the
     * running totalFare when the position belongs to one of the driver's orders.
     */
    public synchronized JSONObject uploadLocation(String driverUuid, JSONObject loc) {
        Driver d = mDrivers.get(driverUuid);
        JSONObject r = new JSONObject(true);
        if (d == null) {
            return r;
        }
        Double lat = loc.getDouble("lat");
        Double lng = loc.getDouble("lng");
        updateLocation(d, lat, lng, loc.getDouble("angle"));
        String orderUuid = loc.getString("orderUuid");
        Order o = orderUuid == null ? null : mOrders.get(orderUuid);
        if (o != null && driverUuid.equals(o.driverUuid)) {
            JSONObject last = new JSONObject(true);
            last.put("orderUuid", orderUuid);
            last.put("lat", lat);
            last.put("lng", lng);
            last.put("angle", loc.getDouble("angle"));
            Long time = loc.getLong("uploadTime");
            last.put("uploadTime", time == null || time == 0 ? System.currentTimeMillis() : time);
            o.lastLocation = last;
            Double mileage = loc.getDouble("mileage");
            if (o.sub() == 20400 && mileage != null && mileage > o.mileage) {
                o.mileage = mileage;
                recomputeFare(o);
            }
            r.put("orderUuid", orderUuid);
            r.put("totalFare", o.e.getDouble("totalFare"));
        }
        return r;
    }

    /** GET_LOCATION_ORDER_RESPONSE fields for an order: its last uploaded position. */
    public synchronized JSONObject orderLocation(String driverUuid, String orderUuid) {
        Order o = orderUuid == null ? null : mOrders.get(orderUuid);
        if (o != null && o.lastLocation != null) {
            return copy(o.lastLocation);
        }
        JSONObject r = new JSONObject(true);
        r.put("orderUuid", orderUuid);
        Driver d = mDrivers.get(o != null && o.driverUuid != null ? o.driverUuid : driverUuid);
        if (d != null) {
            r.put("lat", d.lat);
            r.put("lng", d.lng);
            r.put("angle", d.angle);
            r.put("uploadTime", d.locationTime);
        }
        return r;
    }

    /* ====================================================================================
       Helpers
       ==================================================================================== */

    private Driver auth(Map<String, String> p) {
        return mDrivers.get(session(p).driverUuid);
    }

    private Session session(Map<String, String> p) {
        String token = p.get("token");
        if (empty(token)) {
            throw new ApiError(CODE_TOKEN, "缺少token，请先登录");
        }
        Session s = mSessions.get(token);
        if (s == null || !mDrivers.containsKey(s.driverUuid)) {
            throw new ApiError(CODE_TOKEN, "登录已失效，请重新登录");
        }
        return s;
    }

    private Session newSession(Driver d, boolean byCode) {
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.driverUuid = d.uuid();
        s.byCode = byCode;
        mSessions.put(s.token, s);
        log("司机 " + d.mobile() + " 获得 token " + s.token);
        return s;
    }

    private boolean hasSession(String driverUuid) {
        for (Session s : mSessions.values()) {
            if (s.driverUuid.equals(driverUuid)) {
                return true;
            }
        }
        return false;
    }

    /** Null when the code is right, else why not. Codes stay valid until they expire. */
    private String codeProblem(String mobile, String code) {
        if (empty(code)) {
            return "请输入验证码";
        }
        IssuedCode issued = mobile == null ? null : mCodes.get(mobile);
        if (issued == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() > issued.expiresAt) {
            return "验证码已过期，请重新获取";
        }
        return issued.code.equals(code.trim()) ? null : "验证码错误";
    }

    private static String passwordProblem(String pwd) {
        if (empty(pwd)) {
            return "请输入密码";
        }
        if (!pwd.matches("^[0-9a-zA-Z]{6,16}$")) {
            return "密码为6-16位字母或数字";
        }
        return null;
    }

    private Driver driverByMobile(String mobile) {
        if (mobile == null) {
            return null;
        }
        for (Driver d : mDrivers.values()) {
            if (mobile.trim().equals(d.mobile())) {
                return d;
            }
        }
        return null;
    }

    private Driver driverByParams(Map<String, String> p) {
        Driver d = !empty(p.get("driverUuid")) ? mDrivers.get(p.get("driverUuid"))
                : driverByMobile(p.get("driverMobile"));
        if (d == null) {
            throw new ApiError(CODE_ACCOUNT, "司机不存在");
        }
        return d;
    }

    private JSONObject driverEntity(Driver d) {
        return copy(d.info);
    }

    private void setDuty(Driver d, boolean on) {
        long now = System.currentTimeMillis();
        if (on && !d.onDuty) {
            d.onDutySince = now;
        } else if (!on && d.onDuty) {
            d.onlineMs += now - d.onDutySince;
        }
        d.onDuty = on;
        log("司机 " + d.mobile() + (on ? " 出车" : " 收车"));
    }

    private long onlineMs(Driver d) {
        return d.onlineMs + (d.onDuty ? System.currentTimeMillis() - d.onDutySince : 0);
    }

    private void updateLocation(Driver d, Double lat, Double lng, Double angle) {
        if (lat != null && lng != null && lat != 0 && lng != 0) {
            d.lat = lat;
            d.lng = lng;
            d.angle = angle;
            d.locationTime = System.currentTimeMillis();
        }
    }

    private Order order(String uuid) {
        if (empty(uuid)) {
            throw new ApiError(CODE_PARAM, "缺少参数 orderUuid");
        }
        Order o = mOrders.get(uuid);
        if (o == null) {
            throw new ApiError(CODE_ORDER_NOT_FOUND, "订单不存在");
        }
        return o;
    }

    private Order myOrder(Driver d, Map<String, String> p) {
        Order o = order(p.get("orderUuid"));
        if (!d.uuid().equals(o.driverUuid)) {
            throw new ApiError(CODE_ORDER_NOT_FOUND, "订单不存在");
        }
        return o;
    }

    private Order unpaidOrder(Driver d, String orderCode) {
        Map<String, String> p = new HashMap<>();
        p.put("orderUuid", orderCode);
        Order o = myOrder(d, p);
        if (o.main() == 40) {
            throw new ApiError(CODE_ORDER_STATUS, "订单已支付");
        }
        if (o.main() != 30) {
            throw new ApiError(CODE_ORDER_STATUS, "订单费用未确认，不能支付");
        }
        return o;
    }

    private static void requireSub(Order o, int... allowed) {
        if (o.main() == 90) {
            throw new ApiError(CODE_ORDER_CANCELLED, "订单已取消");
        }
        for (int sub : allowed) {
            if (o.sub() == sub) {
                return;
            }
        }
        throw new ApiError(CODE_ORDER_STATUS, "订单状态错误");
    }

    /** The driver's order that is under way or waiting for payment, newest first. */
    private Order currentOrder(String driverUuid) {
        Order current = null;
        for (Order o : mOrders.values()) {
            if (driverUuid.equals(o.driverUuid) && (o.main() == 20 || o.main() == 30)) {
                current = o;
            }
        }
        return current;
    }

    private void checkTakeable(Driver d, Order o) {
        if (o.main() == 90) {
            throw new ApiError(CODE_ORDER_CANCELLED, "订单已取消");
        }
        if (o.driverUuid != null || o.main() != 10) {
            throw new ApiError(CODE_ORDER_TAKEN, "订单已被其他司机抢走");
        }
        if (!d.onDuty) {
            throw new ApiError(CODE_ORDER_STATUS, "请先出车");
        }
    }

    private void assign(Driver d, Order o) {
        assign(d.uuid(), o);
    }

    /** The order goes to this driver; the others it was offered to are told (30203). */
    private void assign(String driverUuid, Order o) {
        o.driverUuid = driverUuid;
        o.distributeTo = null;
        o.acceptedAt = System.currentTimeMillis();
        o.status(20, 20100);
        for (String other : o.offeredTo) {
            if (!other.equals(driverUuid)) {
                pushContent(other, buildPush(other, OP_GRAB_FAIL, "抢单失败", "订单已被其他司机抢走", o,
                        "订单已被其他司机抢走", null), false);
            }
        }
    }

    private void refuse(Driver d, Order o) {
        if (d.uuid().equals(o.driverUuid)) {
            throw new ApiError(CODE_ORDER_STATUS, "已接的订单请走取消流程");
        }
        o.refusedBy.add(d.uuid());
        log("司机 " + d.mobile() + " 拒绝订单 " + o.uuid());
        if (d.uuid().equals(o.distributeTo)) {
            o.distributeTo = null;
            if (o.main() == 10) {
                offer(o);
            }
        }
    }

    /** Pushes a dispatching order to its drivers; returns who got it. */
    private List<String> offer(Order o) {
        List<String> pushed = new ArrayList<>();
        if (o.distributeTo != null) {
            o.offeredTo.add(o.distributeTo);
            if (push(o.distributeTo, OP_DISTRIBUTE, "派单", "您有一个新的派单", o, null)) {
                pushed.add(o.distributeTo);
            }
            return pushed;
        }
        for (Driver d : mDrivers.values()) {
            if (!d.onDuty || o.refusedBy.contains(d.uuid()) || o.offeredTo.contains(d.uuid())) {
                continue;
            }
            if (pushContent(d.uuid(), buildPush(d.uuid(), OP_NEW_ORDER, "新订单", "您有一个新订单", o,
                    null, null), false)) {
                o.offeredTo.add(d.uuid());
                pushed.add(d.uuid());
            }
        }
        log("订单 " + o.uuid() + " 推送给 " + pushed);
        return pushed;
    }

    private boolean push(String driverUuid, int opCode, String title, String alert, Order o, String msg) {
        if (driverUuid == null) {
            return false;
        }
        return pushContent(driverUuid, buildPush(driverUuid, opCode, title, alert, o, msg, null), true);
    }

    /**
     * Sends now when connected; otherwise, when keep is set, holds the push for the driver's next
     * socket login (offers of new orders are not kept: they are stale by then).
     */
    private boolean pushContent(String driverUuid, JSONObject content, boolean keep) {
        String text = JSON.toJSONString(pushMessage(content));
        if (mPushSink != null && mPushSink.send(driverUuid, text)) {
            log("推送 opCode " + content.get("opCode") + " 给 " + driverUuid);
            return true;
        }
        Driver d = mDrivers.get(driverUuid);
        if (keep && d != null) {
            d.pendingPushes.add(text);
            log("司机 " + driverUuid + " 未连接，opCode " + content.get("opCode") + " 待下次登录时推送");
        }
        return false;
    }

    /** SocketPushContent: to, pushUuid, opCode, title, alert, report, orderUuid, appId, data. */
    private JSONObject buildPush(String driverUuid, int opCode, String title, String alert, Order o,
                                 String msg, JSONObject extra) {
        JSONObject c = new JSONObject(true);
        c.put("to", driverUuid);
        c.put("pushUuid", newId("push"));
        c.put("opCode", opCode);
        c.put("title", title);
        c.put("alert", alert);
        c.put("appId", "");
        if (o != null) {
            c.put("orderUuid", o.uuid());
            // The order's own announcement goes with every push but the one taking it away.
            if (opCode != OP_REDISTRIBUTED_AWAY) {
                c.put("report", o.e.getString("report"));
            }
            JSONObject data = new JSONObject(true);
            data.put("msg", msg);
            data.put("returnCode", 0);
            data.put("orderDetailBean", orderEntity(o));
            data.put("orderUuid", o.uuid());
            data.put("orderType", "taxi");
            data.put("loops", 1);
            data.put("loopCnt", 1);
            c.put("data", data);
        }
        if (extra != null) {
            c.putAll(extra);
        }
        return c;
    }

    /** PushMessage: type PUSH and the content as JSON text. */
    private static JSONObject pushMessage(JSONObject content) {
        JSONObject m = new JSONObject(true);
        m.put("type", "PUSH");
        m.put("content", JSON.toJSONString(content));
        return m;
    }

    private void arriveAt(Driver d, Order o, Map<String, String> p) {
        requireSub(o, 20400);
        Double mileage = dbl(p, "mileage");
        if (mileage != null && mileage > o.mileage) {
            o.mileage = mileage;
        }
        updateLocation(d, dbl(p, "lat"), dbl(p, "lng"), null);
        o.status(20, 20500);
        recomputeFare(o);
    }

    private void readExtraFees(Order o, Map<String, String> p) {
        String[][] fees = {{"highwayFare", "高速费"}, {"bridgeFare", "过桥费"},
                {"parkingFare", "停车费"}, {"otherFare", "其他费用"}};
        for (String[] fee : fees) {
            Double value = dbl(p, fee[0]);
            if (value == null) {
                continue;
            }
            if (value < 0) {
                throw new ApiError(CODE_PARAM, fee[1] + "不能为负数");
            }
            JSONObject item = null;
            for (JSONObject existing : o.extraFees) {
                if (fee[1].equals(existing.getString("item"))) {
                    item = existing;
                }
            }
            if (item == null) {
                item = new JSONObject(true);
                item.put("item", fee[1]);
                o.extraFees.add(item);
            }
            item.put("cost", money(value));
        }
        recomputeFare(o);
    }

    private void waitForPay(Order o) {
        recomputeFare(o);
        o.finishedAt = System.currentTimeMillis();
        o.status(30, 30100);
        o.e.put("payStatus", 200);
        o.e.put("canHurryPay", o.e.getIntValue("isPumping") == 1 ? 1 : 0);
    }

    /** Paid: online money is credited less the commission; for cash only the commission is taken. */
    private void markPaid(Order o, int sub, boolean online) {
        o.status(40, sub);
        o.e.put("payStatus", 400);
        o.e.put("canHurryPay", 0);
        Driver d = mDrivers.get(o.driverUuid);
        if (d == null) {
            return;
        }
        double fare = o.e.getDoubleValue("totalFare");
        double pumpin = o.e.getDoubleValue("pumpinFare");
        long now = System.currentTimeMillis();
        if (online) {
            addMoney(d, "balance", fare);
            addMoney(d, "canCashAmount", fare);
            d.bills.add(bill(1, "订单收入", fare, now));
        }
        if (pumpin > 0) {
            addMoney(d, "balance", -pumpin);
            addMoney(d, "canCashAmount", -pumpin);
            d.bills.add(bill(5, "平台抽成", pumpin, now));
        }
    }

    private JSONObject payment(Order o, String way, Double fee) {
        JSONObject payment = new JSONObject(true);
        payment.put("uuid", newId("pay"));
        payment.put("orderUuid", o.uuid());
        payment.put("way", way);
        double amount = fee != null ? fee : o.e.getDoubleValue("totalFare");
        payment.put("amount", money(amount).toPlainString());
        payment.put("status", "created");
        payment.put("time", System.currentTimeMillis());
        mPayments.add(payment);
        return payment;
    }

    /** Fare from the rule (or the driver's input) plus tip and extra fees. */
    private void recomputeFare(Order o) {
        JSONObject rule = mSeed.getJSONObject("fareRule");
        double fare = o.inputFare != null ? o.inputFare : ruleFare(rule, o.mileage);
        double extras = o.e.getDoubleValue("tip");
        for (JSONObject item : o.extraFees) {
            extras += item.getDoubleValue("cost");
        }
        BigDecimal total = money(fare + extras);
        o.e.put("totalFare", total);
        o.e.put("drvTotalFare", total);
        o.e.put("pumpinFare", money(total.doubleValue() * rule.getDoubleValue("pumpinRate")));
    }

    private static double ruleFare(JSONObject rule, double mileage) {
        return rule.getDoubleValue("startFare")
                + Math.max(0, mileage - rule.getDoubleValue("startMileage")) * rule.getDoubleValue("perKm");
    }

    private JSONObject cost(Order o) {
        JSONObject rule = mSeed.getJSONObject("fareRule");
        JSONArray items = new JSONArray();
        if (o.inputFare != null) {
            items.add(costItem("车费", o.inputFare));
        } else {
            items.add(costItem("起步价", rule.getDoubleValue("startFare")));
            double extraKm = Math.max(0, o.mileage - rule.getDoubleValue("startMileage"));
            items.add(costItem("里程费（" + money(o.mileage).toPlainString() + "公里）",
                    extraKm * rule.getDoubleValue("perKm")));
        }
        double tip = o.e.getDoubleValue("tip");
        if (tip > 0) {
            items.add(costItem("调度费", tip));
        }
        for (JSONObject item : o.extraFees) {
            items.add(copy(item));
        }
        JSONObject r = new JSONObject(true);
        r.put("totalFare", o.e.get("totalFare"));
        r.put("costItemBean", items);
        return r;
    }

    private static JSONObject costItem(String name, double cost) {
        JSONObject item = new JSONObject(true);
        item.put("item", name);
        item.put("cost", money(cost));
        return item;
    }

    /** 1 when the driver may set off: real-time orders, or appointments due within an hour. */
    private static int canPickUp(Order o) {
        if (o.e.getIntValue("typeTime") == 1) {
            return 1;
        }
        Long depart = o.e.getLong("departTime");
        return depart == null || depart - System.currentTimeMillis() <= 3600000L ? 1 : 0;
    }

    private JSONObject orderEntity(Order o) {
        JSONObject r = copy(o.e);
        r.put("canPickUp", canPickUp(o));
        return r;
    }

    private static JSONObject bill(int type, String remark, double money, long time) {
        JSONObject bill = new JSONObject(true);
        bill.put("type", type);
        bill.put("remark", remark);
        bill.put("money", money(money));
        bill.put("createTime", time);
        return bill;
    }

    /* 1 income and 3 recharge add money; 2 payment, 4 withdrawal and 5 commission take it. */
    private static boolean isIncome(int type) {
        return type == 1 || type == 3;
    }

    private static void addMoney(Driver d, String key, double delta) {
        d.info.put(key, money(d.info.getDoubleValue(key) + delta));
    }

    private static double averageScore(List<JSONObject> comments, int lastN) {
        int n = 0;
        double sum = 0;
        for (int i = comments.size() - 1; i >= 0 && n < lastN; i--, n++) {
            sum += comments.get(i).getDoubleValue("score");
        }
        return n == 0 ? 5.0 : money(sum / n).doubleValue();
    }

    /**
     * The time range two date texts cover: "2024-05" a month, "2024-05-20" a day (the end's day
     * is included whole); null when the texts hold no date.
     */
    static long[] dateRange(String start, String end) {
        long[] a = parseDate(start, false);
        long[] b = parseDate(empty(end) ? start : end, true);
        if (a == null || b == null) {
            return null;
        }
        return new long[]{a[0], b[0]};
    }

    private static long[] parseDate(String text, boolean endOfPeriod) {
        if (empty(text)) {
            return null;
        }
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})(?:\\D+(\\d{1,2}))?").matcher(text);
        if (!m.find()) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1,
                m.group(3) == null ? 1 : Integer.parseInt(m.group(3)));
        if (endOfPeriod) {
            c.add(m.group(3) == null ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MILLISECOND, -1);
        }
        return new long[]{c.getTimeInMillis()};
    }

    private static List<JSONObject> newestFirst(List<JSONObject> list) {
        List<JSONObject> r = new ArrayList<>(list);
        Collections.sort(r, (a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return r;
    }

    /** Page nowPage (from 1) of PAGE_SIZE items; past the end an empty list. */
    private static JSONArray page(List<JSONObject> list, int nowPage) {
        int from = (Math.max(nowPage, 1) - 1) * PAGE_SIZE;
        JSONArray r = new JSONArray();
        for (int i = from; i < list.size() && i < from + PAGE_SIZE; i++) {
            r.add(list.get(i));
        }
        return r;
    }

    private static JSONObject rc(int rc, String rmsg) {
        JSONObject r = new JSONObject(true);
        r.put("rc", rc);
        r.put("rmsg", rmsg);
        return r;
    }

    private static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> r = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                r.add(array.getJSONObject(i));
            }
        }
        return r;
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T json) {
        return json == null ? null : (T) JSON.parse(JSON.toJSONString(json), Feature.OrderedField);
    }

    private static BigDecimal money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String key : keys) {
            if (!empty(p.get(key))) {
                return p.get(key);
            }
        }
        return null;
    }

    private static String first(Set<String> present, String... keys) {
        for (String key : keys) {
            if (present.contains(key)) {
                return key;
            }
        }
        return keys[0];
    }

    private static Double dbl(Map<String, String> p, String key) {
        String v = p.get(key);
        if (empty(v)) {
            return null;
        }
        try {
            return Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(CODE_PARAM, "参数 " + key + " 不是数字：" + v);
        }
    }

    private static Long lngv(Map<String, String> p, String key) {
        Double v = dbl(p, key);
        return v == null ? null : Long.valueOf(v.longValue());
    }

    private static int intv(Map<String, String> p, String key, int def) {
        Double v = dbl(p, key);
        return v == null ? def : v.intValue();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private String newId(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escapeXml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static void log(String text) {
        System.out.println("[stubserver] " + text);
    }
}
