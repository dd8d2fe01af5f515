/* Stand-in for GalleryFinal's Glide image loader (cn.finalteam.galleryfinal.anda), which no
   registry serves: loads nothing; only holds the two folder paths the app configures. */
package cn.finalteam.galleryfinal.anda;

public class GlideImageLoader {

    public static final String PhotoPath = "/sdcard/galleryfinal/photo";
    public static final String EditPath = "/sdcard/galleryfinal/edit";
}
