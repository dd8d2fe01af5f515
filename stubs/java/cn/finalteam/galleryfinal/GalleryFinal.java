/* Stand-in for GalleryFinal (cn.finalteam.galleryfinal), which no registry serves: set-up does
   nothing; no photo is ever picked. */
package cn.finalteam.galleryfinal;

public class GalleryFinal {

    private GalleryFinal() {
    }

    public static void init(CoreConfig coreConfig) {
    }
}
