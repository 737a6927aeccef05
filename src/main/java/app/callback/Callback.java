/*
 * Callback that hands one result of type T to its receiver.
 */
package app.callback;

public interface Callback<T> {
    void accept(T result);
}
