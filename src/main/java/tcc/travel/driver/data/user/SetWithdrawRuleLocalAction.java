/*
 * Wraps a UserLocalSource in an RxJava Action1 that passes each received value to
 * setWithdrawRuleLocal; the private constructor makes get$Lambda the only way to obtain one.
 */
package tcc.travel.driver.data.user;

import java.util.List;

import rx.functions.Action1;

import tcc.travel.driver.data.user.local.UserLocalSource;

final class SetWithdrawRuleLocalAction implements Action1<Object> {
    private final UserLocalSource localSource;

    private SetWithdrawRuleLocalAction(UserLocalSource localSource) {
        this.localSource = localSource;
    }

    static Action1<Object> get$Lambda(UserLocalSource localSource) {
        return new SetWithdrawRuleLocalAction(localSource);
    }

    @Override public void call(Object data) {
        // The raw List cast throws ClassCastException for non-List values.
        localSource.setWithdrawRuleLocal((List) data);
    }
}
