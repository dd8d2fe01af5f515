/*
 * Two lifecycle hooks without arguments; BasePresenter implements them to count subscribes and
 * drop pending requests.
 */
package tcc.travel.driver.common.impl;

/**
 * Base of every Contract.Presenter. The view calls subscribe when it comes to the front and
 * unsubscribe when it leaves, so running requests can be dropped in between.
 */
public interface IBasePresenter {

    void subscribe();

    void unsubscribe();
}
