/*
 * Holds the view passed to its constructor and returns that same instance whenever the graph needs
 * a VolumeContract.View, so the presenter talks back to the screen that built the module.
 */
package tcc.travel.driver.module.main.mine.setting.volume.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.main.mine.setting.volume.VolumeContract;

@Module
public class VolumeModule {

    private VolumeContract.View mView;

    public VolumeModule(VolumeContract.View mVolumeContractView) {
        this.mView = mVolumeContractView;
    }

    @Provides
     VolumeContract.View provideVolumeContractView(){
        return mView;
    }
}
