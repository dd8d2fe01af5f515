/*
 * Declares the Dagger component that injects a TaskListActivity from TaskListModule and the
 * bindings exposed by AppComponent, under FragmentScrop.
 */
package tcc.travel.driver.module.task.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.task.TaskListActivity;

@FragmentScrop
@Component(modules = TaskListModule.class, dependencies = AppComponent.class)
public interface TaskListComponent {
    void inject(TaskListActivity activity);
}
