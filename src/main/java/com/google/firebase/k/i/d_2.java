package com.google.firebase.k.i;

import com.google.firebase.k.f;
import com.google.firebase.k.g;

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
public final class d_2 implements com.google.firebase.k.h.b_2 {
  /**
   * Fallback for any type with no registered encoder: it always throws, and the message carries
   * the value's canonical class name.
   */
  private static final com.google.firebase.k.d_2<Object> e =
      (o, context) -> {
        throw new com.google.firebase.k.b_2(
            "Couldn't find encoder for type " + o.getClass().getCanonicalName());
      };
  private static final f<String> f = (o, context) -> context.d(o);
  private static final f<Boolean> g = (o, context) -> context.e(o);
  private static final d_2.b_2 h = new d_2.b_2();
  private final Map<Class<?>, com.google.firebase.k.d_2<?>> a = new HashMap<>();
  private final Map<Class<?>, f<?>> b = new HashMap<>();
  private com.google.firebase.k.d_2<Object> c = e;
  private boolean d = false;

  public d_2() {
    m(String.class, f);
    m(Boolean.class, g);
    m(Date.class, h);
  }

  /**
   * Formats dates in UTC with milliseconds and a literal Z. Locale.US keeps the digits and
   * separators independent of the device locale.
   */
  private static final class b_2 implements f<Date> {
    private static final DateFormat a;

    static {
      a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      a.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void a(Date o, g context) throws IOException {
      context.d(a.format(o));
    }
  }

  @Override
  public com.google.firebase.k.h.b_2 a(Class clazz, com.google.firebase.k.d_2 encoder) {
    this.l(clazz, encoder);
    return this;
  }

  public com.google.firebase.k.a_2 f() {
    return new com.google.firebase.k.a_2() {
      @Override
      public String a(Object o) {
        StringWriter stringWriter = new StringWriter();

        // On IOException the text written so far is returned, possibly empty, rather than an
        // error.
        try {
          this.b(o, stringWriter);
        } catch (IOException ignored) {
        }

        return stringWriter.toString();
      }

      @Override
      public void b(Object o, Writer writer) throws IOException {
        e context =
            new e(
                writer,
                d_2.this.a,
                d_2.this.b,
                d_2.this.c,
                d_2.this.d);
        context.i(o, false);
        context.r();
      }
    };
  }

  public d_2 g(com.google.firebase.k.h.a_2 configurator) {
    configurator.a(this);
    return this;
  }

  public d_2 h(boolean enabled) {
    this.d = enabled;
    return this;
  }

  /**
   * The two registries are kept disjoint: registering a type here drops any value encoder for it,
   * so the last registration for a class wins.
   */
  public <T> d_2 l(Class<T> clazz, com.google.firebase.k.d_2<? super T> encoder) {
    this.a.put(clazz, encoder);
    this.b.remove(clazz);
    return this;
  }

  /**
   * Mirror of l(): drops any object encoder for the class so only this one applies.
   */
  public <T> d_2 m(Class<T> clazz, f<? super T> encoder) {
    this.b.put(clazz, encoder);
    this.a.remove(clazz);
    return this;
  }
}
