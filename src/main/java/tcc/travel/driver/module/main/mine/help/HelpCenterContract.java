/*
 * Pairs the help center view and presenter: the presenter loads FAQs and handles the contact and
 * error-upload actions, while the view displays the FAQ list and supplies a Context.
 */
package tcc.travel.driver.module.main.mine.help;

import android.content.Context;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.ProblemEntity;

public interface HelpCenterContract {
  interface View extends IBaseView<Presenter> {
    void showFAQs(List<ProblemEntity> data);

    Context getContext();
  }

  interface Presenter extends IBasePresenter {
    void skipToHxContact();

    void uploadError();

    void reqFAQs();
  }
}
