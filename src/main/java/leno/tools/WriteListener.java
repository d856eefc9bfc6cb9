/*
 * Callback with one method for a successful write and one for a failed write.
 */
package leno.tools;

public interface WriteListener {
    void writeSuccess();

    void writeFail();
}
