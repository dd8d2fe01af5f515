/*
 * Shows one introduction page. newInstance packs an image resource id and a skip flag into the
 * arguments, and onCreateView reads them back to load the image and to show or hide the start
 * button. Tapping that button hands control back to the host GuideActivity.
 */
package tcc.travel.driver.module.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;

public class GuideItemFragment extends BaseFragment {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_start)
    TextView mTvStart;

    /**
     * The argument keys here must match the ones read in onCreateView; note that showJump is
     * stored under the key showSkip.
     */
    public static GuideItemFragment newInstance(int resId, boolean showJump) {
        GuideItemFragment fragment = new GuideItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageRes", resId);
        bundle.putBoolean("showSkip", showJump);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_guide_item, container, false);
        ButterKnife.bind(this, mView);

        Bundle bundle = getArguments();
        // A missing key gives 0 and a missing flag gives false, so the start button stays hidden
        // by default.
        int resId = bundle.getInt("imageRes", 0);
        Glide.with(getContext()).load(Integer.valueOf(resId)).into(mIvBg);

        boolean showSkip = bundle.getBoolean("showSkip", false);
        // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
        mTvStart.setVisibility(showSkip ? View.VISIBLE : View.GONE);

        return mView;
    }

    @OnClick(R.id.tv_start)
    public void onClick() {
        // This check means a tap does nothing when the fragment is hosted anywhere other than
        // GuideActivity.
        if (getContext() instanceof GuideActivity){
            ((GuideActivity)getContext()).start();
        }
    }
}
