/*
 * Keeps up to ten Gson instances keyed by date format string, each built on first request. Every
 * instance carries adapters that write CalendarDate and OffsetDateTimeValue as strings through
 * TypeFormatters and read them back through their parse methods. The static block preloads the
 * default key with an instance that has no date format set, and getDefaultGson fetches it. Because
 * the cache is bounded by size, that preloaded entry can be evicted like any other, after which a
 * request for it goes through the loader instead.
 */
package unnamed;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class GsonCache {
  public static final LoadingCache<String, Gson> cache;

  static {
    // Size-based eviction applies to every key, the preloaded default included.
    cache = CacheBuilder.newBuilder()
        .maximumSize(10)
        .build(new CacheLoader<String, Gson>() {
          public Gson load(String format) {
            // Each distinct format string gets its own Gson, and repeat requests for the same
            // string return the cached instance.
            return new GsonBuilder()
                .setDateFormat(format)
                .registerTypeAdapter(CalendarDate.class, new TimestampAdapter())
                .registerTypeAdapter(OffsetDateTimeValue.class, new PeriodAdapter())
                .create();
          }
        });
    cache.put("", new GsonBuilder()
        .registerTypeAdapter(CalendarDate.class, new TimestampAdapter())
        .registerTypeAdapter(OffsetDateTimeValue.class, new PeriodAdapter())
        .create());
  }

  public static Gson getGson(String format) {
    // Any exception thrown while building a Gson reaches the caller as Guava's unchecked wrapper
    // rather than as a checked exception.
    return cache.getUnchecked(format);
  }

  public static Gson getDefaultGson() {
    return cache.getUnchecked("");
  }

  public static class TimestampAdapter implements JsonSerializer<CalendarDate>,
      JsonDeserializer<CalendarDate> {
    @Override
    public JsonElement serialize(CalendarDate src, Type typeOfSrc, JsonSerializationContext context) {
      return new JsonPrimitive(TypeFormatters.calendarDate().format(src));
    }

    @Override
    public CalendarDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
      // Reads the element as a string and leaves validation of the text to CalendarDate.parse.
      return CalendarDate.parse(json.getAsString());
    }
  }

  public static class PeriodAdapter implements JsonSerializer<OffsetDateTimeValue>,
      JsonDeserializer<OffsetDateTimeValue> {
    @Override
    public JsonElement serialize(OffsetDateTimeValue src, Type typeOfSrc,
        JsonSerializationContext context) {
      return new JsonPrimitive(TypeFormatters.offsetDateTime().format(src));
    }

    @Override
    public OffsetDateTimeValue deserialize(JsonElement json, Type typeOfT,
        JsonDeserializationContext context) throws JsonParseException {
      // As with CalendarDate, parse errors come from OffsetDateTimeValue.parse, not from this
      // adapter.
      return OffsetDateTimeValue.parse(json.getAsString());
    }
  }
}
