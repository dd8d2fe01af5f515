/*
 * Holds a process-wide singleton that starts and binds SoundService, keeps the binder it gets
 * back, and forwards play and stop requests to it. init must run first, and the binding completes
 * asynchronously. A call made before onServiceConnected finds no binder: play logs and returns,
 * and stop does nothing.
 */
package tcc.travel.driver.sound;

import anda.travel.utils.Logger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import tcc.travel.driver.common.Application;
import tcc.travel.driver.util.SpeechUtil;
import tcc.travel.driver.util.VolumeUtils;

/**
 * 描述： 音乐播放工具类
 */
public class SoundUtils {

    private static SoundUtils instance;
    private SoundService.SoundBinder binder;

    private ServiceConnection mConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because SoundService.onBind returns a SoundBinder; this is the only
            // place binder is set.
            binder = (SoundService.SoundBinder) service;
        }
    };

    public void init(Context context) {
        Intent intent = new Intent(context, SoundService.class);
        // Starting the service as well as binding it keeps the service running apart from this
        // connection.
        context.startService(intent);
        //第三个参数BIND_AUTO_CREATE表示建立关联后自动创建Service
        context.bindService(intent, mConn, Context.BIND_AUTO_CREATE);
    }

    private SoundUtils() {
    }

    public static SoundUtils getInstance() {
        if (null == instance) {
            synchronized (SoundUtils.class) {
                if (null == instance) {
                    instance = new SoundUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 
     * 描述： 播放系统默认提示音
     * 
     */
    public void play() {
        play(0);
    }

    /**
     * 
     * 描述： 停止播放
     * 
     */
    public void stop() {
        if (binder != null) {
            binder.stopPlayer();
        }
    }

    /**
     * 
     * 描述： 播放指定的音乐文件 传入R.raw里面音频资源的id，传0播放系统默认提示音
     * 
     */
    public void play(int id) {
        if (binder == null) {
            Logger.e("请检查SoundUtils是否初始化");
            return;
        }

        // Speech is stopped and the volume adjusted before the sound plays. The previous player is
        // then released so that the new sound does not overlap it.
        SpeechUtil.stop(Application.getContext());
        VolumeUtils.setVolume(Application.getContext());
        binder.stopPlayer();
        binder.play(id);
    }

}
