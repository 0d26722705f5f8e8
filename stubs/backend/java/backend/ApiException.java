package backend;

/**
 * A refused request: answered with {@code {"error": {"code": code, "message": message}}} and the
 * given HTTP status.
 */
final class ApiException extends RuntimeException {

    final int status;
    final int code;

    ApiException(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    ApiException(int status, String message) {
        this(status, status, message);
    }

    /** Code 205: the list asked for is empty (the app shows the message and keeps its content). */
    static ApiException empty(String message) {
        return new ApiException(404, 205, message);
    }
}
