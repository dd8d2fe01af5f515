/* Stand-in for the LiteAV SDK task that reports a failed url lookup (a null url) to the fetcher's callback, which no registry serves. */
package com.tencent.rtmp;

final class StreamUrlFailedTask implements Runnable {
    final StreamUrlFetcher fetcher;

    StreamUrlFailedTask(StreamUrlFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void run() {
        if (fetcher.callback != null) {
            fetcher.callback.onUrlResolved(null);
        }
    }
}
