/*
 * Holds one shared timeout constant, 1000, as an interface field.
 */
package config;

public interface Timeouts {
   Integer DEFAULT_TIMEOUT = 1000;
}
