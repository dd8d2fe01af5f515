/*
 * Declares the Dagger component that injects a TaskDetailActivity, using TaskDetailModule plus the
 * bindings that AppComponent exposes, under FragmentScrop.
 */
package tcc.travel.driver.module.task.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.task.TaskDetailActivity;

@FragmentScrop
@Component(modules = TaskDetailModule.class, dependencies = AppComponent.class)
public interface TaskDetailComponent {
    void inject(TaskDetailActivity activity);
}
