/*
 * Keeps a process-wide cache of registered token configurations keyed by an access key id, and
 * passes each one to the pgla.a entry point as a positional JSON array. register runs init lazily
 * on first use; init wires every SdkDispatcher handler, starts the sensor and network collectors
 * and only then sets initialized. buildToken and activate read that cache afterwards, and activate
 * merges the config's observers into the shared set that notifyTokenLoaded walks for each
 * non-empty token. The mutating entry points are synchronized on the class, and the volatile flag
 * lets unsynchronized readers see a finished init.
 */
package security.token;

import callbacks.TokenCallback;
import callbacks.TokenRegistry;

import android.content.Context;
import android.text.TextUtils;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;

public final class TokenManager {

   public static final int DEFAULT_FLAG = 0;
   /**
    * Keyed by the identifyID chosen in register (keyId, else fallbackKeyId); entries are only ever
    * added here, and the first config stored for a key stays.
    */
   public static final ConcurrentHashMap<String, TokenConfig> tokenCache = new ConcurrentHashMap<>();
   /**
    * Copy-on-write so notifyTokenLoaded can iterate without the class lock while activate adds,
    * and set semantics keep an observer that is added twice from being notified twice.
    */
   public static CopyOnWriteArraySet<PglITokenObserver> observers = new CopyOnWriteArraySet<>();
   /**
    * Becomes true only as the last step of init, so buildToken keeps returning null until every
    * handler and collector is in place.
    */
   public static volatile boolean initialized = false;

   /**
    * Returns null before init, when pgla.a gives no value for the key, or when the key was never
    * registered; otherwise it wraps the cached config, the runtime's context and that value, which
    * must be a Long or the cast throws.
    */
   public static synchronized Token buildToken(String accessKeyId) {
      if (accessKeyId == null) {
         throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
      } else if (!initialized) {
         return null;
      } else {
         int dispatcherState = SdkDispatcher.state;
         Object tokenValue = com.volcengine.mobsecBiz.matrix.pgla.a(67108866, 0, 0L, accessKeyId, null);
         if (tokenValue == null) {
            return null;
         } else {
            TokenConfig cfg = tokenCache.get(accessKeyId);
            return cfg == null ? null : new Token(cfg, SdkRuntime.getInstance().context, (Long) tokenValue);
         }
      }
   }

   /**
    * Skips everything while the runtime has no context; buildToken serves only as a readiness
    * check here, and its token is dropped once the observers are merged and any callback from
    * TokenRegistry has run.
    */
   public static synchronized void activate(String accessKeyId) {
      if (SdkRuntime.getInstance().context != null) {
         TokenConfig cfg = tokenCache.get(accessKeyId);
         Token token = buildToken(accessKeyId);
         if (token != null && cfg != null) {
            observers.addAll(cfg.observers); //将TokenConfig中的观察者添加至观察者集合
            TokenCallback localCallback = TokenRegistry.find(accessKeyId);
            if (localCallback != null) {
               localCallback.handle((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            }
         }
      }
   }

   /**
    * Calls after the first successful run return at once; if any step throws, the flag stays
    * false, so the next call reruns init from the top and registers the handlers again.
    */
   public static synchronized void init(Context context) {
      if (!initialized) {
         // There is no null check on context here; register rejects a null context before it calls
         // init.
         Context appContext = context.getApplicationContext();
         SdkRuntime.getInstance().init(appContext);
         Initializer.init(appContext);
         com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
         SdkDispatcher.register(16777218, new Handler16777218());
         SdkDispatcher.register(16777217, new Handler16777217());
         com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
         SdkDispatcher.register(16777219, new Handler16777219());
         SdkDispatcher.register(16777221, new Handler16777221());
         SdkDispatcher.register(16777222, new Handler16777222());
         SdkDispatcher.register(16777223, new Handler16777223());
         SdkDispatcher.register(16777224, new Handler16777224());
         SdkDispatcher.register(16777225, new Handler16777225());
         SdkDispatcher.register(16777226, new Handler16777226());
         SdkDispatcher.register(16777228, new Handler16777228());
         SdkDispatcher.register(16777232, new Handler16777232());
         SdkDispatcher.register(16777233, new Handler16777233());
         SdkDispatcher.register(16777235, new Handler16777235());
         SdkDispatcher.register(16777238, new Handler16777238());
         SdkDispatcher.register(16777239, new Handler16777239());
         SdkDispatcher.register(16777241, new Handler16777241());
         SdkDispatcher.register(16777242, new Handler16777242());
         SdkDispatcher.register(16777243, new Handler16777243());
         SdkDispatcher.register(16777244, new Handler16777244());
         SdkDispatcher.register(16777245, new Handler16777245());
         SdkDispatcher.register(16777246, new Handler16777246());
         SdkDispatcher.register(16777247, new Handler16777247());
         SdkDispatcher.register(16777248, new Handler16777248());
         SdkDispatcher.register(16777249, new Handler16777249());
         SdkDispatcher.register(16777250, new Handler16777250());
         SdkDispatcher.register(16777251, new Handler16777251());
         SdkDispatcher.register(16777240, new Handler16777240());
         SdkDispatcher.register(16777252, new Handler16777252());
         SdkDispatcher.register(16777253, new Handler16777253());
         SdkDispatcher.register(16777254, new Handler16777254());
         SdkDispatcher.register(16777255, new Handler16777255());
         SdkDispatcher.register(16777256, new Handler16777256());
         SdkDispatcher.register(16777257, new Handler16777257());
         SdkDispatcher.register(16777317, new Handler16777317());
         SdkDispatcher.register(16777318, new Handler16777318());

         SdkDispatcher.register(16777261, new Handler16777261());
         SdkDispatcher.register(16777266, new Handler16777266());
         SdkDispatcher.register(16777319, new Handler16777319());
         SdkDispatcher.register(16777259, new Handler16777259());
         SdkDispatcher.register(16777262, new Handler16777262());
         SdkDispatcher.register(33554435, new Handler33554435());
         // The collectors start only after all handlers are registered with the dispatcher.
         SensorCollector.start();
         NetworkCollector.start();
         com.volcengine.mobsecBiz.matrix.pgla.a(16777219, 0, 0L, null, appContext);
         initialized = true;
      }
   }

   /**
    * Ignores null or empty tokens; it takes no lock, and iterating the copy-on-write set walks a
    * snapshot, so observers added during this loop are first notified on the next token.
    */
   public static void notifyTokenLoaded(String token) {
      if (!TextUtils.isEmpty(token)) {
         com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
         Iterator localIterator = observers.iterator();
         while (localIterator.hasNext()) {
            ((PglITokenObserver) localIterator.next()).onTokenLoaded(token);//将token通知各个listener
         }
      }
   }

   /**
    * Returns true only when the config is newly cached; a key that is already present, or a false
    * result from pgla.a, returns false and leaves the cache as it was. A null context, a null
    * config, or empty keyId and fallbackKeyId throw NullPointerException.
    */
   public static synchronized boolean register(Context context, TokenConfig config) {
      if (context == null) {
         throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
      } else if (config == null) {
         throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
      } else {
         String identifyID;
         // For example, keyId "" with fallbackKeyId "k2" gives identifyID "k2", while keyId "k1"
         // gives "k1" whatever the fallback holds.
         if (config.keyId != null && config.keyId.length() > 0) {
            identifyID = config.keyId;
         } else {
            identifyID = config.fallbackKeyId;
         }
         if (identifyID != null && identifyID.length() > 0) {
            if (!initialized) {
               // The method already holds the class lock, so this inner block re-enters it and the
               // second check always sees the same flag value.
               synchronized (TokenManager.class) {
                  if (!initialized) {
                     init(context);
                     initialized = true;
                  }
               }
            }
            // Duplicates are rejected before any payload is built, so registering a second config
            // under the same key has no effect.
            if (tokenCache.containsKey(identifyID)) {
               return false;
            } else {
               // Each element is identified only by its position, so reordering these puts changes
               // what pgla.a receives: index 4 comes from DeviceInfo rather than the config,
               // indexes 10 to 12 go through String.valueOf rather than toJsonValue, the headers
               // array is index 13 and the extras array is index 14.
               JSONArray json = new JSONArray();
               json.put(TokenConfig.toJsonValue(config.keyId));
               json.put(TokenConfig.toJsonValue(config.secondValue));
               json.put(TokenConfig.toJsonValue(config.fallbackKeyId));
               json.put(TokenConfig.toJsonValue(config.fourthValue));
               json.put(TokenConfig.toJsonValue(DeviceInfo.getValue()));
               json.put(TokenConfig.toJsonValue(config.sixthValue));
               json.put(TokenConfig.toJsonValue(config.seventhValue));
               json.put(TokenConfig.toJsonValue(config.eighthValue));
               json.put(TokenConfig.toJsonValue(config.ninthValue));
               json.put(TokenConfig.toJsonValue(config.tenthValue));
               json.put(String.valueOf(config.eleventhValue));
               json.put(String.valueOf(config.twelfthValue));
               json.put(String.valueOf(config.thirteenthValue));
               // Headers are flattened into alternating key and value entries in the map's
               // iteration order, and entries with empty keys are dropped; for example
               // {"A":"1","":"x"} becomes ["A","1"].
               JSONArray headJson = new JSONArray();
               Iterator headerIterator = config.headers.entrySet().iterator();

               while (headerIterator.hasNext()) {
                  Map.Entry header = (Map.Entry) headerIterator.next();
                  if (!TextUtils.isEmpty((CharSequence) header.getKey())) {
                     headJson.put(TokenConfig.toJsonValue((String) header.getKey()));
                     headJson.put(TokenConfig.toJsonValue((String) header.getValue()));
                  }
               }

               json.put(headJson);
               JSONArray extraJson = new JSONArray();
               Iterator extraIterator = config.extras
                       .entrySet().iterator();

               while (extraIterator.hasNext()) {
                  Map.Entry entry = (Map.Entry) extraIterator.next();
                  if (!TextUtils.isEmpty((CharSequence) entry.getKey())) {
                     if (((String) entry.getKey()).equals("")
                             && TextUtils.equals((CharSequence) entry.getValue(), "")) {
                        TokenState.useDefault = false;
                        TokenState.overrideValue = config.overrideValue;
                     }

                     // Extras are flattened the same way as headers, key then value, again
                     // skipping empty keys.
                     extraJson.put(TokenConfig.toJsonValue((String) entry.getKey()));
                     extraJson.put(TokenConfig.toJsonValue((String) entry.getValue()));
                  }
               }

               json.put(extraJson);
               String payload = json.toString();
               int dispatcherState = SdkDispatcher.state;
               // The result is unboxed, so a null from pgla.a would throw NullPointerException; on
               // false nothing is cached, and the same key can be registered again.
               if (!(Boolean) com.volcengine.mobsecBiz.matrix.pgla.a(67108865, 0, 0L, payload, null)) {
                  return false;
               } else {
                  // The config is cached before the token store refresh, so anything the refresh
                  // triggers can already find it by key.
                  tokenCache.put(identifyID, config);
                  TokenStore.getInstance(context).refresh();
                  return true;
               }
            }
         } else {
            throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
         }
      }
   }


   /**
    * A facade for the host to implement, with version, logging, identity settings, a request that
    * sends raw bytes to a path and returns a string map, and error reporting; TokenManager's
    * methods do not call it.
    */
   public static interface TokenSdk {

      String getVersion();

      void setLogLevel(int level);

      void setAppKey(String appKey);

      void setChannel(String channel);

      void setUserId(String userId);

      Map<String, String> request(String path, byte[] data);

      void onError(String message);
   }
}
