package tcc.travel.driver.data.entity;

import java.util.List;

/**
 * AnalyzePointData 的内容
 */
public class AnalyzePointData1 {

    /**
     * 最终上传的总距离（米）
     */
    public Integer tripDistance;

    /**
     * 逐点计算的轨迹点
     */
    public List<PointEntity> pointList;

}
