package backend;

/**
 * One endpoint of the stand-in backend: turns a parsed request into a reply.
 */
public interface Handler {
    Reply handle(ApiRequest request);
}
