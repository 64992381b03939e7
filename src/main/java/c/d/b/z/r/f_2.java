package c.d.b.z.r;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class f_2 {
  /**
   * New builders start with a throttle duration of zero. The other properties must be set before
   * a() builds.
   */
  public static a a() {
    c.d.b.z.r.b_2.b_3 builder = new c.d.b.z.r.b_2.b_3();
    builder.b(0L);
    return builder;
  }

  public abstract b_2 b();

  public abstract String c();

  public abstract long d();

  public enum b_2 {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
  }

  @AutoValue.Builder
  public abstract static class a {
    public abstract f_2 a();

    public abstract a b(long throttleDurationMillis);
  }
}
