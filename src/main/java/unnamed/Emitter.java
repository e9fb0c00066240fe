package unnamed;

import okhttp3.HttpUrl;

public final class Emitter {
    /**
     * Checks a gateway address before it is stored: it must be an http or https URL with a host, and
     * no query or fragment, since request paths are added to it. The accepted value is the address
     * as OkHttp normalizes it, without a trailing slash.
     */
    public static ResultType checkGatewayUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url.trim());
        if (parsed == null) {
            InvalidResult invalid = new InvalidResult();
            invalid.reason = "The gateway address must be an http:// or https:// address, such as http://gateway.example:8765.";
            return invalid;
        }
        if (parsed.query() != null || parsed.fragment() != null) {
            InvalidResult invalid = new InvalidResult();
            invalid.reason = "The gateway address cannot have a query or a fragment.";
            return invalid;
        }
        String value = parsed.toString();
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        ValidResult valid = new ValidResult();
        valid.value = value;
        return valid;
    }

    // Compose's rememberComposableLambda, under the names the bodies call.
    public static ComposableLambdaImpl3 composableLambda(int key, Object block, Object composer) {
        return ComposableLambdaImpl3.remember(key, block, composer);
    }

    public static ComposableLambdaImpl3 rememberLambda(int key, Object block, Object composer) {
        return ComposableLambdaImpl3.remember(key, block, composer);
    }

    public static ComposableLambdaImpl3 createLambda(int key, Object block, Object composer) {
        return ComposableLambdaImpl3.remember(key, block, composer);
    }
}
