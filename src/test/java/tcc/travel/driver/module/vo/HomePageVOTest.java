/*
 * Checks how HomePageVO.createFrom turns a HomeEntity, or null, into the completed-order count,
 * the online-time text and the current-order list.
 */
package tcc.travel.driver.module.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tcc.travel.driver.data.entity.HomeEntity;
import tcc.travel.driver.data.entity.OrderEntity;

/** The home page figures are built from the server's entity. */
public class HomePageVOTest {

    @Test
    public void figuresAndTheCurrentOrderComeFromTheEntity() {
        HomeEntity entity = new HomeEntity();
        entity.setCountComplete(7);
        entity.setIncome(125.5);
        // 4_320_000 ms is 72 minutes, so the online time reads as 1.2 hours.
        entity.setOnWorkTime(4_320_000L);
        OrderEntity order = new OrderEntity();
        order.uuid = "order-1";
        entity.setOrderDetailBean(order);

        HomePageVO vo = HomePageVO.createFrom(entity);
        assertEquals(Integer.valueOf(7), vo.orderCount);
        assertEquals("1.2小时", vo.getStrOnlineTime());
        // The single order set on the entity becomes the only list entry.
        assertEquals(1, vo.getList().size());
        assertEquals("order-1", vo.getList().get(0).uuid);
    }

    @Test
    public void noEntityOrShortTimeShowsNothing() {
        // A null entity gives an empty list and an empty time text instead of failing.
        HomePageVO vo = HomePageVO.createFrom(null);
        assertTrue(vo.getList().isEmpty());
        assertEquals("", vo.getStrOnlineTime());
        HomeEntity entity = new HomeEntity();
        // 7_200_000 ms is exactly two hours, shown without a decimal.
        entity.setOnWorkTime(7_200_000L);
        assertEquals("2小时", HomePageVO.createFrom(entity).getStrOnlineTime());
    }
}
