/*
 * Immutable verification outcome: a success flag, a message and an error code, all fixed at
 * construction.
 */
package unnamed;

public class VerifyResult {
    public final boolean success;

    public final String message;

    public final String errorCode;

    public VerifyResult(boolean success, String message, String errorCode) {
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
    }
}
