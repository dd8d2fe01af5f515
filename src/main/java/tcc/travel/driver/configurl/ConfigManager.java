/*
 * Downloads a configuration file from a given server address in the background and, once it is
 * fully written to a fixed path under the temp directory, hands that path to ParseUtils for
 * parsing. downloadFile starts a DownloadTask whose doInBackground builds a signed query, fetches
 * the body over HTTP and streams it to disk. Success is reported through the handler, so parsing
 * runs on the handler's thread rather than on the worker thread. Every download writes to the same
 * CONFIG_PATH, so each one replaces the file left by the last.
 */
package tcc.travel.driver.configurl;

import anda.travel.network.RequestParams;
import anda.travel.utils.Logger;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.util.SignUtils;

/**
 * 访问服务器，下载指定路径的配置文件
 */

public final class ConfigManager {

    /**
     * 配置文件存储路径
     */
    private static final String CONFIG_PATH = System.getProperty("java.io.tmpdir") + File.separator
            + "ANDA" + File.separator + "config.xml";


    /**
     * Eagerly built single instance; the private constructor means getInstance always returns this
     * one.
     */
    private static ConfigManager instance = new ConfigManager();
    /**
     * Message codes for handler; only Complete leads to parsing.
     */
    private static final int Complete = 1;
    private static final int Fail = 2;


    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    /**
     * A null or empty url starts nothing; every other call starts a new, independent task.
     */
    public void downloadFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new DownloadTask().execute(url);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs it, which is the
     * thread that first loads this class.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Complete) {
                //解析 新的配置文件
                ParseUtils.getInstance().parse(CONFIG_PATH);
            }
        }
    };

    class DownloadTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            InputStream ins = null;
            FileOutputStream fos = null;
            try {
                // The current time in milliseconds is the only value signed, and the same string
                // is sent as noncestr so the server can rebuild the sign.
                String noncestr = String.valueOf(System.currentTimeMillis());
                String sign = SignUtils.getSign(new RequestParams.Builder().putParam("noncestr", noncestr).build());

                // The query is appended with "?", so params[0] must carry no query of its own;
                // only the appid value is URL-encoded.
                String requestUrl = params[0] + "?appid=" + URLEncoder.encode(AppConfig.ANDA_APPKEY, "utf-8") +
                        "&noncestr=" + noncestr +
                        "&appId=" + AppConfig.APP_ID +
                        "&sign=" + sign;
                Logger.e(params[0]);

                URL url = new URL(requestUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(25000);
                conn.setReadTimeout(25000);
                conn.setDoInput(true);
                conn.setDoOutput(true);
                // Any status other than 200 writes no file and posts no message.
                if (conn.getResponseCode() == 200) {
                    ins = conn.getInputStream();
                    byte[] buf = new byte[1024];
                    int len;

                    // Parent directories are created only when the file is missing;
                    // FileOutputStream truncates an existing file before writing.
                    File localFile = new File(CONFIG_PATH);
                    if (!localFile.exists()) {
                        localFile.getParentFile().mkdirs();
                    }
                    fos = new FileOutputStream(CONFIG_PATH);

                    while (-1 != (len = ins.read(buf))) {
                        fos.write(buf, 0, len);
                    }
                    // Posted only after the read loop has reached end of stream, so parsing starts
                    // from a complete download.
                    handler.sendEmptyMessage(Complete);
                }
            } catch (MalformedURLException e) {
                handler.sendEmptyMessage(Fail);
            } catch (IOException e) {
                handler.sendEmptyMessage(Fail);
            } finally {
                // Each stream is closed in its own try, so an error closing one still lets the
                // other close.
                if (ins != null) {
                    try {
                        ins.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

}
