/*
 * Declares the fragment-scoped graph for the order list screen. It takes repositories from
 * AppComponent and the view from OrderListModule, and fills the fields of an OrderListFragment.
 */
package tcc.travel.driver.module.order.list.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.list.OrderListFragment;

@FragmentScrop
@Component(dependencies = AppComponent.class,
        modules = {OrderListModule.class})
public interface OrdreListComponent {

    void inject(OrderListFragment orderListFragment);

}
