package unnamed;

/**
 * Request Exception class that wraps a {@link wz} and possibly a {@link s10}.
 *
 */
public class RequestException extends xz {
    public static final long serialVersionUID = 2L;

    public transient wz request;
    public s10 requestPayload;

    public RequestException(wz request, String message) {
        super(message, request == null ? null : request.z());
        this.request = request;
    }

    public RequestException(wz request, String message, Throwable t) {
        super(message, request == null ? null : request.z(), t);
        this.request = request;
    }

    public RequestException setRequestPayload(s10 requestPayload) {
        this.requestPayload = requestPayload;
        return this;
    }

    @Override
    public String getMessage() {
        String baseMessage = super.getMessage();

        if (requestPayload != null) {
            return baseMessage + "\nRequest payload : " + requestPayload.toString();
        } else {
            return baseMessage;
        }
    }

    @Override
    public wz d() {
        return request;
    }
}
