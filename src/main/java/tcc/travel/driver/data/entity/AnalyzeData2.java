/*
 * Holds one AnalyzeRequest with its AnalyzeResult. The two-argument constructor fills both fields,
 * and the empty one leaves both null.
 */
package tcc.travel.driver.data.entity;

/**
 * 一次纠偏请求及其结果，没有结果时 result 为空。
 */
public class AnalyzeData2 {

    public AnalyzeRequest request;

    public AnalyzeResult result;

    public AnalyzeData2() {
    }

    public AnalyzeData2(AnalyzeRequest request, AnalyzeResult result) {
        this.request = request;
        this.result = result;
    }

}
