/*
 * Callback receiving the distance for a queryProcessedTrace query code.
 */
package tcc.travel.driver.module.order.ongoing.calculate;

/**
 * 计算结果监听器
 */

public interface ICalculateResult {
    void onFinished(int queryCode, int distance);
}
