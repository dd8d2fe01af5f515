/*
 * Passes every volume read and write straight to UserRepository, without caching or range checks.
 * Storage, defaults and any limits on the sizes are therefore decided by the repository.
 */
package tcc.travel.driver.module.main.mine.setting.volume;

import javax.inject.Inject;

import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;

public class VolumePresenter extends BasePresenter implements VolumeContract.Presenter {

    @Inject
    public VolumePresenter(UserRepository userRepository, VolumeContract.View view) {
        // Both collaborators come in through this constructor, which VolumePresenter_Factory calls
        // with values from its providers.
        mUserRepository = userRepository;
        mView = view;
    }

    private VolumeContract.View mView;
    private UserRepository mUserRepository;

    @Override
    public void setVolumeType(boolean volumeType) {
        mUserRepository.setVolumeType(volumeType);
    }

    @Override
    public boolean isImmobilizationVolum() {
        return mUserRepository.isImmobilizationVolum();
    }

    @Override
    public void setImmobilizationVolumeSize(int volum) {
        mUserRepository.setImmobilizationVolumeSize(volum);
    }

    @Override
    public int getImmobilizationVolumeSize() {
        return mUserRepository.getImmobilizationVolumeSize();
    }

    @Override
    public void setSystemVolumeSize(int volum) {
        mUserRepository.setSystemVolumeSize(volum);
    }

    @Override
    public int getSystemVolumeSize() {
        return mUserRepository.getSystemVolumeSize();
    }
}
