/*
 * Mutable holder for parsed config values; priceRules stays null when the source XML has no
 * priceRules element.
 */
package tcc.travel.driver.configurl;

/**
 * Settings read from the downloaded config.xml.
 */
public class MyConfig {

    /** Address of the fare rules page. */
    private String priceRules;

    public MyConfig() {
    }

    public String getPriceRules() {
        return priceRules;
    }

    public void setPriceRules(String priceRules) {
        this.priceRules = priceRules;
    }
}
