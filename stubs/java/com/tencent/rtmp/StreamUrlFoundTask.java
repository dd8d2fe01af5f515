/* Stand-in for the LiteAV SDK task that hands a found accelerated url to the fetcher's callback, which no registry serves. */
package com.tencent.rtmp;

final class StreamUrlFoundTask implements Runnable {
    final StreamUrlFetcher fetcher;
    final String url;

    StreamUrlFoundTask(StreamUrlFetcher fetcher, String url) {
        this.fetcher = fetcher;
        this.url = url;
    }

    @Override
    public void run() {
        if (fetcher.callback != null) {
            fetcher.callback.onUrlResolved(url);
        }
    }
}
