/*
 * Contract for a held value that reports its size and class and can be recycled.
 */
package app.resource;

public interface Resource {
    int getSize();

    Class getResourceClass();

    Object get();

    void recycle();
}
