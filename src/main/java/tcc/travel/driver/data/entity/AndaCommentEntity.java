/*
 * Holds one comment's text; the fixed serialVersionUID keeps its serialized form compatible.
 */
package tcc.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 乘客对司机的一条订单评价。作为 EvaluationVO 的一部分随 Intent 传递，因此可序列化。
 */
public class AndaCommentEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 评价内容
     */
    public String content;

}
