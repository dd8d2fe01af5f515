/*
 * Abstract activity base that adds nothing beyond BaseActivityWithoutIconics.
 */
package tcc.travel.driver.common;

public abstract class BaseActivity extends BaseActivityWithoutIconics {

}
