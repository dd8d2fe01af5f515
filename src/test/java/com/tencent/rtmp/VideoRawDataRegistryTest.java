/*
 * Checks that a frame cached for a stream reaches that stream's listener with the width, height
 * and timestamp the delivery task was built with, and that it arrives only once even when the task
 * runs twice.
 */
package com.tencent.rtmp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class VideoRawDataRegistryTest {

    @Test
    public void cachedFrameIsDeliveredToListenerOnce() {
        final List<Object[]> received = new ArrayList<>();
        TXLivePlayer.ITXVideoRawDataListener listener = (data, width, height, timestamp) ->
                received.add(new Object[]{data, width, height, timestamp});
        byte[] frame = {1, 2, 3};

        VideoRawDataRegistry.registerListener("stream-1", listener);
        VideoRawDataRegistry.cacheVideoRawData("stream-1", frame);
        VideoRawDataDeliveryTask task = new VideoRawDataDeliveryTask("stream-1", 640, 360, 42);
        task.run();
        // The second run must add nothing to received, which the size check below requires.
        task.run();

        assertEquals(1, received.size());
        assertArrayEquals(frame, (byte[]) received.get(0)[0]);
        assertEquals(640, received.get(0)[1]);
        assertEquals(360, received.get(0)[2]);
        assertEquals(42, received.get(0)[3]);
        // The registry is used through static calls, so the listener is removed to leave no
        // registration behind for other tests; this line is not reached if an assertion above
        // fails.
        VideoRawDataRegistry.unregisterListener("stream-1");
    }
}
