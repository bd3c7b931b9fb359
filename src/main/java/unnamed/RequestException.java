/*
 * A Jackson JsonProcessingException that keeps the JsonParser it came from, taking its location
 * from that parser when there is one, and can add a request payload to its message.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.util.RequestPayload;

/**
 * Request Exception class that wraps a {@link JsonParser} and possibly a {@link RequestPayload}.
 *
 */
public class RequestException extends JsonProcessingException {
    public static final long serialVersionUID = 2L;

    /**
     * Transient, so a deserialized copy has a null parser and getProcessor returns null for it.
     */
    public transient JsonParser request;
    public RequestPayload requestPayload;

    public RequestException(JsonParser request, String message) {
        super(message, request == null ? null : request.getCurrentLocation());
        this.request = request;
    }

    public RequestException(JsonParser request, String message, Throwable t) {
        super(message, request == null ? null : request.getCurrentLocation(), t);
        this.request = request;
    }

    /**
     * Returns this so it can be chained onto construction, as in throw new RequestException(p,
     * msg).setRequestPayload(payload).
     */
    public RequestException setRequestPayload(RequestPayload requestPayload) {
        this.requestPayload = requestPayload;
        return this;
    }

    @Override
    public String getMessage() {
        String baseMessage = super.getMessage();

        // Without a payload the message is exactly Jackson's base message, which already includes
        // the location when one was given.
        if (requestPayload != null) {
            return baseMessage + "\nRequest payload : " + requestPayload.toString();
        } else {
            return baseMessage;
        }
    }

    @Override
    public JsonParser getProcessor() {
        return request;
    }
}
