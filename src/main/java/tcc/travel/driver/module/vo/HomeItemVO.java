/*
 * Field-less class whose factory method only returns a new instance.
 */
package tcc.travel.driver.module.vo;

public class HomeItemVO {

    public static HomeItemVO createFrom() {
        HomeItemVO vo = new HomeItemVO();
        return vo;
    }
}
