// Stand-in for the shop's servers (test double, not the real service): a refused request.
package stubserver;

/**
 * Thrown by a handler when a request is refused. The server answers it inside the envelope with
 * this state and message, e.g. 4003 when the qltoken is missing or unknown, -1 for a failed check.
 */
public class ApiError extends RuntimeException {

    public final int state;

    public ApiError(int state, String msg) {
        super(msg);
        this.state = state;
    }

    /** A failed check the app shows as a toast (state -1). */
    public static ApiError fail(String msg) {
        return new ApiError(-1, msg);
    }
}
