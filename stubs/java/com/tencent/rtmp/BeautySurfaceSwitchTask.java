/* Stand-in for the LiteAV SDK task that re-applies encode settings to the beauty surface after a switch, which no registry serves. */
package com.tencent.rtmp;

import com.tencent.rtmp.video.VideoEncoder;

final class BeautySurfaceSwitchTask implements Runnable {
    final PublisherEventTask task;

    BeautySurfaceSwitchTask(PublisherEventTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        TXLivePublisher publisher = task.publisher;
        if (publisher.beautySurface == null) {
            return;
        }
        VideoEncoder.EncodeParams params = publisher.createEncodeParams(false, false);
        params.useHardwareEncode = publisher.beautySurface.isHardwareEncode();
        publisher.beautySurface.applyEncodeParams(params);
    }
}
