/*
 * Upload wrapper for one order's per-point mileage data and its navigation results.
 */
package tcc.travel.driver.data.entity;

import java.util.List;

/**
 * 上传的单个订单轨迹数据：逐点里程和导航结果。
 */
public class AnalyzePointData {

    /**
     * 订单uuid
     */
    public String uuid;

    /**
     * 里程和轨迹点，没有总距离时为空
     */
    public AnalyzePointData1 data;

    /**
     * 导航结果
     */
    public List<AnalyzeNavi> naviResultList;

    public AnalyzePointData() {
    }

    /**
     * Sets only the uuid; data and naviResultList stay null until they are assigned.
     */
    public AnalyzePointData(String uuid) {
        this.uuid = uuid;
    }

}
