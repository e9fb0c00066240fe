package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * The app's HTTP client for the companion app's gateway, used by ServerProbe and
 * DictationViewModel.checkConnection: endpoint is the gateway address with the path segments
 * added; execute runs a request with a call timeout in seconds, sends the token as a bearer token
 * when authorized, and turns a failed request into the app's errors: no answer is
 * "gateway_unreachable" (TranscriptionSocket's text), an HTTP error is
 * KeyCommandMapper.gatewayError of the answer's error_code and status.
 */
public final class StreamClient {
    public static final MediaType bodyType = MediaType.get("application/json; charset=utf-8");
    /** The empty body of a POST that sends nothing (the session's finish). */
    public static final RequestBody EMPTY_BODY = RequestBody.create(new byte[0], null);
    private static final OkHttpClient http = new OkHttpClient();
    public final String baseUrl;
    public final String token;

    public StreamClient(String baseUrl, String token) {
        this.baseUrl = baseUrl;
        this.token = token;
    }

    public HttpUrl endpoint(String[] segments) {
        HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder();
        for (String segment : segments) {
            url.addPathSegment(segment);
        }
        return url.build();
    }

    public Response execute(Request request, long timeoutSeconds, boolean authorized) throws Exception {
        Request.Builder builder = request.newBuilder();
        if (authorized) {
            builder.header("Authorization", "Bearer " + token);
        }
        OkHttpClient client = http.newBuilder().callTimeout(timeoutSeconds, TimeUnit.SECONDS).build();
        Response response;
        try {
            response = client.newCall(builder.build()).execute();
        } catch (IOException e) {
            throw new RetryableException("gateway_unreachable", "Could not reach your gateway. Check the address and your network.", true, e);
        }
        if (response.isSuccessful()) {
            return response;
        }
        String body;
        try (Response failed = response) {
            body = failed.body().string();
        }
        String code = body.startsWith("{") ? new JSONObject(body).optString("error_code", null) : null;
        throw KeyCommandMapper.gatewayError(code, response.code());
    }
}
