/*
 * Runs one gateway request as a coroutine body: invoke makes a fresh copy through create, bound to
 * the caller's continuation, and runs invokeSuspend on it with Unit. invokeSuspend builds a GET
 * with no headers for the path that variant selects and sends it through the client's execute. It
 * reads the whole body as a string, closes the response, and parses the JSON into a GatewayHealth
 * or a list of model ids. Nothing in the body suspends, so each run returns its result directly,
 * and any failure is rethrown unchanged.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/** Queries a speech gateway: variant 0 reads its health, variant 1 lists its models. */
public final class ServerProbe extends SuspendBlock implements Function2 {
   /**
    * 0 selects the health request; create turns any other value into 1, so every copy it makes is
    * either 0 or 1.
    */
   public final int variant;
   public final StreamClient client;

   public ServerProbe(StreamClient client, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.client = client;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Both branches do the same thing: the copy made by create runs invokeSuspend with Unit as
      // its input.
      int i = variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope taskScope = (CoroutineScope) scope;
      Continuation next = (Continuation) continuation;
      switch (i) {
         case 0:
            return ((ServerProbe) create(next, taskScope)).invokeSuspend(unit);
         default:
            return ((ServerProbe) create(next, taskScope)).invokeSuspend(unit);
      }
   }

   /**
    * Each copy shares the same StreamClient and takes the given continuation.
    */
   @Override
   public final Continuation create(Continuation continuation, Object value) {
      int i = variant;
      StreamClient owner = client;
      switch (i) {
         case 0:
            return new ServerProbe(owner, continuation, 0);
         default:
            return new ServerProbe(owner, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any Throwable, checked ones included, leaves through sneakyThrow unchanged rather than
      // wrapped.
      try {
         int i = variant;
         int index = 0;
         StreamClient owner = client;
         Iterable iterable = null;
         switch (i) {
            case 0:
               {
                  CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                  ResultChecks.throwOnFailure(result);
                  Map tags = MapsKt.emptyMap();
                  // The header list stays empty, so the request carries no headers, a null body
                  // and an empty tag map.
                  ArrayList list = new ArrayList<>(20);
                  String[] segments = {"health"};
                  MediaType bodyType = StreamClient.bodyType;
                  HttpUrl url = owner.endpoint(segments);
                  Request request = new Request(url, "GET", Headers.of((String[]) list.toArray(new String[0])), null, tags);
                  // The fence orders the writes that built the request before the request is
                  // handed to execute.
                  VarHandle.storeStoreFence();
                  Response reply = owner.execute(request, 5L, false);
                  String body;
                  try {
                     body = reply.body().string();
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        CloseableKt.closeFinally(reply, e);
                     }
                  }
                  reply.close();
                  // Absent keys fall back: status and engine to "unknown", engine_ready to false.
                  JSONObject object = new JSONObject(body);
                  String status = object.optString("status", "unknown");
                  // getClass throws NullPointerException if the value is null and otherwise has no
                  // effect; the same check follows for engine.
                  status.getClass();
                  boolean engineReady = object.optBoolean("engine_ready", false);
                  String engine = object.optString("engine", "unknown");
                  engine.getClass();
                  // Three states: null when the key is absent, otherwise its boolean, with a
                  // non-boolean value read as false.
                  Boolean streaming = object.has("streaming_supported")
                          ? Boolean.valueOf(object.optBoolean("streaming_supported", false)) : null;
                  // Without a languages array, iterable stays null and the set below is built from
                  // an empty list. Each index is read with optString and empty results are
                  // dropped, so ["en", "", null] keeps only "en".
                  JSONArray array = object.optJSONArray("languages");
                  if (array != null) {
                     IndexSpan range = RangeUtils.until(0, array.length());
                     ArrayList languages = new ArrayList<>();
                     Iterator iterator = range.iterator();
                     while (true) {
                        IndexIterator indices = (IndexIterator) iterator;
                        if (!indices.hasNext) {
                           break;
                        }
                        String language = array.optString(indices.nextInt());
                        if (language.length() <= 0) {
                           language = null;
                        }
                        if (language != null) {
                           languages.add(language);
                        }
                     }
                     iterable = languages;
                  }
                  Set set = CollectionUtils.toSet(iterable == null ? kotlin.collections.EmptyList.INSTANCE : iterable);
                  boolean detectsLanguage = object.optBoolean("detects_language_automatically", false);
                  GatewayHealth health = new GatewayHealth();
                  health.status = status;
                  health.engineReady = engineReady;
                  health.engine = engine;
                  health.streamingSupported = streaming;
                  health.languages = set;
                  health.detectsLanguageAutomatically = detectsLanguage;
                  // As the other version's probe reads it: a limit above 0 is kept, else none.
                  int maximum = object.optInt("maximum_duration_seconds", 0);
                  // Example: a missing key reads as 0 and gives null; 300 gives 300.
                  health.maximumDurationSeconds = maximum > 0 ? Integer.valueOf(maximum) : null;
                  // The fence orders the health field writes before the object is returned.
                  VarHandle.storeStoreFence();
                  return health;
               }
            default:
               {
                  CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                  ResultChecks.throwOnFailure(result);
                  Map tags = MapsKt.emptyMap();
                  ArrayList list = new ArrayList<>(20);
                  String[] segments = {"v1", "models"};
                  MediaType bodyType = StreamClient.bodyType;
                  HttpUrl url = owner.endpoint(segments);
                  Request request = new Request(url, "GET", Headers.of((String[]) list.toArray(new String[0])), null, tags);
                  VarHandle.storeStoreFence();
                  Response reply = owner.execute(request, 10L, true);
                  String body;
                  try {
                     body = reply.body().string();
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        CloseableKt.closeFinally(reply, e);
                     }
                  }
                  reply.close();
                  // The body must be a JSON array of objects: getJSONObject throws JSONException
                  // for any other entry, and a missing id becomes an empty string, so
                  // [{"id":"a"},{}] yields ["a", ""].
                  JSONArray array = new JSONArray(body);
                  int length = array.length();
                  ArrayList models = new ArrayList<>(length);
                  for (; index < length; index++) {
                     models.add(array.getJSONObject(index).optString("id"));
                  }
                  return models;
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Because T is erased, the cast has no effect at run time and thrown leaves as it is; the
    * RuntimeException return type only lets the call site be written as a throw statement that
    * ends the branch.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
