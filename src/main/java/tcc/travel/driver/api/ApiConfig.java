/*
 * Holds the app's server URLs as static strings that start empty and are rebuilt together from one
 * host by setHost. The getters only return stored values, so setHost must run before they are
 * read.
 */
package tcc.travel.driver.api;

@SuppressWarnings("all")
public final class ApiConfig {
    private static final String HTTPS = "https://";
    private static String HOST = "";
    public static String APP_URL_DOMAIN = HTTPS + HOST;


    private static String DRIVER_API = "";
    private static String ORDER_API = "";
    private static String CARPOOL_ORDER_API = "";
    private static String CARPOOL_ORDER_API_NEW = "";
    private static String REGISTER_URL = "";
    private static String CONFIG_URL = "";
    private static String POSEIDON_API = "";

    private static String ROOT_URL = "";

    private ApiConfig() {

    }

    public static final void setHost(String host) {
        HOST = host;
        APP_URL_DOMAIN = HTTPS + HOST;
        DRIVER_API = APP_URL_DOMAIN + "travel/api/driver/";
        ORDER_API = APP_URL_DOMAIN + "travel/api/driver/token/";
        CONFIG_URL = APP_URL_DOMAIN + "travel/api/driver/config/android";
        CARPOOL_ORDER_API = APP_URL_DOMAIN + "travel/api/v1/driver/";
        CARPOOL_ORDER_API_NEW = APP_URL_DOMAIN + "travel/api/vc/driver/";
        REGISTER_URL = APP_URL_DOMAIN + "travel/admin/driver/register.yueyue";
        ROOT_URL = APP_URL_DOMAIN + "";
        POSEIDON_API = APP_URL_DOMAIN + "";
    }

    public static final String getDriverApi() {
        return DRIVER_API;
    }

    public static final String getOrderApi() {
        return ORDER_API;
    }

    public static final String getCarpoolOrderApi() {
        return CARPOOL_ORDER_API;
    }

    public static final String getCarpoolOrderApiNew() {
        return CARPOOL_ORDER_API_NEW;
    }

    public static final String getConfigUrl() {
        return CONFIG_URL;
    }

    public static final String getPoseidonUrl() {
        return POSEIDON_API;
    }

    public static String getRegisterUrl() {
        return REGISTER_URL;
    }

    /**
     * Built on each call, so it follows the current host; unlike the other paths it adds a leading
     * slash.
     */
    public static String getOfflineApi() {
        return APP_URL_DOMAIN + "/api/";
    }

    public static String getRootApi() {
        return ROOT_URL;
    }
}
