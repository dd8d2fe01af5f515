/*
 * Contract for converting a MyConfig to and from its external form: parse reads one from an input
 * stream and serialize turns one back into a String, both reporting any failure as a checked
 * Exception.
 */
package tcc.travel.driver.configurl;

import java.io.InputStream;

public interface ConfigParser {
    /**
     * Parse the config in the given InputStream.
     *
     * @param ins to get the stream from
     * @return the Config object parsed from the stream
     * @throws Exception if parsing failed for any reason.
     */
    public MyConfig parse(InputStream ins) throws Exception;

    /**
     * Serialize the given Config object into a String.
     *
     * @param config to serialize
     * @return the serialized String
     * @throws Exception if serializing failed for any reason.
     */
    public String serialize(MyConfig config) throws Exception;

}
