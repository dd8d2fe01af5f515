package tcc.travel.driver.data.entity;

import java.util.List;

/**
 * AnalyzeData 的内容
 */
public class AnalyzeData1 {

    /**
     * 最终上传的总距离（米）
     */
    public Integer tripDistance;

    /**
     * 上传过的轨迹点
     */
    public List<AnalyzePoint> pointList;

    /**
     * 纠偏请求及对应结果
     */
    public List<AnalyzeData2> queryList;

}
