package hussein.apps.talabaty.Utils.volley;

import com.android.volley.VolleyError;

/**
 * State of one Volley request as LiveData carries it: loading, then success with the parsed data
 * or error with the Volley error. Each factory returns a new instance, so a value already posted
 * is never changed afterwards.
 */
public class Resource<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    private Status status;
    private T data;
    private VolleyError error;

    public Resource() {
    }

    private Resource(Status status, T data, VolleyError error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    /**
     * Factories are instance methods, so any Resource can build the next state without being
     * changed itself. This includes one made by the public no-argument constructor.
     */
    public Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * An error state carries no data, so getData returns null after a failure.
     */
    public Resource<T> error(VolleyError error) {
        return new Resource<>(Status.ERROR, null, error);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public VolleyError getError() {
        return error;
    }
}
