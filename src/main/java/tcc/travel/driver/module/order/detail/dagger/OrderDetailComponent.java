/*
 * Declares the fragment-scoped component that injects both order detail fragments, drawing
 * repositories from AppComponent and the view binding from OrderDetailModule.
 */
package tcc.travel.driver.module.order.detail.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.detail.AndaOrderDetailFragment;
import tcc.travel.driver.module.order.detail.OrderDetailFragment;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = OrderDetailModule.class)
public interface OrderDetailComponent {
    void inject(OrderDetailFragment fragment);

    void inject(AndaOrderDetailFragment fragment);
}
