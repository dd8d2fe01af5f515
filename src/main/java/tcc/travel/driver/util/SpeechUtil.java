/*
 * Speaks text through the iFlytek cloud speech synthesizer. init registers the app id with
 * SpeechUtility as an "appid=<id>" parameter string. Before synthesizing, speech stops SoundUtils
 * playback and calls VolumeUtils.setVolume, then sets voice, speed, volume, engine and an audio
 * save path, and starts speaking with one shared listener. isSpeaking and stop get the synthesizer
 * through createSynthesizer and then check it or halt it.
 */
package tcc.travel.driver.util;

import anda.travel.utils.Logger;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import tcc.travel.driver.sound.SoundUtils;

/**
 * 讯飞TTS
 */
public class SpeechUtil {
    public static void init(Context context, String appid) {
        // 设置应用appid
        SpeechUtility.createUtility(context.getApplicationContext(), "appid" +"=" + appid);
    }

    /**
     * 播放语音
     */
    public static void speech(Context context,int text_id){
        // Resolves the string resource, then hands off to the String overload.
        speech(context,context.getResources().getString(text_id));
    }


    /**
     * Shared by every speech call; only onSpeakBegin logs anything, so completion and errors go
     * unhandled.
     */
    private static SynthesizerListener mSynListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Logger.d("SpeechUtil#onSpeakBegin(): ");
        }

        @Override
        public void onSpeakPaused() {

        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {

        }

        @Override
        public void onSpeakProgress(int i, int i1, int i2) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {

        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    /**
     * 播放语音
     */
    public static void speech(Context context, String content) {
        // Stops any SoundUtils playback first so the two sounds do not play over each other.
        SoundUtils.getInstance().stop();
        VolumeUtils.setVolume(context);
        // 1.创建SpeechSynthesizer对象，第二个参数：本地合成时传InitListener
        SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(context, null);
        // 2.合成参数设置
        mTts.setParameter("voice_name", "xiaoyan");// 设置发音人
        mTts.setParameter("speed", "80");// 设置语速
        mTts.setParameter("volume", "100");// 设置音量，范围0~100
        mTts.setParameter("engine_type", "cloud"); // 设置云端
        // 设置合成音频保存路径
        mTts.setParameter("tts_audio_path", "./sdcard/iflytek.pcm");
        mTts.startSpeaking(content, mSynListener);
    }

    /**
     * 播放状态
     */
    public static boolean isSpeaking(Context context) {
        return SpeechSynthesizer.createSynthesizer(context, null).isSpeaking();
    }

    public static void stop(Context context) {
        SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(context, null);
        // stopSpeaking is called only while the synthesizer reports that it is speaking.
        if (mTts.isSpeaking()) {
            mTts.stopSpeaking();
        }
    }
}
