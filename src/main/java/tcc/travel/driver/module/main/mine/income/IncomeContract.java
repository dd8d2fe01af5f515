/*
 * Pairs an income view type with a presenter type on the base interfaces, adding no methods of
 * their own.
 */
package tcc.travel.driver.module.main.mine.income;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/*
 * 收入管理模块
 */
public interface IncomeContract {
  interface View extends IBaseView<Presenter> {
  }

  interface Presenter extends IBasePresenter {
  }
}
