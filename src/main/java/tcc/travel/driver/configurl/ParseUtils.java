/*
 * Lazily created singleton that turns an XML config file into a MyConfig and keeps the latest one
 * in memory and in SP. parse replaces the in-memory config on success and stores its re-serialized
 * form; getMyConfig restores from that stored string when memory is empty. Both go through one
 * PullConfigParser. SP is injected only if the app component exists when the instance is first
 * created; without it nothing is saved or restored.
 */
package tcc.travel.driver.configurl;

import anda.travel.utils.SP;

import android.text.TextUtils;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.dagger.AppComponent;

/**
 * Parses the downloaded config file and keeps the result. The serialized config is also saved
 * to SP, so the last one is available again after a restart.
 */
public final class ParseUtils {

    /**
     * SP key for the re-serialized XML; configs saved under a different key are not found.
     */
    private static final String KEY_CONFIG = "MY_CONFIG_XML";

    /**
     * Created once by getInstance and never replaced, so whatever SP injection happened then lasts
     * for the process.
     */
    private static ParseUtils sInstance;

    @Inject
    SP mSP;

    private final ConfigParser mParser = new PullConfigParser();
    private MyConfig mMyConfig;

    private ParseUtils() {
        AppComponent component = Application.getAppComponent();
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * synchronized so two threads cannot both see null and build two instances.
     */
    public static synchronized ParseUtils getInstance() {
        if (sInstance == null) {
            sInstance = new ParseUtils();
        }
        return sInstance;
    }

    /**
     * Parses the file at path. On success the result replaces the current config and is saved;
     * a missing or broken file keeps the previous one.
     */
    public void parse(String path) {
        File file = new File(path);
        // A missing file returns quietly, leaving both the earlier config and the saved copy as
        // they are.
        if (!file.exists()) {
            return;
        }
        InputStream ins = null;
        try {
            ins = new FileInputStream(file);
            MyConfig config = mParser.parse(ins);
            // Assigned before saving, so if serialize fails the new config is still in memory
            // while SP keeps the older string.
            mMyConfig = config;
            if (mSP != null) {
                // The serialized form is saved, not the file text, so anything the parser skips is
                // absent from the copy.
                mSP.putString(KEY_CONFIG, mParser.serialize(config));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * The current config, restored from SP when nothing has been parsed yet; null if no config
     * was ever loaded.
     */
    public MyConfig getMyConfig() {
        // Restores only when nothing is in memory; once parse has set a config, SP is not read
        // here again.
        if (mMyConfig == null && mSP != null) {
            String xml = mSP.getString(KEY_CONFIG, null);
            if (!TextUtils.isEmpty(xml)) {
                try {
                    // Bytes are taken as UTF-8, the encoding serialize declares; a stored string
                    // that fails to parse leaves mMyConfig null, so the next call tries again.
                    mMyConfig = mParser.parse(
                            new ByteArrayInputStream(xml.getBytes(Charset.forName("UTF-8"))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mMyConfig;
    }

    /**
     * Reads and writes the config as XML: a root element holding one child element per setting,
     * e.g. &lt;config&gt;&lt;priceRules&gt;https://...&lt;/priceRules&gt;&lt;/config&gt;. Unknown
     * elements are skipped.
     */
    private static class PullConfigParser implements ConfigParser {

        private static final String TAG_ROOT = "config";
        private static final String TAG_PRICE_RULES = "priceRules";

        @Override
        public MyConfig parse(InputStream ins) throws Exception {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(ins, "UTF-8");
            MyConfig config = new MyConfig();
            int eventType = parser.getEventType();
            // The root name is never checked, so a priceRules element at any depth is read, and
            // when several appear the last one wins.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG
                        && TAG_PRICE_RULES.equals(parser.getName())) {
                    // nextText leaves the parser on the matching end tag, so the next() below
                    // continues after the element; surrounding spaces and newlines are trimmed
                    // off.
                    config.setPriceRules(parser.nextText().trim());
                }
                eventType = parser.next();
            }
            return config;
        }

        @Override
        public String serialize(MyConfig config) throws Exception {
            XmlSerializer serializer = Xml.newSerializer();
            StringWriter writer = new StringWriter();
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", true);
            serializer.startTag(null, TAG_ROOT);
            // A null priceRules writes no element, so parsing the result yields null again.
            if (config.getPriceRules() != null) {
                serializer.startTag(null, TAG_PRICE_RULES);
                serializer.text(config.getPriceRules());
                serializer.endTag(null, TAG_PRICE_RULES);
            }
            serializer.endTag(null, TAG_ROOT);
            serializer.endDocument();
            return writer.toString();
        }
    }
}
