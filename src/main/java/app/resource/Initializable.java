/*
 * Declares a single no-argument initialize hook for implementing classes to run setup.
 */
package app.resource;

public interface Initializable {
    void initialize();
}
