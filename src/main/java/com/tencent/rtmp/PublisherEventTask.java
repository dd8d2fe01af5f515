/*
 * Runs one publisher event in two stages. First it applies the event's side effects to the
 * publisher, then it forwards the code and bundle to the push listener. While pushing, events 1005
 * and 1006 write a new resolution and/or bitrate into the config and into the active video source:
 * screen capture, beauty surface or raw buffer publisher. Code -1310 restarts the push. Codes 1103
 * and 1106 fall back to software encoding.
 */
package com.tencent.rtmp;

import android.os.Bundle;

import com.tencent.rtmp.video.VideoEncoder;

/**
 * 推流器事件回调转发，包括现有规格切换逻辑
 */
final class PublisherEventTask implements Runnable {
    final TXLivePublisher publisher;
    final int eventCode;
    final Bundle eventParams;

    PublisherEventTask(TXLivePublisher p, int code, Bundle params) {
        publisher = p;
        eventCode = code;
        eventParams = params;
    }

    @Override
    public final void run() {
        // 动态切分辨率和码率
        if (eventCode == 1005 && publisher.isPushing) {
            // EVT_PARAM1 is the bitrate (default 0) and EVT_PARAM2 the resolution. A missing
            // resolution reads as -1 and returns from run, which also skips forwarding the event
            // to the push listener.
            int bitrate = eventParams.getInt("EVT_PARAM1", 0);
            int resolution = eventParams.getInt("EVT_PARAM2", -1);
            if (resolution < 0) {
                return;
            }
            if (publisher.config != null) {
                publisher.config.mVideoResolution = resolution;
            }
            if (publisher.config != null) {
                publisher.config.mVideoBitrate = bitrate;
            }
            // Only one source is switched, checked in the order screen capture, beauty surface,
            // raw buffer.
            if (publisher.screenCapture != null) {
                // The encode params are built from the config just updated. The hardware flag is
                // copied from the source, so the switch keeps its current encoder type.
                VideoEncoder.EncodeParams switchConfig = publisher.createEncodeParams(false, false);
                switchConfig.useHardwareEncode = publisher.screenCapture.isHardwareEncode();
                publisher.screenCapture.applyEncodeParams(switchConfig);
                TXLog.w("TXLivePublisher", "switch mScreenCapture resolution to " + resolution + ",bitrate to " + bitrate);
            } else if (publisher.beautySurface != null && publisher.config != null) {
                // The beauty surface is released and, if that cleared the field, fetched again
                // from the video view. The beauty and whitening levels from the config are then
                // reapplied and the capture and encode pipeline state reset.
                publisher.releaseBeautySurface();
                if (publisher.beautySurface == null) {
                    publisher.beautySurface = publisher.videoView.getBeautySurfaceView();
                }
                publisher.videoView.setUseBeautyView(true);
                // A mirrorMode of -1 leaves the encoder mirror setting unchanged. A value of 1
                // turns it on and any other value turns it off.
                if (publisher.mirrorMode != -1) {
                    publisher.config.mVideoEncoderXMirror = (publisher.mirrorMode == 1);
                }
                // The surface switch is posted to the main handler rather than run inline.
                publisher.mainHandler.post(new BeautySurfaceSwitchTask(this));
                publisher.beautySurface.setBeautyLevel(publisher.config.mBeautyLevel);
                publisher.beautySurface.setWhiteningLevel(publisher.config.mWhiteningLevel);
                com.tencent.rtmp.video.VideoPipeline.resetCaptureState();
                com.tencent.rtmp.video.VideoPipeline.resetEncodeState();
                TXLog.w("TXLivePublisher", "switch mBeautySurface resolution to " + resolution + ",bitrate to " + bitrate);
            } else if (publisher.rawBufferPublisher != null) {
                // A rawBufferMode of 3 passes false as the second flag; any other mode passes
                // true.
                VideoEncoder.EncodeParams switchConfig = publisher.createEncodeParams(true, publisher.rawBufferMode != 3);
                switchConfig.useHardwareEncode = publisher.rawBufferPublisher.isHardwareEncode();
                publisher.rawBufferPublisher.applyEncodeParams(switchConfig);
                TXLog.w("TXLivePublisher", "switch mRawBufferPublisher resolution to " + resolution + ",bitrate to " + bitrate);
            }
        } else if (eventCode == 1006 && publisher.isPushing) {
            // This is a bitrate-only change. Unlike 1005, every non-null source is updated, not
            // just the first one found.
            int newBitrate = eventParams.getInt("EVT_PARAM1", 0);
            if (publisher.config != null) {
                publisher.config.mVideoBitrate = newBitrate;
            }
            if (publisher.screenCapture != null) {
                publisher.screenCapture.setVideoBitrate(newBitrate);
                TXLog.w("TXLivePublisher", "change mScreenCapture bitrate to " + newBitrate);
            }
            if (publisher.beautySurface != null) {
                publisher.beautySurface.setVideoBitrate(newBitrate);
                TXLog.w("TXLivePublisher", "change mBeautySurface bitrate to " + newBitrate);
            }
            if (publisher.rawBufferPublisher != null) {
                publisher.rawBufferPublisher.setVideoBitrate(newBitrate);
                TXLog.w("TXLivePublisher", "change mRawBufferPublisher bitrate to " + newBitrate);
            }
        } else {
            if (eventCode == -1310) {
                publisher.restartPush();
            }
            // 硬编码失败时切换为软编码
            else if (eventCode == 1103) {
                // The fallback is applied through the config, so setConfig reapplies it to the
                // whole publisher.
                publisher.config.setHardwareAcceleration(false);
                publisher.setConfig(publisher.config);
            } else if (eventCode == 1106) {
                // Only the first source found encoding in hardware is switched to software. If
                // none is, hardware acceleration is turned off in the config instead, the same as
                // 1103.
                if (publisher.beautySurface != null && publisher.beautySurface.isHardwareEncode()) {
                    VideoEncoder.EncodeParams switchConfig = publisher.createEncodeParams(false, false);
                    switchConfig.useHardwareEncode = false;
                    publisher.beautySurface.applyEncodeParams(switchConfig);
                } else if (publisher.screenCapture != null && publisher.screenCapture.isHardwareEncode()) {
                    VideoEncoder.EncodeParams switchConfig = publisher.createEncodeParams(false, false);
                    switchConfig.useHardwareEncode = false;
                    publisher.screenCapture.applyEncodeParams(switchConfig);
                } else if (publisher.rawBufferPublisher != null && publisher.rawBufferPublisher.isHardwareEncode()) {
                    VideoEncoder.EncodeParams switchConfig = publisher.createEncodeParams(false, false);
                    switchConfig.useHardwareEncode = false;
                    publisher.rawBufferPublisher.applyEncodeParams(switchConfig);
                } else {
                    publisher.config.setHardwareAcceleration(false);
                    publisher.setConfig(publisher.config);
                }
            }
        }
        // mListener初始化后才能抛送push事件到客户侧主线程
        if (publisher.pushListener != null) {
            // For -1307, the publisher is notified through onRestartRequested before the listener
            // sees the event.
            if (eventCode == -1307) {
                publisher.onRestartRequested();
            }
            publisher.pushListener.onPushEvent(eventCode, eventParams);
        }
    }
}
