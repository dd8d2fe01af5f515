/*
 * Splits the Alipay SDK's raw result string once, in the constructor, and keeps the three parts
 * for read-only access. A null or empty input, or a part absent from the string, leaves the
 * matching field null.
 */
package tcc.travel.driver.data.entity;

import android.text.TextUtils;

/**
 * 解析支付宝 SDK 返回的结果串，格式如
 * resultStatus={9000};memo={...};result={...}
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // This test must come before the result branch: a part such as "resultStatus={9000}"
            // also starts with "result", so swapping them would store the status in result.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    /**
     * 取出 key={value} 中的 value
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        if (start < 0) {
            return "";
        }
        start += prefix.length();
        // The value runs from just after "key={" to the last "}", so "memo={ok}" gives "ok"; a
        // part with no closing brace returns everything after the prefix.
        int end = content.lastIndexOf("}");
        return end >= start ? content.substring(start, end) : content.substring(start);
    }

    /**
     * 9000 支付成功，8000 结果确认中，其它为失败
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
