package tcc.travel.driver.client.message;

/**
 * Marker for the payloads an AndaMessage can carry.
 */
public interface Body {
}
