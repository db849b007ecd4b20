/*
 * Collects per-class encoders and builds DataEncoders that write objects as JSON through a
 * JsonValueObjectEncoderContext. Each class sits in at most one of the two maps: registering
 * either kind of encoder removes the other kind for that class, so the last registration wins. The
 * constructor registers value encoders for String, Boolean and Date, and any of them can be
 * replaced the same way. The encoders returned by build() read this builder's fields on every call
 * rather than at build time.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Builder for a custom Encoder. */
public final class JsonDataEncoderBuilder implements EncoderConfig<JsonDataEncoderBuilder> {
  /**
   * This is the default fallback handed to each context. It fails on any object it receives and
   * names that object's class in the message.
   */
  private static final ObjectEncoder<Object> DEFAULT_FALLBACK_ENCODER =
      (o, context) -> {
        throw new EncodingException(
            "Couldn't find encoder for type " + o.getClass().getCanonicalName());
      };
  private static final ValueEncoder<String> STRING_ENCODER = (o, context) -> context.add(o);
  private static final ValueEncoder<Boolean> BOOLEAN_ENCODER = (o, context) -> context.add(o);
  private static final TimestampEncoder TIMESTAMP_ENCODER = new TimestampEncoder();
  private final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
  private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
  private ObjectEncoder<Object> fallbackEncoder = DEFAULT_FALLBACK_ENCODER;
  private boolean ignoreNullValues = false;

  public JsonDataEncoderBuilder() {
    registerEncoder(String.class, STRING_ENCODER);
    registerEncoder(Boolean.class, BOOLEAN_ENCODER);
    registerEncoder(Date.class, TIMESTAMP_ENCODER);
  }

  private static final class TimestampEncoder implements ValueEncoder<Date> {
    private static final DateFormat TIMESTAMP_FORMAT;

    static {
      TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      TIMESTAMP_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Date o, ValueEncoderContext context) throws IOException {
      context.add(TIMESTAMP_FORMAT.format(o));
    }
  }

  public DataEncoder build() {
    // The anonymous encoder reads the builder's maps, fallback and null flag each time it runs. A
    // registration or ignoreNullValues change made after build() therefore affects encoders that
    // were already built.
    return new DataEncoder() {
      @Override
      public String encode(Object o) {
        StringWriter stringWriter = new StringWriter();

        // A StringWriter does not throw IOException by itself, so this catch only handles
        // IOExceptions raised while encoding. In that case the method returns whatever text the
        // StringWriter already holds, and the error is lost.
        try {
          this.encode(o, stringWriter);
        } catch (IOException ignored) {
        }

        return stringWriter.toString();
      }

      @Override
      public void encode(Object o, Writer writer) throws IOException {
        // A new context is built for each call, so separate encode calls share no context state.
        JsonValueObjectEncoderContext context =
            new JsonValueObjectEncoderContext(
                writer,
                JsonDataEncoderBuilder.this.objectEncoders,
                JsonDataEncoderBuilder.this.valueEncoders,
                JsonDataEncoderBuilder.this.fallbackEncoder,
                JsonDataEncoderBuilder.this.ignoreNullValues);
        context.add(o, false);
        context.close();
      }
    };
  }

  /**
   * Hands this builder to the configurator so it can register its encoders, then returns the
   * builder for chaining.
   */
  public JsonDataEncoderBuilder configureWith(Configurator configurator) {
    configurator.configure(this);
    return this;
  }

  public JsonDataEncoderBuilder ignoreNullValues(boolean enabled) {
    this.ignoreNullValues = enabled;
    return this;
  }

  @Override
  public <T> JsonDataEncoderBuilder registerEncoder(Class<T> clazz, ObjectEncoder<? super T> encoder) {
    // Putting the class in one map and removing it from the other keeps the class in a single map.
    // Without the removal, a class could carry both an object encoder and a value encoder.
    this.objectEncoders.put(clazz, encoder);
    this.valueEncoders.remove(clazz);
    return this;
  }

  /**
   * Mirror of the ObjectEncoder registerEncoder: drops any object encoder for the class so only
   * this one applies.
   */
  @Override
  public <T> JsonDataEncoderBuilder registerEncoder(Class<T> clazz, ValueEncoder<? super T> encoder) {
    this.valueEncoders.put(clazz, encoder);
    this.objectEncoders.remove(clazz);
    return this;
  }
}
