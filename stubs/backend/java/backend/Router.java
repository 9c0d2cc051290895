package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps "METHOD path" to a handler. Paths are relative to the API root ("login",
 * "loyaltyProgram/points", "order-reminders/delete/{reminder_id}"); a segment written as {name}
 * matches any one segment and is handed to the handler as a path parameter.
 */
public class Router {

    private final List<Route> routes = new ArrayList<>();

    public void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    public void delete(String path, Handler handler) {
        add("DELETE", path, handler);
    }

    public void add(String method, String path, Handler handler) {
        routes.add(new Route(method, split(path), handler));
    }

    /**
     * Finds the route for a request, filling its path parameters. Returns null when no route has
     * that path; a route with the path but another method gives a 405 reply instead.
     */
    public Handler find(ApiRequest request) {
        String[] segments = split(request.path());
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> pathParams = route.match(segments);
            if (pathParams == null) {
                continue;
            }
            if (!route.method.equals(request.method())) {
                pathKnown = true;
                continue;
            }
            request.setPathParams(pathParams);
            return route.handler;
        }
        if (pathKnown) {
            return r -> Reply.error(405, "Method " + r.method() + " is not allowed for " + r.path());
        }
        return null;
    }

    private static String[] split(String path) {
        String trimmed = path;
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        Map<String, String> match(String[] requestSegments) {
            if (requestSegments.length != segments.length) {
                return null;
            }
            Map<String, String> pathParams = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    pathParams.put(segment.substring(1, segment.length() - 1), requestSegments[i]);
                } else if (!segment.equals(requestSegments[i])) {
                    return null;
                }
            }
            return pathParams;
        }
    }
}
