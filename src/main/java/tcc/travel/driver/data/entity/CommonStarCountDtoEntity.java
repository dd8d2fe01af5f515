/*
 * Counts rated orders per star level in five public fields and derives the largest count, which is
 * used to scale the bars.
 */
package tcc.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 驾驶员评分统计：scoreN 是得到 N 星评价的订单数。
 */
public class CommonStarCountDtoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    public int score1;
    public int score2;
    public int score3;
    public int score4;
    public int score5;

    /**
     * 各星级中最多的订单数，作为进度条的最大值。全为 0 时返回 1，避免最大值为 0。
     */
    public int getMaxScore() {
        // For example, counts 2, 0, 7, 3, 1 give 7.
        int max = Math.max(Math.max(score1, score2), Math.max(Math.max(score3, score4), score5));
        return max > 0 ? max : 1;
    }

}
