/*
 * Connects a MineFragment to its inflated layout. The constructor looks up the display views and
 * clickable rows by id, stores them in the fragment's fields, and routes every row's clicks to the
 * fragment's onClick. unbind later detaches the listeners, clears the fragment's fields and drops
 * the target, and it may run only once.
 */
package tcc.travel.driver.module.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {

    /**
     * unbind sets this to null, and a null target is how a second unbind is detected.
     */
    protected T target;
    /**
     * The rows are kept here as well as in the fragment so unbind can remove their listeners. The
     * task and contact rows live only here because the fragment has no field for them.
     */
    private View myWalletView;
    private View passengersEvaluationView;
    private View assessStatisticalView;
    private View messageCenterView;
    private View helperCenterView;
    private View settingView;
    private View taskCenterView;
    private View contactCenterView;

    public MineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException if the id is missing from the
        // layout or the view is not of the expected type. The quoted text names the field in that
        // message.
        target.iv_driver_avatar = Utils.findRequiredViewAsType(source, R.id.iv_driver_avatar, "field 'iv_driver_avatar'", ImageView.class);
        target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
        target.tv_licence_plate = Utils.findRequiredViewAsType(source, R.id.tv_licence_plate, "field 'tv_licence_plate'", TextView.class);
        target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rl_my_wallet' and method 'onClick'");
        target.rl_my_wallet = view;
        myWalletView = view;
        // The debouncing listener filters rapid repeat taps and passes the tapped view to onClick,
        // so onClick must tell the rows apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_passengers_evaluation, "field 'rl_passengers_evaluation' and method 'onClick'");
        target.rl_passengers_evaluation = view;
        passengersEvaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_assess_statistical, "field 'rl_assess_statistical' and method 'onClick'");
        target.rl_assess_statistical = view;
        assessStatisticalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message_center, "field 'rl_message_center' and method 'onClick'");
        target.rl_message_center = view;
        messageCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_helper_center, "field 'rl_helper_center' and method 'onClick'");
        target.rl_helper_center = view;
        helperCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rl_setting' and method 'onClick'");
        target.rl_setting = view;
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up only for its click handler, which is why the message mentions only the method.
        view = Utils.findRequiredView(source, R.id.rl_task_center, "method 'onClick'");
        taskCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_contact_center, "method 'onClick'");
        contactCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind: the first call nulls this.target, so a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The fields are cleared so the fragment does not keep its views alive after the bindings
        // are released.
        target.iv_driver_avatar = null;
        target.tv_driver_name = null;
        target.tv_licence_plate = null;
        target.tv_car_type = null;
        target.rl_my_wallet = null;
        target.rl_passengers_evaluation = null;
        target.rl_assess_statistical = null;
        target.rl_message_center = null;
        target.rl_helper_center = null;
        target.rl_setting = null;

        // Each anonymous listener holds the target fragment, so removing the listeners breaks that
        // reference from views that may outlive the binding.
        myWalletView.setOnClickListener(null);
        myWalletView = null;
        passengersEvaluationView.setOnClickListener(null);
        passengersEvaluationView = null;
        assessStatisticalView.setOnClickListener(null);
        assessStatisticalView = null;
        messageCenterView.setOnClickListener(null);
        messageCenterView = null;
        helperCenterView.setOnClickListener(null);
        helperCenterView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        taskCenterView.setOnClickListener(null);
        taskCenterView = null;
        contactCenterView.setOnClickListener(null);
        contactCenterView = null;

        this.target = null;
    }
}
