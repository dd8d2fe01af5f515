/*
 * Wraps a UserLocalSource in an RxJava Action1 that passes each received value to setUserInfo; the
 * private constructor makes get$Lambda the only way to obtain one.
 */
package tcc.travel.driver.data.user;

import rx.functions.Action1;

import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.user.local.UserLocalSource;

final class SetUserInfoAction implements Action1<Object> {
    private final UserLocalSource localSource;

    private SetUserInfoAction(UserLocalSource localSource) {
        this.localSource = localSource;
    }

    static Action1<Object> get$Lambda(UserLocalSource localSource) {
        return new SetUserInfoAction(localSource);
    }

    @Override public void call(Object data) {
        // This cast throws ClassCastException unless the value is a DriverEntity.
        localSource.setUserInfo((DriverEntity) data);
    }
}
