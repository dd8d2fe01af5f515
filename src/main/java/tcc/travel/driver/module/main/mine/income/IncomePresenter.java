package tcc.travel.driver.module.main.mine.income;

/*
 * 收入管理模块
 */
public class IncomePresenter {
}
