/* Stand-in for GalleryFinal (cn.finalteam.galleryfinal), which no registry serves: the picker's
   set-up; there is no picker UI, so everything is accepted and ignored. */
package cn.finalteam.galleryfinal;

import android.content.Context;

import java.io.File;

import cn.finalteam.galleryfinal.anda.GlideImageLoader;

public class CoreConfig {

    private CoreConfig() {
    }

    public static class Builder {

        public Builder(Context context, GlideImageLoader imageLoader, ThemeConfig themeConfig) {
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setEditPhotoCacheFolder(File folder) {
            return this;
        }

        public Builder setTakePhotoFolder(File folder) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig();
        }
    }
}
