/*
 * Holds the title of one evaluation tag.
 */
package tcc.travel.driver.module.vo;

import java.io.Serializable;

/**
 * 评价标签，随 EvaluationVO 序列化传递。
 */
public class TagVO implements Serializable {

    /**
     * Keeps serialized tags readable while the value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 标签名称
     */
    public String title;

}
